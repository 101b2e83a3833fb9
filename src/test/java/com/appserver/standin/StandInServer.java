package com.appserver.standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvadex.module_user.utils.NetConstants;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: the server stand-in, started once in-process on a free port, with the app's
 * server setting pointed at it before the app reads it (so call {@link #get()} first); and waiting
 * for replies on the main thread.
 */
public final class StandInServer {
    private static AppServerStandIn server;

    public static synchronized AppServerStandIn get() {
        if (server == null) {
            // The setting is read once, when the server class itself first touches NetConstants.
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty(NetConstants.SERVER_URL_SETTING, "http://127.0.0.1:" + free.getLocalPort() + "/");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            try {
                server = AppServerStandIn.start(URI.create(NetConstants.BASE_DEBUG_URL).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /**
     * Runs the main looper (and its frames) until the condition holds: replies arrive from
     * network threads.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the last toast shown, also when the toast shows it in its own view. */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        return toast.getView() == null ? null : findText(toast.getView());
    }

    private static String findText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
