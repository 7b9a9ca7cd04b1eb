// Stand-in for the ad SDK (not served): a loader that fetches nothing and answers every
// request on the main thread with locally made placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

class StandInAdNative implements TTAdNative {
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    StandInAdNative(Context context) {
        mContext = context;
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        final TTRewardVideoAd ad = new StandInRewardVideoAd(adSlot.getRewardAmount(), adSlot.getRewardName());
        mMainHandler.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            // Load and cached come in one post and onError never comes, whereas the SDK reports
            // cached only after downloading the video.
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    private void loadExpressAds(AdSlot adSlot, NativeExpressAdListener listener) {
        int count = Math.max(1, adSlot.getAdCount());
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new StandInExpressAd(mContext, adSlot.getExpressViewAcceptedWidth()));
        }
        mMainHandler.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeoutMs) {
        final TTSplashAd ad = new StandInSplashAd(mContext);
        // timeoutMs is ignored and onTimeout never comes, unlike in the SDK.
        mMainHandler.post(() -> listener.onSplashAdLoad(ad));
    }
}
