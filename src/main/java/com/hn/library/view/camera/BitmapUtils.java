/*
 * Bitmap helpers of the in-app camera: turning a raw capture upright and saving it to a file.
 */
package com.hn.library.view.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Turns a portrait capture of the given camera upright: the back camera's picture is rotated
     * 90 degrees, the front camera's 270 degrees and mirrored so it looks like the preview.
     */
    public static Bitmap setTakePicktrueOrientation(int cameraId, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postRotate(270);
            matrix.postScale(-1, 1);
        } else {
            matrix.postRotate(90);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap to path (PNG for a .png name, JPEG otherwise); false when it failed.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
