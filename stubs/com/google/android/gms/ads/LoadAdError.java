package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error (not served here).
 */
public class LoadAdError {
}
