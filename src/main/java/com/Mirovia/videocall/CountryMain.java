/*
 * Step screen for choosing a country: tapping the "selectcountry" text opens a dark-themed
 * CountryPickerDialog titled "Select Country", and the next image opens GirlsBhabhiMain. The
 * picker's listener overrides nothing, so the choice is not written to the text, the flag image or
 * the next intent. The StartApp Mrec visibility and the back handling match the other step
 * screens.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import country.picker.CountryPickerDialog;
import country.picker.CountryPickerTheme;
import country.picker.CountrySelectListener;
import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;

import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

public class CountryMain extends AppCompatActivity {

    public ActivityLauncher navigator;

    @Override
    public void onBackPressed() {
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        // let the activity handle the back press
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_);
        navigator = new ActivityLauncher(this);
        Mrec startAppMrec = (Mrec) findViewById(R.id.startAppMrec);
        if (AppConfig.startAppEnabled.equals("yes")) {
            // Fallback rule: the StartApp Mrec shows only when both Mrec ids are empty.
            if (AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals("")) {
                startAppMrec.setVisibility(View.VISIBLE);
            } else {
                startAppMrec.setVisibility(View.GONE);
            }
        } else {
            startAppMrec.setVisibility(View.GONE);
        }
        b.p.a_2.h(this);
        TextView selectcountryText = (TextView) findViewById(R.id.selectcountry);
        // The flag view is looked up but never changed in this class.
        ImageView flag = (ImageView) findViewById(R.id.imgc);
        selectcountryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountryPickerTheme theme = CountryPickerTheme.DARK;
                CountryPickerDialog picker = new CountryPickerDialog();
                Bundle bundle = new Bundle();
                bundle.putString("dialogTitle", "Select Country");
                // The theme is a static field on the dialog class, so this sets it for every
                // picker instance; it must be set before the dialog builds its view, which reads
                // it.
                CountryPickerDialog.theme = theme;
                // The bundle also matters for sizing: the dialog applies its title and fixed size
                // only when arguments are present.
                picker.setArguments(bundle);
                // selection listener that does nothing
                picker.listener = new CountrySelectListener() {};
                // Shown as a dialog under the tag "COUNTRY_PICKER". Each tap adds another picker.
                picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        });
        ImageView nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on whether or not a country was picked.
                navigator.launch(new Intent(CountryMain.this, GirlsBhabhiMain.class));
            }
        });
    }
}
