/*
 * Screen of two images, freecall and livecall, that both lead to ServerMain through an
 * ActivityLauncher, plus a StartApp medium-rectangle view. onCreate sets the layout, creates the
 * launcher, decides the Mrec visibility from AppConfig, and only then binds the images. Back
 * presses run the StartApp hook when the config value is "yes".
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;

import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

public class FreeLiveMain extends AppCompatActivity {
    public ImageView freecall,livecall;
    /**
     * Assigned in onCreate before the listeners exist, so clicks never see it null.
     */
    public ActivityLauncher launcher;



//      back press
    @Override
    public void onBackPressed() {
        // Only the exact value "yes" runs the StartApp hook; the normal back handling always runs.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        super.onBackPressed();
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_live_main);
        launcher = new ActivityLauncher(FreeLiveMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Same rule as the banner screens, but keyed on the Mrec IDs. The view is visible only
        // when StartApp is on and both primaryMrecId and secondaryMrecId are ""; for example,
        // primaryMrecId "x" hides it.
        if(AppConfig.startAppEnabled.equals("yes")) {
            if(AppConfig.primaryMrecId.equals("")&&AppConfig.secondaryMrecId.equals("")){
                startAppMrec_view.setVisibility(View.VISIBLE);
            }else{
                startAppMrec_view.setVisibility(View.GONE);
            }
        }else{
            startAppMrec_view.setVisibility(View.GONE);
        }
        //     start app mrec end

        b.p.a_2.h(this);


        freecall=(ImageView) findViewById(R.id.freecall);
        livecall=(ImageView) findViewById(R.id.livecall);
        freecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners start ServerMain with no extras, so the two images differ only in
                // appearance.
                launcher.launch(new Intent(FreeLiveMain.this, ServerMain.class));
            }
        });

        livecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.launch(new Intent(FreeLiveMain.this, ServerMain.class));
            }
        });
    }
}
