/*
 * Contract for screens that supply a layout id, a title, view and status bar setup, a light status
 * bar flag, then setup logic and data loading.
 */
package com.simple.library.base;

import android.os.Bundle;

public interface BaseInterface {

    interface BaseActivityInterface {
        int layoutID();

        String title();

        void initView();

        void initStatusBar();

        boolean lightStatusBar();

        void processingLogic(Bundle savedInstanceState);

        void requestData();
    }
}
