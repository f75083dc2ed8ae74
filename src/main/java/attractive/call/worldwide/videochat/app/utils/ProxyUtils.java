/*
 * Sets or clears the http and https proxy system properties, then sends the proxy-change broadcast
 * through the application context so the web view picks the change up; the web view serves only to
 * reach that context.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.content.Intent;
import android.net.Proxy;
import android.webkit.WebView;

/**
 * Points the web view's process at an HTTP proxy through the system proxy properties, and tells
 * the web view of the change with the framework's proxy-change broadcast.
 */
public class ProxyUtils {

    public static void clearProxy(WebView webView) {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        webView.getContext().getApplicationContext().sendBroadcast(new Intent(Proxy.PROXY_CHANGE_ACTION));
    }

    /** Answers whether the proxy was set: the port must be a number. */
    public static boolean setProxy(WebView webView, String host, String port) {
        try {
            // Parsed only to check it: "3128" passes, while "" or "abc" returns false before any
            // property is touched; the original string is what gets stored.
            Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return false;
        }
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", host);
            System.setProperty(scheme + ".proxyPort", port);
        }
        webView.getContext().getApplicationContext().sendBroadcast(new Intent(Proxy.PROXY_CHANGE_ACTION));
        return true;
    }
}
