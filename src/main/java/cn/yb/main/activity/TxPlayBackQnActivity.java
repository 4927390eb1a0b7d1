/*
 * Plays a video from a URL over a cover image in a full-screen, screen-on player, and can save the
 * video to external storage. BaseActivity drives setup: getContentViewId supplies the layout and
 * onCreateNew reads the "url" and "avator" extras, then starts playback. Views and clicks are
 * bound through ButterKnife's @BindView and @OnClick. Playback is released in both onStop and
 * onDestroy, and nothing in onResume restarts it. The download button first checks the storage
 * permission group, then downloads with OkDownload, drives mProgressCircle from progress
 * callbacks, and hands the finished file to the media scanner.
 */
package cn.yb.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.JzvdStd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.sjkj.kl.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TxPlayBackQnActivity extends BaseActivity {
    @BindView(R.id.mJzvdStd)
    JzvdStd mJzvdStd;
    @BindView(R.id.mProgressCircle)
    MagicProgressCircle mProgressCircle;
    private String mPlayUrl;
    private String mCover;
    private boolean mVideoPause = false; // 视频暂停状态
    private boolean mPlaying = false; // 是否播放中
    private final List<String> mDownTags = new ArrayList<>();

    /**
     * Extras are passed without checks; a null or empty url makes startPlay do nothing.
     */
    public static void luncher(Activity activity, String url, String cover) {
        activity.startActivity(new Intent(activity, TxPlayBackQnActivity.class)
                .putExtra("url", url)
                .putExtra("avator", cover));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_play_back_qn;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Keeps the display awake while this window is visible, so the screen does not dim during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPlayUrl = getIntent().getStringExtra("url");
        mCover = getIntent().getStringExtra("avator");
        startPlay();
    }

    @Override
    public void getInitData() {

    }

    // 播放
    private void startPlay() {
        // An empty or null URL leaves the player unset and never starts playback.
        if (!TextUtils.isEmpty(mPlayUrl)) {
            mJzvdStd.setUp(mPlayUrl, "", 0,
                    JZMediaSystem.class);
            // 设置封面图的圆角
            RoundingParams roundingParams = RoundingParams.fromCornersRadii(0, 0, 0, 0);
            mJzvdStd.posterImageView.getHierarchy().setRoundingParams(roundingParams);
            FrescoConfig.getController(mJzvdStd.posterImageView, mCover);
            mJzvdStd.setFullscreenButtonShow();
            // Playback starts immediately, without waiting for a tap.
            mJzvdStd.clickStart();
        }
    }


    protected void stopPlay() {
        // Releases every player through the static call; any Exception or Error is swallowed so
        // that onStop and onDestroy can both call it and teardown still completes.
        try {
            if (mJzvdStd != null) {
                JzvdStd.releaseAllVideos();
            }
        } catch (Exception | Error e) {

        }
    }


    @OnClick({R.id.mIvClose, R.id.mIvDown})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvClose:
                finish();
                break;
            case R.id.mIvDown:
                // The download goes ahead only once the storage group is granted; a denial opens
                // the dialog that sends the user to settings.
                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void rationale(boolean isAll) {

                    }

                    @Override
                    public void onGranted() {
                        downImage(mPlayUrl);
                    }

                    @Override
                    public void onDenied(String permison) {
                        PermissionRequestUtil.getInstance().showToSettingDialog(TxPlayBackQnActivity.this, permison);
                    }
                }).checkPermission(this, Permission.Group.STORAGE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlay();
        for (String tag : mDownTags) {
            DownloadTask task = OkDownload.getInstance().getTask(tag);
            if (task != null) {
                task.unRegister(tag);
            }
        }
    }

    // 下载视频
    private void downImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.toLowerCase().startsWith("http")) {
            TxToastUtils.showToastShort("非网络视频无法下载");
            return;
        }
        // The target is the images folder under a package-named directory on external storage; it
        // is created if missing.
        String dir = Environment.getExternalStorageDirectory().getPath() + "/" +
                TxUtils.getPackageName() + "/images/";
        File folderFile = new File(dir);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }
        GetRequest request = OkGo.get(url);
        // One timestamp serves as the task tag and in the file name; time 123456 with a URL ending
        // ".mp4" gives tag "123456" and file "tt123456.mp4".
        long time = System.currentTimeMillis();

        //请求的标识，可以是url，但是tag更方便取消
        String TAG_1 = time + "";
        mDownTags.add(TAG_1);
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        // The extension is taken from the URL's path, if it has one; save() records the task
        // before the listener is registered and start() begins it.
        OkDownload.request(TAG_1, request)
                .priority(1)
                .folder(dir)
                .fileName("tt" + time + (TextUtils.isEmpty(ext) ? "" : "." + ext))
                .save()
                .register(new DownloadListener(TAG_1) {
                    @Override
                    public void onStart(Progress progress) {

                    }

                    @Override
                    public void onProgress(Progress progress) {
                        // Progress callbacks are posted to the UI thread before the circle is
                        // touched; fraction runs from 0 to 1.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressCircle != null) {
                                    mProgressCircle.setPercent(progress.fraction);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Progress progress) {
                        TxLogUtils.e(progress.exception == null ? "" : progress.exception.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressCircle != null) {
                                    mProgressCircle.setPercent(0);
                                }
                                TxToastUtils.showToastShort("下载失败");
                            }
                        });
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // Resets the circle, then broadcasts a scan request so the media store
                        // indexes the new file, and confirms with a toast; any exception here is
                        // swallowed.
                        try {
                            if (mProgressCircle != null) {
                                mProgressCircle.setPercent(0);
                            }
                            if (file.exists()) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(file);
                                intent.setData(uri);
                                sendBroadcast(intent);
                                TxToastUtils.showToastShort("保存成功");
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                })
                .start();
    }
}
