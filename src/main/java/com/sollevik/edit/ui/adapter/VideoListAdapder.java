/*
 * Binds each VideoListEntity row to its view holder: it loads the thumbnail from the entity URL,
 * fills the title, the formatted last-modified time and the duration, and highlights the row whose
 * position equals selectedPosition. A tap on the image is passed to the registered
 * ButtonClickListener along with the row position and entity. setSe only stores the position, so
 * the highlight moves only when the adapter is next asked to rebind.
 */
package com.sollevik.edit.ui.adapter;

import app.core.CacheStrategy;
import app.core.ImageLoadOptionsBase;
import app.core.Priority;
import app.core.RequestBuilder;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.VideoListEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.VTBDateTimeUtil;

import java.util.List;

public class VideoListAdapder extends BaseRecylerAdapter<VideoListEntity> {

    private Context context;
    /**
     * -1 matches no adapter position, because positions start at 0, so no row is highlighted until
     * setSe is called.
     */
    private int selectedPosition = -1 ;
    private ButtonClickListener mButtonClickListener;


    public VideoListAdapder(Context context, List<VideoListEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // A fresh options object is built on every bind: the error drawable doubles as
        // placeholder, the load runs at high priority and everything is cached on disk.
        ImageLoadOptionsBase baseOptions = (RequestBuilder) new RequestBuilder().build();
        RequestBuilder defaultOptions = ((RequestBuilder) baseOptions.placeholder(R.drawable.ic_base_error))
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(CacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.ad_image,mDatas.get(position).getUrl(), defaultOptions);
        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.con_big);
        // Exactly one row gets the selected shape; every other row has its background reset to the
        // normal shape, because recycled views would otherwise keep an old highlight.
        constraintLayout.setBackgroundResource(selectedPosition==position? R.drawable.shape_main_14_se:R.drawable.shape_main_14);
        // The lambda captures the position from bind time; the listener is looked up at click
        // time, so a listener set after binding is still reached.
        holder.getView(R.id.ad_image).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    public void setSe(int position){
        this.selectedPosition = position;
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }
}
