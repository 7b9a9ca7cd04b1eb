/*
 * Lays the window out as one parent ViewGroup, chosen by getParentType, that holds a shared title
 * bar and the subclass layout from layoutID, then runs the hooks initView, processingLogic and
 * requestData in that order. In the LL case a vertical LinearLayout stacks the bar above the
 * content; in RL and FL the content goes in first and the bar is added after it, drawn over the
 * content with a transparent background. The setContentView overloads redirect into that parent,
 * and ButterKnife is bound once both layouts are in place and unbound in onDestroy.
 */
package com.simple.library.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.BarUtils;
import com.simple.library.R;
import com.simple.library.base.BaseInterface.BaseActivityInterface;

public abstract class BaseTitleActivity extends BaseActivity implements BaseActivityInterface {


    private Unbinder bind;

    /**
     * view填充的主布局
     */
    private ViewGroup parentLayout;
    /**
     * 标题栏
     */
    protected SuperTextView commonTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each step needs the one before: initTitleBar finds the bar only after its layout is
        // inflated, and setContentView appends into parentLayout only after initContentView
        // creates it.
        switch (getParentType()) {
            case LL:
                initContentView(getTitleLayout());
                initStatusBar();
                initTitleBar();
                initTitleBarLeftBackClick();
                setContentView(layoutID());
                setTitle(title());
                bind = ButterKnife.bind(this);
                initView();
                processingLogic(savedInstanceState);
                requestData();
                break;
            // Content first and bar second, so the bar is the later child and sits on top; it is
            // made transparent and given a top margin equal to the status bar height so it stays
            // below the transparent status bar.
            case RL:
            case FL:
                initContentView(layoutID());
                initStatusBar();
                setContentView(getTitleLayout());
                initTitleBar();
                initTitleBarLeftBackClick();
                commonTitleBar.setBackgroundColor(getResources().getColor(R.color.TRANSPARENT));
                setTitle(title());
                BarUtils.addMarginTopEqualStatusBarHeight(commonTitleBar);
                bind = ButterKnife.bind(this);
                initView();
                processingLogic(savedInstanceState);
                requestData();
                break;
        }
    }

    @Override
    public void initStatusBar() {
        switch (getParentType()) {
            case LL:
                BarUtils.setStatusBarLightMode(this, lightStatusBar());
                break;
            case RL:
            case FL:
                BarUtils.setStatusBarLightMode(this, lightStatusBar());
                // A transparent status bar lets the content show under it.
                BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
                break;
        }
    }

    /**
     * Values for getParentType; initContentView builds a parent only for these three.
     */
    protected final static int LL = 1;
    protected final static int RL = 2;
    protected final static int FL = 3;

    private void initContentView(int layout) {
        ViewGroup mRootView = findViewById(android.R.id.content);
        // Empties the window content root so parentLayout becomes its only child.
        mRootView.removeAllViews();
        switch (getParentType()) {
            case LL:
                parentLayout = new LinearLayout(this);
                ((LinearLayout) parentLayout).setOrientation(LinearLayout.VERTICAL);
                break;
            case RL:
                parentLayout = new RelativeLayout(this);
                break;
            case FL:
                parentLayout = new FrameLayout(this);
        }

        parentLayout.setBackgroundColor(getBgColor());
        mRootView.addView(parentLayout);
        // With attachToRoot true the inflated views become children of parentLayout.
        LayoutInflater.from(this).inflate(layout, parentLayout, true);
    }

    /**
     * Read separately by onCreate, initStatusBar and initContentView, so an override must return
     * the same value on every call.
     */
    protected int getParentType() {
        return LL;
    }


    protected int getBgColor() {
        return getResources().getColor(R.color.colorBG);
    }

    /**
     * 公共标题头布局
     *
     * @return 布局资源
     */
    protected int getTitleLayout() {
        // A replacement layout must contain a SuperTextView with id common_titleBar, which
        // initTitleBar looks up.
        return R.layout.layout_title_bar;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        commonTitleBar = findViewById(R.id.common_titleBar);
        commonTitleBar.setCenterTextIsBold(true);
    }

    /**
     * 设置标题的文字
     */
    protected void setTitle(String title) {
        // A null title leaves the bar unchanged; an empty string is still passed on.
        if (commonTitleBar == null || title == null) return;
        commonTitleBar.setCenterString(title);
    }

    /**
     * 标题栏左边返回点击事件
     */
    private void initTitleBarLeftBackClick() {
        if (commonTitleBar == null) return;
        commonTitleBar.setLeftImageViewClickListener(v -> finish());
        // Both the left image and the left text close the activity.
        commonTitleBar.setLeftTvClickListener(this::finish);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Overridden so every later setContentView call appends into parentLayout instead of
        // replacing the title bar.
        LayoutInflater.from(this).inflate(layoutResID, parentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        // Appends after the existing children instead of replacing them.
        parentLayout.addView(view);
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        parentLayout.addView(view, params);
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean lightStatusBar() {
        return true;
    }


    @Override
    protected void onDestroy() {
        // bind is set in onCreate, and unbinding happens before the base class unregisters from
        // EventBus.
        bind.unbind();
        super.onDestroy();
    }
}
