/*
 * Two-option picker between fair and dark: a tap swaps both drawables so only one shows the
 * selected image, and next opens BodyMain. The pick is kept only in the images. It is not written
 * anywhere or passed in the Intent. The Mrec visibility and back handling reuse the AppConfig
 * checks shared by the sibling screens.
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

public class IntersetMain extends AppCompatActivity {
    public ImageView fair,dark,nextButton;
    /**
     * Created in onCreate before nextButton's listener can use it.
     */
    public ActivityLauncher launcher;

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
        setContentView(R.layout.activity_interset___main);
        launcher = new ActivityLauncher(IntersetMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Visible only for startAppEnabled "yes" with both primaryMrecId and secondaryMrecId
        // empty; otherwise GONE.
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
        fair=(ImageView) findViewById(R.id.fair);
        fair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fair option uses the man drawables and dark uses the woman drawables; "2"
                // marks selected and "1" unselected. The dark field is bound below, but clicks
                // arrive only after onCreate, so it is set.
                fair.setImageResource(R.drawable.man2);
                dark.setImageResource(R.drawable.woman1);

            }
        });
        dark=(ImageView) findViewById(R.id.dark);
        dark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror case: dark selected, fair reset to man1.
                dark.setImageResource(R.drawable.woman2);
                fair.setImageResource(R.drawable.man1);

            }
        });
        nextButton=(ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {


                // Continues to BodyMain whether or not fair or dark was tapped.
                launcher.launch(new Intent(IntersetMain.this, BodyMain.class));

            }
        });
    }
}
