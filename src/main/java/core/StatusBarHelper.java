package core;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The status bar of a screen, through ImmersionBar: a dark or light font, applied by init().
 */
public final class StatusBarHelper {
    private final ImmersionBar bar;

    private StatusBarHelper(Activity activity) {
        bar = ImmersionBar.with(activity);
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public StatusBarHelper darkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public void init() {
        bar.init();
    }
}
