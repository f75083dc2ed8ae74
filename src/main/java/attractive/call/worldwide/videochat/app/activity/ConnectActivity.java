/*
 * Shows a screen with native and banner ads, and its gotocall button handler opens
 * JoinChatMainActivity. Each return to this screen through onRestart requests a full-screen ad.
 * All ad calls go through MyApp static helpers and target the activity MyApp reports as current.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.utils.MyApp;

public class ConnectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        getSupportActionBar().hide();
        // Both ad loads come after setContentView because they look up their containers by id in
        // this layout.
        MyApp.loadNATIVEMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.nativead));
        MyApp.loadBANNERMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
    }

    public void gotocall(View view) {
        startActivity(new Intent(ConnectActivity.this, JoinChatMainActivity.class));

    }
}
