/*
 * Serves as the launch screen and gates the app on privacy consent. onCreate binds the views and
 * calls start at once if consent is already stored. Otherwise it shows a PrivacyDialog whose links
 * open web pages, whose agree button stores consent and then calls start, and whose refuse button
 * closes the screen. start initialises the ad SDK, then loads a splash ad into the container or
 * goes straight to the main screen, depending on the all-ad flag. Every ad outcome (error,
 * timeout, skip or countdown end) ends in goToMainActivity, which stops the main screen from being
 * opened twice.
 */
package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.IntentManager;
import com.soldavex.cleartool.utils.TTAdManagerHolder;
import com.simple.library.base.activity.BaseActivity;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.simple.library.wight.PrivacyDialog;

/**
 * 启动页：首次启动先同意隐私政策，开启广告时展示开屏广告，然后进入首页
 */
public class SplashActivity extends BaseActivity {

    /**
     * This container receives the splash ad's view once the ad loads.
     */
    @BindView(R.id.splash_container_half_size)
    FrameLayout mSplashContainer;

    /**
     * Kept so that onDestroy can release the bindings made in onCreate.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);
        // When consent was saved on an earlier launch, the dialog is skipped entirely.
        if (SP.getAgreePrivacy()) {
            start();
            return;
        }
        new PrivacyDialog(this) {
            @Override
            public void onUser() {
                IntentManager.goWebActivity(context, Constants.Url.USER_AGREEMENT, "服务协议");
            }

            @Override
            public void onPrivacy() {
                IntentManager.goWebActivity(context, Constants.Url.USER_PRIVATE, "隐私政策");
            }

            @Override
            public void onAgree() {
                // Consent is saved before start, so the next launch takes the early branch in
                // onCreate.
                SP.agreePrivacy();
                start();
            }

            @Override
            public void onRefuse() {
                // Refusing closes the screen before start runs, so the ad SDK is never
                // initialised.
                finish();
            }
        }.show();
    }

    private void start() {
        // The SDK is initialised on both branches, and always before loadSplashAd calls
        // TTAdManagerHolder.get().
        TTAdManagerHolder.init(getApplicationContext());
        if (SP.getAllAdd()) {
            loadSplashAd();
        } else {
            goToMainActivity();
        }
    }

    private void loadSplashAd() {
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        // The request asks for an image sized 1080 by 1920.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.Code.SplashAd)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The 3000 passed last is the wait in milliseconds given to the load request. If it runs
        // out, onTimeout sends the user on to the main screen.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("splash error : " + code + ", " + message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Clearing the container first keeps exactly one ad view in it, which AdsTest
                // checks.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.e("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.e("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping and the countdown ending both leave through the same guarded
                        // method.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();
                    }
                });
            }
        }, 3000);
    }

    private void goToMainActivity() {
        // Several callbacks can fire for one ad (for example a skip and then a time-over). Once
        // finish() has run, isFinishing is true, so later calls do nothing.
        if (isFinishing()) {
            return;
        }
        IntentManager.goMainActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the field bindings. unbinder is always set in onCreate before this runs.
        unbinder.unbind();
    }
}
