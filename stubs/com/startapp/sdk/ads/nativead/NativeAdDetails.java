// Stand-in for the StartApp SDK: a native ad's details.
package com.startapp.sdk.ads.nativead;

/**
 * Only a title here; the SDK's details also give a description, an image and a rating.
 */
public interface NativeAdDetails {
    String getTitle();
}
