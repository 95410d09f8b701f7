package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Mobile Ads' banner view (not served here): a plain grey strip. Loading
 * shows it for a non-empty ad unit id and hides it for an empty one.
 */
public class AdView extends View {

    public String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No ad is fetched and no listener is told, unlike Google's AdView; only visibility changes.
     */
    public void loadAd(AdRequest request) {
        setVisibility(adUnitId == null || adUnitId.isEmpty() ? GONE : VISIBLE);
    }
}
