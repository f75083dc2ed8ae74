// Stand-in for the StartApp SDK: initialisation.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context c, String appId, boolean returnAds) {
        // The ad SDK is not rebuilt: nothing to set up.
    }
}
