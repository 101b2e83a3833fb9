/*
 * Lists AudioItemBaseEntity items as title, formatted last-modified time, duration, a format label
 * and a type icon. The row whose index equals se gets the selected background. Taps on iv_image go
 * to the registered ButtonClickListener with the row's view, index and item.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.VTBDateTimeUtil;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {

    private Context context;
    private ButtonClickListener ButtonClickListener;
    /**
     * Index of the highlighted row; -1 matches no row, so nothing is highlighted by default.
     */
    private  int se=-1;

    public AudioListAdapder(Context context, List<AudioItemBaseEntity> datas, int item_layout_id) {
        super(context, datas, item_layout_id);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration,mDatas.get(position).getDuration());
        ConstraintLayout conLayout=(ConstraintLayout) holder.getView(R.id.con_big);
        conLayout.setBackgroundResource(se==position?R.drawable.shape_main_14_se:R.drawable.shape_main_14);

        String strFomat="";
        //判断返回字符串的类型
        int ytPoint = mDatas.get(position).getTitle().lastIndexOf(".");
        if ( ytPoint>= 0
                && (ytPoint +1) < mDatas.get(position).getTitle().length()) {
            strFomat = mDatas.get(position).getTitle().substring((ytPoint + 1));
        } else {
            strFomat = context.getString(R.string.vba_hint_09);
        }

        holder.getTextView(R.id.tv_audio_format).setText(strFomat);
        // The icon comes from getType(), not from the title's suffix, and only exact lowercase
        // matches pick a specific icon. getType() must not be null, because a switch on a null
        // String throws NullPointerException.
        String type=mDatas.get(position).getType();
        switch (type){
            case "mp3":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_mp3));
                break;
            case "wav":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_wav));
                break;
            case "m4a":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_m4a));
                break;
            case "ogg":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_ogg));
                break;
            case "aac":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_aac));
                break;
            default:
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, com.brarefen.common.R.drawable.ic_base_ftarn));
                break;

        }

        // The lambda captures the position at bind time and reads mDatas when tapped; if no
        // listener is set, the tap is ignored.
        holder.getView(R.id.iv_image).setOnClickListener(view -> {
            if (ButtonClickListener != null){
                ButtonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
    }
    /**
     * Does not refresh rows; the caller must notify the adapter for the highlight to move.
     */
    public void setSe(int se) {
        this.se = se;
    }

    public void setButtonClickListener(AudioListAdapder.ButtonClickListener ButtonClickListener) {
        this.ButtonClickListener = ButtonClickListener;
    }
}
