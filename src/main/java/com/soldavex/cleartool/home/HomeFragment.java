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
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.ProgressView;
import com.simple.library.base.fragment.BaseFragment;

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
    }

    @Override
    protected void requestData() {
    }

    @OnClick(R.id.tv_high)
    void low() {
    }

    @OnClick(R.id.ll_rubbish)
    void rubbish() {
    }

    @OnClick(R.id.ll_speed)
    void speed() {
    }

    @OnClick(R.id.ll_big)
    void big() {
    }

    @OnClick(R.id.ll_wifi)
    void wifi() {
    }

    @OnClick(R.id.ll_Wx)
    void wx() {
    }

    @OnClick(R.id.ll_qq)
    void qq() {
    }

    @OnClick(R.id.ll_img)
    void img() {
    }

    @OnClick(R.id.ll_video)
    void video() {
    }
}
