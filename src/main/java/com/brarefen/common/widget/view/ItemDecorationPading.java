/*
 * Gives every RecyclerView item half the dp space on each side, so neighbours end up a full space
 * apart and the list edges get half of it.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The same padding in dp around every list item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int spaceDp) {
        // Converted to pixels once, with the screen density at construction.
        this.space = SizeUtils.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division: a space of 9 px gives 4 px per side, so neighbours are 8 px apart.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
