/*
 * Robolectric tests drive the settings screens through their real layouts and check what each tap
 * leads to. Each test builds an activity with start, taps views with click, and then checks the
 * Intent recorded by the shadow, the text on screen, a toast or dialog, or whether the activity is
 * finishing. Consent is read and written through SP, which is shared, so the withdraw tests first
 * call SP.agreePrivacy to begin from a known state. getNextStartedActivity removes the intent it
 * returns, so each recorded intent is read right after the click that caused it.
 */
package com.soldavex.cleartool.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.simple.library.wight.PrivacyDialog;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity has
     * its views inflated and ready to be clicked.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    // ButterKnife's click guard is static and re-armed by a main-looper post: idle after each click.
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingRowsOpenTheFourScreens() {
        // A bare AppCompatActivity hosts SettingFragment; commitNow makes the fragment's views
        // exist before findViewById runs, and the fragment's launches are recorded on the host's
        // shadow.
        AppCompatActivity host = start(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingFragment()).commitNow();
        // rows[i] must open screens[i], since both arrays are walked by one index; a new row needs
        // its screen at the same position.
        int[] rows = {R.id.tv_about, R.id.tv_feedback, R.id.tv_privacy_setting, R.id.tv_authorization};
        Class<?>[] screens = {AboutUsActivity.class, FeedBackActivity.class, PrivacyActivity.class, AuthorizationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(host, rows[i]);
            // Each intent is removed as it is read, so every pass sees only the launch caused by
            // its own click.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutUsShowsVersion() {
        // The whole label is compared, so changing either the version name or its prefix text
        // fails this test.
        assertEquals("版本 1.0", text(start(AboutUsActivity.class), R.id.tv_version));
    }

    @Test
    public void feedBackOpensSmsWithTheText() {
        FeedBackActivity a = start(FeedBackActivity.class);
        ((EditText) a.findViewById(R.id.et_feedback)).setText(" 很好用 ");
        click(a, R.id.tv_submit);
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + Constants.Code.PHONE, sms.getDataString());
        // The typed text has a space on each side and sms_body must come without them, so submit
        // has to trim before sending.
        assertEquals("很好用", sms.getStringExtra("sms_body"));
        // After handing the text to the SMS app the screen must finish itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void blankFeedBackIsRefusedWithToast() {
        FeedBackActivity a = start(FeedBackActivity.class);
        ((EditText) a.findViewById(R.id.et_feedback)).setText("  ");
        // Spaces alone count as blank, the same trim the previous test relies on.
        click(a, R.id.tv_submit);
        // The message TextView is read from the view of the last toast that ShadowToast recorded.
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入反馈内容", msg.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void privacyRowsOpenAgreementAndPolicy() {
        PrivacyActivity a = start(PrivacyActivity.class);
        click(a, R.id.tv_user_agreement);
        // Each intent is taken right after its own click, so the two cannot be confused whatever
        // order the shadow keeps them in.
        Intent user = shadowOf(a).getNextStartedActivity();
        click(a, R.id.tv_privacy_policy);
        Intent policy = shadowOf(a).getNextStartedActivity();
        assertEquals(Constants.Url.USER_AGREEMENT, user.getStringExtra("url"));
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(Constants.Url.USER_PRIVATE, policy.getStringExtra("url"));
        assertEquals("隐私政策", policy.getStringExtra("title"));
    }

    @Test
    public void withdrawClosesScreensAndNextStartAsksAgain() {
        // Consent is set first so that withdrawing has something to clear and the splash check
        // below starts from a withdrawn state.
        SP.agreePrivacy();
        // A second open screen shows that withdrawing finishes other activities as well, not only
        // PrivacyActivity.
        AboutUsActivity other = start(AboutUsActivity.class);
        PrivacyActivity a = start(PrivacyActivity.class);
        click(a, R.id.tv_withdraw);
        // Nothing is idled after this click, so the cleared consent and both finishing screens
        // asserted below must happen inside the click itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(SP.getAgreePrivacy());
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());
        // A fresh SplashActivity must show PrivacyDialog again and start no other activity while
        // it waits for an answer.
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cancelKeepsConsent() {
        SP.agreePrivacy();
        PrivacyActivity a = start(PrivacyActivity.class);
        click(a, R.id.tv_withdraw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog while leaving consent in SP and the screen open.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SP.getAgreePrivacy());
        assertFalse(a.isFinishing());
    }

    @Test
    public void authorizationShowsAndAsksForStorage() {
        AuthorizationActivity a = start(AuthorizationActivity.class);
        assertEquals("去开启", text(a, R.id.tv_storage));
        // With both storage permissions granted on the shadow application, clicking the row must
        // switch its label from the prompt to the enabled text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.rl_storage);
        assertEquals("已开启", text(a, R.id.tv_storage));
    }
}
