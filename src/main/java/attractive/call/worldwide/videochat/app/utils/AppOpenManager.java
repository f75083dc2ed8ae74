/*
 * Loads and shows app-open ads, tracking the current activity through application lifecycle
 * callbacks so the ad has a host to appear in. showAdIfAvailable is the entry point: it shows a
 * held ad or calls fetchAd. fetchAd's load callback shows the new ad at once, or falls back to
 * MyApp's interstitial when loading fails. isShowingAd is static and shared by every instance,
 * while appOpenAd and currentActivity belong to each instance.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so an ad shown through one instance blocks showing through any other instance until
     * a dismissal callback resets the flag.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApp myApplication;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    private static AppOpenManager appOpenManager;

    /**
     * Each construction registers another lifecycle callback with the application and passes
     * itself to the process lifecycle. WelcomeActivity builds a new instance on every onCreate.
     */
    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Returns at once while an ad is held. An ad shown from onAdLoaded gets no full-screen
     * callback here, so isShowingAd stays false for it and appOpenAd keeps the reference after it
     * closes.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        // The id is read on every fetch, so changes to it in MyApp take effect on the next load.
        String googleid = MyApp.GetOAD();
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
             
            @Override
            public void onAdLoaded(AppOpenAd a) {
                appOpenAd = a;
                appOpenAd.show(currentActivity);
            }
             
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Nothing is stored on failure, so the next showAdIfAvailable starts a new load.
                MyApp.showIntestitialAds(currentActivity);

            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load( this.myApplication, googleid, request, 1, this.loadCallback);
    }
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }




    public void showAdIfAvailable() {
        // An empty id turns off both showing and fetching.
        if (MyApp.GetOAD().equals("")){
            return;
        }else {
            if (!isShowingAd && isAdAvailable()) {
                Log.d(LOG_TAG, "Will show ad.");
                FullScreenContentCallback fullScreenContentCallback=new FullScreenContentCallback() {
                     
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad is dropped and the flag reset before fetchAd runs. Otherwise
                        // isAdAvailable would still be true and fetchAd would return without
                        // loading.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }
                     
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The failed ad is dropped, but isShowingAd is left unchanged and no new
                        // load starts here. The next showAdIfAvailable call fetches.
                        appOpenAd = null;
                    }
                     
                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                fetchAd();
            }
        }

    }

    /**
     * The created, started and resumed callbacks all record their activity, so currentActivity
     * follows whichever activity reached one of those states last.
     */
    @Override 
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override 
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override 
    public void onActivityStopped(Activity activity) {
    }

    @Override 
    public void onActivityPaused(Activity activity) {
    }

    @Override 
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Cleared only when the destroyed activity is the one held, so destroying some other activity
     * leaves currentActivity in place.
     */
    @Override 
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
