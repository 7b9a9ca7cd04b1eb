// Stand-in for the ad SDK (not served): makes the loader used by the app's screens.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
