// Stand-in for the Google Mobile Ads SDK, which is not served here: it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /**
     * Only logs the id; nothing is initialized.
     */
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "MobileAds initialized with app id " + appId);
    }
}
