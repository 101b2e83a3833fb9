/*
 * Handles a tap on a row of the beat list in SelectBeatDialog. It moves the dialog's selection to
 * the tapped position and asks the list adapter to redraw both the old and the new row, so that
 * BeatConverter repaints their selected state. It then passes the tapped row's text to the
 * listener set through setOnSelectListener, if there is one. It shares selectIndex, the list and
 * the listener with the dialog that owns it.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrarex.guitartoollibrary.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BeatClickHandler extends Lambda implements Function3 {
    public final SelectBeatDialog owner;
    public final View rootView;

    public BeatClickHandler(SelectBeatDialog selectBeatDialog, View view) {
        super(3);
        this.owner = selectBeatDialog;
        this.rootView = view;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((View) p1, (String) p2, (((Number) p3).intValue()));
        return Unit.INSTANCE;
    }

    public final void invoke(View view, String str, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "item");
        // The old index is read before it is overwritten, so that row can be redrawn without its
        // highlight.
        int i2 =
                this.owner.selectIndex;
        this.owner.selectIndex =
                i;
        RecyclerView.Adapter adapter =
                ((RecyclerView) this.rootView.findViewById(R.id.rcl_beats)).getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(i2);
        }
        RecyclerView.Adapter adapter2 =
                ((RecyclerView) this.rootView.findViewById(R.id.rcl_beats)).getAdapter();
        if (adapter2 != null) {
            adapter2.notifyItemChanged(this.owner.selectIndex);
        }
        Function1<? super String, Unit> function1 =
                this.owner.mOnSelectlistener;
        if (function1 != null) {
            // The text handed to the listener is looked up in the dialog's list by position, not
            // taken from the str argument.
            String str2 =
                    this.owner.arrayListOf.get(i);
            Intrinsics.checkNotNullExpressionValue(str2, "arrayListOf[position]");
            function1.invoke(str2);
        }
    }
}
