/*
 * Consent dialog that builds a notice with two clickable, underlined ranges and routes taps to
 * abstract hooks. Tapping the first range calls onUser and the second onPrivacy; the sure button
 * calls onAgree and the cancel button onRefuse, each then dismissing. Subclasses supply all four
 * hooks.
 */
package com.simple.library.wight;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.simple.library.R;
import com.simple.library.base.BaseDialog;

public abstract class PrivacyDialog extends BaseDialog {

    public PrivacyDialog(Activity context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void processingLogic() {
        // Non-cancelable, so back press and outside taps do not close it; the dialog closes
        // through its buttons.
        setCancelable(false);
        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        // app_name appears twice, but only the first occurrence sits before the link ranges.
        String content = "感谢您使用"+context.getResources().getString(R.string.app_name)+"app，在您使用的过程中，我们可能会对您的部分个人信息进行收集、使用和共享。" +
                "请仔细阅读《服务协议》和《隐私政策》，并确定完全了解我们对您个人信息的处理规则。如您同意《服务协议》与《隐私政策》，请点击“同意”开始使用" + context.getResources().getString(R.string.app_name) + "，我们会尽全力保护您的个人信息安全。";
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        // Offsets count from the start of content, where app_name follows "感谢您使用", so changing the app
        // name or the text before the links shifts which characters become clickable. Ranges are
        // end-exclusive: 54 to 60 and 61 to 67.
        setClickableSpan(1, 54, 60, sp);
        setClickableSpan(2, 61, 67, sp);
        tvPrivacy.setText(sp);
        // ClickableSpan taps reach onClick only with a LinkMovementMethod on the TextView.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook runs before dismiss, while the dialog is still showing.
                onAgree();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefuse();
                dismiss();
            }
        });
    }
    /**
     * type 1 calls onUser; any other value calls onPrivacy.
     */
    private void setClickableSpan(final int type, int begin, int end, SpannableStringBuilder sp) {
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.e(type);
                if (1 == type) {
                    onUser();
                } else {
                    onPrivacy();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Fixed link color; the span's own underline is turned off here, and the
                // UnderlineSpan added below draws it instead.
                ds.setColor(Color.parseColor("#d60000"));
                ds.setUnderlineText(false);
            }
        }, begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new UnderlineSpan(), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }
    public abstract void onUser();
    public abstract void onPrivacy();
    public abstract void onAgree();
    public abstract void onRefuse();


}
