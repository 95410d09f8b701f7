/*
 * Runs at launch: sets up the StartApp SDK, queues network requests for app and ad settings,
 * copies the ad settings already in the local SQLite table into AppConfig, and after four seconds
 * routes to the terms, call or start screen. onCreate queues the requests first, then reads the
 * table synchronously, so it sees the table as it stands before any of these responses is handled.
 * fetchAppConfig decodes a hex payload into AppSettings and may open an update link. Navigation is
 * one delayed runnable on mainHandler, posted in onResume and cancelled in onPause, onDestroy and
 * on back.
 */
package com.Mirovia.videocall;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.AdConfigCheckListener;
import app.ui.AdConfigLoadListener;
import app.ui.SplashErrorListener;
import app.ui.SplashRetryErrorListener;
import app.ui.common.ads.AdConfigDbHelper;
import app.ui.common.ads.AppConfig;
import app.ui.common.settings.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashMain extends AppCompatActivity {
    /**
     * Created in onCreate after the requests are queued; loadAdConfig needs it set, so it must
     * stay ahead of that call.
     */
    public AdConfigDbHelper dbHelper;

    public static final int INITIAL_STATE = 0;
    public AppOpenAd.AppOpenAdLoadCallback adCallback;

    /**
     * Every delayed step goes through this main-thread handler, so
     * removeCallbacksAndMessages(null) on it cancels the pending navigation in one call.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public SplashMain()
    {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Queues a POST (Volley method 1) to the same address as onCreate's second request, the
     * package name appended to a fixed base, with AdConfigCheckListener and
     * SplashRetryErrorListener handling the outcome instead.
     */
    public static void requestAdConfig(SplashMain main)
    {
        RequestQueue queue = b.p.a_2.q(main);
        queue.add(new StringRequest(1,
                b.p.a_2.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + main.getPackageName(),
                new AdConfigCheckListener(main), new SplashRetryErrorListener(main)));
    }

    @Override
    public void onBackPressed() {

        // super finishes the activity; removing the callbacks afterward keeps the four-second
        // runnable from opening the next screen after the user has left.
        super.onBackPressed();

        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppConfig.appContext = getApplicationContext();


        StartAppSDK.setUserConsent(this,
                "STARTAPP_APP_ID",
                System.currentTimeMillis(),
                true);

        StartAppSDK.init(this, "STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        setContentView(R.layout.activity_splash_);



        // Runs before dbHelper exists; it only queues a request, and Volley hands the response to
        // the main thread after onCreate returns.
        fetchAppConfig();
        dbHelper=new AdConfigDbHelper(this);



        // Second POST, to an address built by appending the package name, handled by
        // AdConfigLoadListener or SplashErrorListener.
        RequestQueue queue = b.p.a_2.q(this);
        queue.add(new StringRequest(1,
                b.p.a_2.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + getPackageName(),
                new AdConfigLoadListener(this),new SplashErrorListener(this)));

        // Neither queued response has been handled yet when this runs, since both are delivered to
        // this same main thread later.
        loadAdConfig();

    }

    /**
     * Copies a row of the adview table into AppConfig by column position, so the mapping depends
     * on the table's column order: column 0 goes to primaryBannerId, column 49 to directCall.
     * Every row overwrites the same fields, so with several rows the last one wins, and an empty
     * table leaves AppConfig as it was.
     */
    public final void loadAdConfig() {
        SQLiteDatabase db =dbHelper.getReadableDatabase();
        String query = "select * from adview";
        Cursor cursorr = db.rawQuery(query, null);
        while (cursorr.moveToNext()){

            AppConfig.primaryBannerId =cursorr.getString(0);
            AppConfig.admobInter =cursorr.getString(1);
            AppConfig.admobBanner1 =cursorr.getString(2);
            AppConfig.admobInter1 =cursorr.getString(3);
            AppConfig.admobInterVid =cursorr.getString(4);
            AppConfig.primaryMrecId =cursorr.getString(5);
            AppConfig.admobReward =cursorr.getString(6);
            AppConfig.secondaryBannerId =cursorr.getString(7);
            AppConfig.fbInter =cursorr.getString(8);
            AppConfig.fbBanner1 =cursorr.getString(9);
            AppConfig.fbInter1 =cursorr.getString(10);
            AppConfig.fbReward =cursorr.getString(11);
            AppConfig.secondaryMrecId =cursorr.getString(12);
            AppConfig.fbNativeBanner =cursorr.getString(13);
            AppConfig.webLink =cursorr.getString(14);
            AppConfig.startAppEnabled =cursorr.getString(15);
            AppConfig.isUpdate =cursorr.getString(16);
            AppConfig.console =cursorr.getString(17);
            AppConfig.loaderSec =cursorr.getString(18);
            AppConfig.admobInter2 =cursorr.getString(19);
            AppConfig.admobInter3 =cursorr.getString(20);
            AppConfig.admobInter4 =cursorr.getString(21);
            AppConfig.admobBanner2 =cursorr.getString(22);
            AppConfig.admobBanner3 =cursorr.getString(23);
            AppConfig.admobBanner4 =cursorr.getString(24);
            AppConfig.admobNative1 =cursorr.getString(25);
            AppConfig.admobNative2 =cursorr.getString(26);
            AppConfig.admobNative3 =cursorr.getString(27);
            AppConfig.admobNative4 =cursorr.getString(28);
            AppConfig.fbInter2 =cursorr.getString(29);
            AppConfig.fbInter3 =cursorr.getString(30);
            AppConfig.fbInter4 =cursorr.getString(31);
            AppConfig.fbBanner2 =cursorr.getString(32);
            AppConfig.fbBanner3 =cursorr.getString(33);
            AppConfig.fbBanner4 =cursorr.getString(34);
            AppConfig.fbNative1 =cursorr.getString(35);
            AppConfig.fbNative2 =cursorr.getString(36);
            AppConfig.fbNative3 =cursorr.getString(37);
            AppConfig.fbNative4 =cursorr.getString(38);
            AppConfig.admobCount =cursorr.getString(39);
            AppConfig.fbCount =cursorr.getString(40);
            AppConfig.showAds =cursorr.getString(41);
            AppConfig.admobOpen =cursorr.getString(42);
            AppConfig.admobInterVid1 =cursorr.getString(43);
            AppConfig.admobReward1 =cursorr.getString(44);
            AppConfig.fbInterVid1 =cursorr.getString(45);
            AppConfig.fbNativeBanner1 =cursorr.getString(46);
            AppConfig.fbReward1 =cursorr.getString(47);
            AppConfig.link =cursorr.getString(48);
            // directCall, the last column read, picks between the call screen and the start screen
            // in onResume's runnable and in PolicyMain.
            AppConfig.directCall =cursorr.getString(49);
        }
        cursorr.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen before the four seconds pass cancels the routing; onResume posts a
        // fresh runnable, so the delay restarts from zero on return.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        Runnable myRunnable = new Runnable() {
            @Override
            public void run()
            {
                // isFirstRun defaults to true when never written, so a fresh install goes to
                // PolicyMain, which sets it to false on accept.
                if(getSharedPreferences("PREFERENCE",MODE_PRIVATE)
                        .getBoolean("isFirstRun", true))
                {
                    startActivity(new Intent(SplashMain.this,PolicyMain.class));
                    // Each branch finishes the splash so back from the next screen does not return
                    // here.
                    finish();
                }
                else
                {
                    if(AppConfig.directCall.equals("yes"))
                    {
                        startActivity(new Intent(SplashMain.this,CallMakeCall.class));
                    }
                    else
                    {
                        startActivity(new Intent(SplashMain.this,StartMain.class));
                    }
                    finish();
                }


            }
        };
        // Routes 4000 ms after each resume; any response delivered within that time has been
        // handled by then.
        mainHandler.postDelayed(myRunnable, 4000);
    }

    /**
     * Posts {"version": 8} as JSON and, on success, fills AppSettings from a hex-encoded JSON
     * payload in the response's "id" field; a network failure goes to the empty error listener and
     * leaves AppSettings unchanged.
     */
    public void fetchAppConfig(){
        JSONObject params = new JSONObject();
        try
        {
            params.put("version", 8);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        RequestQueue queue = b.p.a_2.q(this);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject s)
            {
                JSONObject res = s;
                try
                {
                    // The "id" field carries the config as a reversed hex string
                    JSONObject object = new JSONObject(res.toString());
                    // The three reversals and two trims leave the trimmed id reversed: id "1323"
                    // becomes "3231", which hexToBytes turns into bytes 50 and 49.
                    StringBuffer apiResult = new StringBuffer(object.optString("id"));
                    apiResult = apiResult.reverse();
                    apiResult = new StringBuffer(apiResult.toString().trim());
                    apiResult = apiResult.reverse();
                    apiResult = new StringBuffer(apiResult.toString().trim());
                    apiResult = apiResult.reverse();
                    String text = new String(hexToBytes(apiResult.toString()));
                    JSONObject object2 = new JSONObject(text);
                     AppSettings.user = object2.getString("user");
                     AppSettings.pass = object2.getString("pass");
                   AppSettings.wsRoom = object2.getString("wsRoom");
                    AppSettings.turn = object2.getString("turn");

                    // These values are discarded, but getString still throws JSONException when a
                    // key is missing, which skips limit, percent, video_call, appurl, version and
                    // the update check.
                    object2.getString("intad");

                    object2.getString("bannerad");
                    object2.getString("interstitialad");
                    object2.getString("rewordvideoad");
                    AppSettings.limit = object2.getInt("limit");
                    AppSettings.percent = object2.getInt("percent");
                    AppSettings.videoCall =  object2.getBoolean("video_call");
                    AppSettings.appUrl = object2.getString("appurl");
                    AppSettings.version = object2.getInt("version");
                    // When the reported version is newer than the 8 sent in the request, appurl is
                    // opened with ACTION_VIEW.
                    if (8 < AppSettings.version) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(AppSettings.appUrl));
                        startActivity(intent);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {

            }
        };

        Request<JSONObject> request = new JsonObjectRequest(1,
                "https://config.example/app/index_v1.php?p=app_config",
                params, listener, errorListener);

        // Volley grows the timeout by the multiplier on each retry: the first try waits 30000 ms,
        // the single retry 60000 ms.
        request.setRetryPolicy(
                new DefaultRetryPolicy(30000, 1, 1.0f));

        // Clear the queue's disk cache before sending the config request
        queue.getCache().clear();

        queue.add(request);
    }

    /**
     * Turns each pair of hex digits into one byte, high digit first: "4a" gives (4 << 4) + 10 =
     * 74. Character.digit returns -1 for a non-hex character, which folds into that byte instead
     * of raising an error; with an odd length such as 3, the pair starting at index 2 reads
     * charAt(3) and throws StringIndexOutOfBoundsException.
     */
    public byte[] hexToBytes(String hexStr)
    {
        int l = hexStr.length();
        byte[] data = new byte[l / 2];
        for (int i = 0; i < l; i += 2)
        {
            data[(i / 2)] =
                    ((byte) ((Character.digit(hexStr.charAt(i), 16) << 4)
                            + Character.digit(hexStr.charAt(i + 1), 16)));
        }
        return data;
    }


    /**
     * Requests a portrait app-open ad with the ID read into AppConfig.admobOpen and shows it over
     * this activity as soon as it loads; it uses AppConfig.appContext, so it must run after
     * onCreate has set that.
     */
    public void loadAppOpenAd()
    {
        // AppConfig.adState becomes 2 only when onAdLoaded receives the loaded ad. A failure
        // reported to onAdFailedToLoad changes nothing.
        adCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd)
            {
                AppConfig.adState = 2;
                appOpenAd.show(SplashMain.this);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {

            }
        };

        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(AppConfig.appContext, AppConfig.admobOpen, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adCallback);

    }
}
