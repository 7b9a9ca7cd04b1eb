// Stand-in for the AgentWeb library (not served): loads a url or inline data into the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);
}
