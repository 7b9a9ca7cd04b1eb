/*
 * Confirmation dialog with a title, a description and two buttons, whose texts come from the
 * constructors; any left null or empty keeps the text from the layout. The right button runs
 * onSureClick and then dismisses, while the left button and the close icon only dismiss.
 */
package com.simple.library.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.simple.library.R;

public abstract class SureCancelDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvDes;
    private ShapeTextView svLeft;

    private ShapeTextView svRight;
    private String title;
    private String  des;
    private String left;
    private String right;

    public SureCancelDialog(Context context) {
        super(context);
    }


    public SureCancelDialog(Context context, String title, String des) {
        super(context);
        this.title = title;
        this.des = des;
    }

    public SureCancelDialog(Context context, String title, String des, String left, String right) {
        super(context);
        this.title = title;
        this.des = des;
        this.left = left;
        this.right = right;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancle_merchant);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.TRANSPARENT);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        // The left view uses id tv_cancel and the right one tv_sure.
        svLeft = findViewById(R.id.tv_cancel);
        svRight = findViewById(R.id.tv_sure);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
        }
        if (!TextUtils.isEmpty(left)) {
            svLeft.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            svRight.setText(right);
        }
        svLeft.setOnClickListener(v -> dismiss());
        // onSureClick runs before dismiss, while the dialog is still showing.
        svRight.setOnClickListener(v -> {
            onSureClick();
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Hides the right button, the one bound to tv_sure; svRight is set in onCreate, so a call
     * before the dialog is created does nothing.
     */
    public void setCancelGone() {
        if(svRight == null) return;
        svRight.setVisibility(View.GONE);
    }


    /**
     * Subclasses supply the action for the right button.
     */
    public abstract void onSureClick();

}
