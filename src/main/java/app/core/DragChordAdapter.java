/*
 * Holds the ordered chord list behind a grid. Every change to the list ends with
 * notifyDataSetChanged so the grid redraws. The drag grid reaches the list through moveItem and
 * removeItem, and cell size is applied again on each getView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutChordItemViewBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.DragGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chord panel of a song being written: square cells (layout_chord_item_view) with the chord's
 * diagram and name, in song order. The drag grid reorders and removes them.
 */
public class DragChordAdapter extends BaseAdapter implements DragGridView.DragAdapter {

    /**
     * The adapter owns this list. setChords copies into it and getChords copies out of it, so
     * outside lists never alias the panel's order.
     */
    private final List<ChordEntity> chords = new ArrayList<>();
    /**
     * This is the width and height of each cell in pixels. It stays WRAP_CONTENT until
     * setItemWidth is called, after which every cell is a square of that size.
     */
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    public void setChords(List<ChordEntity> list) {
        chords.clear();
        // A null list clears the panel instead of throwing.
        if (list != null) chords.addAll(list);
        notifyDataSetChanged();
    }

    public List<ChordEntity> getChords() {
        return new ArrayList<>(chords);
    }

    public void addChord(ChordEntity chord) {
        if (chord == null) return;
        chords.add(chord);
        notifyDataSetChanged();
    }

    /**
     * A chord counts as present when one of the same name is in the panel.
     */
    public boolean contains(ChordEntity chord) {
        if (chord == null) return false;
        for (ChordEntity c : chords) {
            // Only names are compared, so two chords with the same name but different diagrams
            // count as the same. A null name on either side never matches.
            if (c.getName() != null && c.getName().equals(chord.getName())) return true;
        }
        return false;
    }

    @Override
    public void moveItem(int from, int to) {
        // Out-of-range indexes are ignored instead of throwing.
        if (from < 0 || from >= chords.size() || to < 0 || to >= chords.size()) return;
        // The item is removed and then inserted, so "to" indexes the list after removal. For
        // example, with [A,B,C,D], moveItem(0,2) first gives [B,C,D] and then [B,C,A,D].
        chords.add(to, chords.remove(from));
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        if (position < 0 || position >= chords.size()) return;
        chords.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chords.size();
    }

    @Override
    public ChordEntity getItem(int position) {
        return chords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutChordItemViewBinding binding;
        if (convertView == null) {
            binding = LayoutChordItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled view keeps the binding made by inflate, which is recovered here.
            binding = DataBindingUtil.getBinding(convertView);
        }
        // Layout params are set on every bind, so recycled cells also pick up a width given later
        // through setItemWidth.
        convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        ChordEntity chord = chords.get(position);
        binding.chordView.setChord(chord.getChord());
        binding.tvChordName.setText(chord.getName());
        return convertView;
    }
}
