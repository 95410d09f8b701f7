/*
 * On create, when online, it fetches a JSON list of video links from AppConfig.webLink into the
 * shared AppConfig lists; when offline it shows a blocking no-internet dialog instead. It then
 * sets AppConfig.callState, requests eight camera, audio, window and network permissions if any
 * one is missing, and shows a notice while the "notice" preference is absent or "false". Tapping
 * the call image picks a free numbered slot or a random entry from AppConfig.videoUrls and starts
 * VideoCallMain with that link. The fetch is asynchronous, so a tap uses whatever the lists hold
 * at that moment.
 */
package com.Mirovia.videocall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.NoticeDismissListener;
import app.ui.common.settings.AppSettings;
import app.ui.common.ads.ActivityLauncher;
import app.ui.common.ads.AppConfig;
import app.video.ui.util.VideoLink;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.startapp.sdk.ads.banner.Mrec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallMakeCall extends AppCompatActivity {

    public ActivityLauncher launcher;
    /**
     * Created only on the path where the notice still has to be shown.
     */
    public Dialog noticeDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_between);
        launcher = new ActivityLauncher(this);
        b.p.a_2.h(this);
        Mrec startAppMrec = (Mrec) findViewById(R.id.startAppMrec);
        if (AppConfig.startAppEnabled.equals("yes")) {
            if (AppConfig.primaryMrecId.equals("") && AppConfig.secondaryMrecId.equals("")) {
                startAppMrec.setVisibility(View.VISIBLE);
            } else {
                startAppMrec.setVisibility(View.GONE);
            }
        } else {
            startAppMrec.setVisibility(View.GONE);
        }

        // Only the online branch starts a fetch; offline, the shared lists keep whatever an
        // earlier fetch left in them.
        if(isNetworkAvailable()) {
            RequestQueue requestQueue = b.p.a_2.q(this);
            String url = AppConfig.webLink;
            // 0 is a GET request
            StringRequest apiRequest =new StringRequest(0, url, new Response.Listener() {
                @Override
                public void onResponse(Object result) {
                    String response = (String) result;
                    try {
                        JSONObject object = new JSONObject(response);
                        // Expects an object whose "message" field is an array of objects that each
                        // carry a "link" string; a missing key throws JSONException, which is
                        // caught below.
                        JSONArray jsonArray = object.getJSONArray("message");
                        // Clearing only after getJSONArray succeeds means a response without a
                        // "message" array leaves the earlier links untouched.
                        AppConfig.videoLinks.clear();
                        AppConfig.videoUrls.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            VideoLink videoLink = new VideoLink();
                            // The "id" value is read and discarded, but an entry without "id"
                            // still throws and ends the loop at that entry.
                            jsonObject.getString("id");
                            videoLink.link = jsonObject.getString("link");

                            AppConfig.videoLinks.add(videoLink);
                        }

                        // Both lists were cleared above, so they hold only this response's links.
                        for (int i = 0; i < AppConfig.videoLinks.size(); i++) {
                            AppConfig.videoUrls.add(AppConfig.videoLinks.get(i).link);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are only logged, and the lists keep their previous contents.
                    Log.d("Error=", String.valueOf(error));
                }
            });
            requestQueue.add(apiRequest);
        }
        else {
            // Offline path: a dialog that cannot be cancelled by back or an outside touch, so the
            // exit button is its only way out.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.noninternetq, null);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The minimum width is 90% of the visible frame, e.g. a 1080-pixel-wide frame gives
            // 972.
            view.setMinimumWidth((int)(displayRectangle.width() * 0.9f));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button exitButton = (Button) view.findViewById(R.id.exit);
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a connection it restarts from SplashMain and finishes this activity;
                    // without one it shows a toast and leaves the dialog open.
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(CallMakeCall.this, SplashMain.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    }
                    else {
                        Toast.makeText(CallMakeCall.this, "Please Turn On Internet", Toast.LENGTH_LONG).show();
                    }

                }
            });
            dialog.show();

        }
        // Set on every create, whatever the network or permission outcome.
        AppConfig.callState = 1;
        // A checkSelfPermission result of 0 means granted; any other value counts as missing.
        if (Build.VERSION.SDK_INT >= 21) {
            // request all permissions when any one of them is not granted
            if (ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.INTERNET") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.SYSTEM_ALERT_WINDOW") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.ACCESS_NETWORK_STATE") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.CAMERA") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.CHANGE_NETWORK_STATE") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.MODIFY_AUDIO_SETTINGS") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.RECORD_AUDIO") != 0
                    || ContextCompat.checkSelfPermission(CallMakeCall.this, "android.permission.CAPTURE_VIDEO_OUTPUT") != 0) {
                // All eight names are requested together, even when only one is missing.
                String[] permissionlist = new String[]{
                        "android.permission.CAMERA",
                        "android.permission.SYSTEM_ALERT_WINDOW",
                        "android.permission.CHANGE_NETWORK_STATE",
                        "android.permission.MODIFY_AUDIO_SETTINGS",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.INTERNET",
                        "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.CAPTURE_VIDEO_OUTPUT"};
                // Asks through the runtime permission request with request code 1.
                ActivityCompat.requestPermissions(this, permissionlist, 1);
            }
        }

        // This private "sharedPreferences" file is separate from the default preferences the call
        // listener reads slot flags from.
        SharedPreferences sharedPreferences =
                this.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        String firstTime = sharedPreferences.getString("notice", "false");
        // The match ignores case, so the notice appears on every create until a value other than
        // "false" is stored under "notice".
        if (firstTime.equalsIgnoreCase("false")) {
            noticeDialog = new Dialog(this, R.style.Transparent);
            noticeDialog.setContentView(R.layout.noticee);
            ImageView acceptButton = (ImageView) noticeDialog
                    .findViewById(R.id.accept);
            acceptButton.setOnClickListener(new NoticeDismissListener(this));

            // Showing a dialog for an activity that is already finishing would fail, so it is
            // skipped then.
            if (!isFinishing())
                noticeDialog.show();
        }

        //widgets
        ImageView call = (ImageView) findViewById(R.id.call);

        //Listeners
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared searching flag is reset before each new call.
                AppSettings.searching = false;
                SharedPreferences prefs_search = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());

                // The list is new on each tap, so the clear below has nothing to remove.
                ArrayList<Integer> list = new ArrayList<>();
                String freeSlot;
                list.clear();
                // Slots run 1 to limit. A slot is free when its preference, keyed by its
                // number, is false or absent.
                for (int i = 1; i <= AppSettings.limit; i++) {
                    boolean key = prefs_search.getBoolean(i + "", false);
                    if (key == false) {
                        list.add(i);
                    }
                }
                Random random = new Random();
                // nextInt needs percent above zero. A bound of 5 gives useRandom false about
                // one time in five.
                int randomInt = random.nextInt(AppSettings.percent);
                if (randomInt == 0) {
                    AppSettings.useRandom = false;
                } else {
                    AppSettings.useRandom = true;
                }
                // With at least one free slot, a random free one becomes selectedSlot even when
                // useRandom is true; e.g. limit 3 with slot 2 stored true gives [1, 3], shuffled,
                // and the first is taken. With none free, random play is forced so an old
                // selectedSlot is not used.
                if (list.size() > 0) {
                    Collections.shuffle(list);
                    freeSlot = list.get(0) + "";
                    // Slots are 1-based and wrap over the fetched links: slot 7 with 5 urls plays
                    // index (7 - 1) % 5 = 1.
                    AppSettings.selectedSlot = freeSlot;
                } else {
                    AppSettings.useRandom = true;
                }
                // The call screen plays the fetched link of the chosen slot, or a random one.
                String videoUrl = AppSettings.useRandom
                        ? AppConfig.videoUrls.get(random.nextInt(AppConfig.videoUrls.size()))
                        : AppConfig.videoUrls.get((Integer.parseInt(AppSettings.selectedSlot) - 1) % AppConfig.videoUrls.size());
                // The "key" extra passes link to the call screen as "yes" or "no".
                if(AppConfig.link.equals("yes")){
                    // Both branches build the same intent and differ only in the "key" extra.
                    Intent vcintent = new Intent(CallMakeCall.this, VideoCallMain.class);
                    vcintent.putExtra("key", "yes");
                    vcintent.putExtra("link", videoUrl);
                    launcher.launch(vcintent);
                } else {
                    Intent vcintent = new Intent(CallMakeCall.this, VideoCallMain.class);
                    vcintent.putExtra("key", "no");
                    vcintent.putExtra("link", videoUrl);
                    launcher.launch(vcintent);
                }
            }
        });
    }

    /**
     * Checks only the active network's reported state; it also returns true while still
     * connecting, so a request may still fail afterwards.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
