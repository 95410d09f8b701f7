/*
 * Screen of three images that all open FreeLiveMain, with a StartApp banner and a second banner
 * container that is handed to AdBannerLoader. onCreate must set the content view first, because
 * every findViewById call below reads from it. It also builds the launcher before attaching the
 * listeners that use it. The StartApp banner is shown only when StartApp is enabled and no banner
 * IDs are configured. The other container is loaded whichever way that choice goes.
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

public class EighteenPlusGirlMain extends AppCompatActivity {
    public ImageView ed1,ed2,ed3;
    /**
     * Created in onCreate before any listener is attached, so every click finds it set.
     */
    public ActivityLauncher launcher;


//      back press
    @Override
    public void onBackPressed() {
        // Only the exact, case-sensitive value "yes" runs the StartApp back-press hook; the normal
        // back handling below runs either way.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }

        // Called after the StartApp hook, so the hook runs before the default back handling.
        super.onBackPressed();
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eighteen_plus_main);
        launcher = new ActivityLauncher(EighteenPlusGirlMain.this);
        //     start app banner start
        Banner startAppBanner_view=(Banner)findViewById(R.id.startAppBanner);

        // Example: startAppEnabled "yes" with primaryBannerId "" and secondaryBannerId "" shows
        // the banner. Any non-empty ID, or any enabled value other than "yes", hides it. Calling
        // equals on a null field here would throw NullPointerException.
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
    // Runs whichever branch above was taken; the loader object is not kept in a field.
    new AdBannerLoader(this, ll).load();
        //    adMob end

        // find view by id
        ed1=(ImageView) findViewById(R.id.ed1);
        ed2=(ImageView) findViewById(R.id.ed2);
        ed3=(ImageView) findViewById(R.id.ed3);
        // ed1  button
        ed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three listeners build the same Intent, so ed1, ed2 and ed3 behave
                // identically.
                launcher.launch(new Intent(EighteenPlusGirlMain.this, FreeLiveMain.class));
            }
        });
        // ed2  button
        ed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.launch(new Intent(EighteenPlusGirlMain.this, FreeLiveMain.class));
            }
        });
        // ed3  button
        ed3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.launch(new Intent(EighteenPlusGirlMain.this, FreeLiveMain.class));
            }
        });

    }
}
