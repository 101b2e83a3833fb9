package com.ads.standin;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDKs the app was built with (Kuaishou, Pangle/GroMore), which cannot be had
 * here. It serves no ads: a banner request leaves its container empty and an interstitial closes
 * at once. It has no say in membership.
 */
public final class AdSdkStandIn {
    private AdSdkStandIn() {
    }

    /** Whether any ad can be served: never. */
    public static boolean hasAds() {
        return false;
    }

    public static void showBanner(Activity activity, ViewGroup container) {
        container.removeAllViews();
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
