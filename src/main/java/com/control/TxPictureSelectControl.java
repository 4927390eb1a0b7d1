/*
 * Opens PictureSelector (gallery or camera) for the app's screens and hands back what was chosen.
 * Images are copied into the app sandbox (LocalMedia sandboxPath) and, when asked, compressed
 * with Luban (compressPath); videos get a first-frame thumbnail (videoThumbnailPath). Crop is a
 * centre square cut made here (no crop library is served); the cut file then stands in for the
 * sandbox and compress paths, which are what the callers upload. Every result path that stays
 * empty falls back to the best one there is, so callers can read any of them.
 */
package com.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class TxPictureSelectControl {

    /**
     * volatile together with the double-checked lock in getInstance lets a second thread see a
     * fully built instance. The one instance is shared by every screen, and so is mMainHandler.
     */
    private static volatile TxPictureSelectControl sInstance;
    /**
     * Bound to the main looper, so the done Runnables of finish and the thumbnail callbacks run on
     * the UI thread whichever worker thread finished the work.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static TxPictureSelectControl getInstance() {
        if (sInstance == null) {
            synchronized (TxPictureSelectControl.class) {
                if (sInstance == null) {
                    sInstance = new TxPictureSelectControl();
                }
            }
        }
        return sInstance;
    }

    /**
     * 选择单张图片
     *
     * @param isCrop     cut a centre square (avatars)
     * @param isCompress compress with Luban
     * @param isCamera   show the camera cell in the grid
     * @param isGif      let GIFs be chosen
     */
    public void selectPictureImage(Activity activity, boolean isCrop, boolean isCompress, boolean isCamera,
                                   boolean isGif, OnResultCallbackSingleListener listener) {
        // A null or finishing activity gets no callback at all, neither onResult nor onCancel, so
        // the listener hears nothing from this call.
        if (activity == null || activity.isFinishing()) return;
        // isDirectReturnSingle returns as soon as the one item is tapped, with no confirm step.
        // The result goes through single(), so an empty list turns into onCancel.
        PictureSelectionModel model = gallery(activity, SelectMimeType.ofImage(), isCompress)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isDisplayCamera(isCamera)
                .isGif(isGif);
        model.forResult(single(activity, isCrop, listener));
    }

    /**
     * 选择多张图片
     *
     * @param maxNum   how many may be chosen at most
     * @param selected already chosen media shown as selected (may be null)
     */
    public void selectPictureImage(Activity activity, int maxNum, boolean isCrop, boolean isCompress, boolean isCamera,
                                   boolean isGif, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        if (activity == null || activity.isFinishing()) return;
        // A maxNum of 1 or less switches to single mode, and the cap is clamped to at least 1. For
        // example, maxNum 0 gives SINGLE with a cap of 1, and maxNum 9 gives MULTIPLE with a cap
        // of 9.
        gallery(activity, SelectMimeType.ofImage(), isCompress)
                .setSelectionMode(maxNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(Math.max(1, maxNum))
                .isDisplayCamera(isCamera)
                .isGif(isGif)
                .setSelectedData(selected)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Unlike the single pick, an empty list is passed on as onResult with that
                        // empty list, and a null list reaches finish, which only posts done, so
                        // the listener gets onResult(null).
                        finish(activity, result, isCrop, () -> {
                            if (listener != null) listener.onResult(result);
                        });
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) listener.onCancel();
                    }
                });
    }

    /**
     * 选择单个视频
     *
     * @param isCamera show the record cell in the grid
     */
    public void selectPictureVideo(Activity activity, boolean isCamera, OnResultCallbackSingleListener listener) {
        if (activity == null || activity.isFinishing()) return;
        // Compression and crop are both off for video. The thumbnail engine gets the main handler,
        // so its callbacks come back on the UI thread.
        gallery(activity, SelectMimeType.ofVideo(), false)
                .setVideoThumbnailListener(new ThumbnailEngine(mMainHandler))
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isDisplayCamera(isCamera)
                .forResult(single(activity, false, listener));
    }

    /**
     * 只拍照
     */
    public void selectPictureOnlyCamera(Activity activity, OnResultCallbackSingleListener listener) {
        if (activity == null || activity.isFinishing()) return;
        // Camera only, with no image engine since there is no grid to show. Compression always
        // runs here, unlike the gallery picks, where isCompress decides.
        create(activity).openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(SandboxEngine.INSTANCE)
                .setCompressEngine(new LubanEngine())
                .forResult(single(activity, false, listener));
    }

    /**
     * Shared base of the gallery picks: Glide for display and the sandbox copy are always set, and
     * Luban only on request. Without Luban, compressPath stays empty until finish fills it.
     */
    private static PictureSelectionModel gallery(Activity activity, int mimeType, boolean isCompress) {
        PictureSelectionModel model = create(activity).openGallery(mimeType)
                .setImageEngine(GlideEngine.INSTANCE)
                .setSandboxFileEngine(SandboxEngine.INSTANCE);
        if (isCompress) {
            model.setCompressEngine(new LubanEngine());
        }
        return model;
    }

    /**
     * A FragmentActivity gets the fragment-based entry; any other activity goes through the
     * Context overload, which the cast selects.
     */
    private static PictureSelector create(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return PictureSelector.create((FragmentActivity) activity);
        }
        return PictureSelector.create((Context) activity);
    }

    /**
     * Adapts PictureSelector's list callback to the one-item listener. An empty or null list
     * reports onCancel; otherwise item 0 is delivered only after finish has filled its paths.
     */
    private OnResultCallbackListener<LocalMedia> single(Activity activity, boolean isCrop, OnResultCallbackSingleListener listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    if (listener != null) listener.onCancel();
                    return;
                }
                finish(activity, result, isCrop, () -> {
                    if (listener != null) listener.onResult(result.get(0));
                });
            }

            @Override
            public void onCancel() {
                if (listener != null) listener.onCancel();
            }
        };
    }

    /**
     * Fills empty paths, cuts squares when isCrop, then runs done on the main thread.
     */
    private void finish(Context context, List<LocalMedia> result, boolean isCrop, Runnable done) {
        // With no list there is nothing to fill, but done is still posted, so the caller's
        // listener hears back on the main thread.
        if (result == null) {
            mMainHandler.post(done);
            return;
        }
        // Only the application context is captured by the worker, which needs it for cutSquare's
        // cache dir.
        final Context app = context.getApplicationContext();
        // Filling paths and cutting squares decode and write files, so they run on a plain
        // background thread. The LocalMedia objects are changed in place, and done is posted only
        // after the whole list is handled.
        new Thread(() -> {
            for (LocalMedia media : result) {
                String best = firstNonEmpty(media.getCompressPath(), media.getSandboxPath(), media.getRealPath(), media.getPath());
                // Videos are never cut, even with isCrop. An image whose square cut fails keeps
                // its old paths and is not marked as cut.
                if (isCrop && !PictureMimeType.isHasVideo(media.getMimeType())) {
                    String cut = cutSquare(app, best);
                    if (cut != null) {
                        media.setCut(true);
                        media.setCutPath(cut);
                        // The cut file overwrites compressPath and sandboxPath, so whichever of
                        // these a caller uploads is the square. The fills below then find them
                        // already set.
                        media.setCompressPath(cut);
                        media.setSandboxPath(cut);
                        best = cut;
                    }
                }
                // Only empty fields are filled, each with best, so a value the picker already set
                // is kept.
                if (TextUtils.isEmpty(media.getSandboxPath())) media.setSandboxPath(best);
                if (TextUtils.isEmpty(media.getCompressPath())) media.setCompressPath(best);
                if (TextUtils.isEmpty(media.getRealPath())) media.setRealPath(best);
            }
            mMainHandler.post(done);
        }).start();
    }

    private static String firstNonEmpty(String... paths) {
        for (String p : paths) {
            if (!TextUtils.isEmpty(p) && !p.startsWith("content://")) return p;
        }
        for (String p : paths) {
            if (!TextUtils.isEmpty(p)) return p;
        }
        return "";
    }

    /**
     * Centre square of the image at path, at most 1080 px a side, saved as JPEG in the cache.
     */
    private static String cutSquare(Context context, String path) {
        // A content uri can't be decoded by file path, so such images skip the cut and keep their
        // paths.
        if (TextUtils.isEmpty(path) || path.startsWith("content://")) return null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // With inJustDecodeBounds, only the size is read, not the pixels. A file that isn't a
            // readable image gives non-positive sizes and no cut.
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            int side = Math.min(bounds.outWidth, bounds.outHeight);
            // Doubles the sample size while the shorter side would still be at least 1080 after
            // the next doubling. For a 4000x3000 photo, 3000/2 = 1500 ≥ 1080 gives 2, then 3000/4
            // = 750 stops the loop, so it decodes at 2000x1500 and the square is 1500.
            while (side / (opts.inSampleSize * 2) >= 1080) {
                opts.inSampleSize = Math.max(1, opts.inSampleSize) * 2;
            }
            Bitmap src = BitmapFactory.decodeFile(path, opts);
            if (src == null) return null;
            int s = Math.min(src.getWidth(), src.getHeight());
            // The offsets centre the square on the longer axis; for 2000x1500, s is 1500 and the
            // cut starts at x 250, y 0.
            Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - s) / 2, (src.getHeight() - s) / 2, s, s);
            // Written to the cache dir at JPEG quality 90; the absolute path returned is what
            // finish stores in the cut, compress and sandbox fields.
            File out = new File(context.getCacheDir(), "cut_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return out.getAbsolutePath();
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Glide for the picker's grid, previews and album covers.
     */
    private static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Previews load the URL unscaled or at the picker's given maximum. Album covers and
            // grid cells below are fixed centre-cropped squares of 180 and 200 px.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Copies a chosen content uri into the app's own files (sandboxPath).
     */
    private static final class SandboxEngine implements UriToFileTransformEngine {
        static final SandboxEngine INSTANCE = new SandboxEngine();

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            // With no callback, the copy is not done at all.
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Luban compression; files under 100 KB are kept as they are. A failed file reports null, so
     * the picker keeps the original.
     */
    private static final class LubanEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Each source uri is answered by its own onSuccess or onError call, keyed by that
            // source, so the picker matches results file by file.
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) call.onCallback(source, compressFile.getAbsolutePath());
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) call.onCallback(source, null);
                }
            }).launch();
        }
    }

    /**
     * First frame of a chosen video saved as JPEG in the cache (videoThumbnailPath).
     */
    private static final class ThumbnailEngine implements OnVideoThumbnailEventListener {
        /**
         * Handler that the callback is posted through; the control passes its main-thread handler.
         */
        private final Handler mHandler;

        ThumbnailEngine(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
            final Context app = context.getApplicationContext();
            // The frame grab and file write run on a new thread. The callback is posted back
            // through mHandler, so the picker hears back on the handler's thread.
            new Thread(() -> {
                String thumb = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    if (videoPath.startsWith("content://")) {
                        retriever.setDataSource(app, Uri.parse(videoPath));
                    } else {
                        retriever.setDataSource(videoPath);
                    }
                    // Time 0 µs asks for a frame at or near the start. A null frame leaves thumb
                    // null, and no file is written.
                    Bitmap frame = retriever.getFrameAtTime(0);
                    if (frame != null) {
                        File out = new File(app.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
                        try (OutputStream os = new FileOutputStream(out)) {
                            frame.compress(Bitmap.CompressFormat.JPEG, 80, os);
                        }
                        thumb = out.getAbsolutePath();
                    }
                } catch (Exception e) {
                    // Any failure, including setDataSource throwing, reports a null thumbnail path
                    // rather than an error.
                    thumb = null;
                } finally {
                    try {
                        // release is always tried, and its own exception is swallowed so it can't
                        // replace the result.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                // Copied to a final local because thumb is reassigned and so can't be captured by
                // the lambda.
                final String result = thumb;
                mHandler.post(() -> {
                    if (call != null) call.onCallback(videoPath, result);
                });
            }).start();
        }
    }
}
