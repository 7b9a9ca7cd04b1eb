/*
 * Home dashboard: on each view creation it registers for EventBus refresh events, optionally loads
 * a banner ad, and computes a health score from memory use and junk file size. Memory is read on
 * the main thread while the junk scan runs on an IO thread; both values are cached in SPUtils
 * under "memory" and "rubbish" for other screens. Any of the three refresh events reruns the whole
 * calculation, and the tiles open the matching tool screens through IntentManager.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.RefreshMemoryEvent;
import com.soldavex.cleartool.bean.RefreshRubbishEvent;
import com.soldavex.cleartool.bean.RefreshScoreEvent;
import com.soldavex.cleartool.bean.ShowAdEvent;
import com.soldavex.cleartool.utils.IntentManager;
import com.soldavex.cleartool.utils.ProgressView;
import com.soldavex.cleartool.utils.TTAdManagerHolder;
import com.simple.library.base.fragment.BaseFragment;
import com.simple.library.utils.SP;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_score_high)
    TextView tvScoreHigh;
    @BindView(R.id.fl_high)
    ShapeFrameLayout flHigh;
    @BindView(R.id.tv_score_low)
    TextView tvScoreLow;
    @BindView(R.id.fl_low)
    ShapeFrameLayout flLow;
    @BindView(R.id.tv_high)
    ShapeTextView tvHigh;
    @BindView(R.id.tv_low)
    ShapeTextView tvLow;
    @BindView(R.id.tv_rubbish)
    TextView tvRubbish;
    @BindView(R.id.tv_memory)
    TextView tvMemory;
    @BindView(R.id.fl_ad)
    FrameLayout mExpressContainer;
    @BindView(R.id.pv_home)
    ProgressView pvHome;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_rubbish)
    LinearLayout llRubbish;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;
    @BindView(R.id.ll_big)
    LinearLayout llBig;
    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_Wx)
    ShapeLinearLayout llWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_qq)
    ShapeLinearLayout llQq;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.ll_img)
    ShapeLinearLayout llImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_video)
    ShapeLinearLayout llVideo;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void processingLogic(View viewContent) {
        // Registered here and unregistered in onDestroyView, so each view lifetime has exactly one
        // registration and events do not reach a fragment without views.
        EventBus.getDefault().register(this);
        if (SP.getAllAdd()) {
            loadExpressAd();
        }
    }

    @Override
    protected void requestData() {
        // Read synchronously, so the percentage appears at once while the junk figure waits for
        // the scan.
        int memory = SpeedActivity.memory(context);
        SPUtils.getInstance().put("memory", memory);
        tvMemory.setText(memory + "%");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() {
                return RubbishActivity.mb(RubbishActivity.findRubbish(context));
            }

            @Override
            public void onSuccess(Integer rubbish) {
                // Stored before the view check, so the cached size is updated even if the user
                // already left the screen.
                SPUtils.getInstance().put("rubbish", rubbish);
                // The scan can finish after onDestroyView has unbound the views, leaving them
                // null; this return avoids touching them.
                if (tvRubbish == null) return;
                tvRubbish.setText(rubbish + "MB");
                // Memory costs half its value and junk one point per 5 MB, capped at 100 MB; e.g.
                // memory 60 with 250 MB gives 100 - 30 - 20 = 50, a low score, while memory 30
                // with 20 MB gives 100 - 15 - 4 = 81, a high one.
                int score = 100 - memory / 2 - Math.min(rubbish, 100) / 5;
                // 80 splits the good panel from the needs-optimising panel; only the visible
                // panel's score text is updated.
                boolean high = score >= 80;
                flHigh.setVisibility(high ? View.VISIBLE : View.GONE);
                flLow.setVisibility(high ? View.GONE : View.VISIBLE);
                (high ? tvScoreHigh : tvScoreLow).setText(String.valueOf(score));
                tvStatus.setText(high ? "手机状态良好" : "建议立即优化");
                pvHome.setProgress(score);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshMemoryEvent event) {
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshRubbishEvent event) {
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshScoreEvent event) {
        requestData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, which unbinds the views, so no refresh handler runs against
        // cleared fields.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadExpressAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("952853938")
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density, 0)
                .setAdCount(1)
                .build();
        TTAdManagerHolder.get().createAdNative(context).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                ads.get(0).setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    // The ad view is placed only once rendering succeeds, replacing any previous
                    // view in the container.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        mExpressContainer.removeAllViews();
                        mExpressContainer.addView(view);
                    }
                });
                ads.get(0).render();
            }
        });
    }

    @OnClick(R.id.tv_high)
    void low() {
        IntentManager.goOptimizeActivity(context);
    }

    @OnClick(R.id.ll_rubbish)
    void rubbish() {
        // Passes the last cached junk size, 0 until the first scan has finished, so the next
        // screen has a figure to show before its own scan.
        IntentManager.goRubbishActivity(context, SPUtils.getInstance().getInt("rubbish", 0));
    }

    @OnClick(R.id.ll_speed)
    void speed() {
        IntentManager.goSpeedActivity(context);
    }

    @OnClick(R.id.ll_big)
    void big() {
        IntentManager.goBigFileActivity(context);
    }

    @OnClick(R.id.ll_wifi)
    void wifi() {
        // SP.wifiSpeed and ShowAdEvent both run before navigation, so their effects are in place
        // when the Wi-Fi screen opens.
        SP.wifiSpeed();
        EventBus.getDefault().post(new ShowAdEvent());
        IntentManager.goWifiActivity(context);
    }

    @OnClick(R.id.ll_Wx)
    void wx() {
        // The second argument picks the mode of the shared screen: 1 here and 2 for the qq tile;
        // the image and video tiles use the same 1 and 2 scheme for their screen.
        IntentManager.goWxQqClearActivity(context, 1);
    }

    @OnClick(R.id.ll_qq)
    void qq() {
        IntentManager.goWxQqClearActivity(context, 2);
    }

    @OnClick(R.id.ll_img)
    void img() {
        IntentManager.goImgVideoClearActivity(context, 1);
    }

    @OnClick(R.id.ll_video)
    void video() {
        IntentManager.goImgVideoClearActivity(context, 2);
    }
}
