package b.p;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Stand-in for the app's helper b.p.a_2, which the first commit does not hold. q gives a Volley
 * request queue; h is the MREC screens' ad helper and does nothing here; a is the hidden-string
 * helper: it never decodes its argument and returns the config server's address from the
 * setting config.server (this machine by default).
 */
public class a_2 {

    public static String a(String hidden) {
        return System.getProperty("config.server", "http://127.0.0.1:8089/");
    }

    /** When a run sets config.example to an address, the host config.example is routed there. */
    public static RequestQueue q(Context context) {
        return Volley.newRequestQueue(context, new HurlStack(url -> {
            String route = System.getProperty("config.example");
            return route == null ? url : url.replace("https://config.example/", route);
        }));
    }

    public static void h(Activity activity) {
    }
}
