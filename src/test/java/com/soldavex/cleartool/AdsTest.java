/*
 * Robolectric tests for ad gating. With the all-ad flag saved as 1, MainActivity loads a reward
 * video and loads a fresh one after a ShowAdEvent. In that case every ad container (two tabs and
 * three result screens) also holds one ad as wide as the screen, and the splash shows its ad and
 * opens MainActivity after three seconds. Without the flag saved, nothing loads ads and the splash
 * goes straight to MainActivity.
 */
package com.soldavex.cleartool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.simple.library.utils.SP;
import com.soldavex.cleartool.bean.ShowAdEvent;
import com.soldavex.cleartool.home.OptimizeSuccessActivity;
import com.soldavex.cleartool.home.SpeedSuccessActivity;
import com.soldavex.cleartool.home.SplashActivity;
import com.soldavex.cleartool.home.WifiActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void clean() {
        // SPUtils keeps its instances across tests
        SPUtils.getInstance("Privacy").clear();
        // Consent is given again after the clear so that SplashActivity skips the dialog in every
        // test.
        SP.agreePrivacy();
    }

    /** Result screens pulse a button forever: with frames paused and no window, idling ends. */
    static <T extends Activity> T resultScreen(Class<T> screen) {
        // Pausing frames stops the endless pulse animation from keeping the main looper busy.
        ShadowChoreographer.setPaused(true);
        // Calling resume without visible() means no window is attached, so looper idling can
        // finish.
        return Robolectric.buildActivity(screen).create().start().resume().get();
    }

    private static Object loadedRewardAd(MainActivity main) {
        // This reads the private mAdLoadListener field and then its mAd field.
        // flagOffMakesNoAdCall reads only the listener and expects it to be null.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mAdLoadListener"), "mAd");
    }

    @Test
    public void rewardVideoPlaysOnShowAdEventAndReloadsAfterClose() {
        SP.saveAllAdd(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs the queued ad-load callbacks so that mAd is set.
        shadowOf(Looper.getMainLooper()).idle();
        Object first = loadedRewardAd(controller.get());
        assertNotNull(first);
        EventBus.getDefault().post(new ShowAdEvent());
        shadowOf(Looper.getMainLooper()).idle();
        Object fresh = loadedRewardAd(controller.get());
        assertNotNull(fresh);
        // A different object shows that the ad played on the event and a new one was loaded after
        // it closed.
        assertNotSame(first, fresh);
        controller.destroy();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void containerShowsOneRenderedAdAsWideAsTheScreen() {
        SP.saveAllAdd(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.ll_bottom_bar)).getChildAt(1).performClick();
        List<View> roots = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) roots.add(tab.getView());
        for (Class<? extends Activity> screen : Arrays.asList(WifiActivity.class, SpeedSuccessActivity.class, OptimizeSuccessActivity.class))
            roots.add(resultScreen(screen).getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        // The five roots are two tab views plus the three result screens.
        assertEquals(5, roots.size());
        for (View root : roots) {
            FrameLayout ad = root.findViewById(R.id.fl_ad);
            assertEquals(1, ad.getChildCount());
            // The xhdpi qualifier fixes the display metrics, and every ad's layout width must
            // equal the screen width in pixels.
            assertEquals(root.getResources().getDisplayMetrics().widthPixels, ad.getChildAt(0).getLayoutParams().width);
        }
    }

    @Test
    public void splashShowsItsAdThenOpensMain() {
        SP.saveAllAdd(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FrameLayout) splash.findViewById(R.id.splash_container_half_size)).getChildCount());
        // Nothing has been started while the ad is still on screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the clock three seconds fires the ad's timed callback, which goes through
        // goToMainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flagOffMakesNoAdCall() {
        // No saveAllAdd call is made here, so the flag stays off after the clean step.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WifiActivity wifi = resultScreen(WifiActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new ShowAdEvent());
        // A null listener shows that MainActivity never started a reward-ad load.
        assertNull(ReflectionHelpers.getField(controller.get(), "mAdLoadListener"));
        assertEquals(0, ((FrameLayout) wifi.findViewById(R.id.fl_ad)).getChildCount());
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container_half_size)).getChildCount());
        // With the flag off, start calls goToMainActivity directly, without advancing the clock.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }
}
