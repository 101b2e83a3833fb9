/*
 * Lists chord entities, draws each chord in a chord view and marks the collect button from the
 * entity's collect flag. Play, subset and collect clicks all go to one callback with the view,
 * position and entity, so the receiver tells them apart by the clicked view's id. The first bound
 * row also reports its chord view's screen location and height to a layout listener, once per
 * adapter.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import app.core.ChordItem;

import java.util.List;

public class ChordViewAdapter extends BaseRecylerAdapter<ChordEntity> {

    private Context context ;
    private BaseRecylerAdapter.ButtonClickListener<ChordEntity> buttonClickListener;
    /**
     * Shared by all rows: null until the first bind, then the buffer that getLocationOnScreen
     * fills with x and y.
     */
    public int[] location;

    private ChordViewAdapter.LayoutListener layoutListener;

    public interface LayoutListener {
        void onLayoutMeasured(int[] location, int height);
    }

    public ChordViewAdapter(Context context, List<ChordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        ChordEntity entity = mDatas.get(position);
        ChordItem chordEntity = entity.getChord();
        chordView.setChord(chordEntity);
        // A collect value of 1 selects the button; any other value clears it.
        holder.getView(R.id.tv_collect).setSelected(entity.getCollect() == 1);

        holder.getView(R.id.tv_play).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                // The entity is read from mDatas again at click time, using the position captured
                // when the row was bound.
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

        holder.getView(R.id.tv_chord_subset).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

        holder.getView(R.id.tv_collect).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

        // Report the chord view's screen position and height once, after its first layout
        if (location == null) {
            // The array is created here, before the layout callback runs, so every later bind
            // skips this block.
            location = new int[2];
            chordView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    chordView.getLocationOnScreen(location);
                    if (layoutListener != null) {
                        layoutListener.onLayoutMeasured(location,chordView.getMeasuredHeight());
                    }
                    // Removing the listener limits the report to the first layout pass instead of
                    // every later one.
                    chordView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

    }

    public void setButtonClickListener(BaseRecylerAdapter.ButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }


    public void setLayoutListener(LayoutListener listener) {
        this.layoutListener = listener;
    }
}
