// Stand-in for the Google Mobile Ads SDK: app-open ads never fill; every load reports "No fill.",
// unless a test's own call sets the ad that loads deliver.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    /** Null, so no fill, unless a test sets it. */
    public static AppOpenAd fill;

    /**
     * Ignores the context, ad unit, request and orientation, where the SDK's load fetches an ad
     * for that unit.
     */
    public static void load(Context c, String adUnitId, AdRequest r, int orientation, AppOpenAdLoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) {
                cb.onAdLoaded(fill);
            } else {
                cb.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public abstract void show(Activity a);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback c);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError e) {}
    }
}
