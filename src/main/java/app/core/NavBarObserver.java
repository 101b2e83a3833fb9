/*
 * Singleton content observer that watches the system setting navigationbar_is_min. init registers
 * it once with the application's content resolver, and callbacks can be added or removed at any
 * time. Each change notification arrives on the main looper, rereads the setting and passes every
 * callback true unless the value is 1.
 */
package app.core;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavBarObserver extends ContentObserver {

    public Application application;

    public ArrayList<Callback> callbacks;

    /**
     * Prevents registering twice. Stays false if init finds no application, resolver or URI, or
     * runs below API 17.
     */
    public Boolean registered = false;

    public NavBarObserver() {
        // The main-looper handler makes onChange run on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public static class Holder {
        /**
         * Created when Holder is first touched, and JVM class initialization makes that creation
         * happen only once.
         */
        public static final NavBarObserver INSTANCE = new NavBarObserver();
        public static NavBarObserver getInstance() {
            return INSTANCE;
        }
    }

    public static NavBarObserver getInstance() {
        return Holder.getInstance();
    }

    public void init(Application application) {
        // Stored even when registration is skipped, so a later call replaces the application that
        // onChange reads.
        this.application = application;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && application != null) {
            if (application.getContentResolver() != null && !registered) {
                Uri systemUri = Settings.System.getUriFor("navigationbar_is_min");
                if (systemUri != null) {
                    this.application.getContentResolver().registerContentObserver(systemUri, true, this);
                    registered = true;
                }
            }
        }
    }

    public void addCallback(Callback callback) {
        if (callback == null) {
            return;
        }
        if (this.callbacks == null) {
            this.callbacks = new ArrayList<>();
        }
        // Duplicates are ignored, so each callback is notified once per change.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }
    public void removeCallback(Callback callback) {
        if (callback == null) {
            return;
        }
        if (this.callbacks != null) {
            this.callbacks.remove(callback);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (application != null && application.getContentResolver() != null && callbacks != null && !callbacks.isEmpty()) {
                // A missing setting reads as 0 and callbacks get true. Only the value 1 yields
                // false.
                int navigationbar_is_min = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    Callback next = (Callback)it.next();
                    next.onChange(navigationbar_is_min != 1);
                }
            }
        }
    }
}
