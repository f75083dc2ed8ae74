/*
 * Shows a choice screen with native and banner ads. Its select handler leads to RandomActivity and
 * its direct handler to ConnectActivity. Both use the same rule: full-ad type "4" shows an
 * AdsDialog that owns the move to the target, and any other type requests a full-screen ad and
 * starts the target immediately.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.utils.AdsDialog;
import attractive.call.worldwide.videochat.app.utils.MyApp;

public class SelectActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        getSupportActionBar().hide();
        MyApp.loadNATIVEMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.nativead));
        MyApp.loadBANNERMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The third AdsDialog argument is the class to open. Passing the wrong class here changes
     * where the user lands.
     */
    public void select(View view) {
        if (MyApp.GetFullAdsType().equalsIgnoreCase("4")) {
            new AdsDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, RandomActivity.class).show();

        } else {
            MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
            startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), RandomActivity.class));
        }

    }

    /**
     * Identical to select except for the target, so any change to the ad rule has to be made in
     * both.
     */
    public void direct(View view) {
        if (MyApp.GetFullAdsType().equalsIgnoreCase("4")) {
            new AdsDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, ConnectActivity.class).show();

        } else {
            MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
            startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), ConnectActivity.class));
        }

    }
}
