/*
 * Asks the user to accept the terms, with a WebView showing them and buttons for the full terms,
 * the privacy policy, declining and agreeing. Acceptance is stored through MyApp.setTOU, so a
 * later launch skips straight to WelcomeActivity. Agreeing moves on either through an AdsDialog
 * when the full-ad type is "4" or through a full-screen ad request followed by a direct start.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.utils.AdsDialog;
import attractive.call.worldwide.videochat.app.utils.MyApp;

public class TermsandCondition extends AppCompatActivity {

    public ImageView agreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_termsandcondition);
        getSupportActionBar().hide();

        agreeButton = findViewById(R.id.agree);

        MyApp.loadBANNERMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));
        // finish() doesn't return early, so the rest of onCreate still runs on the finishing
        // activity, including the page load and listener setup.
        if (MyApp.getTOU()) {
            startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), WelcomeActivity.class));
            finish();
        }
        WebView tw = findViewById(R.id.web);
        tw.loadUrl("https://terms.example/home");
        tw.setVerticalScrollBarEnabled(true);
        tw.setHorizontalScrollBarEnabled(true);
        tw.setNestedScrollingEnabled(true);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is saved before navigating, so it holds even if the ad path never
                // reaches WelcomeActivity. This screen isn't finished here, so back from
                // WelcomeActivity returns to it.
                MyApp.setTOU(true);
                if (MyApp.GetFullAdsType().equalsIgnoreCase("4")) {
                    new AdsDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, WelcomeActivity.class).show();

                } else {
                    MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), WelcomeActivity.class));

                }
            }
        });
    }

    /**
     * Declining only closes this screen, and nothing is stored, so the terms appear again next
     * time.
     */
    public void declain(View view) {
        finish();

    }

    public void tou(View view) {
        startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), TouActivity.class));

    }

    public void privacy(View view) {
        startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), PrivacyActivity.class));

    }
}
