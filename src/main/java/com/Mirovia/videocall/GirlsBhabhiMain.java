/*
 * Two-option picker for girls or bhabhi: a tap swaps both drawables so only one looks selected,
 * and the next image opens IntersetMain. The selection lives only in the image resources. It is
 * not saved or passed along in the Intent. The Mrec view and back handling follow the same
 * AppConfig checks as the sibling screens.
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

public class GirlsBhabhiMain extends AppCompatActivity {
    public ImageView girls,bhabhi,nextButton;
    /**
     * Created in onCreate before the next listener is attached.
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
        setContentView(R.layout.activity_girls__bhabhi_);
        launcher = new ActivityLauncher(GirlsBhabhiMain.this);
        //     start app mrec start
        Mrec startAppMrec_view=(Mrec)findViewById(R.id.startAppMrec);

        // Mrec shown only for startAppEnabled "yes" with both primaryMrecId and secondaryMrecId
        // equal to ""; any other combination hides it.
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

        girls=(ImageView) findViewById(R.id.girls);
        girls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected state uses the "2" drawable and the other option is reset to "1". The
                // bhabhi field is bound only after this listener is set. It is already assigned by
                // the time a click can arrive.
                girls.setImageResource(R.drawable.girl2);
                bhabhi.setImageResource(R.drawable.bhabhi1);

            }
        });
        bhabhi=(ImageView) findViewById(R.id.bhabhi);
        bhabhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror case: bhabhi selected, girls reset, so the two never both show as
                // selected.
                bhabhi.setImageResource(R.drawable.bhabhi2);
                girls.setImageResource(R.drawable.girl1);

            }
        });
        nextButton=(ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {


                // Moves on without checking which option, if any, was tapped.
                launcher.launch(new Intent(GirlsBhabhiMain.this, IntersetMain.class));
            }
        });
    }
}
