/*
 * Binds chord diagrams into a list. Once per adapter instance, it reports the screen position and
 * measured height of the first chordView to be laid out to a registered layout listener. The
 * location array is public and is filled in place.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class ChordLearnAdapter extends BaseRecylerAdapter<ChordEntity> {

    private Context context;

    public int[] location;

    private ButtonClickListener<ChordEntity> buttonClickListener;

    public ChordLearnAdapter(Context context, List<ChordEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        final ChordView chordView = holder.getView(R.id.chordView);
        chordView.setChord(mDatas.get(position).getChord());

        // location also works as a run-once flag. It is created before the layout callback fires,
        // so only the first bind schedules a measurement, even if more binds happen before layout.
        if (location == null){
            location = new int[2];
            chordView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 获取元素在屏幕上的位置（起始坐标位置）
                    chordView.getLocationOnScreen(location);

                    // The listener must be set before the first layout pass. If it is null at that
                    // point, the measurement is not reported again, because location is already
                    // non-null and no later bind registers another callback.
                    if (layoutListener != null) layoutListener.onLayoutReady(location, chordView.getMeasuredHeight());

                    // 移除监听器，以免多次触发
                    chordView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    public interface ChordLayoutListener {
        void onLayoutReady(int[] location,int height);
    }

    private ChordLayoutListener layoutListener;

    public void setLayoutListener(ChordLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public void setButtonClickListener(ButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
