/*
 * On click, stops the call's video, shows a short "Reported !" toast, closes the more dialog and
 * finishes VideoCallMain.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.Mirovia.videocall.VideoCallMain;

public class ReportClickListener implements View.OnClickListener {
    public final VideoCallMain main;

    public ReportClickListener(final VideoCallMain videoCall) {
        this.main = videoCall;
    }

    public void onClick(View view) {
        this.main.videoView.stop();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.main, "Reported !", 0).show();
        this.main.moreDialog.dismiss();
        this.main.finish();
    }
}
