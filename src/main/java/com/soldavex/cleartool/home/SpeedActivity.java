/*
 * Runs the phone speed-up screen. processingLogic starts an endless spin on the icon and shows the
 * current percentage of RAM in use. requestData then calls speedUp on an IO thread. speedUp asks
 * the system to kill the background processes of every other installed package, measures memory
 * use again and saves it under the "memory" key. When the task succeeds, the main thread posts a
 * RefreshMemoryEvent, stops the spin, shows the completion icon and the new percentage, opens the
 * speed-success screen and closes. Pressing stop only finishes the activity, and onSuccess then
 * returns early because isFinishing is true.
 */
package com.soldavex.cleartool.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.RefreshMemoryEvent;
import com.soldavex.cleartool.utils.IntentManager;
import com.simple.library.base.activity.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

public class SpeedActivity extends BaseTitleActivity {

    @BindView(R.id.iv_speed)
    ImageView ivSpeed;
    @BindView(R.id.iv_speed_complete)
    ImageView ivSpeedComplete;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_stop)
    ShapeTextView tvStop;
    @BindView(R.id.tv_speeding)
    TextView tvSpeeding;

    @Override
    public int layoutID() {
        return R.layout.activity_speed;
    }

    @Override
    public String title() {
        return "手机加速";
    }

    /**
     * Percent of RAM in use. Robolectric reports totalMem 0 until a test sets MemoryInfo.
     */
    static int memory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // totalMem and availMem are longs, so the subtraction and the multiplication by 100 happen
        // in long arithmetic before the cast. For example, totalMem 8000 and availMem 2000 give
        // (6000 * 100) / 8000 = 75. Multiplying before dividing keeps whole-percent precision,
        // where 6000 / 8000 * 100 would truncate to 0.
        return info.totalMem == 0 ? 0 : (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /**
     * Runs on the IO thread started by requestData and returns the memory percentage that
     * onSuccess displays. It also stores the value in the default SPUtils store under "memory".
     */
    static int speedUp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            // The app's own package is skipped, so the loop never asks the system to kill the
            // process it runs in.
            if (!app.packageName.equals(context.getPackageName())) {
                manager.killBackgroundProcesses(app.packageName);
            }
        }
        // Memory is measured only after the kill loop, so the result reflects whatever the kills
        // freed.
        int memory = memory(context);
        SPUtils.getInstance().put("memory", memory);
        return memory;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Pivots of 0.5 relative to the view itself spin the icon around its centre. INFINITE
        // repeats keep it turning until onSuccess calls clearAnimation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        ivSpeed.startAnimation(rotate);
        tvSpeeding.setText("正在加速");
        // This is the "before" figure; onSuccess overwrites it with the value returned by speedUp.
        tvSpeed.setText(memory(context) + "%");
    }

    @Override
    public void requestData() {
        // doInBackground runs off the main thread, and onSuccess is delivered back on the main
        // thread, which allows the view updates below.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() {
                return speedUp(context);
            }

            @Override
            public void onSuccess(Integer memory) {
                // If the stop button already finished the activity, the result is dropped without
                // touching the views or starting another screen.
                if (isFinishing()) return;
                // Posted before the activity closes so that listening screens can refresh their
                // memory display.
                EventBus.getDefault().post(new RefreshMemoryEvent());
                ivSpeed.clearAnimation();
                ivSpeedComplete.setVisibility(View.VISIBLE);
                tvSpeed.setText(memory + "%");
                IntentManager.goSpeedSuccessActivity(context);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_stop)
    public void onViewClicked() {
        finish();
    }
}
