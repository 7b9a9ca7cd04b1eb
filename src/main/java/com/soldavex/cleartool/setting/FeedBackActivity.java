/*
 * Runs the feedback screen. Submit reads the text and rejects empty input with a toast. Otherwise
 * it opens an SMS composer addressed to Constants.Code.PHONE with the text filled in, then closes
 * the screen.
 */
package com.soldavex.cleartool.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.soldavex.cleartool.R;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.utils.Constants;

public class FeedBackActivity extends BaseTitleActivity {

    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    public int layoutID() {
        return R.layout.activity_feed_back;
    }

    @Override
    public String title() {
        return "意见反馈";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
    }

    @Override
    public void requestData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String text = getEditTextString(etFeedback);
        // TextUtils.isEmpty counts both null and "" as empty, but text made only of spaces passes.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // An ACTION_SENDTO intent with a smsto: URI targets messaging apps, and the "sms_body"
        // extra fills in the message.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Constants.Code.PHONE));
        intent.putExtra("sms_body", text);
        startActivity(intent);
        // The screen closes right after handing off, so the typed text is not kept.
        finish();
    }
}
