/*
 * Title-less dialog whose whole content is a spinning ProgressBar; the title feature is dropped
 * before setContentView, which Android requires.
 */
package com.simple.library.wight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
