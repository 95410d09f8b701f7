/*
 * Screen reached from the splash or the terms page when directCall is not "yes": it shows a notice
 * dialog, links to the policy page and starts the flow toward GenderMain through the shared
 * ActivityLauncher. The StartApp medium-rectangle slot follows the same rule as the other screens:
 * visible only when StartApp is enabled and both IDs are empty. It ends by setting
 * AppConfig.adState to 1; SplashMain's app-open callback sets it to 2.
 */
package com.Mirovia.videocall;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.StartNoticeDismissListener;
import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Mrec;

public class StartMain extends AppCompatActivity 
{
    public ImageView ppImage,startImage;



    public ActivityLauncher navigator;


    public Dialog noticeDialog;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);

        navigator = new ActivityLauncher(this);
        ppImage = findViewById(R.id.pp);
        RelativeLayout adView = (Mrec) findViewById(R.id.startAppMrec);

        if(AppConfig.startAppEnabled.equals("yes"))
        {
            if(AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals(""))
            {
                adView.setVisibility(View.VISIBLE);

            }
            else if(!(AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals("")))
            {
                adView.setVisibility(View.GONE);
            }
        }

        else
        {
            adView.setVisibility(View.GONE);
        }

        b.p.a_2.h(this);


        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // A missing "notice1" value reads as "false", so the dialog appears until another value is
        // stored under that key; the comparison ignores case.
        String restoredText = prefs.getString("notice1", "false");

        if (restoredText.equalsIgnoreCase("false"))
        {
            noticeDialog = new Dialog(this,R.style.Transparent);
            noticeDialog.setContentView(R.layout.noticee);
            ImageView accept = noticeDialog.findViewById(R.id.accept);
            accept.setOnClickListener(new StartNoticeDismissListener(this));
            if (!isFinishing())
            {
                noticeDialog.show();
            }

        }

        ppImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the terms page on top of this one without finishing it; accepting there
                // calls finishAffinity and routes again.
                startActivity(new Intent(StartMain.this, PolicyMain.class));
            }
        });

        startImage = findViewById(R.id.start);

        startImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                navigator.launch(new Intent(StartMain.this,GenderMain.class));
            }
        });

        AppConfig.adState = 1;

    }
}
