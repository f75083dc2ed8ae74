// Stand-in for the StartApp SDK: banner listener.
package com.startapp.sdk.ads.banner;

import android.view.View;

/**
 * Lacks the onImpression and onClick callbacks of the SDK's listener.
 */
public interface BannerListener {
    void onReceiveAd(View v);

    void onFailedToReceiveAd(View v);
}
