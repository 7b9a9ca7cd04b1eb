/*
 * Opens each app screen by building an explicit Intent for its activity class and calling
 * startActivity on the given Context. Most methods pass no data; goWxQqClearActivity and
 * goImgVideoClearActivity add an int "from", goRubbishActivity an int "size", and goWebActivity
 * the strings "url" and "title". These extras use plain string keys that the target screen must
 * read under the same names. No intent flags are added, and Android requires
 * FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity Context, so callers should pass an
 * Activity.
 */
package com.soldavex.cleartool.utils;

import android.content.Context;
import android.content.Intent;

import com.soldavex.cleartool.MainActivity;
import com.soldavex.cleartool.clear.ImgVideoClearActivity;
import com.soldavex.cleartool.clear.WxQqClearActivity;
import com.soldavex.cleartool.home.BigFileActivity;
import com.soldavex.cleartool.home.OptimizeActivity;
import com.soldavex.cleartool.home.OptimizeSuccessActivity;
import com.soldavex.cleartool.home.RubbishActivity;
import com.soldavex.cleartool.home.SpeedActivity;
import com.soldavex.cleartool.home.SpeedSuccessActivity;
import com.soldavex.cleartool.home.SplashActivity;
import com.soldavex.cleartool.home.WifiActivity;
import com.soldavex.cleartool.setting.AboutUsActivity;
import com.soldavex.cleartool.setting.AuthorizationActivity;
import com.soldavex.cleartool.setting.FeedBackActivity;
import com.soldavex.cleartool.setting.PrivacyActivity;
import com.simple.library.base.activity.WebActivity;

public class IntentManager {

    /**
     * from is forwarded unchanged; its meaning is decided by the receiving screen, not here.
     */
    public static void goWxQqClearActivity(Context context, int from) {
        Intent intent = new Intent(context, WxQqClearActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void goImgVideoClearActivity(Context context, int from) {
        Intent intent = new Intent(context, ImgVideoClearActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void goAboutUsActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    public static void goFeedBackActivity(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public static void goPrivacyActivity(Context context) {
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }

    public static void goAuthorizationActivity(Context context) {
        context.startActivity(new Intent(context, AuthorizationActivity.class));
    }

    public static void goSplashActivity(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    /**
     * The caller is not finished here, so a screen that should leave the back stack after this
     * call has to finish itself.
     */
    public static void goMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void goOptimizeActivity(Context context) {
        context.startActivity(new Intent(context, OptimizeActivity.class));
    }

    public static void goSpeedActivity(Context context) {
        context.startActivity(new Intent(context, SpeedActivity.class));
    }

    public static void goSpeedSuccessActivity(Context context) {
        context.startActivity(new Intent(context, SpeedSuccessActivity.class));
    }

    /**
     * size travels as an int extra, so a larger byte count held in a long must be narrowed by the
     * caller before this call.
     */
    public static void goRubbishActivity(Context context, int size) {
        Intent intent = new Intent(context, RubbishActivity.class);
        intent.putExtra("size", size);
        context.startActivity(intent);
    }

    /**
     * Extras are keyed by name, so the order of the putExtra calls does not matter, but swapping
     * the two String arguments at a call site would still compile.
     */
    public static void goWebActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void goBigFileActivity(Context context) {
        context.startActivity(new Intent(context, BigFileActivity.class));
    }

    public static void goWifiActivity(Context context) {
        context.startActivity(new Intent(context, WifiActivity.class));
    }

    public static void goOptimizeSuccessActivity(Context context) {
        context.startActivity(new Intent(context, OptimizeSuccessActivity.class));
    }
}
