package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request (not served here), made by its Builder.
 */
public class AdRequest {

    AdRequest(Builder builder) {
    }

    /**
     * Only build exists here; Google's Builder also takes keywords, a content URL and extras.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
