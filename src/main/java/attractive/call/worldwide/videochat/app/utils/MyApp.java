/*
 * Holds process-wide state behind static methods: the one instance saved in onCreate, an in-memory
 * map of string settings filled by the network callbacks and read through the Get methods, a
 * persisted TOU flag, and the activity in front, tracked by the lifecycle callbacks it registers
 * on itself. Every static method goes through the saved instance, so none may run before onCreate.
 * Each StartApp ad helper builds a fresh ad per call and acts only from that ad's listener.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: keeps the settings of the remote config and of the sign-up answer, the TOU
 * flag across launches and the activity in front, and loads the ads.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set once in onCreate; every static setter and getter dereferences it.
     */
    private static MyApp app;
    /**
     * Lives only in memory, so it is empty at each process start until the config and sign-up
     * answers fill it again; nothing here removes a key.
     */
    private final Map<String, String> settings = new HashMap<>();
    /**
     * Last activity created, started or resumed; it can be null before the first activity and
     * after that activity is destroyed.
     */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Keeps one setting; a missing value is kept as "". */
    public static void setSetting(String key, String value) {
        app.settings.put(key, value == null ? "" : value);
    }

    /**
     * A key never set reads as "" just like one set to null, so callers test isEmpty() and never
     * need a null check.
     */
    private static String getSetting(String key) {
        String value = app.settings.get(key);
        return value == null ? "" : value;
    }

    public static String GetSiteLink() {
        return getSetting("site_link");
    }

    public static String GetUserID() {
        return getSetting("user_id");
    }

    public static String GetQueryS() {
        return getSetting("query");
    }

    public static String GetFullAdsType() {
        return getSetting("full_ads_type");
    }

    public static String GetOAD() {
        return getSetting("oad");
    }

    public static String GetPROXY_HOST() {
        return getSetting("proxy_host");
    }

    public static String GetPORT() {
        return getSetting("port");
    }

    public static String GetQUERKA() {
        return getSetting("querka");
    }

    public static String GetSiteName() {
        return getSetting("site_name");
    }

    /**
     * Opens the private "app" preferences file on each call; the TOU flag is the only value this
     * code keeps there.
     */
    private static SharedPreferences preferences() {
        return app.getSharedPreferences("app", MODE_PRIVATE);
    }

    public static boolean getTOU() {
        // Defaults to false, so a fresh install reads as not yet accepted.
        return preferences().getBoolean("tou", false);
    }

    public static void setTOU(boolean accepted) {
        preferences().edit().putBoolean("tou", accepted).apply();
    }

    /** Loads a full-screen ad and shows it once it has loaded. */
    public static void loadFULLADS(Activity activity) {
        // A new StartAppAd per call; the listener captures this instance, so showAd acts on the
        // very ad that loaded.
        StartAppAd fullAd = new StartAppAd(activity);
        fullAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                fullAd.showAd();
            }

            // A failed load does nothing: no ad is shown and no retry is made.
            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }

    public static void showIntestitialAds(Activity activity) {
        loadFULLADS(activity);
    }

    /** Shows a native ad's title in the container, or hides the container when none loads. */
    public static void loadNATIVEMAIN(Activity activity, ViewGroup container) {
        StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        nativeAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                TextView title = new TextView(activity);
                // Only the first native ad's title is used, and each successful load adds one more
                // TextView to the container.
                title.setText(nativeAd.getNativeAds().get(0).getTitle());
                container.addView(title);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                container.setVisibility(View.GONE);
            }
        });
    }

    /** Puts a banner in the container, which is hidden when no ad loads. */
    public static void loadBANNERMAIN(Activity activity, ViewGroup container) {
        // The banner view is added at once; its listener only toggles the container, VISIBLE on
        // load and GONE on failure.
        container.addView(new Banner(activity, new BannerListener() {
            @Override
            public void onReceiveAd(View banner) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View banner) {
                container.setVisibility(View.GONE);
            }
        }));
    }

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
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an older activity after a newer one came to the
        // front leaves the newer reference in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
