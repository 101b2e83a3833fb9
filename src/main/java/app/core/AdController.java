package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ads.standin.AdSdkStandIn;

/**
 * The app's ads: banners in a screen's container, an interstitial before some tools, and the
 * personalised-ads setting. {@link #isShow()} says whether the app runs with its paid features
 * gated (the VIP gate reads it); it is always on.
 */
public class AdController {
    private static final String SP_NAME = "ad_settings";
    private static final String KEY_NOTIFY = "personalised_ads";
    private static final AdController INSTANCE = new AdController();
    private boolean initialized;

    public interface AdCallback {
        void onAdClosed();
    }

    public static AdController getInstance() {
        return INSTANCE;
    }

    public boolean isShow() {
        return true;
    }

    /** Whether no ad is to be shown (no ad can be served). */
    public boolean isAdFree() {
        return !AdSdkStandIn.hasAds();
    }

    public boolean isAdDisabled() {
        return isAdFree();
    }

    public boolean isAdClosed() {
        return isAdFree();
    }

    public boolean isReady() {
        return isAdFree();
    }

    public boolean isAdLoaded() {
        return isAdFree();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Activity activity) {
        initialized = true;
    }

    public void showAd(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
        AdSdkStandIn.showBanner(activity, container);
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
        showBanner(activity, container);
    }

    public void showAdInContainer(Activity activity, ViewGroup container) {
        showBanner(activity, container);
    }

    public void loadAd(Activity activity, ViewGroup container) {
        showBanner(activity, container);
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        AdSdkStandIn.showInterstitial(activity, callback::onAdClosed);
    }

    /** The personalised-ads switch; on until the user turns it off. */
    public boolean isNotifyEnabled(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_NOTIFY, true);
    }

    public void setNotifyEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_NOTIFY, enabled).apply();
    }
}
