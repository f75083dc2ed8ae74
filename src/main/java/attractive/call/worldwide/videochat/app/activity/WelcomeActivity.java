/*
 * Welcome screen that shows ads when it is created and sends the start button either down an
 * ad-gated path to SelectActivity or into a runtime permission request. onCreate builds a fresh
 * AppOpenManager and asks it for an app-open ad, then hands the native and banner slots to MyApp.
 * start chooses its branch from values MyApp returns. signUpUser is a static entry point that
 * posts a signup request and passes the loader on to SignupCallback.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.Api.RestApi;
import attractive.call.worldwide.videochat.app.utils.A_Common;
import attractive.call.worldwide.videochat.app.utils.AdsDialog;
import attractive.call.worldwide.videochat.app.utils.AppOpenManager;
import attractive.call.worldwide.videochat.app.utils.Global;
import attractive.call.worldwide.videochat.app.utils.Loader;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import com.karumi.dexter.Dexter;

import listeners.SignupCallback;
import listeners.WelcomePermissionListener;

public class WelcomeActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    /**
     * Shows a non-cancelable loader, then sends an asynchronous signup request built from the
     * device ANDROID_ID. For an ID "abc", the first argument becomes "abc" plus a fixed
     * mail-domain suffix and the second is "abc". The endpoint is GetSiteName() joined to
     * "api/signup" with no separator added. Closing the loader is left to SignupCallback.
     */
    public static void signUpUser(WelcomeActivity welcomeActivity) {
        Loader loader = new Loader(welcomeActivity, false);
        loader.show();
        RestApi requestAPI = Global.initRetrofit(welcomeActivity);
        requestAPI.checkUser(MyApp.GetSiteName()+"api/signup", Settings.Secure.getString(welcomeActivity.getContentResolver(), "android_id")+"@gmail.com", Settings.Secure.getString(welcomeActivity.getContentResolver(), "android_id")).enqueue(new SignupCallback(loader));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Requires a theme that supplies an action bar, because getSupportActionBar() returns null
        // otherwise.
        getSupportActionBar().hide();

        // A freshly built manager holds no ad, so showAdIfAvailable goes to fetchAd, unless the ad
        // id is empty. The manager then shows the ad itself as soon as the load finishes.
        AppOpenManager appOpenManager = new AppOpenManager((MyApp) getApplicationContext());
        appOpenManager.showAdIfAvailable();

        MyApp.loadNATIVEMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.nativead));
        MyApp.loadBANNERMAIN(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));

    }

    /**
     * This and the rate and share handlers take a View so they can be bound as click handlers.
     */
    public void privacy(View view) {

        startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), PrivacyActivity.class));

    }

    public void rate(View view) {
        A_Common.rateApp(this);
    }

    public void share(View view) {
        A_Common.shareApp(this);

    }

    /**
     * With a non-empty site link and full-ads type "4", SelectActivity is reached only through the
     * AdsDialog exit button. Any other type calls MyApp.loadFULLADS and starts SelectActivity
     * right after that call returns.
     */
    public void start(View view) {
        if (!MyApp.GetSiteLink().equalsIgnoreCase("")){
            if (MyApp.GetFullAdsType().equalsIgnoreCase("4")){

                AdsDialog startAppad = new AdsDialog(((MyApp) getApplicationContext()).getCurrentActivity(),false, SelectActivity.class);
                startAppad.show();

            } else {
                MyApp.loadFULLADS(((MyApp) getApplicationContext()).getCurrentActivity());
                startActivity(new Intent(((MyApp) getApplicationContext()).getCurrentActivity(), SelectActivity.class));

            }


        }else{
            // With an empty site link, this requests storage, camera, audio-settings and
            // microphone permissions, and WelcomePermissionListener decides what happens next.
            Dexter.withContext(this).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO").withListener(new WelcomePermissionListener(this)).check();

        }
    }
}
