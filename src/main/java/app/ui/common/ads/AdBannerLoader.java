/*
 * Creates a Google Mobile Ads banner view, adds it to the given container, and starts a default ad
 * request for it.
 */
package app.ui.common.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner for the configured banner id into the given container and loads it.
 */
public class AdBannerLoader {

    public final Activity activity;
    public final RelativeLayout container;

    public AdBannerLoader(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void load() {
        AdView banner = new AdView(activity);
        // The unit id is read from AppConfig when load runs, so the config must already be loaded;
        // it is set before loadAd, which needs it.
        banner.setAdUnitId(AppConfig.primaryBannerId);
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
