/*
 * Screen of three images, hb, hb1 and hb2, that all open FreeLiveMain through an ActivityLauncher.
 * It also shows a StartApp banner and a second banner container loaded by AdBannerLoader. The
 * layout must be set before the findViewById calls, and the launcher created before the listeners
 * use it. The StartApp banner appears only when StartApp is enabled and both banner IDs are empty;
 * the other container is loaded in every case.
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

public class HotBhabhiMain extends AppCompatActivity {
    public ImageView hb,hb1,hb2;
    /**
     * Filled in onCreate before any click listener exists.
     */
    public ActivityLauncher launcher;



//      back press
    @Override
    public void onBackPressed() {
        // Only the exact, case-sensitive value "yes" runs the StartApp hook; the normal back handling
        // runs regardless.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }

        // Runs after the StartApp hook, so the hook sees the back press first.
        super.onBackPressed();
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_bhabhi_main);
        launcher = new ActivityLauncher(HotBhabhiMain.this);
        //     start app banner start
        Banner startAppBanner_view=(Banner)findViewById(R.id.startAppBanner);

        // Example: startAppEnabled "yes", primaryBannerId "" and secondaryBannerId "" makes the
        // banner visible. Setting either ID, or any value other than exactly "yes", hides it.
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
    // Called independently of the branch above; the loader instance is discarded after load.
    new AdBannerLoader(this, ll).load();
        //    adMob end

        // find view by id
        hb=(ImageView) findViewById(R.id.hb);
        hb1=(ImageView) findViewById(R.id.hb1);
        hb2=(ImageView) findViewById(R.id.hb2);
        // hb  button
        hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three listeners build the same Intent to FreeLiveMain, so the images differ
                // only in appearance.
                launcher.launch(new Intent(HotBhabhiMain.this, FreeLiveMain.class));
            }
        });
        // hb1  button
        hb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.launch(new Intent(HotBhabhiMain.this, FreeLiveMain.class));
            }
        });
        // hb2  button
        hb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.launch(new Intent(HotBhabhiMain.this, FreeLiveMain.class));
            }
        });

    }
}
