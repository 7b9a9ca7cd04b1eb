/*
 * Builds a three-tab bottom-bar screen and runs a reward-video ad cycle around it. When
 * SP.getAllAdd() is true, requestData starts the first load. loadAd makes a new AdLoadListener,
 * which keeps the first ad the loader hands back. A ShowAdEvent shows that ad and drops it. When
 * the ad closes, AdLifeListener posts a LoadAdEvent, and loadAdEvent answers it by loading the
 * next ad. A show only does something after a load callback has delivered an ad.
 */
package com.soldavex.cleartool;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.soldavex.cleartool.bean.LoadAdEvent;
import com.soldavex.cleartool.bean.ShowAdEvent;
import com.soldavex.cleartool.clear.ClearFragment;
import com.soldavex.cleartool.home.HomeFragment;
import com.soldavex.cleartool.setting.SettingFragment;
import com.soldavex.cleartool.utils.TTAdManagerHolder;
import com.simple.library.base.activity.BaseBottomBarActivity;
import com.simple.library.base.adapter.BottomBarBean;
import com.simple.library.utils.SP;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBottomBarActivity {

    private static final String TAG = "MainActivity";

    /**
     * Set by each loadAd call, which replaces any earlier listener and the ad it held; stays null
     * until the first load starts, and showAd checks for that.
     */
    private AdLoadListener mAdLoadListener;

    /**
     * EventBus delivers this on the main thread, so showing the ad is started from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAdEvent (ShowAdEvent event) {
        showAd();
    }

    /**
     * This is how the close callback in AdLifeListener gets back here to start the next load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadAdEvent (LoadAdEvent event) {
        loadAd();
    }

    /**
     * The fragment order must match the order of the bar entries in getBottomBarList, since the
     * two lists pair up by position.
     */
    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new ClearFragment());
        list.add(new SettingFragment());
        return list;
    }

    /**
     * Each entry holds the selected icon, the normal icon and the tab label, in the same order as
     * the fragments.
     */
    @Override
    protected List<BottomBarBean> getBottomBarList() {
        List<BottomBarBean> list = new ArrayList<>();
        list.add(new BottomBarBean(R.mipmap.icon_home_select, R.mipmap.icon_home, "首页"));
        list.add(new BottomBarBean(R.mipmap.icon_clear_select, R.mipmap.icon_clear, "手机清理"));
        list.add(new BottomBarBean(R.mipmap.icon_setting_select, R.mipmap.icon_setting, "设置"));
        return list;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {
        // With the SP flag off, no ad is ever loaded, and showAd also returns early.
        if (SP.getAllAdd()) {
            //加载广告
            loadAd();
        }
    }

    private void loadAd() {
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        // Asks for a reward video with a reward amount of 1 and a named reward; the code id string
        // is passed through unchanged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("952863318")
                .setRewardAmount(1)
                .setRewardName("开启wifi成功")
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // A fresh listener starts with no ad, so a show that comes before this load's callback
        // logs "not loaded" and does nothing.
        mAdLoadListener = new AdLoadListener(this);
        ttAdNative.loadRewardVideoAd(adSlot, mAdLoadListener);
    }
    private void showAd() {
        // Checks the same flag as requestData, then skips if no load has ever been started.
        if (SP.getAllAdd()){
            if (mAdLoadListener == null) {
                return;
            }
            mAdLoadListener.showAd();
        }
    }

    /**
     * Receives load results for one loadAd call and keeps at most one ad until showAd uses it;
     * static, so it holds the activity only through mActivity.
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {

        private final Activity mActivity;

        /**
         * Null until a load or cache callback arrives, and set back to null once the ad is shown.
         */
        private TTRewardVideoAd mAd;

        public AdLoadListener(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            Log.e(TAG,"Callback --> onError: " + code + ", " + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e(TAG,"Callback --> onRewardVideoAdLoad");
            // Load and cache callbacks can both arrive with an ad; handleAd keeps whichever comes
            // first.
            handleAd(ad);
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(TAG,"Callback --> onRewardVideoCached");
            handleAd(ad);
        }

        /**
         * Ignores any ad that arrives while one is already held, so the listeners are set once per
         * held ad; the held ad gets lifecycle and download listeners.
         */
        public void handleAd(TTRewardVideoAd ad) {
            if (mAd != null) {
                return;
            }
            mAd = ad;
            mAd.setRewardAdInteractionListener(new AdLifeListener(mActivity));
            mAd.setDownloadListener(new DownloadStatusListener());
        }

        /**
         * Shows the held ad once; clearing mAd afterwards means a second ShowAdEvent logs "not
         * loaded" until a new load delivers an ad.
         */
        public void showAd() {
            if (mAd == null) {
                //广告没有准备好
                LogUtils.e("当前广告未加载好，请先点击加载广告");
                return;
            }
            mAd.showRewardVideoAd(mActivity);
            //广告属性使用完后置为null，加载成功后会再设置，可由自己的逻辑控制
            mAd = null;
        }


    }

    /**
     * 广告交互监听
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * Kept only as a weak reference, and none of the callbacks below reads it.
         */
        private final WeakReference<Context> mContextRef;

        public AdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
        }

        /**
         * Closing is the only callback that triggers more work: it posts LoadAdEvent so
         * MainActivity loads the next ad.
         */
        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close");
            //广告关闭，发送EventBus，给加载广告的地方，去重新加载广告
            EventBus.getDefault().post(new LoadAdEvent());
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

        }


    }

    /**
     * Logs download progress for download-type reward ads under the "DML" tag; it keeps no state.
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                     String appName) {
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes
                    + ",currBytes=" + currBytes
                    + ",fileName=" + fileName
                    + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                     String appName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes
                    + ",currBytes=" + currBytes
                    + ",fileName=" + fileName
                    + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                     String appName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes
                    + ",currBytes=" + currBytes
                    + ",fileName=" + fileName
                    + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes
                    + ",fileName=" + fileName
                    + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        }
    }


}
