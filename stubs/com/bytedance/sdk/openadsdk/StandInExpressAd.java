// Stand-in for the ad SDK (not served): an express ad that renders a plain grey "广告"
// placeholder bar, as wide as the accepted width in dp (the whole width when none is given).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class StandInExpressAd implements TTNativeExpressAd {
    private static final int HEIGHT_DP = 60;

    private final Context mContext;
    private final float mAcceptedWidth;
    private ExpressAdInteractionListener mListener;
    private TTAppDownloadListener mDownloadListener;
    private View mView;

    StandInExpressAd(Context context, float acceptedWidth) {
        mContext = context;
        mAcceptedWidth = acceptedWidth;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        // Not a download ad, so this listener is kept but never called.
        mDownloadListener = listener;
    }

    @Override
    public void render() {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Height is fixed at 60 dp, 120 px at density 2, and the accepted height is ignored,
        // unlike the SDK, which renders to the AdSlot size.
        int heightPx = Math.round(HEIGHT_DP * density);
        TextView view = new TextView(mContext);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(mAcceptedWidth > 0
                ? Math.round(mAcceptedWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        mView = view;

        ExpressAdInteractionListener listener = mListener;
        if (listener == null) {
            return;
        }
        float width = mAcceptedWidth > 0
                ? mAcceptedWidth : mContext.getResources().getDisplayMetrics().widthPixels;
        listener.onRenderSuccess(view, width, heightPx);
        listener.onAdShow(view, getInteractionType());
    }

    @Override
    public void destroy() {
        mView = null;
        mListener = null;
        mDownloadListener = null;
    }
}
