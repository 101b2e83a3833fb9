package app.core;

/** Listener for app downloads started from a RewardVideoAd. */
public interface DownloadListener {
}
