/*
 * A Runnable that passes a stored map to a help-center web view interface through one of its two
 * static entry points, so the call runs on whatever thread executes it.
 */
package app.help.webview;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

public final class WebViewCallRunnable implements Runnable {
    public final Map map;
    public final HelpCenterWebViewInterface webView;
    public final int kind;

    public WebViewCallRunnable(HelpCenterWebViewInterface webView, Map map, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.map = map;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Map map = this.map;
        HelpCenterWebViewInterface webView = this.webView;
        // Kind 0 selects static b and every other value selects a; both receive the same web view
        // and map.
        switch (kind) {
            case 0:
                HelpCenterWebViewInterface.b(webView, map);
                return;
            default:
                HelpCenterWebViewInterface.a(webView, map);
                return;
        }
    }
}
