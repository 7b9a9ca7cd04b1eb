// Stand-in for the ad SDK (not served): entry point holding the config and one ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context);
        }
    };

    private static volatile TTAdConfig sConfig;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        // Stores config only and ignores context; the SDK's init also starts the SDK.
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
