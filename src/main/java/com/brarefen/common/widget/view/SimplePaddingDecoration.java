/*
 * Adds a bottom gap in pixels to each RecyclerView item except the last, so the gaps fall only
 * between items.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A gap in pixels below every list item but the last (8 dp when none is given).
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;

    public SimplePaddingDecoration(Context context) {
        // The default gap is 8 dp converted to pixels.
        this(context, SizeUtils.dp2px(8));
    }

    public SimplePaddingDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the gap and 4 does not; a view being removed reports
        // position -1 and also gets it.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) outRect.bottom = dividerHeight;
    }
}
