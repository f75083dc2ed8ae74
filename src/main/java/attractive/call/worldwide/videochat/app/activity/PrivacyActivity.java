/*
 * Shows a fixed privacy-policy page in a WebView left at its default settings, so JavaScript stays
 * off, and back simply closes the screen.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;

public class PrivacyActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        webView = findViewById(R.id.wvPrivacyPolicy);
        webView.loadUrl("https://apps.example/home");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
