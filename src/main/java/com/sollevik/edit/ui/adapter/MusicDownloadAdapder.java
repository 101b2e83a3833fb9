/*
 * Lists MusicDbEntity tracks with a chapter title, a duration formatted by VTBVbaStringUtils and a
 * selection marker for the row at index se. Each row shows a downloaded mark when a save path is
 * present. A tap on the download button goes to the BaseAdapterOnClick callback only for tracks
 * with no saved file.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.MusicDbEntity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class MusicDownloadAdapder extends BaseRecylerAdapter<MusicDbEntity> {

    private Context context;
    /**
     * Index of the marked row; -1 matches no row.
     */
    private  int se=-1;
    private BaseAdapterOnClick onClick;

    public MusicDownloadAdapder(Context context, List<MusicDbEntity> datas, int item_layout_id, BaseAdapterOnClick baseAdapterOnClick) {
        super(context, datas, item_layout_id);
        this.context = context;
        this.onClick=baseAdapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getChaper());
        holder.setText(R.id.ad_duration,VTBVbaStringUtils.durationToString(mDatas.get(position).getTime()));
        holder.setImageResource(R.id.iv_se,se==position?R.mipmap.vba_ic_se:R.mipmap.vba_ic_se_un);
        // An empty or null save path means not downloaded, so the done icon is GONE and takes no
        // space in the row.
        holder.getImageView(R.id.iv_down_ok).setVisibility(StringUtils.isEmpty(mDatas.get(position).getSavePath())?View.GONE:View.VISIBLE);
        holder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is checked again when tapped, not at bind time, so a track saved after
                // its row was drawn is not sent again.
                if (StringUtils.isEmpty(mDatas.get(position).getSavePath())&&onClick!=null){
                    onClick.baseOnClick(view,position,mDatas.get(position));
                }
            }
        });
    }

    /**
     * Does not refresh rows; the caller must notify the adapter.
     */
    public void setSe(int se) {
        this.se = se;
    }
}
