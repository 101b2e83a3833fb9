/*
 * Drives the effects sheet in Robolectric: row(type) opens the sheet on one list, tap clicks a
 * choice by its shown name, and highlighted finds the choice drawn as chosen. Each callback lands
 * in reports as a tagged string, so a test checks both what was reported and in which order. Type
 * 6 shows the sample rates, type 2 the equalizer presets with their bars.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.adapter.Classes2Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The effects sheet: what each choice reports to the effects screen and what it keeps chosen. */
@RunWith(RobolectricTestRunner.class)
public class EffectDialogTest {
    private final List<String> reports = new ArrayList<>();
    private EffectDialog.Builder builder;
    private EffectDialog dialog;

    @Before
    public void openSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        builder = new EffectDialog.Builder(activity);
        dialog = builder.build();
        // The callback is set after build(); the reports the tests check show it still receives
        // every choice.
        builder.setCallback(new AudioEffectListener() {
            @Override
            public void styleChange(int i) {
                reports.add("style " + i);
            }

            @Override
            public void soundFieldChange(int i) {
                reports.add("field " + i);
            }

            @Override
            public void environmentChange(String str) {
                reports.add("rate " + str);
            }

            @Override
            public void eqChange(List<String> gains) {
                reports.add("eq " + gains);
            }
        });
    }

    /**
     * The type is set before show(), and the list returned is the row of choices the sheet shows
     * for it.
     */
    private RecyclerView row(int type) {
        builder.updateType(type);
        dialog.show();
        return dialog.findViewById(R.id.ry_type);
    }

    /**
     * Runs posted work, then measures the window 1080 wide and at most 1920 high and lays it out,
     * so the list has bound holders for the lookups that follow.
     */
    private void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    private List<String> names(RecyclerView row) {
        List<String> out = new ArrayList<>();
        Classes2Adapter adapter = (Classes2Adapter) row.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getItem(i).getName());
        return out;
    }

    /**
     * The name must be one of the row's choices, or there is no holder to click; idling afterwards
     * runs what the click posted before reports are checked.
     */
    private void tap(RecyclerView row, String name) {
        layOut();
        row.findViewHolderForAdapterPosition(names(row).indexOf(name)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String s(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /** The name of the choice shown as chosen, null when none is. */
    private String highlighted(RecyclerView row) {
        // A choice counts as chosen when its name text is opaque white; the first such position
        // wins.
        layOut();
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            View name = row.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_type);
            if (((android.widget.TextView) name).getCurrentTextColor() == 0xFFFFFFFF) return names(row).get(i);
        }
        return null;
    }

    @Test
    public void sampleRatesAreOfferedInOrderAndTheChosenOneStaysMarked() {
        // Five rates in order; tapping the fourth and then the fifth reports 24000 and then 44100.
        RecyclerView row = row(6);
        assertEquals(Arrays.asList("无", s(R.string.vba_title_61), s(R.string.vba_title_62), s(R.string.vba_title_63), "CD"), names(row));
        assertFalse(builder.hasSelection());
        tap(row, s(R.string.vba_title_63));
        tap(row, "CD");
        assertEquals(Arrays.asList("rate 24000", "rate 44100"), reports);
        dialog.dismiss();
        // reopened, the sheet still marks the rate in use
        assertEquals("CD", highlighted(row(6)));
        assertTrue(builder.hasSelection());
        // Choosing the first entry reports a rate of 0 and leaves nothing selected.
        tap(row(6), "无");
        assertEquals("rate 0", reports.get(2));
        assertFalse(builder.hasSelection());
    }

    @Test
    public void anEqualizerPresetIsReportedAsGainsAndADraggedBarIsACustomSetting() {
        // Type 2 also shows the bars (ll_eq); a preset reports all five gains at once and stays
        // marked.
        RecyclerView row = row(2);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_eq).getVisibility());
        tap(row, "流行");
        assertEquals("eq [12, 9, 5, 11, 14]", reports.get(0));
        assertEquals("流行", highlighted(row));

        RangeSeekBar bass = dialog.findViewById(R.id.seekbar1);
        // The bar is given a size by hand so the touch lands on it; down and up at one point make
        // a tap 40 pixels below its top.
        bass.layout(0, 0, 100, 400);
        long t = 0;
        bass.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 40, 0));
        bass.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 40, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the drag no preset is marked, yet a selection remains and nothing is reported;
        // iv_ok gives the second report, the first gain raised from 12 to 18, and closes the
        // sheet.
        assertEquals(null, highlighted(row));
        assertTrue(builder.hasSelection());
        dialog.findViewById(R.id.iv_ok).performClick();
        assertEquals("eq [18, 9, 5, 11, 14]", reports.get(1));
        assertFalse(dialog.isShowing());

        // The first choice of the equalizer reports an empty gain list and clears the selection.
        tap(row(2), "无");
        assertEquals("eq []", reports.get(2));
        assertFalse(builder.hasSelection());
    }
}
