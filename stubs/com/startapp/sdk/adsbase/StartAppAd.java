package com.startapp.sdk.adsbase;

import android.app.Activity;

/**
 * Stand-in for StartApp's ad class (the SDK is not served here): it shows no ads.
 */
public class StartAppAd {

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    /**
     * StartApp's version may show an exit ad here; this one does nothing.
     */
    public static void onBackPressed(Activity activity) {
    }
}
