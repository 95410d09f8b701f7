/*
 * On a Volley request error, calls SplashMain.requestAdConfig again and then logs the error;
 * AdConfigLoadListener takes the same path for malformed JSON.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.Mirovia.videocall.SplashMain;

public class SplashErrorListener implements Response.ErrorListener {
    public final SplashMain main;

    public SplashErrorListener(final SplashMain splash) {
        this.main = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SplashMain.requestAdConfig(this.main);
        Log.d("Error=", String.valueOf(error));
    }
}
