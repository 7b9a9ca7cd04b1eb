// Stand-in for the ad SDK (not served): how an ad request is meant to be loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
