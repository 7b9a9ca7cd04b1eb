/*
 * Shows the about screen, writing the app's version name after a "版本 " prefix into tv_version;
 * requestData loads nothing.
 */
package com.soldavex.cleartool.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.soldavex.cleartool.R;
import com.simple.library.base.activity.BaseTitleActivity;

public class AboutUsActivity extends BaseTitleActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    public String title() {
        return "关于我们";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppUtils.getAppVersionName());
    }

    @Override
    public void requestData() {
    }
}
