/*
 * Only closes VideoCallMain's more dialog; unlike ReportClickListener, it leaves the video playing
 * and the activity open.
 */
package app.ui;

import android.view.View;

import com.Mirovia.videocall.VideoCallMain;

public class VideoCallDismissListener implements View.OnClickListener {
    public final VideoCallMain main;

    public VideoCallDismissListener(final VideoCallMain videoCall) {
        this.main = videoCall;
    }

    public void onClick(View view) {
        this.main.moreDialog.dismiss();
    }
}
