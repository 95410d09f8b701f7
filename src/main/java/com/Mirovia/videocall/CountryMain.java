package com.Mirovia.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.j;
import b.l.b.c0;

import country.picker.CountryPickerDialog;
import country.picker.CountryPickerTheme;
import country.picker.CountrySelectListener;
import app.video.ui.util.ActivityLauncher;
import app.video.ui.util.AppConfig;

import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Country step. Tapping the text opens the picker, and Next always leads to GirlsBhabhiMain.
 */
public class CountryMain extends j {

    public ActivityLauncher navigator;

    @Override
    public void onBackPressed() {
        if (AppConfig.adsEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        // let the activity handle the back press
        f_3.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_);
        navigator = new ActivityLauncher(this);
        Mrec startAppMrec = (Mrec) findViewById(R.id.startAppMrec);
        // The StartApp MREC shows only when ads are on and both MREC IDs are empty; otherwise it
        // is hidden.
        if (AppConfig.adsEnabled.equals("yes")) {
            if (AppConfig.mrecId1.equals("") && AppConfig.mrecId2.equals("")) {
                startAppMrec.setVisibility(View.VISIBLE);
            } else {
                startAppMrec.setVisibility(View.GONE);
            }
        } else {
            startAppMrec.setVisibility(View.GONE);
        }
        b.p.a_2.h(this);
        TextView selectcountryText = (TextView) findViewById(R.id.selectcountry);
        ImageView flag = (ImageView) findViewById(R.id.imgc);
        selectcountryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The theme is static and must be set before the picker builds its view, which
                // reads it there.
                CountryPickerTheme theme = CountryPickerTheme.DARK;
                CountryPickerDialog picker = new CountryPickerDialog();
                Bundle bundle = new Bundle();
                // The picker reads "dialogTitle" from this bundle as its window title.
                bundle.putString("dialogTitle", "Select Country");
                CountryPickerDialog.theme = theme;
                picker.n0(bundle);
                // selection listener that does nothing
                picker.listener = new CountrySelectListener() {};
                // show the picker as a dialog through a fragment transaction
                c0 fragmentManager = CountryMain.this.h.a.d;
                picker.i0 = false;
                picker.j0 = true;
                b.l.b.a_2 transaction = new b.l.b.a_2(fragmentManager);
                // Added under the tag "COUNTRY_PICKER". Each tap adds another picker.
                transaction.e(0, picker, "COUNTRY_PICKER", 1);
                transaction.d(false);
            }
        });
        ImageView nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on whether or not a country was picked; no selection is stored.
                navigator.launch(new Intent(CountryMain.this, GirlsBhabhiMain.class));
            }
        });
    }
}
