/*
 * Shows SingleSelectedEntity options by name and highlights every entity whose key equals the
 * adapter's key with a blue outline and main-tone text. All others get a grey outline and grey
 * text.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.sollevik.edit.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.entitys.SingleSelectedEntity;

import java.util.List;

public class RecorderParameterAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    private String key;
    private Context context;

    public RecorderParameterAdapter(Context context,List<SingleSelectedEntity> entities, int listItemRes){
        super(context,entities, listItemRes);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder,int position) {

        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // A null or empty key highlights nothing. Because key is checked first, equals is never
        // called on null, and every row with an equal key is highlighted, including duplicates.
        if (!StringUtils.isEmpty(key)&&key.equals(mDatas.get(position).getKey())){
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.vba_shape_bg_line_blue_14);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context,R.color.colorMainTone));
        }else {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.vba_shape_bg_line_grey_14);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context,R.color.colorGrey999));
        }

    }

    public String getKey() {
        return key;
    }

    /**
     * Only stores the key; the caller must notify the adapter for the highlight to change.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
