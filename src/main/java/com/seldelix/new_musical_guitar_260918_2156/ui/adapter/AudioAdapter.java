/*
 * Binds AudioEntity rows into swipeable list items that show each recording's name and path.
 * Delete, rename and share taps are forwarded to a single listener that the screen registers. Each
 * bind attaches fresh click handlers that capture that row's entity and position.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.daimajia.swipe.SwipeLayout;
import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<AudioEntity> {

    private Context context;
    private AudioActionListener actionListener;

    public interface AudioActionListener {
        void onDelete(AudioEntity audio, int position);
        void onChangeName(AudioEntity audio, int position);
        void onShare(AudioEntity audio, int position);
    }

    public AudioAdapter(Context context, List<AudioEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final AudioEntity entity = mDatas.get(position);
        holder.setText(R.id.name,entity.getName());
        holder.setText(com.lhd.audiowave.R.id.path,entity.getPath());

        // LayDown mode keeps the bottom_wrapper buttons under the row surface; dragging from the
        // right edge uncovers them.
        SwipeLayout swipeLayout = holder.getView(R.id.swipeLayout);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right,holder.getView(R.id.bottom_wrapper));


        // The captured position comes from this bind call, so it stays current only until the list
        // changes and rows are rebound.
        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            // Taps do nothing until setOnAudioActionListener has been called.
            if (actionListener != null) actionListener.onDelete(entity, position);
        });

        holder.getView(R.id.btn_changeName).setOnClickListener(v -> {
            if (actionListener != null) actionListener.onChangeName(entity, position);
        });

        holder.getView(R.id.btn_share).setOnClickListener(v -> {
            if (actionListener != null) actionListener.onShare(entity, position);
        });
    }

    // 添加一个设置监听器的方法
    public void setOnAudioActionListener(AudioActionListener listener) {
        // Replaces any earlier listener; passing null turns all three buttons into no-ops.
        this.actionListener = listener;
    }
}
