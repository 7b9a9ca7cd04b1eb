/*
 * Runs the settings tab, where four rows each open a screen through IntentManager: about,
 * feedback, privacy settings and permissions. The lifecycle hooks do nothing, and taps arrive
 * through SettingFragment_ViewBinding.
 */
package com.soldavex.cleartool.setting;

import android.view.View;

import butterknife.OnClick;

import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.IntentManager;
import com.simple.library.base.fragment.BaseFragment;

/**
 * 设置 tab
 */
public class SettingFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void processingLogic(View viewContent) {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.tv_about, R.id.tv_feedback, R.id.tv_privacy_setting, R.id.tv_authorization})
    public void onViewClicked(View view) {
        // Only the four bound ids can reach this switch, and any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.tv_about:
                IntentManager.goAboutUsActivity(context);
                break;
            case R.id.tv_feedback:
                IntentManager.goFeedBackActivity(context);
                break;
            case R.id.tv_privacy_setting:
                IntentManager.goPrivacyActivity(context);
                break;
            case R.id.tv_authorization:
                IntentManager.goAuthorizationActivity(context);
                break;
        }
    }
}
