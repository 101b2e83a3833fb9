package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.wytyq.tunerlitevtb.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test steps shared by the metronome tab's tests: from the launcher to the second tab. */
final class MetronomeTab {
    /** A device's AudioTrack blocks while its buffer is full; the shadow returns at once. */
    static final ShadowAudioTrack.OnAudioDataWrittenListener DEVICE_PACE = (AudioTrack t, byte[] d, android.media.AudioFormat f) -> {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
    };

    private MetronomeTab() {
    }

    static ActivityController<MainActivity> open() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        main.get().findViewById(R.id.tab_02).performClick();
        idle();
        return main;
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The second tab's own views (the first tab, made at start, has views with the same ids). */
    static View view(MainActivity main) {
        return page(main, TwoMainFragment.class).getView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (database work runs on Rx io threads). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /**
     * Closes the app's database once any first open on an Rx thread is over: Room's close() while
     * that open is still syncing its triggers deadlocks.
     */
    static void closeDatabase() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.getOpenHelper().getWritableDatabase();
        db.close();
    }

    static void signInAsVip() {
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"phone\":\"13900000000\",\"vip_type\":4,\"vip_expire_time\":"
                + (System.currentTimeMillis() + 86_400_000L) + "}}", UserInfoEntity.class));
    }
}
