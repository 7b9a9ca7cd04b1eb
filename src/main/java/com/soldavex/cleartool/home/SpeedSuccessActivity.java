/*
 * Shows the result screen after a speed-up: a pulsing button that goes back to the speed screen, a
 * message chosen from a stored flag and, when a stored switch is on, one native express ad in a
 * frame. processingLogic sets up the views and requestData starts the ad load. A loaded ad gets
 * its listeners bound and is then rendered, and a successful render places its view in flAd. mTTAd
 * holds the ad so onDestroy can release it.
 */
package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.IntentManager;
import com.soldavex.cleartool.utils.TTAdManagerHolder;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.utils.SP;

import java.util.List;

public class SpeedSuccessActivity extends BaseTitleActivity {

    /**
     * Set only when a load returns at least one ad. It stays null after an error, an empty result
     * or when ads are off, and onDestroy checks for that.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Taken just before render, so the success log shows how many milliseconds rendering took.
     */
    private long startTime = 0;
    /**
     * Limits the downloading log to the first progress callback. It is never reset, so the log
     * appears at most once per activity instance.
     */
    private boolean mHasShowDownloadActive = false;

    @BindView(R.id.tv_speed)
    ShapeTextView tvSpeed;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.tv_memory)
    TextView tvMemory;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;

    @Override
    public int layoutID() {
        return R.layout.activity_speed_success;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        commonTitleBar.setLeftString("返回");
        AnimationSet animationSet = new AnimationSet(true);
        // A pivot of (1.0, 1.0) relative to the view itself anchors the bottom-right corner, so
        // the button grows 2% up and to the left; a 300-px-wide button gains 6 px per pulse before
        // restarting at 1.0.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.02f, 1.0f, 1.02f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(1000);// 动画播放时长
        scaleAnimation.setRepeatCount(Animation.INFINITE);// 设置循环播放
        animationSet.addAnimation(scaleAnimation);
        tvSpeed.startAnimation(animationSet);

        // Only picks between two fixed messages from the stored flag; no speed is measured here.
        if (SP.isWifiSpeed()) {
            tvMemory.setText("当前网速正常");
        } else {
            tvMemory.setText("当前网速较慢");
        }

    }

    @Override
    public void requestData() {
        // The ad is requested only when the stored switch returns true; otherwise flAd keeps what
        // the layout gives it.
        if(SP.getAllAdd()){
            loadExpressAd();
        }
    }

    @OnClick(R.id.tv_speed)
    public void onViewClicked() {
        // finish removes this screen, so pressing back on the new speed screen does not return
        // here.
        IntentManager.goSpeedActivity(context);
        finish();
    }

    @Override
    public String title() {
        return "";
    }

    private void loadExpressAd() {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context);

        // Cleared before loading so an earlier ad view does not stay on screen while a new one is
        // fetched.
        flAd.removeAllViews();
        // The accepted width is the screen width in dp, e.g. 1080 px at density 3.0 gives 360; the
        // height is passed as 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density, 0)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("load error : " + code + ", " + message);
                flAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as no ad: nothing is stored and the frame stays
                // empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches the count of 1 requested.
                mTTAd = ads.get(0);
                // Listeners go on before render so the render callbacks have somewhere to land.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.e("广告被点击");

            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.e(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                LogUtils.e("渲染成功");
                // Replaces whatever the frame holds with the rendered ad; a failed render only
                // logs, so the frame stays empty.
                flAd.removeAllViews();
                flAd.addView(view);
            }
        });
        // Download listener only applies to app-download ads
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.e("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtils.e("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.e("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.e("点击安装");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no ad was loaded; destroy releases the loaded ad's resources as the screen
        // goes away.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
