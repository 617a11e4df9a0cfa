// Stand-in for the ad service's AdListener: the callback that InterstitialAd's stand-in calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
