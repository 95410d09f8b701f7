/*
 * Shows a Camera preview on a SurfaceView. The constructor registers the view as its own holder
 * callback, and when the surface is created or changed the camera is bound to the holder and the
 * preview is started.
 */
package app.ui;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public SurfaceHolder holder;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        holder = getHolder();
        this.camera = camera;
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {


        // Uses the stored holder, not the parameter, and skips binding while no surface exists
        // yet.
        if (this.holder.getSurface() == null) {
            return;
        }

        try {
            camera.setPreviewDisplay(this.holder);
            camera.startPreview();
        } catch (IOException e) {
            camera.stopPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {


        // An IOException here is ignored, so the preview stays unstarted until surfaceChanged
        // binds again.
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    /**
     * Does nothing, so the camera is neither stopped nor released when the surface goes away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
