/*
 * Photo helpers. bitmapToFile writes a bitmap as a PNG into the app's picture folder on external
 * storage (its files folder when there is none) and returns the file; the file does not exist
 * when writing failed.
 */
package com.hn.library.picker.photo_picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.hn.library.TxBaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TxPhotoUtils {

    public static File bitmapToFile(Bitmap bitmap, String fileName) {
        Context context = TxBaseApplication.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, fileName);
        if (!dir.exists() && !dir.mkdirs()) {
            return file;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }
}
