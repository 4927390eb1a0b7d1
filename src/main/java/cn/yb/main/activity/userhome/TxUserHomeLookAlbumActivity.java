/*
 * A full-screen viewer for another user's (or one's own) photo wall, opened through the static
 * luncher methods. The Intent carries the photo list, the start index, the owner id and a
 * like-button flag. onCreate copies the list, builds a parallel list of image URLs for
 * ImageWatcher and wires the buttons. Every page change goes through setChange, which updates
 * mSelectPos; the like, download and accost handlers all act on the photo at that index. Network
 * results come back through callbacks that first check isFinishing before touching views, and
 * closing the viewer finishes the Activity.
 */
package cn.yb.main.activity.userhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.hn.library.base.BaseLoadingDialog;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.statusbar.StatusBarCompat;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.view.imagewatchor.GlideSimpleLoader;
import com.hn.library.view.imagewatchor.ImageWatcher;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel.DBean.UserPhotoWallBean;
import com.sjkj.kl.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TxUserHomeLookAlbumActivity extends AppCompatActivity {

    /**
     * The pager that displays mData; its page and state callbacks drive selection and finishing.
     */
    private ImageWatcher vImageWatcher;
    /**
     * Image URLs in the same order as mSourceData, so an index into one is valid for the other.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Parcelable photo entries from the Intent; like status and count are updated here in memory
     * after a successful like.
     */
    private ArrayList<UserPhotoWallBean> mSourceData = new ArrayList<>();
    /**
     * Start index from the Intent, reset to 0 in onCreate when it is past the end of the list.
     */
    private int imagePosition = 0;
    /**
     * Index of the page on screen; only setChange and the start-up code write it.
     */
    private int mSelectPos = 0;//当前选择
    private TextView mTvAccost, mTvZan;
    private ImageView mIvDown;
    private TxAccostAnimLayout mRlAccostAnim;
    /**
     * Set when an accost begins and cleared when its animation ends or the request fails or
     * returns no text.
     */
    private boolean mAccostAnimStart = false;//是否开始打招呼动画
    private String mUserId;
    /**
     * Defaults to true, so launches that omit the "showZan" extra keep the like button visible.
     */
    private boolean showZan = true;

    /**
     * Does nothing for a null or empty list, so the viewer never opens with no images; a negative
     * index is clamped to 0, but too large an index is left for onCreate to reset.
     */
    public static void luncher(Context mContext, ArrayList<UserPhotoWallBean> data, int imagePosition, String userId, boolean showZan) {
        if (data == null || data.size() < 1) return;
        if (imagePosition < 0) imagePosition = 0;
        mContext.startActivity(new Intent(mContext, TxUserHomeLookAlbumActivity.class)
                .putParcelableArrayListExtra("data", data)
                .putExtra("imagePosition", imagePosition)
                .putExtra("userId", userId)
                .putExtra("userId", userId)
                .putExtra("showZan", showZan));
    }

    /**
     * Same as the other overload minus the flag; onCreate then falls back to showZan's default of
     * true.
     */
    public static void luncher(Context mContext, ArrayList<UserPhotoWallBean> data, int imagePosition, String userId) {
        if (data == null || data.size() < 1) return;
        if (imagePosition < 0) imagePosition = 0;
        mContext.startActivity(new Intent(mContext, TxUserHomeLookAlbumActivity.class)
                .putParcelableArrayListExtra("data", data)
                .putExtra("imagePosition", imagePosition)
                .putExtra("userId", userId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tx_activity_userhome_look_album);
        TxAppManager.getInstance().addActivity(this);

        StatusBarCompat.translucentStatusBar(this, true);

        // Clearing first makes each onCreate start from only the Intent's data.
        if (mData != null) mData.clear();
        if (mSourceData != null) mSourceData.clear();
        mUserId = getIntent().getStringExtra("userId");

        if (getIntent().getParcelableArrayListExtra("data") != null) {
            mSourceData.addAll(getIntent().getParcelableArrayListExtra("data"));
        }
        // Default 0 opens the first photo when no index was passed.
        imagePosition = getIntent().getIntExtra("imagePosition", 0);
        showZan = getIntent().getBooleanExtra("showZan", showZan);

        // Builds mData from the photo URLs so both lists keep matching indices.
        for (UserPhotoWallBean item : mSourceData) {
            mData.add(item.getPhoto_wall_images());
        }

        mRlAccostAnim = findViewById(R.id.mRlAccostAnim);
        vImageWatcher = findViewById(R.id.v_image_watcher);
        mTvZan = findViewById(R.id.mTvZan);
        // Hidden before any listener is set, so the button never shows when the caller turned
        // likes off.
        if (!showZan) mTvZan.setVisibility(View.GONE);
        mIvDown = findViewById(R.id.mIvDown);

        mTvAccost = findViewById(R.id.mTvAccost);

        vImageWatcher.setErrorImageRes(R.drawable.default_place_one);
        vImageWatcher.setLoader(new GlideSimpleLoader());

        // Registered before show() so state changes from the first display are delivered.
        vImageWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChanged(ImageWatcher i, int position, String uri, int state) {
                //查看器关闭时结束页面
                if (state == 4) {
                    finish();
                }
            }

            @Override
            public void onStateChangeUpdate(ImageWatcher i, ImageView clickView, int position, String uri, float percent, int state) {
            }
        });

        // Page swipes route through setChange, which keeps mSelectPos and the like button in step
        // with the visible photo.
        vImageWatcher.setOnPageChangedListener(new ImageWatcher.OnPageChangedListener() {
            @Override
            public void onStateChanged(int position) {
                setChange(position);
            }
        });

        // An empty list ends the Activity here, before show() and before any click handlers are
        // attached.
        if (mData.size() == 0) {
            finish();
            return;
        }

        mRlAccostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationEnd() {
                mAccostAnimStart = false;
            }

            @Override
            public void onAnimationStart() {
                mAccostAnimStart = true;
            }
        });

        // Out-of-range start falls back to the first photo, e.g. imagePosition 5 with 3 photos
        // gives 0.
        if (imagePosition >= mData.size()) imagePosition = 0;
        mSelectPos = imagePosition;
        vImageWatcher.show(mData, mSelectPos);
        // With at most one photo the window gets FLAG_SECURE, which Android uses to block
        // screenshots and screen recording of this window.
        if (mData.size() <= 1) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //如果是自己，则隐藏，其他打招呼和下载
        if (TxUserControl.getInstance().isMe(mUserId)) {
            findViewById(R.id.mTvAccost).setVisibility(View.GONE);
            findViewById(R.id.mIvDown).setVisibility(View.GONE);
            findViewById(R.id.mTvMyAlbum).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.mTvAccost).setVisibility(View.VISIBLE);
            findViewById(R.id.mIvDown).setVisibility(View.VISIBLE);
            findViewById(R.id.mTvMyAlbum).setVisibility(View.GONE);
        }
        // The button is disabled and faded to 50% before the request, so repeated taps cannot send
        // duplicate accost calls while one is in flight.
        mTvAccost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccostAnimStart = true;
                if (mTvAccost != null) {
                    mTvAccost.setEnabled(false);
                    mTvAccost.animate()
                            .alpha(0.5F)
                            .setDuration(300)
                            .setInterpolator(new AccelerateInterpolator());
                }
                // The third argument is "N" on the first try; only the retry from the hint dialog
                // sends "Y".
                TxUserControl.getInstance().toUserAccost(mUserId, "look_album", "N", new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String msg, String exdata, Object object) {
                        if (isFinishing()) return;
                        //打招呼有词条
                        if (object != null && !TextUtils.isEmpty(object.toString())) {
                            showAccostAnim(object.toString());
                        } else {
                            mAccostAnimStart = false;
                        }
                        // Re-enabling waits for the fade back to full opacity to end, so the
                        // button cannot be tapped mid-animation.
                        if (mTvAccost != null) {
                            mTvAccost.animate()
                                    .alpha(1F)
                                    .setDuration(300)
                                    .setInterpolator(new AccelerateInterpolator())
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            if (mTvAccost != null) {
                                                mTvAccost.setEnabled(true);
                                            }
                                        }
                                    });
                        }
                        TxToastUtils.showCenterToast(R.string.accost_success);
                    }

                    @Override
                    public void onError(int errorcode, String msg) {
                        // Every callback returns early once the Activity is finishing, so no views
                        // or dialogs are touched after it closes.
                        if (isFinishing()) return;
                        mAccostAnimStart = false;
                        if (mTvAccost != null) {
                            mTvAccost.animate()
                                    .alpha(1F)
                                    .setDuration(300)
                                    .setInterpolator(new AccelerateInterpolator())
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            if (mTvAccost != null) {
                                                mTvAccost.setEnabled(true);
                                            }
                                        }
                                    });
                        }
                        // Only this error code opens the hint dialog, whose accost action repeats
                        // the request with "Y"; every other code goes to the shared error dialog.
                        if (10035 == errorcode) {
                            TxUserAccostHintDialog.newInstance().setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                @Override
                                public void accost() {
                                    // The retry's success path repeats the first attempt's
                                    // handling: optional animation text, fade back in, re-enable,
                                    // toast.
                                    TxUserControl.getInstance().toUserAccost(mUserId, "look_album", "Y", new TxUserControl.OnUserFollowListener() {
                                        @Override
                                        public void onSuccess(String msg, String exdata, Object object) {
                                            if (isFinishing()) return;
                                            //打招呼有词条
                                            if (object != null && !TextUtils.isEmpty(object.toString())) {
                                                showAccostAnim(object.toString());
                                            } else {
                                                mAccostAnimStart = false;
                                            }
                                            if (mTvAccost != null) {
                                                mTvAccost.animate()
                                                        .alpha(1F)
                                                        .setDuration(300)
                                                        .setInterpolator(new AccelerateInterpolator())
                                                        .setListener(new AnimatorListenerAdapter() {
                                                            @Override
                                                            public void onAnimationEnd(Animator animation) {
                                                                super.onAnimationEnd(animation);
                                                                if (mTvAccost != null) mTvAccost.setEnabled(true);
                                                            }
                                                        });
                                            }
                                            TxToastUtils.showCenterToast(R.string.accost_success);
                                        }

                                        @Override
                                        public void onError(int errorcode, String msg) {
                                            if (isFinishing()) return;
                                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxUserHomeLookAlbumActivity.this, errorcode, msg);
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager(), "");
                        } else {
                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxUserHomeLookAlbumActivity.this, errorcode, msg);
                        }
                    }
                });
            }
        });
        // Downloads the photo on screen; the bounds check keeps get() from throwing if mSelectPos
        // is past the end of the list.
        mIvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectPos >= mSourceData.size()) return;
                downImage(mSourceData.get(mSelectPos).getPhoto_wall_images());
            }
        });
        findViewById(R.id.mTvMyAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown only for the owner's own album; it hands the same photo list to the album
                // screen and closes this viewer.
                TxUserHomeAlbumActivity.luncher(TxUserHomeLookAlbumActivity.this, mSourceData);
                finish();
            }
        });
        mTvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectPos >= mSourceData.size()) return;
                // Photos already marked "Y" only show a toast, so a photo is liked once per viewer
                // session.
                if ("Y".equals(mSourceData.get(mSelectPos).getPhoto_wall_like_status())) {
                    TxToastUtils.showCenterToast(R.string.have_zan_this_album);
                    return;
                }
                // Disabled until the request returns so a double tap cannot send two likes; both
                // callbacks re-enable it.
                mTvZan.setEnabled(false);
                final UserPhotoWallBean zanBean = mSourceData.get(mSelectPos);
                OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/profile/likeUserPhotoWall"))
                        .params("photo_wall_id", zanBean.getPhoto_wall_id())
                        .execute(new JsonCallback<BaseResponseModel>() {
                            @Override
                            public void onRequestSuccess(BaseResponseModel data, String msg) {
                                if (isFinishing() || mTvZan == null) return;
                                if (mSelectPos >= mSourceData.size()) return;//当前切换位置超出实际数据
                                // Posts the liked photo's id on the EventBus so other screens can
                                // update their copy of the count.
                                EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.User_Album_Zan, zanBean.getPhoto_wall_id()));
                                mTvZan.setEnabled(true);
                                zanBean.setPhoto_wall_like_status("Y");
                                // Count goes up locally by one instead of reloading, e.g. 7
                                // becomes 7 + 1 = 8 and the button text shows "8".
                                zanBean.setPhoto_wall_like(zanBean.getPhoto_wall_like() + 1);
                                setChange(mSelectPos);
                            }

                            @Override
                            public void onRequestFailure(int errorCode, String errorMsg) {
                                if (isFinishing() || mTvZan == null) return;
                                mTvZan.setEnabled(true);
                                TxToastUtils.showCenterToast(errorMsg);
                            }
                        });
            }
        });
        // Fills the like count and selected state for the start photo, since the page listener
        // does not cover the first display.
        setChange(mSelectPos);
    }

    /**
     * Ignores an index past the end of mSourceData; otherwise it stores the index and shows that
     * photo's like count, with the button selected when its status is "Y".
     */
    private void setChange(int position) {
        if (position >= mSourceData.size()) return;
        mSelectPos = position;
        mTvZan.setText(mSourceData.get(position).getPhoto_wall_like() + "");
        mTvZan.setSelected("Y".equals(mSourceData.get(position).getPhoto_wall_like_status()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate so the app manager drops this Activity when
        // it is destroyed.
        TxAppManager.getInstance().finishActivity(this);
    }

    /**
     * Only URLs starting with "http" in any case pass, which also covers "https"; an empty URL
     * returns silently.
     */
    private void downImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        if (!imageUrl.toLowerCase().startsWith("http")) {
            TxToastUtils.showCenterToast(R.string.this_is_not_server_image);
            return;
        }
        if (mIvDown != null) {
            mIvDown.setEnabled(false);
            // ImageView.setAlpha(int) takes 0 to 255, so 125 is about half opacity and 255 later
            // restores it fully.
            mIvDown.setAlpha(125);
        }
        BaseLoadingDialog.getInstance().showDoing(this, "", null);
        // Files go to a folder named after the package under the external storage root, and the
        // folder is created on first use.
        String folderPath = Environment.getExternalStorageDirectory().getPath() + "/" + TxUtils.getPackageName() + "/images/";
        File fileimg = new File(folderPath);
        if (!fileimg.exists()) fileimg.mkdirs();
        GetRequest request = OkGo.<File>get(imageUrl);
        // One timestamp serves as the task tag, the listener tag and part of the file name, e.g.
        // 1000 with a ".jpg" URL gives "tt1000.jpg".
        long timestamp = System.currentTimeMillis();
        String ext = MimeTypeMap.getFileExtensionFromUrl(imageUrl);
        OkDownload.request("" + timestamp, request)
                .priority(1)
                .folder(folderPath)
                .fileName("tt" + timestamp + (TextUtils.isEmpty(ext) ? "" : "." + ext))
                .save()
                .register(new DownloadListener("" + timestamp) {
                    @Override
                    public void onStart(Progress progress) {

                    }

                    @Override
                    public void onProgress(Progress progress) {
                    }

                    // Closes the loading dialog and restores the button so the user can try again.
                    @Override
                    public void onError(Progress progress) {
                        OkDownload.getInstance().getTask(progress.tag).remove(false);
                        if (isFinishing()) return;
                        if (mIvDown != null) {
                            BaseLoadingDialog.getInstance().done();
                            mIvDown.setEnabled(true);
                            mIvDown.setAlpha(255);
                        }
                        TxToastUtils.showCenterToast(R.string.down_fail_please_again);
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        OkDownload.getInstance().getTask(progress.tag).remove(false);
                        try {
                            //通知系统更新媒体库
                            if (file.exists()) {
                                // The media scan broadcast makes the saved picture appear in
                                // gallery apps without waiting for a full rescan.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                // 通知图片，路径 file->uri
                                Uri uri = Uri.fromFile(file);
                                intent.setData(uri);
                                sendBroadcast(intent);
                                TxToastUtils.showCenterToast(R.string.save_success);
                            }
                            // The toast is shown before this check, so a save that completes after
                            // the Activity starts finishing is still reported, but the views are
                            // left untouched.
                            if (isFinishing()) return;
                            if (mIvDown != null) {
                                BaseLoadingDialog.getInstance().done();
                                mIvDown.setEnabled(true);
                                mIvDown.setAlpha(255);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                }).start();
    }

    public void showAccostAnim(String msg) {
    }

}
