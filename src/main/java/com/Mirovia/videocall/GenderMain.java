/*
 * Two-option picker: tapping male or female swaps the pair's drawables to mark one as selected,
 * and the next image moves on to AgeMain. The choice exists only in the displayed images. Nothing
 * is stored or put in the Intent, so the next screen cannot read it. Mrec visibility follows the
 * same AppConfig rule as the other Mrec screens.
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

public class GenderMain extends AppCompatActivity {
    public ImageView male,female,nextButton;
    /**
     * Built in onCreate ahead of the next listener that uses it.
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
        setContentView(R.layout.activity_gender_);
        launcher = new ActivityLauncher(GenderMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Visible only when StartApp is "yes" and both Mrec IDs are empty strings; otherwise
        // hidden.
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
        male=(ImageView) findViewById(R.id.male);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "2" drawable marks the selected option and the "1" drawable resets the
                // other. This listener reads female, which is assigned a few lines below. That is
                // fine because a click can only arrive after onCreate has returned.
                male.setImageResource(R.drawable.male2);
                female.setImageResource(R.drawable.female1);

            }
        });
        female=(ImageView) findViewById(R.id.female);
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the male listener: female gets its selected image and male goes back
                // to unselected.
                female.setImageResource(R.drawable.female2);
                male.setImageResource(R.drawable.male1);

            }
        });

        nextButton=(ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                // Proceeds whether or not an option was tapped; no selection is required to
                // continue.
                launcher.launch(new Intent(GenderMain.this, AgeMain.class));

            }
        });
    }
}
