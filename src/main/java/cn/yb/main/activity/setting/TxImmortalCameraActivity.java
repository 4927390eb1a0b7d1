/*
 * Runs a full-screen capture screen for real-person verification: onResume opens camera id 1 and
 * stacks a CameraPreview and an OverCameraView in the preview FrameLayout, and the user taps to
 * focus and presses the shutter. A capture flows through takePhoto, savePhoto, compressAndUpload
 * and the upload listener registered in getInitData, then into submit, which posts the uploaded
 * photo address and moves on to TxImmortalResultActivity. The flags isTakePhoto and isFoucing are
 * shared by the touch, click and camera callbacks, so a second capture or focus request cannot
 * start while one is in flight. cancleSavePhoto is the one place that rearms the shutter after a
 * failure.
 */
package cn.yb.main.activity.setting;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.camera.BitmapUtils;
import com.hn.library.view.camera.CameraPreview;
import com.hn.library.view.camera.OverCameraView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TxImmortalCameraActivity extends BaseActivity {
    @BindView(R.id.camera_preview_layout)
    FrameLayout mPreviewLayout;
    @BindView(R.id.mRlBottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.mIvMaskGesture)
    ImageView mIvMaskGesture;

    /**
     * Opened in onResume and null until then; takePhoto checks for null before capturing.
     */
    private Camera mCamera;
    private OverCameraView mOverCameraView;
    /**
     * True from the moment a capture starts, and only cancleSavePhoto clears it, so after a good
     * capture the shutter and tap-to-focus stay disabled while the photo is processed and
     * submitted.
     */
    private boolean isTakePhoto;
    /**
     * Camera bytes held between the picture callback and savePhoto; cleared when the capture is
     * abandoned.
     */
    private byte[] imageData;
    /**
     * Set on a tap and cleared by either the focus callback or the 3000 ms timeout in mRunnable,
     * whichever runs first.
     */
    private boolean isFoucing;
    private Handler mHandler = new Handler();
    /**
     * Kept in a field so autoFocusCallback can cancel the timeout task most recently posted.
     */
    private Runnable mRunnable;
    private boolean isFlashing;//判断闪光灯开关

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);

        // 如果开启了手势验证, 则显示手势遮罩
        if ("Y".equals(Hawk.get("Real_People_Need_Ok", "N"))) {
            mIvMaskGesture.setVisibility(View.VISIBLE);
        } else {
            mIvMaskGesture.setVisibility(View.GONE);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_immortal_camera;
    }

    @Override
    public void getInitData() {
        // Receives the result of the TxUpLoadPhotoControl.getTenSign call started in
        // compressAndUpload; done() closes the progress dialog opened there before the uploaded
        // address is handed to submit.
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String uploadUrl, Object msg, int type) {
                // The upload finishes asynchronously, so the screen may already be closing;
                // nothing is submitted then.
                if (isFinishing()){
                    return;
                }
                done();
                submit(uploadUrl);
            }

            @Override
            public void uploadError(int type, String msg) {
                /**
                 * 错误没啥好处理的
                 */
                done();
                TxToastUtils.showToastShort(msg);
                cancleSavePhoto();
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            //开启相机
            mCamera = Camera.open(1);
            CameraPreview cameraPreview = new CameraPreview(this, mCamera);
            mOverCameraView = new OverCameraView(this);
            // The overlay is added after the preview so it draws on top of it and can show the
            // touch focus rectangle.
            mPreviewLayout.addView(cameraPreview);
            mPreviewLayout.addView(mOverCameraView);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPreviewLayout.removeAllViews();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    @OnClick({R.id.mTvCancel, R.id.mTvTake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                finish();
                break;
            case R.id.mTvTake:
                // Shutter presses are ignored while a capture is still being processed.
                if (!isTakePhoto) {
                    takePhoto();
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取触摸的坐标X,Y
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A tap during an active focus attempt is passed on without starting another focus or
            // another timeout.
            if (isFoucing) {
                return super.onTouchEvent(event);
            }
            float x = event.getX();
            float y = event.getY();
            // The flag is set even when no camera is available, so in that case only the timeout
            // below clears it.
            isFoucing = true;
            if (mCamera != null && !isTakePhoto && mOverCameraView != null) {
                mOverCameraView.setTouchFoucusRect(mCamera, autoFocusCallback, x, y);
            }
            /**
             * 设置聚焦超时，
             * 超时后重新点击就可以重新获取对焦
             */
            mRunnable = () -> {
                TxToastUtils.showCenterToast("自动聚焦超时,请调整合适的位置拍摄！");
                isFoucing = false;
                if (mOverCameraView != null) {
                    mOverCameraView.setFoucuing(false);
                    mOverCameraView.disDrawTouchFocusRect();
                }
            };
            mHandler.postDelayed(mRunnable, 3000);
        }
        return super.onTouchEvent(event);
    }

    private void takePhoto() {
        // Set before the null check so a repeated press cannot start a second capture, and reset
        // again when there is no camera.
        isTakePhoto = true;
        if (null == mCamera) {
            isTakePhoto = false;
            TxToastUtils.showCenterToast("相机启动失败，请重试");
            return;
        }
        // Only the last, JPEG, callback is supplied; the preview stays stopped until
        // cancleSavePhoto restarts it.
        mCamera.takePicture(null, null, null, (data, camera) -> {
            imageData = data;
            mCamera.stopPreview();
            savePhoto();
        });
    }

    /**
     * 切换闪光灯
     */
    private void switchFlash() {
        // The flag flips before the parameters are applied, so it changes even when setting the
        // flash mode throws.
        isFlashing = !isFlashing;
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            // Torch mode keeps the light on continuously instead of firing only during capture.
            parameters.setFlashMode(isFlashing ? Camera.Parameters.FLASH_MODE_TORCH
                    : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            Toast.makeText(TxImmortalCameraActivity.this, "该设备不支持闪光灯",
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * 对焦回调
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        // Runs when a focus attempt ends, successful or not; it clears the same state the timeout
        // would and removes the pending timeout so its toast does not appear.
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            isFoucing = false;
            if (mOverCameraView != null) {
                mOverCameraView.setFoucuing(false);
                mOverCameraView.disDrawTouchFocusRect();
            }
            mHandler.removeCallbacks(mRunnable);
        }
    };

    /**
     * 取消保存照片
     */
    private void cancleSavePhoto() {
        // Restarts the preview stopped in the picture callback, then rearms the shutter by
        // clearing isTakePhoto.
        if (null != mCamera) {
            mCamera.startPreview();
        }
        imageData = null;
        isTakePhoto = false;
    }

    /**
     * The capture is written to disk first so BitmapFactory can decode it, then rotated for the
     * front-facing camera and written back over the same path, so the album copy and the uploaded
     * file both carry the corrected orientation.
     */
    private void savePhoto() {
        try {
            // Missing or empty bytes become an IOException so they take the same error path as
            // write and decode failures.
            if (imageData == null || imageData.length == 0) {
                throw new IOException("Camera image data is empty");
            }
            File photoFile = createImmortalPhotoFile();
            try (FileOutputStream fos = new FileOutputStream(photoFile)) {
                fos.write(imageData);
            }
            Bitmap originBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            if (originBitmap == null) {
                throw new IOException("Decode camera image failed");
            }
            Bitmap mBitmap = BitmapUtils.setTakePicktrueOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT, originBitmap);
            if (!BitmapUtils.saveBitmap(mBitmap, photoFile.getAbsolutePath())) {
                throw new IOException("Save rotated camera image failed");
            }
            // Album errors are caught inside saveBitmapToAlbum, so a failed album copy does not
            // stop the upload.
            saveBitmapToAlbum(mBitmap, photoFile.getName());
            compressAndUpload(photoFile.getAbsolutePath());
        } catch (Exception e) {
            // Any failure before compression starts, including an exception from getCompressDir,
            // resets the screen through onPhotoSaveError.
            e.printStackTrace();
            onPhotoSaveError();
        }
    }

    private File createImmortalPhotoFile() throws IOException {
        // App-specific external pictures directory, with internal storage as the fallback when it
        // is unavailable.
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (rootDir == null) {
            rootDir = getFilesDir();
        }
        File immortalDir = new File(rootDir, "immortal");
        if (!immortalDir.exists() && !immortalDir.mkdirs()) {
            throw new IOException("Create camera folder failed: " + immortalDir.getAbsolutePath());
        }
        // Names have one-second resolution in the form IMG_yyyyMMdd_HHmmss.jpg, so two captures
        // within the same second map to the same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return new File(immortalDir, "IMG_" + format.format(new Date()) + ".jpg");
    }

    /**
     * Luban's output goes to a separate folder, so compressed files never overwrite the originals
     * in the immortal folder.
     */
    private String getCompressDir() throws IOException {
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (rootDir == null) {
            rootDir = getFilesDir();
        }
        File compressDir = new File(rootDir, "immortal_compress");
        if (!compressDir.exists() && !compressDir.mkdirs()) {
            throw new IOException("Create compress folder failed: " + compressDir.getAbsolutePath());
        }
        return compressDir.getAbsolutePath();
    }

    /**
     * Copies the rotated bitmap to the shared DCIM/Camera album; every error is printed and
     * swallowed, so the caller carries on either way.
     */
    private void saveBitmapToAlbum(Bitmap bitmap, String fileName) {
        try {
            // Below Android 10 the file is written straight into the public directory and then
            // scanned so gallery apps can list it; from Android 10 on it goes through MediaStore
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File dcimDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM), "Camera");
                if (!dcimDir.exists() && !dcimDir.mkdirs()) {
                    throw new IOException("Create album folder failed: " + dcimDir.getAbsolutePath());
                }
                File albumFile = new File(dcimDir, fileName);
                if (!BitmapUtils.saveBitmap(bitmap, albumFile.getAbsolutePath())) {
                    throw new IOException("Write album image failed");
                }
                MediaScannerConnection.scanFile(TxImmortalCameraActivity.this,
                        new String[]{albumFile.getAbsolutePath()},
                        new String[]{"image/jpeg"},
                        null);
                return;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + "Camera");
            // IS_PENDING set to 1 hides the new entry from other apps until its bytes are written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Create MediaStore item failed");
            }
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                if (outputStream == null
                        || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("Write MediaStore image failed");
                }
            } finally {
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                getContentResolver().update(uri, values, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the saved photo asynchronously into getCompressDir and, on success, starts the
     * upload whose result is handled by the listener from getInitData.
     */
    private void compressAndUpload(String photoPath) throws IOException {
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(512)
                .setTargetDir(getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));//判断是否压缩
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int type, File file) {
                        // The progress dialog opened here is closed by done() in uploadSuccess or
                        // uploadError.
                        showDoing("", false, null);
                        // Type 1 and the authentication tag go to the upload control; its result
                        // comes back through the UpStutaListener callbacks.
                        TxUpLoadPhotoControl.getTenSign(file.getAbsolutePath(), 1, "authentication");
                    }

                    @Override
                    public void onError(int type, Throwable e) {
                        // Same reset as onPhotoSaveError: close any dialog, show a toast, restart
                        // the preview and rearm the shutter.
                        if (!isFinishing()) {
                            done();
                            TxToastUtils.showCenterToast("照片保存失败，请重试");
                            cancleSavePhoto();
                        }
                    }
                })
                .launch();//异步执行
    }

    /**
     * Shared failure handler; the isFinishing guard keeps it from touching dialogs or the camera
     * on a closing screen.
     */
    private void onPhotoSaveError() {
        if (!isFinishing()) {
            done();
            TxToastUtils.showCenterToast("照片保存失败，请重试");
            cancleSavePhoto();
        }
    }

    /**
     * 发送认证信息给服务器
     *
     * @param path 上传后的照片地址
     */
    private void submit(String path) {
        // Sends the uploaded photo address as a multipart form field named photo.
        PostRequest<BaseResponseModel> request = OkGo.post(TxNetConstant.setHttpUrl("/user/Realperson/RealPerson"));
        request.params("photo", path);
        request.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Shows a success tip of type 2 and navigates only after it is dismissed, so the
                // confirmation is seen before TxImmortalResultActivity replaces this screen.
                setTipDialog(TxUiUtils.getString(R.string.submit_success), 2, new OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (!isFinishing()) {
                            TxImmortalResultActivity.luncher(TxImmortalCameraActivity.this);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // The server's message is shown as it is.
                TxToastUtils.showCenterToast(msg);
                cancleSavePhoto();
            }
        });
    }
}
