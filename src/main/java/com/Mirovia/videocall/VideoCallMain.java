/*
 * Plays a remote video from the "link" intent extra full screen while showing the device camera
 * preview in a frame. setupCamera opens camera number cameraId, picks preview and picture sizes
 * and puts a fresh CameraPreview in the container; it runs before videoView is looked up, so click
 * handlers reach videoView only after onCreate has set it. Back press, the cancel button and video
 * completion end the same way: videoView.d(), then a StartApp back-press ad when the config is
 * "yes" or else a toast, then finish(). The mute and unmute buttons swap visibility so that only
 * one shows at a time, and onDestroy releases the camera.
 */
package com.Mirovia.videocall;

import android.app.Dialog;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CameraPreview;
import app.ui.CameraSwitchListener;
import app.ui.VideoCallDismissListener;
import app.ui.ReportClickListener;
import app.ui.common.ads.AppConfig;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Iterator;
import java.util.List;

public class VideoCallMain extends AppCompatActivity {

    public FrameLayout cameraContainer;
    public Camera camera;
    public CameraPreview cameraPreview;
    public VideoView videoView;
    public ImageView moreButton, cancelButton,cameraButton,muteButton,unmuteButton;
    public TextView waitText;
    public Dialog moreDialog;

    /**
     * Index passed to Camera.open each time setupCamera runs; it starts at 1.
     */
    public int cameraId = 1;

    @Override
    public void onBackPressed() {
        // Same ending as the cancel button and the completion listener; videoView is set in
        // onCreate, so this relies on onCreate having run.
        videoView.d();
        if (AppConfig.startAppEnabled.equals("yes")) StartAppAd.onBackPressed(this);
        else Toast.makeText(this, "Disconnect", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        
        moreButton = (ImageView)findViewById(R.id.Video_more);
        cancelButton = (ImageView)findViewById(R.id.cancel);
        cameraContainer = (FrameLayout)findViewById(R.id.camera_preview);
        waitText = (TextView)findViewById(R.id.txtwait);
        cameraButton = (ImageView) findViewById(R.id.imgCamera);
        muteButton = (ImageView) findViewById(R.id.imgvid);
        unmuteButton = (ImageView) findViewById(R.id.imgvid1);

       //show more dialog
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every click and replaces the one held in moreDialog.
                moreDialog = new Dialog(VideoCallMain.this,R.style.Transparent);
                moreDialog.setContentView(R.layout.more_dialog);

                ImageView renButton = (ImageView)moreDialog.findViewById(R.id.reno);
                renButton.setOnClickListener(new VideoCallDismissListener(VideoCallMain.this));
                
                ImageView reyButton = (ImageView)moreDialog.findViewById(R.id.reyes);
                reyButton.setOnClickListener(new ReportClickListener(VideoCallMain.this));
                
                moreDialog.show();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 videoView.d();
                 if (AppConfig.startAppEnabled.equals("yes")) {
                     StartAppAd.onBackPressed(VideoCallMain.this);
                 } else {
                     Toast.makeText(VideoCallMain.this, "Disconnect", Toast.LENGTH_SHORT).show();
                 }
                 finish();
             }
         });

        //unmute live video
        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volume 1.0 is full level; muteButton is shown so the next tap can silence it.
                videoView.d.setVolume(1.0f);
                muteButton.setVisibility(View.VISIBLE);
                unmuteButton.setVisibility(View.GONE);
            }
        });

        //mute live video
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volume 0.0 silences playback; unmuteButton is shown in its place.
                videoView.d.setVolume(0.0f);
                muteButton.setVisibility(View.GONE);
                unmuteButton.setVisibility(View.VISIBLE);
            }
        });

        //setup camera
        setupCamera();

        // Looked up after setupCamera, which does not touch videoView.
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });
        // The launching Intent must carry extras with a "link" string, because getExtras() returns
        // null when there are none and the chained call would throw.
        videoView.setVideoURI(Uri.parse(getIntent().getExtras().getString("link")));

        cameraButton.setOnClickListener(new CameraSwitchListener(this));
        
        videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                videoView.d();
                if (AppConfig.startAppEnabled.equals("yes")) {
                    StartAppAd.onBackPressed(VideoCallMain.this);
                } else {
                    Toast.makeText(VideoCallMain.this, "Disconnect", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        videoView.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(Exception e) {
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releasing frees the camera for other apps, and clearing the field keeps a second
        // onDestroy from releasing it twice.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    public final void setupCamera() {

        try {
            //open camera by id
            camera = Camera.open(cameraId);

            // set Camera parameters
            Camera.Parameters params = camera.getParameters();

            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            // Fallback when no size passes the check below: the first supported preview size.
            Camera.Size size = sizes.get(0);

            Iterator itr = params.getSupportedPreviewSizes().iterator();
            while(itr.hasNext()) {
                Camera.Size size2 = (Camera.Size) itr.next();
                // The first size in list order with width at least 150 and height at least 200
                // wins. For example, from [176x144, 320x240], 176x144 fails because 144 is below
                // 200, so 320x240 is chosen.
                if (size2.width >= 150 && size2.height >= 200) {
                    size = size2;
                    break;
                }
            }

            params.setPreviewSize(size.width, size.height);

            // The picture size defaults to the first supported one and is replaced only by an
            // exact width and height match with the chosen preview size, e.g. 320x240 if listed.
            Camera.Size size3 = (Camera.Size) params.getSupportedPictureSizes().get(0);

            Iterator itr2 = params.getSupportedPictureSizes().iterator();
            while(itr2.hasNext()) {
                Camera.Size size4 = (Camera.Size) itr2.next();
                if (size4.width == size.width && size4.height == size.height) {
                    size3 = size4;
                    break;
                }
            }

            params.setPictureSize(size3.width, size3.height);
            camera.setParameters(params);

            //set camera display preview orientation
            camera.setDisplayOrientation(90);

        }
        catch (Exception e) {
            // camera setup errors are ignored; the preview is still added below
        }

        // Clearing old children keeps a single preview in the container when setupCamera runs
        // again.
        if (cameraContainer.getChildCount() > 0) {
            cameraContainer.removeAllViews();
        }

        //add camera preview to the camera holder
        cameraPreview = new CameraPreview(this, camera);
        // The new preview wraps whatever camera is in the field now, including one left unset when
        // the try block failed.
        cameraContainer.addView(cameraPreview);
    }
}
