/*
 * On a Volley request error, calls SplashMain.loadAdConfig and logs the error, the same path
 * AdConfigCheckListener takes for malformed JSON.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.Mirovia.videocall.SplashMain;

public class SplashRetryErrorListener implements Response.ErrorListener {
    public final SplashMain main;

    public SplashRetryErrorListener(final SplashMain splash) {
        this.main = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.main.loadAdConfig();
        Log.d("Error=", String.valueOf(error));
    }
}
