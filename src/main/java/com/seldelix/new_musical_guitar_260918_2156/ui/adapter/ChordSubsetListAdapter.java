/*
 * Binds a list of chord items into a recycler list and draws each one in the row's chord view.
 * Rows hold no selection state, and the base adapter takes the data list and the layout to
 * inflate.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import app.core.ChordItem;

import android.content.Context;

import com.example.guitar.chord.ChordView;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class ChordSubsetListAdapter extends BaseRecylerAdapter<ChordItem> {
    private Context context ;
    private BaseRecylerAdapter.ButtonClickListener<ChordItem> buttonClickListener;

    public ChordSubsetListAdapter(Context context, List<ChordItem> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The layout passed to the constructor must contain a view with id chordView of type
        // ChordView, or this cast fails at bind time.
        ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        ChordItem chordEntity = mDatas.get(position);
        chordView.setChord(chordEntity);

    }

    public void setButtonClickListener(BaseRecylerAdapter.ButtonClickListener<ChordItem> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
