/*
 * Lists the videos on the device (MediaStore), newest first, with their path and length in
 * milliseconds, for the video picker. getAllVideo reads the media store, so call it off the main
 * thread and with the read-storage permission granted.
 */
package com.calnotix.chatui.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.seldarel.bean.TxMediaFileInfo;

import java.io.File;
import java.util.ArrayList;

public class TxGetAllVideoBiz {

    private static TxGetAllVideoBiz instance;
    private final Context mContext;

    private TxGetAllVideoBiz(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TxGetAllVideoBiz getInstance(Context context) {
        if (instance == null) {
            instance = new TxGetAllVideoBiz(context);
        }
        return instance;
    }

    public ArrayList<TxMediaFileInfo> getAllVideo() {
        ArrayList<TxMediaFileInfo> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathColumn);
                // Entries whose file is gone are left out.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                TxMediaFileInfo info = new TxMediaFileInfo();
                info.setFilePath(path);
                info.setDuration(cursor.getLong(durationColumn));
                list.add(info);
            }
        } catch (Exception e) {
            // An unreadable media store gives an empty list.
        }
        return list;
    }
}
