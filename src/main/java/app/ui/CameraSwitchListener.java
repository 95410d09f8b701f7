/*
 * On click, switches between camera ids 0 and 1: the current Camera is released, setupCamera runs
 * for the new id, and the shared counter is updated.
 */
package app.ui;

import android.hardware.Camera;
import android.view.View;

import com.Mirovia.videocall.VideoCallMain;

public class CameraSwitchListener implements View.OnClickListener {
    public final VideoCallMain videoCall;

    public CameraSwitchListener(VideoCallMain videoCallMain) {
        this.videoCall = videoCallMain;
    }

    public void onClick(View view) {
        VideoCallMain videoCallMain = this.videoCall;
        // Toggle between the two cameras
        int i = videoCallMain.cameraId;
        // Any cameraId other than 0 maps to 0, so the value only ever ends as 0 or 1.
        if (i == 0) {
            videoCallMain.cameraId = 1;
        } else {
             videoCallMain.cameraId = 0;
        }
        // The old Camera is released and cleared before setupCamera, so only one Camera object is
        // held when the new id is set up.
        Camera camera = videoCallMain.camera;
        if (camera != null) {
            camera.release();
             videoCallMain.camera = null;
        }
         videoCallMain.setupCamera();
        int i2 = CameraSwitchCounter.switchCount + 1;
        CameraSwitchCounter.switchCount = i2;
        // The threshold parses to 0. Starting from 0, the counter becomes 1, passes this test and
        // goes back to 0.
        if (i2 >= Integer.parseInt("0")) {
            CameraSwitchCounter.switchCount = 0;
        }
    }
}
