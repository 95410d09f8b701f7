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

/**
 * Landing screen with three images that all open FreeLiveMain; a back press always ends in
 * the normal back handling.
 */
public class StrangerGirlMain extends AppCompatActivity {

    public ImageView svc, svc1, svc2;
    public ActivityLauncher navigator;

    @Override
    public void onBackPressed() {
        // Only the exact, case-sensitive value "yes" turns ads on; startAppEnabled must not be null
        // here.
        if (AppConfig.startAppEnabled.equals("yes")) StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stranger_main);
        // Initialize navigator
        navigator = new ActivityLauncher(this);

        Banner banner = (Banner) findViewById(R.id.startAppBanner);
        // The StartApp banner is visible only when ads are on and both banner ids are empty;
        // in every other case it is gone.
        if (AppConfig.startAppEnabled.equals("yes")) {
            if(AppConfig.primaryBannerId.equals("") && AppConfig.secondaryBannerId.equals("")) {
                banner.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }

        RelativeLayout mAdViewContainer11 = (RelativeLayout) findViewById(R.id.adMobView11);
        new AdBannerLoader(this,mAdViewContainer11).load();

        svc = (ImageView)findViewById(R.id.svc);
        svc1 = (ImageView)findViewById(R.id.svc1);
        svc2 = (ImageView)findViewById(R.id.svc2);
        
        // All three images open the same screen through the same navigator.
        svc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigate to FreeLiveMain
                navigator.launch(new Intent(StrangerGirlMain.this, FreeLiveMain.class));
            }
        });
        
        svc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigate to FreeLiveMain
                navigator.launch(new Intent(StrangerGirlMain.this, FreeLiveMain.class));
            }
        });
        
        svc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigate to FreeLiveMain
                navigator.launch(new Intent(StrangerGirlMain.this, FreeLiveMain.class));
            }
        });
    }
}
