package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;
import com.simple.library.base.activity.BaseTitleActivity;

public class RubbishActivity extends BaseTitleActivity {

    @BindView(R.id.tv_rubbish)
    TextView tvRubbish;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_ljwj)
    TextView tvLjwj;
    @BindView(R.id.iv_ljwj)
    ImageView ivLjwj;
    @BindView(R.id.tv_hclj)
    TextView tvHclj;
    @BindView(R.id.iv_hclj)
    ImageView ivHclj;
    @BindView(R.id.tv_gglj)
    TextView tvGglj;
    @BindView(R.id.iv_gglh)
    ImageView ivGglh;
    @BindView(R.id.tv_qtlj)
    TextView tvQtlj;
    @BindView(R.id.iv_qtlj)
    ImageView ivQtlj;
    @BindView(R.id.tv_azb)
    TextView tvAzb;
    @BindView(R.id.iv_azb)
    ImageView ivAzb;
    @BindView(R.id.tv_sptp)
    TextView tvSptp;
    @BindView(R.id.iv_sptp)
    ImageView ivSptp;
    @BindView(R.id.tv_ypwj)
    TextView tvYpwj;
    @BindView(R.id.iv_ypwj)
    ImageView ivYpwj;
    @BindView(R.id.tv_stop)
    ShapeTextView tvStop;
    @BindView(R.id.pb_ljwj)
    ProgressBar pbLjwj;
    @BindView(R.id.pb_hclj)
    ProgressBar pbHclj;
    @BindView(R.id.pb_gglj)
    ProgressBar pbGglj;
    @BindView(R.id.pb_qtlh)
    ProgressBar pbQtlh;
    @BindView(R.id.pb_azb)
    ProgressBar pbAzb;
    @BindView(R.id.pb_sptp)
    ProgressBar pbSptp;
    @BindView(R.id.pb_ypwj)
    ProgressBar pbYpwj;

    @Override
    public int layoutID() {
        return R.layout.activity_rubbish;
    }

    @Override
    public String title() {
        return "垃圾清理";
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
