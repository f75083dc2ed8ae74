// Stand-in for the StartApp SDK: native ads never fill; every load reports failure.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context c) {
        super(c);
    }

    public void loadAd(AdEventListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceiveAd(this));
    }

    /**
     * Always empty; the SDK's list holds the native ads that a load received.
     */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
