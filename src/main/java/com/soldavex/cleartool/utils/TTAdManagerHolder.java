/*
 * Wraps the ad SDK behind two static methods. init configures it with an app id and the app_name
 * string, and get returns its manager. SplashActivity calls init before get.
 */
package com.soldavex.cleartool.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.soldavex.cleartool.R;

/**
 * 广告 SDK 的初始化与获取
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(context.getString(R.string.app_name))
                .build());
    }
}
