/*
 * Two-way menu: girls opens GirlsVideoMain and bhabhi opens BhabhiVideoMain, both started through
 * an ActivityLauncher. NearIndiaMain's next image leads here. A StartApp Mrec view is shown or
 * hidden by the same AppConfig rule used by the other Mrec screens.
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

public class HomeMain extends AppCompatActivity {
    public ImageView girls, bhabhi;
    /**
     * Must exist before the listeners fire; onCreate creates it before binding them.
     */
    public ActivityLauncher launcher;


//      back press
    @Override
    public void onBackPressed() {
        // Only the exact value "yes" runs the StartApp hook; the normal back handling runs either way.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        super.onBackPressed();
    }









    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);
        launcher = new ActivityLauncher(HomeMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Mrec visible only if StartApp is "yes" and both Mrec IDs are ""; for example, a
        // non-empty secondaryMrecId hides it.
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

        girls= (ImageView) findViewById(R.id.girls);
        bhabhi= (ImageView) findViewById(R.id.bhabhi);
        girls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each image maps to its own screen, with no extras in the Intent.
                launcher.launch(new Intent(HomeMain.this, GirlsVideoMain.class));
            }
        });
        bhabhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.launch(new Intent(HomeMain.this, BhabhiVideoMain.class));
            }
        });
    }
}
