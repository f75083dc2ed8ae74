// Stand-in for the StartApp SDK: banners never fill; each reports failure once created.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity a, BannerListener l) {
        super(a);
        new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceiveAd(this));
    }
}
