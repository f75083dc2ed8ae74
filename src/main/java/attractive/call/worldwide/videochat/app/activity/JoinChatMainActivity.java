/*
 * Hosts the chat page in an AdvancedWebView. onCreate builds the address from MyApp's site link,
 * user id and optional query string, then configures the web view and its clients and loads the
 * page. File picks come back through onActivityResult and are handed to the web view's pending
 * callback, matched by the request code set in onCreate. Report, block, next and goToNext all
 * close the screen. onBackPressed needs two presses within two seconds before it navigates, and
 * the pause, resume and destroy hooks forward the activity lifecycle to the web view.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

public class JoinChatMainActivity extends Activity implements AdvancedWebView.a_2 {

    /**
     * onCreate overwrites this starting address with the site link plus user id. It is static, so
     * the value outlives any one instance, and within this class it is only written and logged.
     */
    public static String siteUrl = "https://www.remove.bg/upload";
    public AdvancedWebView webView;
    /**
     * Set by the first back press and cleared by a runnable posted two seconds later; a second
     * press while it is true does the real back navigation.
     */
    public boolean backPressedOnce = false;
    public ProgressBar progressBar;
    public ImageView reportButton;
    public ImageView blockButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view, so the window is kept out of screenshots and
        // non-secure displays from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.join_chat_activity_main);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        reportButton = findViewById(R.id.report);
        blockButton = findViewById(R.id.block);

        TextView headerText = findViewById(R.id.headertext);
        // The report and block handlers do no more than show a toast and finish the activity,
        // which returns the user to the previous screen.
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show a message that the user has been removed/reported
                Toast.makeText(JoinChatMainActivity.this, "User Remove/Report Successfully", Toast.LENGTH_SHORT).show();
                // Finish the activity
                finish();
            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show a message that the user has been blocked
                Toast.makeText(JoinChatMainActivity.this, "User Blocked Successfully", Toast.LENGTH_SHORT).show();
                // Finish the activity
                finish();
            }
        });
        MyApp.loadBANNERMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));
        // The link and user id are joined with no separator. For example, a link ending in "/" and
        // the id "abc" give a URL ending in "/abc".
        siteUrl = MyApp.GetSiteLink() + MyApp.GetUserID();
        Log.d("TAG", "onCreate: " + siteUrl);

        // Web contents debugging is switched on only when masking FLAG_DEBUGGABLE out of the
        // application flags gives a nonzero result, that is, in debuggable builds.
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Ask for the permission unless a rationale should be shown first
            boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            // If the system says a rationale is due, nothing is requested at all, and the page
            // still loads without the permission.
            if (!showRationale) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
        }

        // Register this activity with the web view for file uploads
        webView.a = new WeakReference<>(this);
        webView.b = this;
        // onActivityResult compares requestCode against the value stored in h, so results that
        // arrive with any other code never reach the upload callbacks.
        webView.h = 51426;

        // Several settings are applied twice, once through getSettings() and once through
        // webSettings. Both refer to the same settings object, so the repeats change nothing.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // LOAD_NO_CACHE makes every load come from the network instead of from cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Media on the page may start playing without a tap from the user.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Every override only logs and then defers to the superclass, so the web view loads each
        // URL itself and none is passed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                Log.d("1888", "shouldOverrideUrlLoading: " + request.getUrl());
                Log.d("1888", "shouldOverrideUrlLoading: " + request.getRequestHeaders());
                return super.shouldOverrideUrlLoading(view, request);
            }



            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // The String overload is the form older WebView versions call, so navigation gets
            // logged on every API level.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("1888", "shouldOverrideUrlLoading: " + url);
                Log.d("1888", "shouldOverrideUrlLoading: " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(JoinChatMainActivity.this);
                builder.setTitle("SSL Certificate Invalid");

                DialogInterface.OnClickListener okListener = new SslCancelListener(handler);
                builder.setPositiveButton("continue", okListener);

                DialogInterface.OnClickListener cancelListener = new SslCancelListener(handler);
                builder.setNegativeButton("cancel", cancelListener);

                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Permission requests from the page, such as camera or microphone, go through
        // PermissionGrantingChromeClient, which grants them only for the configured site's origin.
        webView.setWebChromeClient(new PermissionGrantingChromeClient());

        // Load the site

        if (MyApp.GetQueryS().equalsIgnoreCase("")) {
            // An empty query string gives just the link plus user id. Otherwise the query string
            // is appended as it is, so it has to carry its own leading separator such as "?".
            webView.loadUrl(MyApp.GetSiteLink() + MyApp.GetUserID());
        } else {
            webView.loadUrl(MyApp.GetSiteLink() + MyApp.GetUserID() + MyApp.GetQueryS());
        }

    }

    /**
     * Copies the device's ANDROID_ID to the clipboard. Appending "" turns a null result into the
     * text "null".
     */
    public void copyId(View view) {

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + "");
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "copy succss!", Toast.LENGTH_SHORT).show();
    }

    /**
     * finish() doesn't end the method, so the toast still appears while the screen closes.
     */
    public void goToNext(View view) {

        finish();
        Toast.makeText(this, "Again connect", Toast.LENGTH_SHORT).show();
    }

    /**
     * Works like goToNext but first asks the web view to reload.
     */
    public void next(View view) {
        webView.reload();
        finish();
        Toast.makeText(this, "Again connect", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Deliver the file chooser result to the web view's pending upload callback
        if (requestCode == webView.h) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    if (webView.d != null) {
                        webView.d.onReceiveValue(intent.getData());
                        // Each callback is cleared once it has been answered, because a
                        // file-chooser callback takes only one value. Leaving it set would answer
                        // a finished request again on the next pick.
                        webView.d = null;
                    } else if (webView.e != null) {
                        Uri[] dataUris = null;
                        try {
                            // A single pick arrives as the data string and gives a one-element
                            // array. A multi-pick arrives as ClipData, so three items give an
                            // array of three URIs in order. If neither is present, dataUris stays
                            // null, and an exception leaves whatever had been built so far.
                            if (intent.getDataString() != null) {
                                dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                            } else if (intent.getClipData() != null) {
                                int itemCount = intent.getClipData().getItemCount();
                                dataUris = new Uri[itemCount];
                                for (int i = 0; i < itemCount; i++) {
                                    dataUris[i] = intent.getClipData().getItemAt(i).getUri();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        webView.e.onReceiveValue(dataUris);
                        webView.e = null;
                    }
                }
            } else {
                // A cancelled or failed chooser answers the pending callback with null, which
                // tells the page no file was chosen, and then clears it.
                if (webView.d != null) {
                    webView.d.onReceiveValue(null);
                    webView.d = null;
                } else if (webView.e != null) {
                    webView.e.onReceiveValue(null);
                    webView.e = null;
                }
            }
        }
        Log.d("TAG", "onActivityResult: " + requestCode + "-------" + resultCode);
    }


    @Override
    public void onBackPressed() {
        Log.d("TAG", "onBackPressed: ");
        // For example, a press at 0 s shows the toast, and a press at 1.5 s goes back in web
        // history or leaves the screen. A press at 2.5 s only arms the flag again. The flag stays
        // set after the second press, so further presses inside the same window keep navigating.
        if (backPressedOnce) {
            // If back navigation is possible, go back
            boolean isBackHandledByWebView = false;
            if (webView.canGoBack()) {
                webView.goBack();
                isBackHandledByWebView = true;
            }

            if (!isBackHandledByWebView) {
                super.onBackPressed();
            }
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_LONG).show();

            // Reset the flag after 2 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // The web view is paused before the activity, and onResume resumes it after the activity,
        // so the two calls mirror each other.
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detach and destroy the web view
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {
        }
        // Detaching from the parent, then removing children, then destroying keeps the view from
        // being drawn after teardown. Each try swallows failures such as a missing parent, so
        // destroy() is always reached.
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
