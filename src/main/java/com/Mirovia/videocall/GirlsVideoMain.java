/*
 * Menu of three images, each opening a different screen through the ActivityLauncher built in
 * onCreate. livevc leads to StrangerGirlMain, agevc to AdultGirlMain and adultvca to
 * EighteenPlusGirlMain. A StartApp banner appears only when StartApp is enabled and no banner IDs
 * are set. The layout's other banner container is always passed to AdBannerLoader.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AdBannerLoader;
import app.ui.common.ads.AppConfig;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

public class GirlsVideoMain extends AppCompatActivity {
    public ImageView livevc,agevc,adultvca;
    /**
     * Set in onCreate before any image gets a listener, so launches never hit a null launcher.
     */
    public ActivityLauncher launcher;

    @Override
    public void onBackPressed() {
        // Only the exact, case-sensitive value "yes" runs the StartApp hook; the normal back handling
        // always runs.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls__video_);

        launcher = new ActivityLauncher(GirlsVideoMain.this);
        //     start app banner start
        Banner startAppBanner_view=(Banner)findViewById(R.id.startAppBanner);

        // Example: enabled with primaryBannerId "" and secondaryBannerId "" shows the banner.
        // Enabled with either ID non-empty hides it, as does any value other than "yes".
        if(AppConfig.startAppEnabled.equals("yes")) {
            if(AppConfig.primaryBannerId.equals("")&&AppConfig.secondaryBannerId.equals("")){
                startAppBanner_view.setVisibility(View.VISIBLE);
            }else{
                startAppBanner_view.setVisibility(View.GONE);
            }

        }else {
            startAppBanner_view.setVisibility(View.GONE);
        }

        //     start app banner end
        //    adMob start
        RelativeLayout ll=(RelativeLayout)findViewById(R.id.adMobView11);
    // Called after the StartApp decision and regardless of its result; the new loader is not
    // stored.
    new AdBannerLoader(this, ll).load();
        //    adMob end
        livevc =(ImageView) findViewById(R.id.livevc);
        agevc =(ImageView) findViewById(R.id.agevc);

        adultvca =(ImageView) findViewById(R.id.adultvca);

        livevc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other menus, each image here targets a different screen, so the three
                // listeners cannot be merged.
                launcher.launch(new Intent(GirlsVideoMain.this, (StrangerGirlMain.class)));
            }
        });

        agevc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launcher.launch(new Intent(GirlsVideoMain.this, (AdultGirlMain.class)));
            }
        });

        adultvca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adultvca leads to EighteenPlusGirlMain, whose three images all continue to
                // FreeLiveMain.
                launcher.launch(new Intent(GirlsVideoMain.this, (EighteenPlusGirlMain.class)));
            }
        });
    }
}
