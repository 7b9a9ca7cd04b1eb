// Stand-in for the ad SDK (not served): a rewarded "video" that plays instantly, grants
// the reward named in the AdSlot and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

class StandInRewardVideoAd implements TTRewardVideoAd {
    private final int mRewardAmount;
    private final String mRewardName;
    private RewardAdInteractionListener mListener;
    private TTAppDownloadListener mDownloadListener;

    StandInRewardVideoAd(int rewardAmount, String rewardName) {
        mRewardAmount = rewardAmount;
        mRewardName = rewardName;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        // Not a download ad, so this listener is kept but never called.
        mDownloadListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Every callback fires at once and no video plays in this stub, unlike the SDK;
        // onRewardArrived is never called.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, mRewardAmount, mRewardName, 0, "");
        listener.onAdClose();
    }
}
