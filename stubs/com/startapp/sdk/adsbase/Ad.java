// Stand-in for the StartApp SDK: the ad base class.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class Ad {
    public Ad(Context c) {}
}
