/*
 * Shows a step screen with a StartApp medium-rectangle ad and a next image that opens CountryMain
 * through ActivityLauncher. The Mrec is visible only when StartApp is enabled and both Mrec ids
 * are empty. A back press calls StartApp's hook when StartApp is enabled, then uses the default
 * behaviour.
 */
package com.Mirovia.videocall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;

import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

public class AgeMain extends AppCompatActivity {

    public ImageView nextButton;
    public ActivityLauncher navigator;

    @Override
    public void onBackPressed() {
        // Only the exact string "yes" enables the StartApp hook.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        // let the activity handle the back press
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_);
        navigator = new ActivityLauncher(this);
        Mrec startAppMrec = (Mrec) findViewById(R.id.startAppMrec);
        if (AppConfig.startAppEnabled.equals("yes")) {
            // Both ids empty means no other rectangle ad is configured, so the StartApp one is
            // shown; a set primary or secondary id hides it.
            if (AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals("")) {
                startAppMrec.setVisibility(View.VISIBLE);
            } else {
                startAppMrec.setVisibility(View.GONE);
            }
        } else {
            startAppMrec.setVisibility(View.GONE);
        }
        b.p.a_2.h(this);
        nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Next is the only forward path from this screen; back returns to whichever screen
                // launched it.
                navigator.launch(new Intent(AgeMain.this, CountryMain.class));
            }
        });
    }
}
