// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): a rewarded video ad. Only a test that
// set TTAdSdk.setTestFill(true) ever gets one; shown, it reports its reward on the clock.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {

    int getRewardVideoAdType();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    /** The ad's further interaction events; the stand-in sends none. */
    default void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
