/*
 * Runs three optimisation steps one after another, each in the background: junk clean-up,
 * speed-up, then a storage permission check. Each result updates its row and the percentage before
 * the next step starts; after the last one it posts RefreshScoreEvent, opens the success screen
 * and finishes. The rows can also be tapped to open the matching tool screen, and tv_stop ends the
 * run.
 */
package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.RefreshScoreEvent;
import com.soldavex.cleartool.utils.IntentManager;
import com.simple.library.base.activity.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

public class OptimizeActivity extends BaseTitleActivity {

    @BindView(R.id.tv_optimize)
    TextView tvOptimize;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_xtyh)
    TextView tvXtyh;
    @BindView(R.id.rl_yhwc)
    RelativeLayout rlYhwc;
    @BindView(R.id.tv_sjjs)
    TextView tvSjjs;
    @BindView(R.id.rl_sjjs)
    RelativeLayout rlSjjs;
    @BindView(R.id.tv_aqfh)
    TextView tvAqfh;
    @BindView(R.id.rl_aqfh)
    RelativeLayout rlAqfh;
    @BindView(R.id.tv_stop)
    ShapeTextView tvStop;

    @Override
    public int layoutID() {
        return R.layout.activity_optimize;
    }

    @Override
    public String title() {
        return "一键优化";
    }

    /**
     * Status labels indexed by step number; the array length also decides when step stops and how
     * the percentage is divided.
     */
    private static final String[] STEPS = {"系统优化", "手机加速", "安全防护"};

    @Override
    public void processingLogic(Bundle savedInstanceState) {
    }

    @Override
    public void requestData() {
        step(0);
    }

    private void step(int i) {
        // Reached only after the last step completes, so the score refresh and success screen
        // follow only a full run.
        if (i == STEPS.length) {
            EventBus.getDefault().post(new RefreshScoreEvent());
            IntentManager.goOptimizeSuccessActivity(context);
            finish();
            return;
        }
        tvStatus.setText(STEPS[i]);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                if (i == 0) {
                    RubbishActivity.clean(RubbishActivity.findRubbish(context));
                } else if (i == 1) {
                    SpeedActivity.speedUp(context);
                } else {
                    // The third step only checks the permission; if it is missing the row keeps
                    // its label but progress still moves on.
                    return PermissionUtils.isGranted("STORAGE");
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean done) {
                // Stops the chain once the user has pressed stop, so no later step, refresh event
                // or success screen follows.
                if (isFinishing()) return;
                if (done) {
                    // Rows are in the same order as STEPS, so row i marks step i as done.
                    new TextView[]{tvXtyh, tvSjjs, tvAqfh}[i].setText("已完成");
                }
                // Integer percentage after each step: 1 * 100 / 3 = 33, then 66, then 100.
                tvOptimize.setText((i + 1) * 100 / STEPS.length + "%");
                step(i + 1);
            }
        });
    }

    @OnClick({R.id.rl_yhwc, R.id.rl_sjjs, R.id.rl_aqfh, R.id.tv_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stop:
                finish();
                break;
            case R.id.rl_yhwc:
                IntentManager.goRubbishActivity(context, SPUtils.getInstance().getInt("rubbish", 0));
                break;
            case R.id.rl_sjjs:
                IntentManager.goSpeedActivity(context);
                break;
            case R.id.rl_aqfh:
                IntentManager.goAuthorizationActivity(context);
                break;
        }
    }
}
