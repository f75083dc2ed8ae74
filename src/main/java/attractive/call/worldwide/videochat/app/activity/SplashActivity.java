/*
 * Starts the app by initializing the StartApp SDK with its splash ad turned off. With a network
 * available it also creates the app-open ad manager and fetches a remote file through
 * RestApi.login3, whose reply callback.SplashCallback handles. Without a network only a toast
 * appears and this screen stays open.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.utils.A_Common;
import attractive.call.worldwide.videochat.app.utils.AppOpenManagerReUse;
import attractive.call.worldwide.videochat.app.utils.Global;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();


        StartAppSDK.init(this, getString(R.string.start_app_aduint), false);
        StartAppAd.disableSplash();

        if (A_Common.isNetworkConnected(this)) {
            // The AppOpenManagerReUse instance isn't kept here; this code only constructs it with
            // the Application.
            new AppOpenManagerReUse(getApplication());
            Global.initRetrofit(this).login3("https://files.example/uc?export=download&id=YOUR_FILE_ID").enqueue(new callback.SplashCallback(this));


        } else {
            Toast.makeText(SplashActivity.this, "Your internet off. plz enable.", Toast.LENGTH_SHORT).show();

        }


    }


}
