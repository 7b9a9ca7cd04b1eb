/*
 * Base screen for the app's activities: onCreate locks portrait, stores the activity in context
 * and builds one LoadingDialog that the show and hide methods reuse. EventBus registration starts
 * in onStart and ends in onDestroy, and while it is registered any posted BaseEvent finishes the
 * activity. Small helpers wrap permission requests and TextView reads and writes.
 */
package com.simple.library.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.simple.library.base.BaseEvent;
import com.simple.library.wight.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Same object as this; stays null until onCreate runs.
     */
    protected Activity context;

    /**
     * 加载对话框
     */
    private LoadingDialog loadingDialog;

    /**
     * 启动时进行EventBus注册
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to view, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * 定义EventBus获取的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Registration lasts until onDestroy, so a stopped activity further back in the stack also
        // finishes when a BaseEvent is posted.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        initLoading();
    }

    /**
     * 初始化加载dialog
     */
    private void initLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * 显示加载（可取消）
     */
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // The same dialog is reused, so the cancelable flag is set again on each show.
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    /**
     * 显示加载（不可取消）
     */
    public void showUncancelableLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if( EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }


    protected void requestPermissions(PermissionUtils.SimpleCallback callback, String... permissions) {
        PermissionUtils.permissionGroup(permissions)
                .callback(callback)
                .request();
    }

    /**
     * 获取EditText的字符串
     */
    protected String getEditTextString(TextView view) {
        // Returns trimmed text, e.g. "  ab " gives "ab".
        return view.getText().toString().trim();
    }

    /**
     * 设置TextView的显示字符
     */
    protected void setText(TextView view, String text) {
        // Null or empty text shows "---" instead.
        view.setText(TextUtils.isEmpty(text) ? "---" : text);
    }
}
