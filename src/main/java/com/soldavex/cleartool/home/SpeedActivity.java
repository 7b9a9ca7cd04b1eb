package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;
import com.simple.library.base.activity.BaseTitleActivity;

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

    @Override
    public void processingLogic(Bundle savedInstanceState) {
    }

    @Override
    public void requestData() {
    }

    @OnClick(R.id.tv_stop)
    public void onViewClicked() {
        finish();
    }
}
