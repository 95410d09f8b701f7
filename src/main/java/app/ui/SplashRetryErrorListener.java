package app.ui;

import android.util.Log;

import c.b.b.q;
import c.b.b.u;

import com.Mirovia.videocall.SplashMain;

/**
 * On a request failure, falls back to loadAdConfig before logging the error.
 */
public class SplashRetryErrorListener implements q.a_2 {
    public final SplashMain main;

    public SplashRetryErrorListener(final SplashMain splash) {
        this.main = splash;
    }

    @Override
    public void a(u error) {
        this.main.loadAdConfig();
        Log.d("Error=", String.valueOf(error));
    }
}
