// Stand-in for the Google Mobile Ads SDK, which is not served here: an interstitial that shows no
// ads. show() posts the listener's onAdClosed() to the main thread, standing for the user closing it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, which loads in the background and can fail, this marks the ad loaded at
        // once.
        loaded = true;
        Log.i("Ads", "Interstitial ad loaded for unit " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "Interstitial ad shown");
        // The listener is read when the close runs, as the caller may set it after show().
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
