/*
 * The view starts a preview on the camera it holds when its surface is created and restarts it
 * when the surface changes. restartPreview swaps in a different camera and starts at once.
 * surfaceDestroyed does nothing, so this view never stops or releases a camera.
 */
package com.prinovik.connectfor.videocalling;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview. Video hands it a newly opened camera through restartPreview.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void restartPreview(Camera camera) {
        this.camera = camera;
        startPreview();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            // A failed attach is only logged, and the preview stays off.
            Log.e("CameraPreview", "Preview failed: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        camera.stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
