/*
 * SurfaceView that shows a camera's preview in portrait while the surface exists, and stops it
 * when the surface goes away. The caller opens and releases the camera.
 */
package com.hn.library.view.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera was released or is busy; nothing is shown.
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Same as above.
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        try {
            mCamera.stopPreview();
        } catch (RuntimeException e) {
            // Already released by the caller.
        }
    }
}
