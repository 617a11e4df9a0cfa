// Stand-in for the ad service's InterstitialAd: there is no ad network here. loadAd reports the ad
// loaded by posting the listener's onAdLoaded to the main thread, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void show() {
        Log.i("InterstitialAd", "stand-in: no ad network, no ad shown");
    }
}
