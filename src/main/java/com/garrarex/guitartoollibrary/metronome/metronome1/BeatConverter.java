/*
 * Binds one row of the beat list by marking the row's tv_beat text view as selected exactly when
 * the row's position equals SelectBeatDialog.selectIndex. It runs again for each row that
 * BeatClickHandler notifies, and that is how the highlight moves from row to row.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.TextView;

import com.garrarex.guitartoollibrary.R;
import com.garrarex.guitartoollibrary.RecyclerViewHolder;

import kotlin.jvm.functions.Function3;

public final class BeatConverter extends Lambda implements Function3 {
    public final SelectBeatDialog owner;

    public BeatConverter(SelectBeatDialog selectBeatDialog) {
        super(3);
        this.owner = selectBeatDialog;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RecyclerViewHolder) p1, (String) p2, (((Number) p3).intValue()));
        return Unit.INSTANCE;
    }

    
    /**
     * Only the position is compared, so two rows can never both look selected.
     */
    public final void invoke(RecyclerViewHolder recyclerViewHolder, String str, int i) {
        Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        ((TextView) recyclerViewHolder.getConvertView().findViewById(R.id.tv_beat)).setSelected(i == this.owner.selectIndex);
    }
}
