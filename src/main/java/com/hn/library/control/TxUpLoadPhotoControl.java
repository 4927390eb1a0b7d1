/*
 * Uploads a local file (type 1 image, 2 video, 3 other such as logs) for a scene ("avatar",
 * "community", "feedback", "report", "authentication", "say", ...) and reports the address it is
 * served from. The original fetched a cloud-storage signature first (hence getTenSign); here the
 * file goes as multipart "file" with "type" and "scene" to the API's upload path UPLOAD, whose
 * answer d.url is the address. Results come to the listener given with the call or, without
 * one, to the screen's shared listener (setUpStutaListener), on the main thread.
 */
package com.hn.library.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;

import java.io.File;

public class TxUpLoadPhotoControl {
    /** The upload path of the API. */
    public static final String UPLOAD = "/app/basic/upload";
    public static final int ERROR_FILE = -1;

    public interface UpStutaListener {
        /** url: the uploaded file's address; info: the upload answer; type: the type asked for. */
        void uploadSuccess(String url, Object info, int type);

        void uploadError(int code, String msg);

        void uploadProgress(int progress);
    }

    private static UpStutaListener sListener;

    public static void setUpStutaListener(UpStutaListener listener) {
        sListener = listener;
    }

    public static void removeUpListener() {
        sListener = null;
    }

    /** Uploads and reports to the shared listener. */
    public static void getTenSign(String path, int type, String scene) {
        getTenSign(path, type, scene, null);
    }

    public static void getTenSign(String path, final int type, String scene, final UpStutaListener listener) {
        File file = TextUtils.isEmpty(path) ? null : new File(path.startsWith("file://") ? path.substring(7) : path);
        if (file == null || !file.isFile()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                UpStutaListener l = listener != null ? listener : sListener;
                if (l != null) l.uploadError(ERROR_FILE, "文件不存在，请重新选择");
            });
            return;
        }
        OkGo.<UploadModel>post(TxNetConstant.setHttpUrl(UPLOAD))
                .params("type", type)
                .params("scene", scene == null ? "" : scene)
                .params("file", file)
                .isMultipart(true)
                .execute(new JsonCallback<UploadModel>() {
                    @Override
                    public void onRequestSuccess(UploadModel model, String msg) {
                        UpStutaListener l = listener != null ? listener : sListener;
                        if (l == null) return;
                        if (model.getD() == null || TextUtils.isEmpty(model.getD().getUrl())) {
                            l.uploadError(model.getC(), TextUtils.isEmpty(msg) ? "上传失败，请重试" : msg);
                            return;
                        }
                        l.uploadProgress(100);
                        l.uploadSuccess(model.getD().getUrl(), model, type);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        UpStutaListener l = listener != null ? listener : sListener;
                        if (l != null) l.uploadError(code, msg);
                    }
                });
    }

    /** Answer of UPLOAD: d.url is where the file is served. */
    public static class UploadModel extends BaseResponseModel {
        private DBean d;

        public DBean getD() {
            return d;
        }

        public static class DBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
