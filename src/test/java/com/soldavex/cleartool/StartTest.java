/*
 * Checks the privacy prompt at first launch and the tab switching that follows. The consent flag
 * is read through SP and the next activity from the splash's shadow. Each test first empties the
 * Privacy preference store. Accepting, refusing and an already stored consent each lead to a
 * single outcome: the main screen, a closed app, or the main screen with no dialog.
 */
package com.soldavex.cleartool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.simple.library.utils.SP;
import com.soldavex.cleartool.home.SpeedSuccessActivity;
import com.soldavex.cleartool.home.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void clean() {
        // SPUtils keeps its instances across tests
        SPUtils.getInstance("Privacy").clear();
    }

    /**
     * Takes the next intent the activity started and removes it from the shadow, so a second call
     * returns a later intent or null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksThenOpensMainWithThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.simple.library.R.id.tv_sure).performClick();
        assertTrue(SP.getAgreePrivacy());
        Intent next = next(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets posted fragment work run, so the first tab's views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = main.findViewById(R.id.ll_bottom_bar);
        assertEquals("首页", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(main.findViewById(R.id.pv_home));
        // The view holding tv_authorization does not exist until its tab is opened for the first
        // time.
        assertNull(main.findViewById(R.id.tv_authorization));
        // Child 2 shows the view holding tv_authorization and child 1 the one holding tv_space.
        // Tabs that are left stay in the hierarchy but hidden, since their views are still found
        // with isShown false.
        bar.getChildAt(2).performClick();
        assertTrue(bar.getChildAt(2).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
        assertTrue(main.findViewById(R.id.tv_authorization).isShown());
        assertFalse(main.findViewById(R.id.pv_home).isShown());
        bar.getChildAt(1).performClick();
        assertTrue(main.findViewById(R.id.tv_space).isShown());
        assertFalse(main.findViewById(R.id.tv_authorization).isShown());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        SP.agreePrivacy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent already stored there is no dialog at all, and MainActivity is started at
        // once.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.simple.library.R.id.tv_cancel).performClick();
        assertFalse(SP.getAgreePrivacy());
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void titleBarBackArrowClosesTheScreen() {
        // The screen comes from AdsTest.resultScreen; its title bar holds the back arrow as child
        // 0 and the 返回 label as child 1.
        SpeedSuccessActivity screen = AdsTest.resultScreen(SpeedSuccessActivity.class);
        ViewGroup titleBar = screen.findViewById(com.simple.library.R.id.common_titleBar);
        assertEquals("返回", ((TextView) titleBar.getChildAt(1)).getText().toString());
        ((ImageView) titleBar.getChildAt(0)).performClick();
        assertTrue(screen.isFinishing());
    }
}
