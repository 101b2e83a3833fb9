package app.core;

/** Ad-SDK constants used when showing a RewardVideoAd. */
public final class RewardAdHost {
    /** The scene a reward video is shown in. */
    public interface Callback {
    }
}
