// Stand-in for the StartApp SDK: interstitials never fill; every load reports failure.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context c) {
        super(c);
    }

    public static void disableSplash() {}

    public void loadAd(AdEventListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceiveAd(this));
    }

    /**
     * Always false and shows nothing; the SDK's showAd displays a loaded interstitial.
     */
    public boolean showAd() {
        return false;
    }
}
