/*
 * Handles a Volley string response holding ad settings. The JSON array under "message" is read
 * first, then the adview table is emptied, then each entry is copied into AppConfig, stored as a
 * row through dbHelper.insertAdConfig and may trigger SplashMain.loadAppOpenAd. Any JSONException,
 * including one missing key, passes control to SplashMain.loadAdConfig, which is also what
 * SplashRetryErrorListener calls on network errors. The only state this class holds is the
 * SplashMain reference. AppConfig's fields are static, so any code that reads them sees the last
 * entry written.
 */
package app.ui;

import android.database.sqlite.SQLiteOpenHelper;

import app.ui.common.ads.AppConfig;

import com.android.volley.Response;

import com.Mirovia.videocall.SplashMain;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the same parsing as AdConfigLoadListener: it replaces the adview rows with the entries under
 * "message" and copies each entry into AppConfig.
 */
public class AdConfigCheckListener implements Response.Listener {

    /**
     * The splash activity that provides dbHelper, loadAppOpenAd and loadAdConfig to this listener.
     */
    public final SplashMain main;


    public AdConfigCheckListener(final SplashMain splash) {
        this.main = splash;
    }

    /**
     * The response comes in as Object and is cast to String. A payload that is not a String throws
     * ClassCastException, and the JSONException handler does not catch that.
     */
    @Override
    public void onResponse(final Object jSONObject) {
        try {
            // Only the "message" key is read. If it is missing or is not an array, getJSONArray
            // throws and the fallback runs before anything is deleted.
            JSONArray jSONArray = new JSONObject((String) jSONObject).getJSONArray("message");
            SQLiteOpenHelper dbHelper = this.main.dbHelper;
            // A null helper throws NullPointerException here, before the table is touched, and
            // that exception leaves onResponse because only JSONException is caught.
            Objects.requireNonNull(dbHelper);
            // Old rows are cleared first so that only the latest response is stored.
            try {
                // Any failure of the delete is swallowed, so the loop still runs and its rows are
                // added beside whatever was left.
                dbHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception unused) {
            }
            // Example: with two entries the delete runs once, two rows are inserted, AppConfig
            // ends up with the second entry's values and loadAppOpenAd can run twice. With an
            // empty array the table stays empty and AppConfig keeps its earlier values.
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                // getString throws JSONException for an absent key, so one missing key stops the
                // loop partway. Fields already assigned keep their new values, earlier entries
                // stay inserted, and the fallback runs.
                AppConfig.primaryBannerId = jSONObject2.getString("admob_banner");
                AppConfig.admobInter = jSONObject2.getString("admob_inter");
                AppConfig.admobBanner1 = jSONObject2.getString("admob_banner1");
                AppConfig.admobInter1 = jSONObject2.getString("admob_inter1");
                AppConfig.admobInterVid = jSONObject2.getString("admob_intervid");
                AppConfig.primaryMrecId = jSONObject2.getString("admob_native");
                AppConfig.admobReward = jSONObject2.getString("admob_reward");
                AppConfig.secondaryBannerId = jSONObject2.getString("fb_banner");
                AppConfig.fbInter = jSONObject2.getString("fb_inter");
                AppConfig.fbBanner1 = jSONObject2.getString("fb_banner1");
                AppConfig.fbInter1 = jSONObject2.getString("fb_inter1");
                AppConfig.fbReward = jSONObject2.getString("fb_reward");
                AppConfig.secondaryMrecId = jSONObject2.getString("fb_native");
                AppConfig.fbNativeBanner = jSONObject2.getString("fb_nativebanner");
                AppConfig.webLink = jSONObject2.getString("web_link");
                AppConfig.startAppEnabled = jSONObject2.getString("startapp");
                AppConfig.isUpdate = jSONObject2.getString("isupdate");
                AppConfig.console = jSONObject2.getString("console");
                AppConfig.loaderSec = jSONObject2.getString("loadersec");
                AppConfig.admobInter2 = jSONObject2.getString("admob_inter2");
                AppConfig.admobInter3 = jSONObject2.getString("admob_inter3");
                AppConfig.admobInter4 = jSONObject2.getString("admob_inter4");
                AppConfig.admobBanner2 = jSONObject2.getString("admob_banner2");
                AppConfig.admobBanner3 = jSONObject2.getString("admob_banner3");
                AppConfig.admobBanner4 = jSONObject2.getString("admob_banner4");
                AppConfig.admobNative1 = jSONObject2.getString("admob_native1");
                AppConfig.admobNative2 = jSONObject2.getString("admob_native2");
                AppConfig.admobNative3 = jSONObject2.getString("admob_native3");
                AppConfig.admobNative4 = jSONObject2.getString("admob_native4");
                AppConfig.fbInter2 = jSONObject2.getString("fb_inter2");
                AppConfig.fbInter3 = jSONObject2.getString("fb_inter3");
                AppConfig.fbInter4 = jSONObject2.getString("fb_inter4");
                AppConfig.fbBanner2 = jSONObject2.getString("fb_banner2");
                AppConfig.fbBanner3 = jSONObject2.getString("fb_banner3");
                AppConfig.fbBanner4 = jSONObject2.getString("fb_banner4");
                AppConfig.fbNative1 = jSONObject2.getString("fb_native1");
                AppConfig.fbNative2 = jSONObject2.getString("fb_native2");
                AppConfig.fbNative3 = jSONObject2.getString("fb_native3");
                AppConfig.fbNative4 = jSONObject2.getString("fb_native4");
                AppConfig.admobCount = jSONObject2.getString("admob_count");
                AppConfig.fbCount = jSONObject2.getString("fb_count");
                AppConfig.showAds = jSONObject2.getString("show_ads");
                AppConfig.admobOpen = jSONObject2.getString("admob_open");
                AppConfig.admobInterVid1 = jSONObject2.getString("admob_intervid1");
                AppConfig.admobReward1 = jSONObject2.getString("admob_reward1");
                AppConfig.fbInterVid1 = jSONObject2.getString("fb_intervid1");
                AppConfig.fbNativeBanner1 = jSONObject2.getString("fb_nativebanner1");
                AppConfig.fbReward1 = jSONObject2.getString("fb_reward1");
                AppConfig.link = jSONObject2.getString("link");
                // The insert below reads the AppConfig fields just set, so every assignment must
                // finish before it runs. Its arguments follow this same order.
                AppConfig.directCall = jSONObject2.getString("link1");

                // Persist the received configuration locally
                main.dbHelper.insertAdConfig(AppConfig.primaryBannerId, AppConfig.admobInter, AppConfig.admobBanner1, AppConfig.admobInter1, AppConfig.admobInterVid, AppConfig.primaryMrecId, AppConfig.admobReward, AppConfig.secondaryBannerId, AppConfig.fbInter, AppConfig.fbBanner1, AppConfig.fbInter1, AppConfig.fbReward, AppConfig.secondaryMrecId, AppConfig.fbNativeBanner, AppConfig.webLink, AppConfig.startAppEnabled, AppConfig.isUpdate, AppConfig.console, AppConfig.loaderSec, AppConfig.admobInter2, AppConfig.admobInter3, AppConfig.admobInter4, AppConfig.admobBanner2, AppConfig.admobBanner3, AppConfig.admobBanner4, AppConfig.admobNative1, AppConfig.admobNative2, AppConfig.admobNative3, AppConfig.admobNative4, AppConfig.fbInter2, AppConfig.fbInter3, AppConfig.fbInter4, AppConfig.fbBanner2, AppConfig.fbBanner3, AppConfig.fbBanner4, AppConfig.fbNative1, AppConfig.fbNative2, AppConfig.fbNative3, AppConfig.fbNative4, AppConfig.admobCount, AppConfig.fbCount, AppConfig.showAds, AppConfig.admobOpen, AppConfig.admobInterVid1, AppConfig.admobReward1, AppConfig.fbInterVid1, AppConfig.fbNativeBanner1, AppConfig.fbReward1, AppConfig.link, AppConfig.directCall);

                // This match is case-sensitive, and it can call loadAppOpenAd once per entry.
                if (AppConfig.showAds.equals("yes")) {
                    this.main.loadAppOpenAd();
                }

            }
        } catch (JSONException e) {
            // Rows and AppConfig values written before the failure stay as they are. The stack
            // trace is printed only after loadAdConfig returns.
            SplashMain splashMain = this.main;
            splashMain.loadAdConfig();
            e.printStackTrace();
        }
    }
}
