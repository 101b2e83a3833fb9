/*
 * Walks the app's start as Robolectric runs it. It checks that the manifest makes LauncherActivity
 * the launcher entry, and advances the main looper so the launcher can start its next screen. It
 * then builds MainActivity from that intent and clicks each bottom tab, printing the visible texts
 * of the launcher and of each tab. A second test recreates MainActivity and counts the fragments
 * in the tab container that are not hidden, so a restored fragment set cannot leave two tabs
 * showing at once. visibleTexts and collect walk the view tree depth first and skip any subtree
 * that is not visible.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldelix.new_musical_guitar_260918_2156.common.App;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.launcher.LauncherActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start as a user sees it: the launcher named in the manifest, then the main screen
 * and each of its tabs. Prints what every tab shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToTheMainScreenAndEveryTabShows() {
        // Confirms that Robolectric created the manifest's own App class as the application, and
        // not a default one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, PackageManager.MATCH_ALL);
        // Only the first match is checked. Setting the package limits the query to this app's
        // launcher activities.
        assertEquals(LauncherActivity.class.getName(), launchers.get(0).activityInfo.name);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("== launcher: " + visibleTexts(launcher.getWindow().getDecorView()));
        // Moves the shadow main looper's clock forward two seconds, so any delayed start the
        // launcher posted runs before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Building MainActivity from the launcher's own intent keeps any extras the launcher put
        // on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabIds = {R.id.tab_01, R.id.tab_02, R.id.tab_03, R.id.tab_04, R.id.tab_my};
        for (int tabId : tabIds) {
            View tab = main.findViewById(tabId);
            tab.performClick();
            // Runs what the click posted to the main looper, such as fragment transactions, before
            // the tab's selection and the container's texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tab.isSelected());
            System.out.println("== tab " + ((TextView) tab).getText() + ": "
                    + visibleTexts(main.findViewById(R.id.fl_container)));
        }
    }

    @Test
    public void aRecreatedMainScreenShowsOneTabAtATime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() destroys and rebuilds the activity while the fragment manager keeps its
        // fragments, so the count below catches a restored tab showing next to a newly added one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shownTabs(controller.get()));
        controller.get().findViewById(R.id.tab_02).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shownTabs(controller.get()));
    }

    private static int shownTabs(MainActivity main) {
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in fl_container count, so fragments with another container, or
            // with none, are ignored.
            if (f.getId() == R.id.fl_container && !f.isHidden()) shown++;
        }
        return shown;
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, so children of an invisible
        // parent are never reported, even when they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are skipped. Buttons and EditTexts count too, because both extend
        // TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
