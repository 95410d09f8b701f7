package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for StartApp's Mrec view (the SDK is not served here): an empty RelativeLayout that a
 * layout places and the screens show or hide.
 */
public class Mrec extends RelativeLayout {

    /**
     * Unlike StartApp's Mrec, it never loads an ad.
     */
    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
