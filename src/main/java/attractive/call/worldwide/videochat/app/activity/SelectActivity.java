package attractive.call.worldwide.videochat.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.utils.AdsDialog;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import g.h_2;

public class SelectActivity extends h_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        n().a();
        MyApp.loadNATIVEMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.nativead));
        MyApp.loadBANNERMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void select(View view) {
        if (MyApp.GetFullAdsType().equalsIgnoreCase("4")) {
            new AdsDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, RandomActivity.class).show();

        } else {
            MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
            startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), RandomActivity.class));
        }

    }

    public void direct(View view) {
        if (MyApp.GetFullAdsType().equalsIgnoreCase("4")) {
            new AdsDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, ConnectActivity.class).show();

        } else {
            MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
            startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), ConnectActivity.class));
        }

    }
}
