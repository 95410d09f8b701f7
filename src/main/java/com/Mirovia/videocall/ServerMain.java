/*
 * Screen with two server choices that both lead to the call screen through the shared
 * ActivityLauncher, plus a StartApp medium-rectangle ad slot. The slot's visibility comes from the
 * ad settings SplashMain loads into AppConfig. It shows only when StartApp is enabled and neither
 * medium-rectangle ID is set, and is hidden in every other case.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

public class ServerMain extends AppCompatActivity 
{
    public ImageView mServerButton,aServerButton;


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
        setContentView(R.layout.activity_bhabhi__server_);
        navigator = new ActivityLauncher(this);

        // The cast throws ClassCastException if the layout's startAppMrec view is not an Mrec; the
        // reference is then used only to change visibility.
        RelativeLayout adView = (Mrec) findViewById(R.id.startAppMrec);

        if(AppConfig.startAppEnabled.equals("yes"))
        {
            // Both IDs must be empty strings: with startAppEnabled "yes" and primaryMrecId "x",
            // the slot is hidden.
            if(AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals(""))
            {
                adView.setVisibility(View.VISIBLE);
            }
            else { adView.setVisibility(View.GONE); }
        }
        else
        {
            adView.setVisibility(View.GONE);
        }

        b.p.a_2.h(this);

        mServerButton = findViewById(R.id.mserver);
        aServerButton = findViewById(R.id.aserver);



        mServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Both buttons build the same Intent, so which one is tapped does not change where
                // the user goes.
                navigator.launch(new Intent(ServerMain.this,CallMakeCall.class));
            }
        });

        aServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                navigator.launch(new Intent(ServerMain.this,CallMakeCall.class));
            }
        });



    }
}
