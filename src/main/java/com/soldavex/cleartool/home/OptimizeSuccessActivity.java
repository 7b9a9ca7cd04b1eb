/*
 * Shows the result screen after an optimization. It fills in a random improvement percentage and a
 * network-speed message, and it pulses the speed button. When SP.getAllAdd() allows, it loads one
 * express ad into flAd. On load, the ad is stored in mTTAd, gets its listeners through
 * bindAdListener, and is rendered. Its render-success callback then places the ad view in flAd.
 * mTTAd is kept so onDestroy can release it, and tapping the speed button moves on to the speed
 * screen.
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
import java.util.Random;

public class OptimizeSuccessActivity extends BaseTitleActivity {


    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_speed)
    ShapeTextView tvSpeed;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.tv_memory)
    TextView tvMemory;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;


    @Override
    public int layoutID() {
        return R.layout.activity_optimize_success;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        commonTitleBar.setLeftString("返回");
        // nextInt(70) yields 0 to 69, so the shown gain runs from 30 to 99 percent. A draw of 41,
        // for example, shows 71%.
        tvComplete.setText("手机顺畅度提升" + (new Random().nextInt(70) + 30) +"%");
        AnimationSet animationSet = new AnimationSet(true);
        // A pivot of 1f relative to itself is the view's bottom-right corner, so the button grows
        // 2% up and to the left over each 1000 ms cycle. With INFINITE repeats and the default
        // restart mode, it jumps back to full size at the start of every cycle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.02f, 1.0f, 1.02f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        tvSpeed.startAnimation(animationSet);
        // The message only reflects the flag stored in SP; no speed is measured here.
        if (SP.isWifiSpeed()) {
            tvMemory.setText("当前网速正常");
        } else {
            tvMemory.setText("当前网速较慢");
        }

    }

    @Override
    public void requestData() {
        // Ads load only when this flag is set; otherwise flAd stays empty.
        if (SP.getAllAdd()){
            loadExpressAd();
        }
    }

    @OnClick(R.id.tv_speed)
    public void onViewClicked() {
        // finish() removes this screen, so going back from the speed screen does not return here.
        IntentManager.goSpeedActivity(context);
        finish();
    }

    /******************************************加载广告*********************************************/
    private TTNativeExpressAd mTTAd;
    /**
     * startTime is set just before render(), so the render-success log shows how many milliseconds
     * rendering took. mHasShowDownloadActive makes the downloading log appear once per activity
     * instead of on every progress callback.
     */
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    /**
     * Requests one express ad sized to the screen width in dp, and shows it in flAd once
     * rendered.
     */
    private void loadExpressAd() {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        // Clears any earlier ad view before the new request, so a stale ad is not left showing.
        flAd.removeAllViews();
        // The accepted width is the screen width in dp. For example, 1080 px at density 3.0 gives
        // 360. Dividing an int by a float keeps any fractional dp.
        mTTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density, 0)
                .build(), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.e("load error : " + code + ", " + message);
                flAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list leaves mTTAd as it was, and nothing is rendered.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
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
                LogUtils.e( "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e( "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.e( msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                LogUtils.e("渲染成功");
                // Removing the children first means any earlier ad view is discarded, so only the
                // newly rendered view is shown.
                flAd.removeAllViews();
                flAd.addView(view);
            }

        });
        // Ads whose interaction type is not download stop here, with only the interaction listener
        // set.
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
        // mTTAd stays null when ads are disabled or none loaded, hence the check.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
