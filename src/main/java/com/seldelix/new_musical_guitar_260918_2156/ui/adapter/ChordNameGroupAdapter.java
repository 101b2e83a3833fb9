/*
 * Drives a two-level list in which each group title sits above a nested RecyclerView of chord
 * entries built by ChordNameChildAdapter. The selection is kept here rather than in the nested
 * adapters. A tap in any child list records the chosen ChordEntity, notifies the
 * ChordSelectListener and refreshes the whole outer list. Each nested list is then rebuilt and
 * re-highlights the entry whose id matches. selectedModel can preset the choice before the first
 * bind.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import core.ChordGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.base.BaseRecyclerViewAdapter;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.SimplePaddingDecoration;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class ChordNameGroupAdapter extends BaseRecyclerViewAdapter<String, List<ChordEntity>, ChordNameHolder> {

    private LayoutInflater mInflater;
    private Context ctx;
    private int selectedGroup = 0; // 默认0

    /**
     * Rows are matched by ChordEntity id across rebinds, so the same chord is highlighted even
     * when a different instance with that id is bound.
     */
    private ChordEntity selectedModel;

    // 选中监听
    public interface ChordSelectListener {
        void onChordSelected(int groupPosition, int childPosition, ChordEntity model);
    }

    private ChordSelectListener listener;

    public ChordNameGroupAdapter(Context context,
                                 List<ChordGroup<String, List<ChordEntity>>> chordList,
                                 ChordSelectListener listener) {
        super(context, chordList);
        mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.listener = listener;
    }

    @Override
    public boolean canExpandAll() {
        return false;
    }

    @Override
    public ChordNameHolder createRealViewHolder(Context context, View view, int viewType) {
        return new ChordNameHolder(context, view, viewType);
    }

    @Override
    public View getGroupView(ViewGroup convertView) {
        return mInflater.inflate(R.layout.item_chord_group_title, convertView, false);
    }

    @Override
    public View getChildView(ViewGroup convertView) {
        return mInflater.inflate(R.layout.item_chord_group, convertView, false);
    }



    @Override
    public void onBindGroupHolder(final ChordNameHolder holder,
                                  final int groupPosition,
                                  int viewType,
                                  final String group) {
        holder.tvTitle.setText(group);
    }



    @Override
    public void onBindChildpHolder(ChordNameHolder holder,
                                   final int groupPosition,
                                   final int childPosition,
                                   int childItemViewType,
                                   final List<ChordEntity> data) {

        // A new child adapter is created on every bind, so nested selection state does not
        // survive. The loop below restores it from selectedModel.
        final ChordNameChildAdapter adapter = new ChordNameChildAdapter(ctx, data, R.layout.item_chord_group_child);

        // child 列表点击
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, ChordEntity model) {
                adapter.selectPosition(pos);

                // The chosen entity is read back from the child adapter at the tapped position and
                // becomes the single selection shared by every group.
                selectedModel = adapter.getItem(pos);

                if (listener != null) {
                    listener.onChordSelected(groupPosition, childPosition, selectedModel);
                }
                // The full refresh rebuilds every nested list, so a highlight left in another
                // group is cleared. Only the list holding the selected id is highlighted again.
                selectedGroup = groupPosition;
                notifyDataSetChanged();
            }
        });

        holder.rv.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));

        // The tag marks that the spacing decoration is already attached, so a recycled holder does
        // not stack another 10 dp gap each time it is bound.
        if (holder.rv.getTag() == null) {
            SimplePaddingDecoration decoration = new SimplePaddingDecoration(ctx, SizeUtils.dp2px(10));
            holder.rv.addItemDecoration(decoration);
            holder.rv.setTag(decoration);
        }

        holder.rv.setAdapter(adapter);

        // Linear scan by id that stops at the first match, so duplicate ids highlight only the
        // first entry. With no match, the list stays at -1 with nothing selected.
        if (selectedModel != null) {
            int len = data.size();
            for (int i = 0; i < len; i++) {
                if (selectedModel.getId() == data.get(i).getId()) {
                    adapter.selectPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Only stores the choice; the caller must refresh the adapter for it to show, and the listener
     * is not called.
     */
    public void selectedModel(int selectedGroup, ChordEntity selectedModel) {
        this.selectedGroup = selectedGroup;
        this.selectedModel = selectedModel;
    }
}
