package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK entry (the SDK is not served here): consent and start do nothing.
 */
public class StartAppSDK {

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }

    /**
     * returnAds is ignored; StartApp's init sets up the SDK and its return ads.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
