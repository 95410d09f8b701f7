/*
 * Closes StartMain's notice dialog and records notice1 = "true" in private preferences, a
 * different key from the "notice" key NoticeDismissListener writes.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.Mirovia.videocall.StartMain;

public class StartNoticeDismissListener implements View.OnClickListener {
    public final StartMain main;

    public StartNoticeDismissListener(final StartMain startMain) {
        this.main = startMain;
    }

    @Override
    public void onClick(View view) {
        main.noticeDialog.dismiss();
        // Remember that the start notice has been shown
        SharedPreferences.Editor editor = main.getSharedPreferences("sharedPreferences", 0).edit();
        editor.putString("notice1", "true");
        // Mode 0 above is Context.MODE_PRIVATE; commit blocks until the write finishes.
        editor.commit();
    }
}
