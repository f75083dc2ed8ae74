// Stand-in for AdvancedWebView: a WebView that opens a file chooser for uploads.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {
    public WeakReference<Activity> a;
    public a_2 b;
    public int h;
    public ValueCallback<Uri> d;
    public ValueCallback<Uri[]> e;

    public AdvancedWebView(Context c) {
        super(c);
    }

    public AdvancedWebView(Context c, AttributeSet s) {
        super(c, s);
    }

    @Override
    public void setWebChromeClient(WebChromeClient w) {
        // Only onPermissionRequest and the file chooser are handled; the library's wrapper passes
        // every other callback on to the given client.
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest r) {
                w.onPermissionRequest(r);
            }

            @Override
            public boolean onShowFileChooser(WebView v, ValueCallback<Uri[]> c, FileChooserParams p) {
                e = c;
                a.get().startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), null), h);
                return true;
            }
        });
    }

    public interface a_2 {}
}
