/*
 * Shows a web page in a titled screen: the url extra is loaded through AgentWeb into fl_web, an
 * optional content extra then loads an HTML string, and the title extra becomes the bar title.
 */
package com.simple.library.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.simple.library.R;

public class WebActivity extends BaseTitleActivity {
    @Override
    public int layoutID() {
        return R.layout.activity_web;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        commonTitleBar.setLeftString("返回");
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // A missing url becomes an empty string, so go never receives null.
            url = "";
        }
        AgentWeb agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.fl_web), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.color_default))
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Only http: and https: links stay in the WebView (return false); any
                        // other scheme, such as mailto:, is offered to other apps through
                        // ACTION_VIEW and the WebView does not load it.
                        if (!url.startsWith("http:") && !url.startsWith("https:")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                // A failed launch, such as no app handling the scheme, is printed
                                // and ignored.
                                e.printStackTrace();
                            }
                            return true;
                        }
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        String content = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Runs after go(url), so a non-empty content replaces the url page with this HTML.
        agentWeb.getUrlLoader().loadData(content, "text/html", "utf-8");
    }

    @Override
    public String title() {
        // May return null when the extra is absent; setTitle then leaves the bar unchanged.
        return getIntent().getStringExtra("title");
    }

    @Override
    public void requestData() {

    }
}
