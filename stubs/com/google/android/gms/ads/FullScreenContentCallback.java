// Stand-in for the Google Mobile Ads SDK: full-screen ad events (never fired).
package com.google.android.gms.ads;

/**
 * Lacks onAdClicked and onAdImpression, which the SDK's callback also offers.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError e) {}

    public void onAdShowedFullScreenContent() {}
}
