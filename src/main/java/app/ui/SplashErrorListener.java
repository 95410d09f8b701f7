package app.ui;

import android.util.Log;

import c.b.b.q;
import c.b.b.u;

import com.Mirovia.videocall.SplashMain;

/**
 * On any request error, sends the config request again and then logs the error.
 */
public class SplashErrorListener implements q.a_2 {
    public final SplashMain main;

    public SplashErrorListener(final SplashMain splash) {
        this.main = splash;
    }

    @Override
    public void a(u error) {
        SplashMain.sendConfigRequest(this.main);
        Log.d("Error=", String.valueOf(error));
    }
}
