/*
 * Lists RecordEntity items with name, formatted creation time, duration, a format label and an
 * icon picked from the name's suffix. The type given at construction chooses which trailing
 * control a row shows. Taps on four controls go to one ButtonClickListener with the tapped view,
 * index and item.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.VTBDateTimeUtil;

import java.util.List;

public class AudioListTwoAdapder extends BaseRecylerAdapter<RecordEntity> {

    private Context context;
    private ButtonClickListener ButtonClickListener;
    private  int se=-1;
    /**
     * When it is 1, rows show iv_more and hide iv_se; any other value shows the iv_se selection
     * marker and hides iv_more.
     */
    private int type;

    public AudioListTwoAdapder(Context context, List<RecordEntity> datas, int item_layout_id,int type) {
        super(context, datas, item_layout_id);
        this.context = context;
        this.type=type;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.getView(R.id.iv_more).setVisibility(type==1?View.VISIBLE:View.INVISIBLE);
        holder.getView(R.id.iv_se).setVisibility(type==1?View.INVISIBLE:View.VISIBLE);
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getCreateTime()));
        holder.setText(R.id.ad_duration,mDatas.get(position).getDuration());
        // The row whose index equals se gets the selected marker image; se starts at -1, so no row
        // matches at first.
        holder.setImageResource(R.id.iv_se,se==position? R.mipmap.vba_ic_se:R.mipmap.vba_ic_se_un);

        String strFomat="";
        //判断返回字符串的类型
        int ytPoint = mDatas.get(position).getName().lastIndexOf(".");
        if ( ytPoint>= 0
                && (ytPoint +1) < mDatas.get(position).getName().length()) {
            strFomat = mDatas.get(position).getName().substring((ytPoint + 1));
        } else {
            strFomat = context.getString(R.string.vba_hint_09);
        }

        holder.getTextView(R.id.tv_audio_format).setText(strFomat);
        // The icon is chosen with endsWith on the name, so a name such as "clipmp3" without a dot
        // still gets the mp3 icon, and the match is case-sensitive.
        if (mDatas.get(position).getName().endsWith("mp3")){
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_mp3));
        }else if (mDatas.get(position).getName().endsWith("wav")){
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_wav));
        }else if (mDatas.get(position).getName().endsWith("m4a")){
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_m4a));
        }else if (mDatas.get(position).getName().endsWith("ogg")){
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_ogg));
        }else if (mDatas.get(position).getName().endsWith("aac")){
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_aac));
        }else {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_ftarn));
        }

        // All four controls send the same callback, so the listener tells them apart by the passed
        // view's id; positions are the ones captured at bind time.
        holder.getView(R.id.iv_se).setOnClickListener(view -> {
            if (ButtonClickListener != null){
                ButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.iv_edit).setOnClickListener(view -> {
            if (ButtonClickListener != null){
                ButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.iv_more).setOnClickListener(view -> {
            if (ButtonClickListener != null){
                ButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

        holder.getView(R.id.iv_image).setOnClickListener(view -> {
            if (ButtonClickListener != null){
                ButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
    }

    /**
     * Replaces the item at that index and redraws only that row; position must be within
     * 0..size-1, or List.set throws.
     */
    public void updateItem(int position, RecordEntity data) {
        mDatas.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * A full refresh follows removal because every later row shifts down by one, and its click
     * lambdas still hold the old index until it is rebound.
     */
    public void deleteItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void setSe(int se) {
        this.se = se;
    }

    public void setButtonClickListener(AudioListTwoAdapder.ButtonClickListener ButtonClickListener) {
        this.ButtonClickListener = ButtonClickListener;
    }
}
