/*
 * Screen with three images that each open FreeLiveMain through the shared ActivityLauncher, and
 * two ad areas: a StartApp banner and a container filled by AdBannerLoader. Unlike the other
 * screens, the StartApp slot is gated on the banner IDs rather than the medium-rectangle IDs. It
 * shows only when StartApp is enabled and both primaryBannerId and secondaryBannerId are empty,
 * and is hidden otherwise.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AdBannerLoader;
import app.ui.common.ads.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

public class StrangerBhabhiMain extends AppCompatActivity
{
    public ImageView bhabhiImage,bhabhiImage1,bhabhiImage2;


    public ActivityLauncher navigator;


    @Override
    public void onBackPressed() {

        // StartApp's back handling runs only when StartApp is enabled. The normal back handling
        // runs either way.
        if(AppConfig.startAppEnabled.equals("yes"))
        {
            StartAppAd.onBackPressed(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stranger_bhabhi_main);
        navigator = new ActivityLauncher(this);
        // The cast throws ClassCastException if the startAppBanner view is not a StartApp Banner.
        RelativeLayout adView = (Banner) findViewById(R.id.startAppBanner);

        if(AppConfig.startAppEnabled.equals("yes"))
        {
            // With startAppEnabled "yes", primaryBannerId "" and secondaryBannerId "b", the
            // StartApp banner is hidden; load() below is called whatever this check decides.
            if(AppConfig.primaryBannerId.equals("") && AppConfig.secondaryBannerId.equals(""))
            {
                adView.setVisibility(View.VISIBLE);
            }
            else { adView.setVisibility(View.GONE); }
        }
        else
        {
            adView.setVisibility(View.GONE);
        }

        RelativeLayout adMobView5 = findViewById(R.id.adMobView11);
        // The loader gets this activity and the adMobView11 container, and load() runs each time
        // the screen is created.
        new AdBannerLoader(this, adMobView5).load();

        bhabhiImage = findViewById(R.id.sb);
        bhabhiImage1 = findViewById(R.id.sb1);
        bhabhiImage2 = findViewById(R.id.sb2);

        bhabhiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                     // All three images build the same Intent, so which one is tapped does not
                     // change the destination.
                     navigator.launch(new Intent(StrangerBhabhiMain.this, FreeLiveMain.class));
            }
        });

        bhabhiImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 navigator.launch(new Intent(StrangerBhabhiMain.this, FreeLiveMain.class));
            }
        });

        bhabhiImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.launch(new Intent(StrangerBhabhiMain.this, FreeLiveMain.class));
            }
        });



    }
}
