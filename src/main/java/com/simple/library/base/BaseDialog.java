/*
 * Base for dialogs whose content comes from a layout resource: onCreate drops the title bar,
 * inflates layoutId() and only then calls processingLogic, so subclasses can look up their views
 * there.
 */
package com.simple.library.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

public abstract class BaseDialog extends Dialog {

    protected Activity context;

    public BaseDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId());
        processingLogic();
    }

    protected abstract int layoutId();

    protected abstract void processingLogic();
}
