/*
 * Shows a StartApp banner, a second banner container filled by AdBannerLoader, and three images
 * that each open FreeLiveMain through ActivityLauncher. The StartApp banner is visible only when
 * StartApp is enabled and both banner ids are empty, and hidden otherwise. A back press calls
 * StartApp's hook when StartApp is enabled, then the default behaviour.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;
import app.ui.common.ads.AdBannerLoader;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

public class DesiBhabhiMain extends AppCompatActivity {

    public ImageView dsbImage;
    public ImageView dsb1Image;
    public ImageView dsb2Image;
    /**
     * Created in onCreate before the listeners, and shared by all three of them.
     */
    public ActivityLauncher navigator;

    @Override
    public void onBackPressed() {
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        // let the activity handle the back press
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desi_bhabhi_main);
        navigator = new ActivityLauncher(this);
        Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner);
        if (AppConfig.startAppEnabled.equals("yes")) {
            // Fallback rule: with both banner ids empty the StartApp banner shows; a value in
            // either id hides it.
            if (AppConfig.primaryBannerId.equals("") && AppConfig.secondaryBannerId.equals("")) {
                startAppBanner.setVisibility(View.VISIBLE);
            } else {
                startAppBanner.setVisibility(View.GONE);
            }
        } else {
            startAppBanner.setVisibility(View.GONE);
        }

        RelativeLayout adMobView = (RelativeLayout)findViewById(R.id.adMobView11);
        // The container is filled by AdBannerLoader whatever the StartApp banner's visibility.
        new AdBannerLoader(this, adMobView).load();


        //Images
        dsbImage = (ImageView)findViewById(R.id.dsb);
        dsb1Image = (ImageView)findViewById(R.id.dsb1);
        dsb2Image = (ImageView)findViewById(R.id.dsb2);

        //Listeners
        dsbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dsb, dsb1 and dsb2 all open the same screen, so they differ only in layout
                // position.
                navigator.launch(new Intent(DesiBhabhiMain.this, FreeLiveMain.class));
            }
        });
        dsb1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.launch(new Intent(DesiBhabhiMain.this, FreeLiveMain.class));
            }
        });
        dsb2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.launch(new Intent(DesiBhabhiMain.this, FreeLiveMain.class));
            }
        });
    }
}
