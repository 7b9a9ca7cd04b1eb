/*
 * Robolectric test for the privacy dialog's links. It clears consent so SplashActivity shows the
 * dialog, then finds exactly two clickable spans in tv_privacy. It checks that each span covers
 * its bracketed title and that clicking it starts WebActivity with the matching url and title
 * extras.
 */
package com.simple.library.wight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.simple.library.R;
import com.simple.library.base.activity.WebActivity;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.soldavex.cleartool.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void linksSitOnTheTwoTitlesAndOpenWebActivity() {
        // Clearing consent makes SplashActivity show the dialog instead of calling start.
        SP.cancelPrivacy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog was opened from onCreate, so it is the latest dialog shown.
        TextView tv = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy);
        Spanned text = (Spanned) tv.getText();
        // The test expects the agreement span first and the policy span second in the returned
        // array.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] want = {{"《服务协议》", Constants.Url.USER_AGREEMENT, "服务协议"},
                {"《隐私政策》", Constants.Url.USER_PRIVATE, "隐私政策"}};
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(want[i][0], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            // Clicking a span triggers onUser or onPrivacy in SplashActivity, which starts
            // WebActivity.
            spans[i].onClick(tv);
            // getNextStartedActivity consumes the intent, so the next loop pass sees only the
            // second click's intent.
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(want[i][1], web.getStringExtra("url"));
            assertEquals(want[i][2], web.getStringExtra("title"));
        }
    }
}
