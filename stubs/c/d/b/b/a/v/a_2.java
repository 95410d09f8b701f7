package c.d.b.b.a.v;

import android.app.Activity;
import android.content.Context;

import c.d.b.b.a.f;
import c.d.b.b.a.m;

/**
 * Stand-in for Google Mobile Ads' interstitial (not served here). a loads one: the callback gets an
 * interstitial for a non-empty ad unit id and a load error for an empty one. c shows it, which
 * changes nothing on screen.
 */
public class a_2 {

    public final String adUnitId;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, f request, int orientation, a_3 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.a(new m());
        } else {
            callback.b(new a_2(adUnitId));
        }
    }

    public void c(Activity activity) {
    }

    /** The load callback: b on a loaded interstitial, a on a load error. */
    public abstract static class a_3 {

        public abstract void b(Object interstitialAd);

        public abstract void a(m loadAdError);
    }
}
