/*
 * Lets the user pick between two skin-tone images and then go on to NearIndiaMain. Each image's
 * click shows its own selected drawable and puts the other back to its plain drawable, so exactly
 * one looks selected after any tap. The choice is not stored or passed on, and the next button
 * opens the same screen either way. The ad slot follows the ServerMain rule: visible only when
 * StartApp is enabled and both medium-rectangle IDs are empty.
 */
package com.Mirovia.videocall;

import android.annotation.SuppressLint;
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

public class SkinMain extends AppCompatActivity
{
    public ImageView fairImage,darkImage,nextImage;


    public ActivityLauncher navigator;


    @Override
    public void onBackPressed() {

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
        setContentView(R.layout.activity_skin_);
        RelativeLayout adView = (Mrec) findViewById(R.id.startAppMrec);

        if(AppConfig.startAppEnabled.equals("yes"))
        {
            if(AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals(""))
            {
                adView.setVisibility(View.VISIBLE);
            }
            else
            {
                adView.setVisibility(View.GONE);
            }
        }
        else
        {
            adView.setVisibility(View.GONE);
        }
        b.p.a_2.h(this);

        navigator = new ActivityLauncher(this);

      fairImage = findViewById(R.id.fair);
      // This listener reads darkImage only when tapped, after onCreate has assigned it below, so
      // the later findViewById does not leave it null at click time.
      fairImage.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              fairImage.setImageResource(R.drawable.fair2);
              darkImage.setImageResource(R.drawable.dark1);
          }
      });

        darkImage = findViewById(R.id.dark);
        darkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the fair listener: the tapped image gets its "2" drawable and the
                // other goes back to its "1" drawable.
                darkImage.setImageResource(R.drawable.dark2);
                fairImage.setImageResource(R.drawable.fair1);
            }
        });

        nextImage = findViewById(R.id.next);
        nextImage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view)
            {
                navigator.launch(new Intent(SkinMain.this, NearIndiaMain.class));
            }
        });
    }
}
