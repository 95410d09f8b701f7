/*
 * Shows a terms page bundled in the app's assets and lets the user go on only after ticking both
 * checkboxes. onCreate wires the WebView and the accept button. The inner client keeps every link
 * inside the WebView, and the accept listener records consent and picks the next screen. Consent
 * is stored as isFirstRun=false in the "PREFERENCE" preferences, the same flag SplashMain reads to
 * decide whether to show this screen again.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import app.ui.common.ads.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

public class PolicyMain extends AppCompatActivity
{
    public WebView termsWebView;
    public CheckBox firstCheckBox, secondCheckBox;
    public Button acceptButton;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacyy);

        termsWebView = findViewById(R.id.termsweb);
        acceptButton = findViewById(R.id.accept_button);
        firstCheckBox = findViewById(R.id.first_check);
        secondCheckBox = findViewById(R.id.second_check);

        termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.getSettings().setSaveFormData(true);
        termsWebView.getSettings().setBuiltInZoomControls(false);

        termsWebView.setWebViewClient(new TermsWebViewClient());

        acceptButton.setOnClickListener(new AcceptClickListener());
    }

    /**
     * Returning true after loading the URL itself keeps each tapped link in this WebView instead
     * of handing it to another app; the other overrides only defer to WebViewClient.
     */
    public class TermsWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            super.onReceivedError(view, request, error);
        }
    }


    public class AcceptClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // Both boxes must be ticked; with either one clear nothing is saved and only the toast
            // appears.
            if (firstCheckBox.isChecked() && secondCheckBox.isChecked())
            {
                getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                        .edit()
                        .putBoolean("isFirstRun", false)
                        .apply();

                // AppConfig.directCall is filled from the local ad table by SplashMain; only the
                // exact, case-sensitive string "yes" skips the start screen and opens the call
                // screen.
                if (AppConfig.directCall.equals("yes"))
                {
                    startActivity(new Intent(PolicyMain.this, CallMakeCall.class));
                } else
                {
                    startActivity(new Intent(PolicyMain.this, StartMain.class));
                }
                // finishAffinity closes this screen and the activities below it in the task that
                // share its affinity, so back from the next screen does not return to the terms.
                finishAffinity();
            } else
            {
                Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
