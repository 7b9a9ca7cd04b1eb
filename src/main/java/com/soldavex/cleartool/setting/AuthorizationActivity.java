/*
 * Shows a permissions screen with a label saying whether both storage read and write are granted.
 * Tapping the row asks for the STORAGE group through the base class's requestPermissions and
 * refreshes the label whether the user grants or denies.
 */
package com.soldavex.cleartool.setting;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.soldavex.cleartool.R;
import com.simple.library.base.activity.BaseTitleActivity;

public class AuthorizationActivity extends BaseTitleActivity {

    @BindView(R.id.tv_storage)
    TextView tvStorage;

    @Override
    public int layoutID() {
        return R.layout.activity_authorization;
    }

    @Override
    public String title() {
        return "权限管理";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        showState();
    }

    @Override
    public void requestData() {
    }

    private void showState() {
        // The label reads "已开启" only when both permissions are granted, and "去开启" otherwise.
        tvStorage.setText(PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "已开启" : "去开启");
    }

    @OnClick(R.id.rl_storage)
    public void onViewClicked() {
        // Both callbacks call showState, so the label matches the outcome either way.
        requestPermissions(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showState();
            }

            @Override
            public void onDenied() {
                showState();
            }
        }, "STORAGE");
    }
}
