/*
 * Uploads several local files one after another through TxUpLoadPhotoControl and hands back
 * their addresses in the same order; the first failure stops the rest. Without type and scene the
 * files are community images (type 1, "community").
 */
package com.hn.library.control;

import java.util.ArrayList;
import java.util.List;

public class TxUploadListImageControl {

    public interface UploadCallback {
        void onSuccess(List<String> results);

        void onError(String error);
    }

    public static void putImgs(List<String> paths, UploadCallback callback) {
        putImgs(paths, 1, "community", callback);
    }

    public static void putImgs(List<String> paths, int type, String scene, UploadCallback callback) {
        List<String> files = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        next(files, 0, new ArrayList<>(), type, scene, callback);
    }

    private static void next(final List<String> files, final int index, final List<String> urls,
                             final int type, final String scene, final UploadCallback callback) {
        if (index >= files.size()) {
            if (callback != null) callback.onSuccess(urls);
            return;
        }
        TxUpLoadPhotoControl.getTenSign(files.get(index), type, scene, new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String url, Object info, int t) {
                urls.add(url);
                next(files, index + 1, urls, type, scene, callback);
            }

            @Override
            public void uploadError(int code, String msg) {
                if (callback != null) callback.onError(msg);
            }

            @Override
            public void uploadProgress(int progress) {
            }
        });
    }
}
