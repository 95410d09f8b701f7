/*
 * Picker between nearby and india: a tap gives one image its selected drawable and resets the
 * other, then next opens HomeMain. The choice is held only in the displayed images. It is not
 * stored or passed on. The Mrec view and back handling use the same AppConfig tests as the sibling
 * screens.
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

public class NearIndiaMain extends AppCompatActivity {
    public ImageView india,nearby,nextButton;
    /**
     * Created in onCreate before nextButton gets its listener.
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
        setContentView(R.layout.activity_near_india_);
        launcher = new ActivityLauncher(NearIndiaMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Shows the Mrec only when StartApp is "yes" and both Mrec IDs are empty strings;
        // otherwise hidden.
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
        nearby=(ImageView) findViewById(R.id.nearby);
        nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "2" drawables mark the selected option and "1" the other. The india field is
                // bound after this listener is set, but it is assigned before any click can be
                // delivered.
                nearby.setImageResource(R.drawable.nearme2);
                india.setImageResource(R.drawable.nearindia1);

            }
        });
        india=(ImageView) findViewById(R.id.india);
        india.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror case: india selected and nearby reset to nearme1.
                india.setImageResource(R.drawable.nearindia2);
                nearby.setImageResource(R.drawable.nearme1);

            }
        });
        nextButton=(ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {


                // Leads to HomeMain, the two-way menu, whatever was tapped above.
                launcher.launch(new Intent(NearIndiaMain.this, HomeMain.class));

            }
        });
    }
}
