/*
 * Exercises the home screen and the screens it opens: junk scan and cleaning, the memory-based
 * score, speed-up, three-step optimize and the result screens. Junk files and memory are faked
 * through Kit and the ActivityManager shadow. Results are read from view texts and from the
 * default SPUtils store under the keys rubbish and memory. until polls because results arrive only
 * after real time passes. created stops after onCreate, so the stop-button tests act on screens
 * that were never started or resumed.
 */
package com.soldavex.cleartool.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.soldavex.cleartool.MainActivity;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.*;
import com.soldavex.cleartool.clear.*;
import com.soldavex.cleartool.setting.AuthorizationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Counts the ShowAdEvent posts seen while this test object is registered with EventBus.
     */
    private int ads;

    @Subscribe
    public void onAd(ShowAdEvent event) {
        ads++;
    }

    /**
     * Clearing the default store lets getInt(key, -1) tell a missing value from a stored 0.
     */
    @Before
    public void setUp() {
        sp().clear();
    }

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Each round runs the due main-looper tasks, then sleeps 20 ms of real time for other threads.
     */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 150 rounds, about three seconds, then fails unless done holds.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) settle(1);
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Expects exactly opens to be started, or nothing when opens is null, after 50 ms of looper
     * time. next only peeks, so the intent is still there to be taken and returned here, null when
     * nothing started.
     */
    private static Intent click(Activity activity, int id, Class<?> opens) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(opens == null ? null : opens.getName(), next(activity));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * totalMem is 1000, so avail reads as per mille free; for example 600 means 40 percent used.
     */
    private static ActivityManager memory(long avail) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 1000;
        info.availMem = avail;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setMemoryInfo(info);
        return manager;
    }

    private static <T extends Activity> T created(Class<T> screen) {
        return Robolectric.buildActivity(screen).create().get();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void junkShowsOnHomeAndRubbishCleansIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The apk, the .log and .tmp files and the files in both cache directories total 3 MiB and
        // 19 bytes, shown as 4MB. The 5 MiB keep.txt is never counted.
        File[] junk = {Kit.file("a/b.apk", (1 << 20) + 1), Kit.file("c.log", 9), Kit.file("d/e.tmp", 9),
                Kit.file(app.getCacheDir() + "/f", 1 << 20), Kit.file(app.getExternalCacheDir() + "/g.log", 1 << 20)};
        File keep = Kit.file("keep.txt", 5 << 20);

        // A screen that was only created and then stopped finishes and never moves past its
        // scanning text.
        RubbishActivity stopped = created(RubbishActivity.class);
        click(stopped, R.id.tv_stop, null);
        assertTrue(stopped.isFinishing());
        settle(10);
        assertEquals("正在扫描...", text(stopped, R.id.tv_scan));

        MainActivity main = main();
        until(() -> text(main, R.id.tv_rubbish).equals("4MB"));
        assertEquals(4, sp().getInt("rubbish"));
        Intent intent = click(main, R.id.ll_rubbish, RubbishActivity.class);
        // The home total reaches the rubbish screen as the size extra.
        assertEquals(4, intent.getIntExtra("size", 0));

        // This file is added after the intent was taken, so only the rubbish screen's own scan can
        // see it.
        Kit.file("f.apk", 1 << 20);
        // Right after onCreate the screen shows the passed size and hides iv_ypwj. The remaining
        // lifecycle steps then lead to the rescan that reaches 5MB.
        ActivityController<RubbishActivity> controller = Robolectric.buildActivity(RubbishActivity.class, intent).create();
        RubbishActivity rubbish = controller.get();
        assertEquals("4MB", text(rubbish, R.id.tv_rubbish));
        assertEquals(View.GONE, rubbish.findViewById(R.id.iv_ypwj).getVisibility());
        controller.start().postCreate(null).resume().visible();
        until(() -> text(rubbish, R.id.tv_scan).equals("扫描完成"));
        assertEquals("5MB", text(rubbish, R.id.tv_rubbish));
        assertEquals("一键清理", text(rubbish, R.id.tv_stop));
        assertEquals(View.VISIBLE, rubbish.findViewById(R.id.iv_ypwj).getVisibility());

        // The same button now cleans: it deletes every junk file, zeroes rubbish, shows a toast
        // and finishes, and the home screen follows with 0MB.
        click(rubbish, R.id.tv_stop, null);
        until(rubbish::isFinishing);
        for (File f : junk) assertFalse(f.exists());
        assertTrue(keep.exists());
        assertEquals(0, sp().getInt("rubbish", -1));
        assertEquals("清理成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        until(() -> text(main, R.id.tv_rubbish).equals("0MB"));
    }

    @Test
    public void leavingBeforeTheScanReturns() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        controller.get().findViewById(R.id.ll_rubbish).performClick();
        // Leaving at once passes size 0, because no scan result exists yet.
        assertEquals(0, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("size", -1));
        controller.pause().stop().destroy();
        // The scan still stores its result after the home screen has been destroyed.
        until(() -> sp().getInt("rubbish", -1) == 0);
    }

    @Test
    public void scoreHighLowBoundary() throws Exception {
        // 600 of 1000 free is 40 percent used; this scores 80 and shows the high panel.
        memory(600);
        MainActivity main = main();
        until(() -> text(main, R.id.tv_score_high).equals("80"));
        assertEquals("40%", text(main, R.id.tv_memory));
        assertEquals(40, sp().getInt("memory"));
        assertEquals(View.GONE, main.findViewById(R.id.fl_low).getVisibility());
        assertEquals("手机状态良好", text(main, R.id.tv_status));

        // 580 free, 42 percent used, drops the score to 79 and switches to the low panel, so the
        // boundary lies between 79 and 80.
        memory(580);
        EventBus.getDefault().post(new RefreshScoreEvent());
        until(() -> text(main, R.id.tv_score_low).equals("79"));
        assertEquals(View.GONE, main.findViewById(R.id.fl_high).getVisibility());
        assertEquals("建议立即优化", text(main, R.id.tv_status));

        // With all memory free and 600 MiB of junk, RefreshRubbishEvent causes a rescan and the
        // score lands on 80 again.
        memory(1000);
        Kit.file("big.apk", 600L << 20);
        EventBus.getDefault().post(new RefreshRubbishEvent());
        until(() -> main.findViewById(R.id.fl_high).getVisibility() == View.VISIBLE);
        assertEquals("600MB", text(main, R.id.tv_rubbish));
        assertEquals("80", text(main, R.id.tv_score_high));
    }

    @Test
    public void nineClicksOpenScreens() {
        MainActivity main = main();
        int[] ids = {R.id.tv_high, R.id.ll_rubbish, R.id.ll_speed, R.id.ll_big, R.id.ll_wifi, R.id.ll_Wx, R.id.ll_qq, R.id.ll_img, R.id.ll_video};
        Class<?>[] screens = {OptimizeActivity.class, RubbishActivity.class, SpeedActivity.class, BigFileActivity.class, WifiActivity.class,
                WxQqClearActivity.class, WxQqClearActivity.class, ImgVideoClearActivity.class, ImgVideoClearActivity.class};
        // 1 opens the WeChat or image variant and 2 the QQ or video one; 0 is the getIntExtra
        // default for screens without it.
        int[] from = {0, 0, 0, 0, 0, 1, 2, 1, 2};
        EventBus.getDefault().register(this);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(from[i], click(main, ids[i], screens[i]).getIntExtra("from", 0));
        }
        EventBus.getDefault().unregister(this);
        // Across all nine clicks exactly one ShowAdEvent is posted, and one of the clicks records
        // a wifi_speed time in the Privacy store.
        assertEquals(1, ads);
        assertTrue(SPUtils.getInstance("Privacy").getLong("wifi_speed", 0) > 0);
    }

    @Test
    public void speedKillsMeasuresAndRefreshesHome() throws Exception {
        SpeedActivity stopped = created(SpeedActivity.class);
        click(stopped, R.id.tv_stop, null);
        assertTrue(stopped.isFinishing());
        settle(10);
        assertNull(next(stopped));

        PackageInfo other = new PackageInfo();
        other.packageName = "com.other";
        // An installed package other than the app gives the speed-up something to kill.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        memory(400);
        MainActivity main = main();
        assertEquals("60%", text(main, R.id.tv_memory));

        // 700 free is 30 percent used. The speed screen shows it at once and stores it after the
        // run, and the home screen updates without being recreated.
        ActivityManager manager = memory(700);
        SpeedActivity speed = created(SpeedActivity.class);
        assertEquals("30%", text(speed, R.id.tv_speed));
        assertEquals("正在加速", text(speed, R.id.tv_speeding));
        assertTrue(speed.findViewById(R.id.iv_speed).getAnimation() instanceof RotateAnimation);
        until(speed::isFinishing);
        // The ActivityManager shadow remembers the last package passed to killBackgroundProcesses.
        assertEquals("com.other", shadowOf(manager).getBackgroundPackage());
        assertEquals(30, sp().getInt("memory"));
        assertEquals(SpeedSuccessActivity.class.getName(), next(speed));
        assertEquals("30%", text(main, R.id.tv_memory));
    }

    @Test
    public void optimizeThreeSteps() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File junk = Kit.file("a.tmp", 3 << 20);
        // 500 free starts at 50 percent used; with 800 free the run stores 20.
        memory(500);
        MainActivity main = main();
        until(() -> text(main, R.id.tv_rubbish).equals("3MB"));

        memory(800);
        OptimizeActivity optimize = Robolectric.buildActivity(OptimizeActivity.class).setup().get();
        until(optimize::isFinishing);
        // All three steps complete, the junk file is deleted and both stored values are refreshed
        // before the success screen opens.
        for (int id : new int[]{R.id.tv_xtyh, R.id.tv_sjjs, R.id.tv_aqfh}) assertEquals("已完成", text(optimize, id));
        assertEquals("100%", text(optimize, R.id.tv_optimize));
        assertFalse(junk.exists());
        assertEquals(0, sp().getInt("rubbish", -1));
        assertEquals(20, sp().getInt("memory"));
        assertEquals(OptimizeSuccessActivity.class.getName(), next(optimize));
        until(() -> text(main, R.id.tv_rubbish).equals("0MB"));
        assertEquals("20%", text(main, R.id.tv_memory));
    }

    @Test
    public void optimizeStopRowsAndMissingPermission() throws Exception {
        // Stopping finishes the screen, but its rows still open their screens, and click takes
        // each resulting intent.
        OptimizeActivity stopped = created(OptimizeActivity.class);
        assertEquals("系统优化", text(stopped, R.id.tv_status));
        click(stopped, R.id.tv_stop, null);
        assertTrue(stopped.isFinishing());
        assertEquals(0, click(stopped, R.id.rl_yhwc, RubbishActivity.class).getIntExtra("size", -1));
        click(stopped, R.id.rl_sjjs, SpeedActivity.class);
        click(stopped, R.id.rl_aqfh, AuthorizationActivity.class);
        settle(10);
        // No step ran, so nothing opens later and the first row stays pending.
        assertNull(next(stopped));
        assertEquals("待优化", text(stopped, R.id.tv_xtyh));

        // This test grants no storage permission; the full run still finishes, but tv_aqfh is left
        // at 待优化.
        OptimizeActivity optimize = Robolectric.buildActivity(OptimizeActivity.class).setup().get();
        until(optimize::isFinishing);
        assertEquals("待优化", text(optimize, R.id.tv_aqfh));
    }

    @Test
    public void resultScreensWifiWindowAndButtons() {
        // Pausing the Choreographer keeps frame callbacks from running while the result screens
        // are built.
        ShadowChoreographer.setPaused(true);
        // A wifi_speed time 290 seconds old reads as 当前网速正常 and one 310 seconds old as 当前网速较慢, so
        // the cut-off lies between the two.
        SPUtils.getInstance("Privacy").put("wifi_speed", System.currentTimeMillis() - 290_000);
        result(SpeedSuccessActivity.class, "当前网速正常", SpeedActivity.class);
        SPUtils.getInstance("Privacy").put("wifi_speed", System.currentTimeMillis() - 310_000);
        result(OptimizeSuccessActivity.class, "当前网速较慢", SpeedActivity.class);
        sp().put("memory", 37);
        sp().put("rubbish", 12);
        // WifiActivity shows the stored memory as 37%已占用 and passes the stored rubbish, 12, as the
        // size extra.
        assertEquals(12, result(WifiActivity.class, "37%已占用", RubbishActivity.class).getIntExtra("size", 0));
    }

    /**
     * Builds the screen fully and checks its tv_memory text. It then clicks tv_speed, expecting
     * opens to start and the screen to finish.
     */
    private static Intent result(Class<? extends Activity> screen, String memory, Class<?> opens) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(memory, text(activity, R.id.tv_memory));
        Intent next = click(activity, R.id.tv_speed, opens);
        assertTrue(activity.isFinishing());
        return next;
    }
}
