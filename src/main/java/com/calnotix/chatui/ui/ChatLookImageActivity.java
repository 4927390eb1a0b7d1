/*
 * Shows one image from the "url" extra full screen with pinch zoom, closes on the back icon or a
 * tap on the image, and can save the image. Saving first asks for storage permission through
 * PermissionRequestUtil; on grant downImage queues an OkDownload task into a per-package images
 * folder on external storage. The download listener drives the progress circle on the UI thread
 * and, once the file exists, broadcasts a media scan and shows a success toast.
 */
package com.calnotix.chatui.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.view.image.PinchImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.calnotix.chatui.R;

import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatLookImageActivity extends BaseActivity {

    PinchImageView mIv;
    TextView mTvTime;
    ImageView ivBack;
    MagicProgressCircle mProgressCircle;
    private String url;
    private final List<String> downloadTags = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.activity_look_image;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        setShowTitleBar(false);
        setImmersionStatue();

        ivBack = findViewById(R.id.iv_back);
        mIv = (PinchImageView) findViewById(R.id.image);
        mTvTime = (TextView) findViewById(R.id.mTvTime);
        mProgressCircle = findViewById(R.id.mProgressCircle);

        ivBack.setImageResource(R.drawable.ic_back_white);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same url is used both for display and for the download button.
        url = getIntent().getStringExtra("url");
        findViewById(R.id.mIvDown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void onGranted() {

                        downImage(url);
                    }

                    @Override
                    public void onDenied(String permission) {
                        // On denial the user is offered the dialog leading to the app's settings.
                        PermissionRequestUtil.getInstance().showToSettingDialog(ChatLookImageActivity.this, permission);
                    }

                    @Override
                    public void rationale(boolean isNever) {

                    }
                }).checkPermission(ChatLookImageActivity.this, Permission.Group.STORAGE);
            }
        });

        // Decoding is capped at 720 by 1080 through override, and the same drawable serves as
        // placeholder and error image.
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.default_place_one)
                .apply(new RequestOptions().override(720, 1080))
                .error(R.drawable.default_place_one)
                .into(mIv);

    }


    @Override
    public void getInitData() {

    }


    @Override
    protected void onDestroy() {
        for (String tag : downloadTags) {
            DownloadTask task = OkDownload.getInstance().getTask(tag);
            if (task != null) {
                task.unRegister(tag);
            }
        }
        super.onDestroy();
    }

    /**
     * Only remote URLs are saved; startsWith("http") also accepts https, and anything else shows a
     * toast.
     */
    private void downImage(String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.toLowerCase().startsWith("http")) {
            TxToastUtils.showCenterToast(R.string.this_is_not_server_image);
            return;
        }

        // The target is the external storage root plus the package name plus /images/, created
        // with its parents if missing.
        String folderPath = Environment.getExternalStorageDirectory().getPath() + "/" + TxUtils.getPackageName() + "/images/";

        File targetFile = new File(folderPath);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }

        GetRequest request = OkGo.get(url);
        // The current time in milliseconds is both the task tag and part of the file name, so for
        // id 123 and a URL ending in .jpg the file is tt123.jpg.
        long id = System.currentTimeMillis();
        downloadTags.add(id + "");
        OkDownload.request(id + "", request)
                .priority(1)
                .folder(folderPath)
                .fileName("tt" + id + fileExtension(url))
                .save()
                .register(new DownloadListener(id + "") {
                    @Override
                    public void onStart(Progress progress) {

                    }

                    @Override
                    public void onProgress(final Progress progress) {
                        // The view update is posted to the UI thread; fraction runs from 0 to 1.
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
                    public void onError(final Progress progress) {

                        TxLogUtils.e(String.valueOf(progress.exception));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressCircle != null) {
                                    mProgressCircle.setPercent(0f);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        try {

                            if (mProgressCircle != null) {
                                // The circle is reset to empty once the download ends.
                                mProgressCircle.setPercent(0f);
                            }

                            if (file.exists()) {
                                //  刷新相册
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(file);
                                intent.setData(uri);
                                ChatLookImageActivity.this.sendBroadcast(intent);

                                TxToastUtils.showCenterToast(R.string.save_success);
                            }

                        } catch (Exception e) {
                        }


                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                }).start();
    }

    private static String fileExtension(String url) {
        String path = Uri.parse(url).getPath();
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
