package app.ui.common.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import c.d.b.b.a.f;
import c.d.b.b.a.i;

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
        i banner = new i(activity);
        banner.setAdUnitId(AppConfig.primaryBannerId);
        container.addView(banner);
        banner.b(new f(new f.a_2()));
    }
}
