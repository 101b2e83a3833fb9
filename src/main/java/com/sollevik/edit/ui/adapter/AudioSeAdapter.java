/*
 * Lists path strings by their last segment and marks the row whose index equals se with the
 * selected icon; se starts at -1, so no row is marked at first.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import com.sollevik.edit.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class AudioSeAdapter extends BaseRecylerAdapter<String> {

    private  int se=-1;
    public AudioSeAdapter(Context context, List<String> datas, int item_layout_id) {
        super(context, datas, item_layout_id);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Shows the text after the last '/', so "/music/a.mp3" becomes "a.mp3". A string with no
        // slash gives -1 + 1 = 0 and is shown whole.
        holder.setText(R.id.tv_name, mDatas.get(position).substring(mDatas.get(position).lastIndexOf("/")+1));
        holder.setImageResource(R.id.iv_se,se==position?R.mipmap.vba_ic_se:R.mipmap.vba_ic_se_un);
    }

    /**
     * Does not refresh rows; the caller must notify the adapter.
     */
    public void setSe(int se) {
        this.se = se;
    }
}
