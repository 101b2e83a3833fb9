/*
 * Lists songs with their chords, showing each name and its chord text, and shows a right-hand icon
 * only for editable entries. Clicks on that icon go to the callback set through
 * setButtonClickListener, together with the clicked view, the position and the entity.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.view.View;

import com.lhd.audiowave.R;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class GuitarMusicAdapter extends BaseRecylerAdapter<MusicChordEntity> {
    private Context context ;
    private BaseRecylerAdapter.ButtonClickListener<MusicChordEntity> mButtonClickListener;

    public GuitarMusicAdapter(Context context, List<MusicChordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicChordEntity entity = mDatas.get(position);
        // tv_title comes from the audiowave library's R class, while the other ids in this method
        // come from the tunerlitevtb R class.
        holder.setText(R.id.tv_title, entity.getName());
        holder.setText(com.wytyq.tunerlitevtb.R.id.tv_content, entity.getChords());
        // INVISIBLE rather than GONE keeps the icon's space in the row whether or not it is shown.
        holder.getView(com.wytyq.tunerlitevtb.R.id.iv_right).setVisibility(entity.isEditable() ? View.VISIBLE : View.INVISIBLE);
        holder.getView(com.wytyq.tunerlitevtb.R.id.iv_right).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                // The entity captured at bind time is passed, not one looked up again from mDatas.
                mButtonClickListener.onButtonClick(view,position,entity);
            }
        });
    }

    public void setButtonClickListener(BaseRecylerAdapter.ButtonClickListener<MusicChordEntity> mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }
}
