package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for StartApp's Banner view (the SDK is not served here): an empty RelativeLayout that a
 * layout places and the screens show or hide.
 */
public class Banner extends RelativeLayout {

    /**
     * Unlike StartApp's Banner, it never loads an ad.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
