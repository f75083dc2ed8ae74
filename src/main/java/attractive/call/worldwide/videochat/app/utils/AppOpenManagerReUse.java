/*
 * Preloads an app-open ad and shows it each time the whole process comes to the foreground.
 * Process ON_START reaches onStart through the lifecycle adapter, and onStart calls
 * showAdIfAvailable. With no ad held, that call only starts fetchAd, whose callback stores the ad
 * without showing it, so the first loaded ad appears on a later start. Activity callbacks keep
 * currentActivity up to date for show(), and isShowingAd and appOpenAd are public for other code
 * to read.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManagerReUse implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    private static final String LOG_TAG = "AppOpenManager";
    /**
     * This static flag is separate from AppOpenManager's field of the same name.
     */
    public static boolean isShowingAd = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    public AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Read once in the constructor, so later changes to the id in MyApp are not seen by this
     * instance.
     */
    private String google = "";

    public AppOpenManagerReUse(Application myApplication) {
        this.myApplication = myApplication;
        google= MyApp.GetOAD();

        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Does nothing while an ad is held. A successful load is only stored here, never shown.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Nothing is stored on failure, so the next ON_START calls fetchAd again.
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd a) {

                appOpenAd = a;
                super.onAdLoaded(a);
            }
        };
        AdRequest request = getAdRequest();

        // A null id is passed as an empty string.
        AppOpenAd.load( this.myApplication, google==null?"":google, request, 1, this.loadCallback);

    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // Trace: the first start finds no ad and fetches, and the loaded ad is stored. When the
        // app returns from the background, ON_START shows that ad. On dismissal the ad is cleared
        // and a new fetch begins.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad must be cleared and the flag reset before fetchAd, otherwise
                    // isAdAvailable is still true and no new load starts.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /**
     * Called through the adapter when the process moves to started, which happens when an activity
     * starts after all of them had stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AppOpenManagerReUse.this.showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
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

    
    @Override
    public void onActivityDestroyed(Activity activity) {
        // onActivityCreated leaves this alone, so it is first set at onActivityStarted.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
