/*
 * Parses a Volley string response of ad settings the same way AdConfigCheckListener does. The one
 * difference is the JSONException path: here it calls SplashMain.requestAdConfig, as
 * SplashErrorListener does for network errors. Control goes from the "message" array, through a
 * delete of the adview table, into one loop pass per entry that fills AppConfig, stores a row
 * through dbHelper.insertAdConfig and may call loadAppOpenAd. Between calls only the SplashMain
 * reference is kept; the results live in AppConfig's static fields and in the database.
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
 * Volley success callback; the response body must be a String because onResponse casts it.
 */
public class AdConfigLoadListener implements Response.Listener {

    /**
     * Supplies dbHelper, loadAppOpenAd and the static requestAdConfig target used below.
     */
    public final SplashMain splash;

    public AdConfigLoadListener(final SplashMain splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(final Object jSONObject) {
        try {
            // A missing or non-array "message" throws before the delete, so the stored rows
            // survive a malformed response.
            JSONArray jsonArray = new JSONObject((String) jSONObject).getJSONArray("message");
            SQLiteOpenHelper databaseHandler = this.splash.dbHelper;
            // A null helper throws NullPointerException, which escapes onResponse since only
            // JSONException is caught.
            Objects.requireNonNull(databaseHandler);
            try {
                // Delete errors are ignored, so any old rows stay in place next to the new
                // inserts.
                databaseHandler.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception unused) {
            }
            // One pass per entry. For example, three entries give three rows and leave AppConfig
            // holding the third entry's values; zero entries leave an empty table and AppConfig
            // untouched.
            for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                JSONObject jSONObject2 = jsonArray.getJSONObject(i2);
                // Every entry overwrites the static fields of the one before it. An absent key
                // makes getString throw partway, leaving a mix of new and old values.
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
                // These assignments come first because the insert below passes the freshly set
                // AppConfig fields, in the same order, instead of reading the JSON again.
                AppConfig.directCall = jSONObject2.getString("link1");

                // Persist the received configuration locally
                splash.dbHelper.insertAdConfig(AppConfig.primaryBannerId, AppConfig.admobInter, AppConfig.admobBanner1, AppConfig.admobInter1, AppConfig.admobInterVid, AppConfig.primaryMrecId, AppConfig.admobReward, AppConfig.secondaryBannerId, AppConfig.fbInter, AppConfig.fbBanner1, AppConfig.fbInter1, AppConfig.fbReward, AppConfig.secondaryMrecId, AppConfig.fbNativeBanner, AppConfig.webLink, AppConfig.startAppEnabled, AppConfig.isUpdate, AppConfig.console, AppConfig.loaderSec, AppConfig.admobInter2, AppConfig.admobInter3, AppConfig.admobInter4, AppConfig.admobBanner2, AppConfig.admobBanner3, AppConfig.admobBanner4, AppConfig.admobNative1, AppConfig.admobNative2, AppConfig.admobNative3, AppConfig.admobNative4, AppConfig.fbInter2, AppConfig.fbInter3, AppConfig.fbInter4, AppConfig.fbBanner2, AppConfig.fbBanner3, AppConfig.fbBanner4, AppConfig.fbNative1, AppConfig.fbNative2, AppConfig.fbNative3, AppConfig.fbNative4, AppConfig.admobCount, AppConfig.fbCount, AppConfig.showAds, AppConfig.admobOpen, AppConfig.admobInterVid1, AppConfig.admobReward1, AppConfig.fbInterVid1, AppConfig.fbNativeBanner1, AppConfig.fbReward1, AppConfig.link, AppConfig.directCall);
                // This is an exact, case-sensitive match. It runs once per entry, so several
                // entries can call loadAppOpenAd several times.
                if (AppConfig.showAds.equals("yes")) {
                    splash.loadAppOpenAd();
                }
            }
        } catch (JSONException e) {
            // A malformed response sends the config request again through requestAdConfig.
            SplashMain.requestAdConfig(this.splash);
            // Runs only after requestAdConfig has returned.
            e.printStackTrace();
        }
    }
}
