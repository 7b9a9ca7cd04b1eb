/*
 * Runs a cold start with native graphics, so drawn views hold real pixels, and stores a picture of
 * each screen. Device state is faked before any activity exists. The launcher activity is then
 * found through the package manager, idle lets queued and background work land between steps, and
 * save renders each window's decor view. The main screen can only be built after the dialog is
 * accepted, because it comes from the splash's next started intent.
 */
package com.soldavex.cleartool;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as a user would: the launcher activity, 同意 in the privacy
 * dialog, then each tab, saving a PNG of every screen under target/screens.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows storage when the clear tab asks
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device: 4 GB of RAM with 1.5 GB free, 32 GB free storage
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 3L << 29;
        shadowOf((ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The StatFs shadow counts 4096-byte blocks, so 8,000,000 total, free and available blocks
        // give a fully free partition of about 32.8 billion bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8_000_000, 8_000_000, 8_000_000);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher entry comes from the manifest, not from a named class; get(0) throws if
        // nothing matches.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        save(dialog.getWindow().getDecorView(), "1-privacy-dialog");
        // Without this accept click the splash starts nothing, and getNextStartedActivity below
        // returns null.
        dialog.findViewById(com.simple.library.R.id.tv_sure).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric does not launch started intents by itself, so the main screen is built from
        // this one by hand.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ViewGroup bar = main.findViewById(R.id.ll_bottom_bar);
        String[] names = {"2-tab-home", "3-tab-clear", "4-tab-setting"};
        for (int i = 0; i < names.length; i++) {
            bar.getChildAt(i).performClick();
            idle();
            save(main.getWindow().getDecorView(), names[i]);
        }
    }

    /**
     * 25 rounds of idling with 40 ms of real sleep, about one second in all, give work on other
     * threads time to post its results to the main looper.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    private static void save(View view, String name) throws Exception {
        // Zero width means the view was never laid out, so it is measured and laid out by hand
        // before drawing.
        if (view.getWidth() == 0) {
            // AT_MOST lets the view take its own size, capped at 1080 by 1920 pixels.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A view that still measures zero in either direction makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
