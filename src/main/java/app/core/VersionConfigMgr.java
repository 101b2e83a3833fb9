/*
 * Lazily created shared holder of a PlayConfig and the app's current version code. It decides
 * feature checks by comparing that code with the config's level and by reading its column count.
 */
package app.core;

import android.util.Log;

public class VersionConfigMgr {
    public static VersionConfigMgr instance;
    public final PlayConfig config = new PlayConfig();
    /**
     * Stays 0 until setCurrentVersionCode is called, so an earlier isVersionAtLeastReview check
     * passes only when the level is 0 or below.
     */
    public int currentVersionCode = 0;

    public static VersionConfigMgr getInstance() {
        if (instance == null) {
            instance = new VersionConfigMgr();
        }
        return instance;
    }

    public boolean isVersionAtLeastReview() {
        Log.d("VTBAppBaseConfigMgr", "currentVercode：" + currentVersionCode + " ReviewCode：" + config.getLevel());
        return currentVersionCode >= config.getLevel();
    }

    public PlayConfig getConfig() {
        return config;
    }

    public void setCurrentVersionCode(int currentVersionCode) {
        this.currentVersionCode = currentVersionCode;
    }

    /**
     * True only when the config's column count is exactly 1.
     */
    public boolean isReviewEnabled() {
        return config.getColumns() == 1;
    }
}
