/*
 * A dialog fragment that shows seven time signatures from BeatType as a list and reports the one
 * the user taps. The constructor builds the list, and onCreate turns the starting signature into
 * selectIndex or restores a saved index. onCreateView inflates the layout and hands the list to
 * deployAdapter, with BeatConverter for drawing rows and BeatClickHandler for taps. onStart then
 * sizes the window. The index and the listener are package-visible fields that those two helpers
 * read and write.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrarex.guitartoollibrary.AdapterConfig;
import com.garrarex.guitartoollibrary.BR;
import com.garrarex.guitartoollibrary.R;
import com.garrarex.guitartoollibrary.RecyclerAdapterKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectBeatDialog extends DialogFragment {
    private static final String TAG = "SelectBeatDialog";
    /**
     * Fixed row order; positions in this list are the values held in selectIndex and in the saved
     * state.
     */
    final ArrayList<String> arrayListOf;
    private final String beatType;
    /**
     * Position of the highlighted row, shared with BeatConverter and BeatClickHandler; for
     * example, 2 is the third entry, FOUR_FOUR.
     */
    int selectIndex;
    /**
     * Null until setOnSelectListener is called; a tap with no listener still moves the highlight.
     */
    Function1<? super String, Unit> mOnSelectlistener;
    public static final String TAG_DIALOG = "tag_dialog";
    public static final Companion Companion = new Companion(null);

    /**
     * The fragment manager restores the dialog through this one; onCreate then takes the saved
     * row.
     */
    public SelectBeatDialog() {
        this(BeatType.FOUR_FOUR);
    }

    public SelectBeatDialog(String str) {
        Intrinsics.checkNotNullParameter(str, "beatType");
        this.beatType = str;
        this.arrayListOf = CollectionsKt.arrayListOf(new String[]{BeatType.TWO_FOUR, BeatType.THREE_FOUR, BeatType.FOUR_FOUR, BeatType.THREE_EIGHT, BeatType.FIVE_EIGHT, BeatType.SIX_EIGHT, BeatType.SEVEN_EIGHT});
        // Index 2 is FOUR_FOUR, matching the no-argument default; onCreate replaces it before any
        // view is built.
        this.selectIndex = 2;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // indexOf gives -1 when beatType is not in the list, and then no row matches the
        // selection. A restored dialog keeps the row that was highlighted.
        this.selectIndex = bundle != null ? bundle.getInt("selectIndex") : this.arrayListOf.indexOf(this.beatType);
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same key that onCreate reads, so after recreation the last tapped row
        // wins over the beatType passed in.
        bundle.putInt("selectIndex", this.selectIndex);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_select_beat, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rcl_beats);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcl_beats");
        // Fills the beat list and wires item rendering and click handling
        final class AdapterDeployer extends Lambda implements Function1 {
            public final View rootView;

            public AdapterDeployer(View view) {
                super(1);
                this.rootView = view;
            }

            @Override
            public Object invoke(Object o) {
                invoke((AdapterConfig) o);
                return Unit.INSTANCE;
            }

            public final void invoke(AdapterConfig<String> adapterConfig) {
                Intrinsics.checkNotNullParameter(adapterConfig, "$this$deployAdapter");
                adapterConfig.setDataList(SelectBeatDialog.this.arrayListOf);
                adapterConfig.onConvert(new BeatConverter(SelectBeatDialog.this));
                adapterConfig.onItemClick(new BeatClickHandler(SelectBeatDialog.this, this.rootView));
            }
        }
        // The deployer gets the inflated root so that the click handler can look up rcl_beats
        // again on each tap; item_beat and BR.beat go to deployAdapter together with it.
        RecyclerAdapterKt.deployAdapter(recyclerView, R.layout.item_beat, Integer.valueOf(BR.beat), new AdapterDeployer(inflate));
        ((RecyclerView) inflate.findViewById(R.id.rcl_beats)).scrollToPosition(this.selectIndex);
        return inflate;
    }

    public void onStart() {
        super.onStart();
        setStyle(1, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the layout's own drawing shows around the
                // content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the screen width
                // and is only as tall as its content.
                attributes.width = -1;
                attributes.height = -2;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Replaces any earlier listener; it receives the chosen signature's text on each tap.
     */
    public final void setOnSelectListener(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onSelectlistener");
        this.mOnSelectlistener = function1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
