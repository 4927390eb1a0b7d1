/*
 * Folders for files the chat makes: getExternalDCIM gives a sub-folder of the app's own DCIM
 * folder (no storage permission needed, and shareable through the app's FileProvider), and
 * createFile makes sure a folder exists, doing the disk work on ChatCameraExecutor's thread.
 */
package com.calnotix.chatui.util;

import android.content.Context;
import android.os.Environment;

import com.hn.library.utils.TxUiUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class ChatFileHelper {

    /** The app's DCIM folder followed by dir, e.g. "/yuyin/image". */
    public static String getExternalDCIM(String dir) {
        Context context = TxUiUtils.getContext();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_DCIM);
        }
        return dir == null ? base.getAbsolutePath() : new File(base, dir).getAbsolutePath();
    }

    /** True when the folder exists or was made. */
    public static boolean createFile(final String dirPath) throws ExecutionException, InterruptedException {
        FutureTask<Boolean> task = ChatCameraExecutor.getInstance().runWorker(() -> {
            File dir = new File(dirPath);
            return dir.isDirectory() || dir.mkdirs();
        });
        return task != null && task.get();
    }
}
