/*
 * Robolectric tests for WebActivity. open starts the activity with url and content extras and
 * returns the WebView placed as the first child of fl_web. The tests check that without content
 * the url is loaded, while given content is loaded as HTML data. They also check that the policy
 * link stays inside the WebView and a tel link is handed to the system as ACTION_VIEW.
 */
package com.simple.library.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.simple.library.R;
import com.simple.library.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Kept from the last open call so tests can inspect the intents that activity started.
     */
    private WebActivity activity;

    private WebView open(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", Constants.Url.USER_AGREEMENT).putExtra("content", content);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // This relies on the WebView being child 0 of fl_web.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.fl_web)).getChildAt(0);
    }

    @Test
    public void loadsTheUrlOrTheGivenHtml() {
        // Each open call builds a fresh activity, so the two assertions do not share state.
        assertEquals(Constants.Url.USER_AGREEMENT, shadowOf(open(null)).getLastLoadedUrl());
        assertEquals("<p>协议</p>", shadowOf(open("<p>协议</p>")).getLastLoadData().data);
    }

    @Test
    public void linksThatAreNotHttpGoToTheSystem() {
        WebView web = open(null);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Returning false lets the WebView load the page itself, which is why no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(web, Constants.Url.USER_PRIVATE));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Returning true means the WebView does not load the link and an intent is started
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:" + Constants.Code.PHONE));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("tel:" + Constants.Code.PHONE, out.getDataString());
    }
}
