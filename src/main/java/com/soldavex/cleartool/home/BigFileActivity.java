package com.soldavex.cleartool.home;

import android.os.Bundle;

import com.simple.library.R;
import com.simple.library.base.activity.BaseTitleActivity;

public class BigFileActivity extends BaseTitleActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_web;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
    }

    @Override
    public void requestData() {
    }
}
