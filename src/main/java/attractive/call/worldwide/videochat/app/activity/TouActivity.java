/*
 * Shows the terms page in a WebView with JavaScript on and the page fitted to the screen width and
 * zoomable. Links using http or https load inside the view. Other schemes are handed to an
 * external app, and load errors appear as toasts. Both the toolbar back image and the system back
 * button close the screen.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;

public class TouActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou);
        getSupportActionBar().hide();

        ImageView back_btn = findViewById(R.id.ia_back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // An initial scale of 1 together with overview mode and a wide viewport makes the page
        // start zoomed out to fit the screen width. Built-in zoom stays available with the
        // on-screen controls hidden.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A non-web scheme such as "mailto:" opens through ACTION_VIEW. If no app can
                // handle it, the error is swallowed. Returning true in both cases stops the
                // WebView from trying to load it, while returning false for http and https keeps
                // those loads inside the view.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }

                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(TouActivity.this, description, Toast.LENGTH_SHORT).show();
            }

        });
        webView.loadUrl("https://terms.example/home");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
