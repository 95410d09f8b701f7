/*
 * Keeps the ad config in a SQLite database holding one table, adview, whose text columns come from
 * COLUMNS. The schema, the insert and any reader that goes by cursor position therefore share one
 * ordering. With version 1 and an empty onUpgrade, the table is only built by onCreate when the
 * database file does not yet exist.
 */
package app.ui.common.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.Collections;

/**
 * Stores the ad config: table adview, one text column per config key in the order that
 * insertAdConfig takes them and SplashMain.loadAdConfig reads them.
 */
public class AdConfigDbHelper extends SQLiteOpenHelper {

    /**
     * Position matters: entry i is column i of every row, so readers that use cursor indexes break
     * if entries are inserted or moved. There are 50 entries, so web_link is index 14 and link1 is
     * index 49.
     */
    public static final String[] COLUMNS = {"admob_banner", "admob_inter", "admob_banner1",
            "admob_inter1", "admob_intervid", "admob_native", "admob_reward", "fb_banner", "fb_inter",
            "fb_banner1", "fb_inter1", "fb_reward", "fb_native", "fb_nativebanner", "web_link",
            "startapp", "isupdate", "console", "loadersec", "admob_inter2", "admob_inter3",
            "admob_inter4", "admob_banner2", "admob_banner3", "admob_banner4", "admob_native1",
            "admob_native2", "admob_native3", "admob_native4", "fb_inter2", "fb_inter3", "fb_inter4",
            "fb_banner2", "fb_banner3", "fb_banner4", "fb_native1", "fb_native2", "fb_native3",
            "fb_native4", "admob_count", "fb_count", "show_ads", "admob_open", "admob_intervid1",
            "admob_reward1", "fb_intervid1", "fb_nativebanner1", "fb_reward1", "link", "link1"};

    public AdConfigDbHelper(Context context) {
        super(context, "adconfig.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Joining with " text, " and appending a last " text" types every column as text; for
        // example, {a, b} becomes create table adview (a text, b text).
        db.execSQL("create table adview (" + TextUtils.join(" text, ", COLUMNS) + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds one row; the values come in the order of COLUMNS. */
    public void insertAdConfig(String... values) {
        // Builds one ? placeholder per column, 50 here, so values must have exactly COLUMNS.length
        // entries or the statement fails. Values are bound rather than pasted into the SQL. Each
        // call adds another row and removes none.
        getWritableDatabase().execSQL("insert into adview values ("
                + TextUtils.join(",", Collections.nCopies(COLUMNS.length, "?")) + ")", values);
    }
}
