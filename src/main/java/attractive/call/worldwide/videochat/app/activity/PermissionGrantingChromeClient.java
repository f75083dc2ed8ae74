/*
 * Answers permission requests from web pages. Every requested resource is granted when the
 * requesting origin matches MyApp's site link, and the request is denied otherwise. Scheme and
 * host must match ignoring case, and the ports must agree once defaults are filled in.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import attractive.call.worldwide.videochat.app.utils.MyApp;

public final class PermissionGrantingChromeClient extends WebChromeClient {
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (isSiteOrigin(request.getOrigin())) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    private static boolean isSiteOrigin(Uri origin) {
        String siteLink = MyApp.GetSiteLink();
        // A null origin or an unset site link always leads to a denial.
        if (origin == null || siteLink == null) {
            return false;
        }
        Uri site = Uri.parse(siteLink);
        String scheme = site.getScheme();
        String host = site.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(origin.getScheme())
                && host.equalsIgnoreCase(origin.getHost())
                && effectivePort(site) == effectivePort(origin);
    }

    private static int effectivePort(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme)) {
            return 443;
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return 80;
        }
        return -1;
    }
}
