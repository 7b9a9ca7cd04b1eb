/*
 * Runs the privacy settings screen. Two rows open the user agreement and privacy policy pages
 * through IntentManager. The third asks for confirmation before withdrawing consent. On confirm it
 * clears the stored consent and posts a plain BaseEvent on EventBus, so whatever follows is up to
 * that event's subscribers.
 */
package com.soldavex.cleartool.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.IntentManager;
import com.simple.library.base.BaseEvent;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.simple.library.wight.SureCancelDialog;

import org.greenrobot.eventbus.EventBus;

public class PrivacyActivity extends BaseTitleActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_privacy;
    }

    @Override
    public String title() {
        return "隐私设置";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        // All three rows share this handler through PrivacyActivity_ViewBinding, and the tapped
        // view's id picks the branch.
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                IntentManager.goWebActivity(context, Constants.Url.USER_AGREEMENT, "用户协议");
                break;
            case R.id.tv_privacy_policy:
                IntentManager.goWebActivity(context, Constants.Url.USER_PRIVATE, "隐私政策");
                break;
            case R.id.tv_withdraw:
                new SureCancelDialog(context, "撤回同意", "撤回后将退出应用，下次启动需重新同意") {
                    @Override
                    public void onSureClick() {
                        // With consent cleared, SplashActivity shows the privacy dialog again on
                        // its next start.
                        SP.cancelPrivacy();
                        // This runs only on the sure button; cancelling the dialog changes
                        // nothing.
                        EventBus.getDefault().post(new BaseEvent());
                    }
                }.show();
                break;
        }
    }
}
