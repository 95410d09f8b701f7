/*
 * Closes CallMakeCall's notice dialog and stores notice = "true" in the private
 * "sharedPreferences" file, so the flag persists.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.Mirovia.videocall.CallMakeCall;

public class NoticeDismissListener implements View.OnClickListener {

    public final CallMakeCall call;

    public NoticeDismissListener(final CallMakeCall call) {
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        call.noticeDialog.dismiss();
        // Remember that the notice has been shown
        SharedPreferences.Editor editor = call.getSharedPreferences("sharedPreferences", 0).edit();
        editor.putString("notice", "true");
        // commit writes synchronously and returns a success flag, which this code does not check.
        editor.commit();
    }
}
