package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;
import com.simple.library.base.activity.BaseTitleActivity;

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

    @Override
    public void processingLogic(Bundle savedInstanceState) {
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.rl_yhwc, R.id.rl_sjjs, R.id.rl_aqfh, R.id.tv_stop})
    public void onViewClicked(View view) {
    }
}
