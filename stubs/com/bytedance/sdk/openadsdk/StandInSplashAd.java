// Stand-in for the ad SDK (not served): a splash ad shown as a full-size "广告" placeholder
// that reports itself shown and then, after a few seconds, over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class StandInSplashAd implements TTSplashAd {
    private static final long SHOW_TIME_MS = 3000;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private View mView;

    StandInSplashAd(Context context) {
        mContext = context;
    }

    @Override
    public View getSplashView() {
        if (mView == null) {
            TextView view = new TextView(mContext);
            view.setText("广告");
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mView = view;
        }
        return mView;
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        final View view = getSplashView();
        mMainHandler.post(() -> listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER));
        // Only this timer ends the ad; onAdSkip and onAdClicked never come in this stub, unlike
        // the SDK's splash, which has a skip button.
        mMainHandler.postDelayed(listener::onAdTimeOver, SHOW_TIME_MS);
    }
}
