/*
 * Declares a rewarded video ad that takes a download listener and a RewardAdListener, and is then
 * shown from an Activity with a RewardAdHost.Callback and an action string.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public interface RewardVideoAd {
    public interface RewardAdListener {
        /**
         * Deprecated; onRewardResult carries the outcome as a success flag, a code and a Bundle.
         */
        @Deprecated
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardResult(boolean success, int code, Bundle info);

        void onAdClose();

        void onAdShow();

        void onVideoComplete();

        void onVideoPause();

        void onVideoStart();

        void onSkippedVideo();
    }


    void setDownloadListener(DownloadListener listener);

    void setRewardAdInteractionListener(RewardAdListener listener);

    void showRewardVideoAd(Activity activity, RewardAdHost.Callback callback, String action);
}
