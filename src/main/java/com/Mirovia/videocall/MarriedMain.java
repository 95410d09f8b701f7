/*
 * Two-option picker for married or unmarried, where each tap highlights one image and resets the
 * other, and next opens SkinMain. Nothing records the choice beyond the drawables shown, and the
 * Intent carries no extras. Mrec visibility and back handling follow the same AppConfig checks as
 * the other screens.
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

public class MarriedMain extends AppCompatActivity {
    public ImageView married, unmarried, nextButton;
    /**
     * Assigned in onCreate before the next listener that calls it is attached.
     */
    public ActivityLauncher launcher;

    //      back press
    @Override
    public void onBackPressed() {
        // Only the exact, case-sensitive value "yes" runs the StartApp hook; the normal back handling
        // runs either way.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }

        // Runs after the optional StartApp hook, so the hook always sees the press first.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_married_);
        launcher = new ActivityLauncher(MarriedMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Example: "yes" with both Mrec IDs "" shows the Mrec; "yes" with primaryMrecId set hides
        // it, and so does any other startAppEnabled value.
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

        married = (ImageView) findViewById(R.id.married);
        married.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "2" drawables mark the selected option and "1" drawables the other. The
                // unmarried field is bound just below; since clicks only come after onCreate, it
                // is never null here.
                married.setImageResource(R.drawable.married2);
                unmarried.setImageResource(R.drawable.unmarried1);

            }
        });
        unmarried = (ImageView) findViewById(R.id.unmarried);
        unmarried.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror case: unmarried selected, married reset, so at most one image looks
                // selected.
                unmarried.setImageResource(R.drawable.unmarried2);
                married.setImageResource(R.drawable.married1);

            }
        });
        nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {


                // Moves to SkinMain with no check that an option was chosen.
                launcher.launch(new Intent(MarriedMain.this, SkinMain.class));


            }
        });


    }
}
