/*
 * Lets the user pick a local short video of 5 to 30 seconds, preview it, and submit it for review
 * as a video cover, then shows the review status and, when allowed, the appointment price
 * controls. onCreateNew reads the starting status and wires both biz objects to this activity, and
 * getInitData asks the server for the current cover. Submitting uploads the thumbnail first, then
 * the video, then posts both resulting URLs. Every server reply comes back through requestSuccess
 * or requestFail, keyed by a tag string. mApplyState drives the button and icon state in setState,
 * and mSaveMessage decides whether leaving needs a confirmation.
 */
package cn.yb.main.activity.smallvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxPlayBackQnActivity;
import cn.yb.main.biz.TxSettingBiz;
import cn.yb.main.biz.TxVideoBiz;
import cn.yb.main.dialog.setting.TxChargeSelectDialog;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.model.setting.TxSettingChargeListModel;
import com.seldarel.model.setting.TxSettingChargeModel;
import com.seldarel.model.videocover.TxVideoCoverStatueModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * @文件说明: 申请小视频
 */
public class TxSmallVideoApplyActivity extends BaseActivity implements BaseRequestStateListener {


    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;
    @BindView(R.id.mIvDelete)
    ImageView mIvDelete;
    @BindView(R.id.mTvApply)
    TextView mTvApply;
    @BindView(R.id.mRecycler)
    TxMeaRecyclerView mRecycler;
    @BindView(R.id.mTvClose)
    TextView mTvClose;
    @BindView(R.id.mTvOpen)
    TextView mTvOpen;
    @BindView(R.id.mTvVideoCoin)
    TextView mTvVideoCoin;
    @BindView(R.id.mLlOpen)
    LinearLayout mLlOpen;
    @BindView(R.id.mLlPrice)
    LinearLayout mLlPrice;
    @BindView(R.id.mLlSetHint)
    LinearLayout mLlSetHint;

    /**
     * Adapter for the row of three fixed sample covers; it is built in getInitData.
     */
    private CommRecyclerAdapter mAdapter;
    private TxVideoBiz mVideoBiz;
    private TxSettingBiz mSettingBiz;
    /**
     * Remote video URL, taken from the server detail or from the second upload stage. Playback
     * checks it before mVideoPath, so a server copy wins over a local file.
     */
    private String mVideoUrl;
    /**
     * Cover URL returned by the first upload stage; it is sent with the video URL once the second
     * stage finishes.
     */
    private String mVideoCoverUrl;
    /**
     * Local thumbnail of the picked video. Submitting needs it to be non-empty, because it is the
     * first file uploaded.
     */
    private String mVideoCoverPath;
    private String mVideoPath;
    /**
     * Duration in whole seconds. The picker reports milliseconds and the value is divided by 1000,
     * so 12500 ms is stored as 12.
     */
    private long mVideoDuration = 0;
    /**
     * Review status string: "Y" shows the success text, "R" the no-pass text, "N" under review,
     * and anything else, including null, shows the submit text.
     */
    private String mApplyState;
    /**
     * True when there is no picked but unsubmitted video. It turns false after a valid pick and
     * true again on delete or after the cover upload succeeds; onBackPressed reads it.
     */
    private boolean mSaveMessage = true;
    /**
     * Appointment charge settings from the "SettingChargeData" reply. It stays null until that
     * reply arrives, so the open and close taps are ignored before then.
     */
    private TxSettingChargeModel.DBean mBean;

    /**
     * Passes the status under the "flg" extra, which onCreateNew reads back.
     */
    public static void luncher(Context context, String mApplyState) {
        context.startActivity(new Intent(context, TxSmallVideoApplyActivity.class).putExtra("flg", mApplyState));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Status supplied by the caller; it is replaced when the "VideoCoverDetail" reply arrives.
        mApplyState = getIntent().getStringExtra("flg");
        setShowBack(true);
        setTitle(R.string.video_cover);
        mVideoBiz = new TxVideoBiz(this);
        mVideoBiz.setListener(this);
        // Shows the placeholder drawable until a real cover is loaded or picked.
        FrescoConfig.getController(mIvImg, R.drawable.tx_small_video_apply);
        mSettingBiz = new TxSettingBiz(this);
        mSettingBiz.setListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_small_video_apply;
    }

    @Override
    public void getInitData() {
        // Applies the caller's status right away so the buttons are correct while the detail
        // request is still pending.
        setState();
        mAdapter = new CommRecyclerAdapter() {
            @Override
            public int getItemCount() {
                // Always three items. onBindView fills positions 0 to 2 with a sample cover and
                // label, and the click listener maps the same positions to the matching sample
                // videos.
                return 3;
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_small_video_apply_cover;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                switch (position) {
                    case 0:
                        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImg), "https://cdn.video-app.example/video/example_cover_1.jpg");
                        holder.setTextViewText(R.id.mTvNum, R.string.sample_one);
                        break;
                    case 1:
                        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImg), "https://cdn.video-app.example/video/example_cover_2.jpg");
                        holder.setTextViewText(R.id.mTvNum, R.string.sample_two);
                        break;
                    case 2:
                        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImg), "https://cdn.video-app.example/video/example_cover_3.jpg");
                        holder.setTextViewText(R.id.mTvNum, R.string.sample_three);
                        break;
                }
            }
        };
        // 0 = horizontal orientation
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, 0, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        // Tapping a sample opens playback of that sample video, with its cover as the preview
        // image.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        TxPlayBackQnActivity.luncher(TxSmallVideoApplyActivity.this, "https://cdn.video-app.example/video/example_1.mp4", "https://cdn.video-app.example/video/example_cover_1.jpg");
                        break;
                    case 1:
                        TxPlayBackQnActivity.luncher(TxSmallVideoApplyActivity.this, "https://cdn.video-app.example/video/example_2.mp4", "https://cdn.video-app.example/video/example_cover_2.jpg");
                        break;
                    case 2:
                        TxPlayBackQnActivity.luncher(TxSmallVideoApplyActivity.this, "https://cdn.video-app.example/video/example_3.mp4", "https://cdn.video-app.example/video/example_cover_3.jpg");
                        break;
                }
            }
        });
        // The reply arrives in requestSuccess under the tag "VideoCoverDetail".
        mVideoBiz.getVideoCoverDetail();

        // Handles the two-stage upload. typeState 1 means the cover finished and starts the video
        // upload; any other value means the video finished, so both URLs are posted.
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String path, Object data, int typeState) {
                // Ignores callbacks that arrive after the activity has started finishing.
                if (isFinishing()) return;
                // 1: cover uploaded, next upload the video itself (type 2)
                if (1 == typeState) {
                    mVideoCoverUrl = path;
                    // The progress dialog opened on submit stays up through this second stage and
                    // is closed in the else branch.
                    TxUpLoadPhotoControl.getTenSign(mVideoPath, 2, "authentication");
                } else {
                    done();
                    mVideoUrl = path;
                    // Duration is sent as text in seconds; the server answers with the tag
                    // "VideoCoverUpload".
                    mVideoBiz.uploadVideoCover(mVideoUrl, mVideoDuration + "", mVideoCoverUrl);
                }
            }

            @Override
            public void uploadError(final int errorCode, final String errorMsg) {
                if (isFinishing()) return;
                done();
                TxToastUtils.showCenterToast(errorMsg);
            }

            @Override
            public void uploadProgress(int progress) {
            }
        });
    }

    @OnClick({R.id.mIvImg, R.id.mIvPlay, R.id.mIvDelete, R.id.mTvApply, R.id.mTvClose, R.id.mTvOpen, R.id.mTvVideoCoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvImg:
                //处理播放
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    TxPlayBackQnActivity.luncher(this, mVideoUrl, TxUserControl.getInstance().getUserAvatar());
                } else if (!TextUtils.isEmpty(mVideoPath)) {
                    TxPlayBackQnActivity.luncher(this, mVideoPath, TxUserControl.getInstance().getUserAvatar());
                } else {
                    FrescoConfig.getController(mIvImg, R.drawable.tx_small_video_apply);
                    // onGranted opens the picker; onDenied offers the dialog that leads to the
                    // system settings.
                    PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                        @Override
                        public void onGranted() {
                            chooseVideo();
                        }

                        @Override
                        public void onDenied(String permission) {
                            PermissionRequestUtil.getInstance().showToSettingDialog(TxSmallVideoApplyActivity.this, permission);
                        }

                        @Override
                        public void rationale(boolean permission) {

                        }
                    }).checkPermission(this, Permission.Group.STORAGE_MEDIA);
                }
                break;
            case R.id.mIvPlay:
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    TxPlayBackQnActivity.luncher(this, mVideoUrl, TxUserControl.getInstance().getUserAvatar());
                } else if (!TextUtils.isEmpty(mVideoPath)) {
                    TxPlayBackQnActivity.luncher(this, mVideoPath, TxUserControl.getInstance().getUserAvatar());
                } else {
                    // With nothing to play, the play icon is hidden instead.
                    mIvPlay.setVisibility(View.GONE);
                }
                break;
            case R.id.mIvDelete:
                // Clears both the URL and the path, so the next tap on the image opens the picker
                // again. Nothing is left unsaved, so back works without asking.
                mSaveMessage = true;
                FrescoConfig.getController(mIvImg, R.drawable.tx_small_video_apply);
                mVideoPath = null;
                mVideoUrl = null;
                mIvPlay.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                mTvApply.setBackgroundResource(R.drawable.tx_shape_main_t10_max);
                mTvApply.setText(R.string.submit_apply);
                break;
            case R.id.mTvApply://提交审核
                // Under review ("N"), submitting is ignored.
                if ("N".equals(mApplyState)) return;
                // Needs a locally picked video and its thumbnail. A video known only by its server
                // URL cannot be resubmitted until a new one is picked.
                if (!TextUtils.isEmpty(mVideoPath) && !TextUtils.isEmpty(mVideoCoverPath)) {
                    try {
                        showDoing("", true, null);
                        // Starts stage 1 with the thumbnail; the upload listener chains to stage
                        // 2.
                        TxUpLoadPhotoControl.getTenSign(mVideoCoverPath, 1, "authentication");
                    } catch (Exception e) {
                        done();
                        // If starting the upload throws, the progress dialog is closed and the
                        // pick-a-cover prompt is shown.
                        TxToastUtils.showCenterToast(R.string.please_choose_video_cover);
                    }
                } else {
                    TxToastUtils.showCenterToast(R.string.please_choose_video_cover);
                }
                break;
            case R.id.mTvClose:
                // Close acts only when the charge data is loaded and the setting is currently "Y";
                // the result is handled in requestSuccess.
                if (!showCanClickTouch() || mBean == null || !"Y".equals(mBean.getUser_appointment_open()))
                    return;
                mSettingBiz.getSettingChargeSet("appointment", "N");
                break;
            case R.id.mTvOpen:
                // Open acts only when the charge data is loaded and the setting is not already
                // "Y".
                if (!showCanClickTouch() || mBean == null || "Y".equals(mBean.getUser_appointment_open()))
                    return;
                mSettingBiz.getSettingChargeSet("appointment", "Y");
                break;
            case R.id.mTvVideoCoin:
                // Loads the price options; the "SettingChargeListData" reply opens the selection
                // dialog.
                mSettingBiz.getSettingChargeListData("appointment");
                break;
        }
    }

    private void chooseVideo() {
        TxPictureSelectControl.getInstance().selectPictureVideo(this, false, new OnResultCallbackSingleListener() {
            @Override
            public void onResult(LocalMedia result) {
                // A result without a real path is ignored.
                if (TextUtils.isEmpty(result.getRealPath())) return;
                // Limits are in milliseconds and both ends are allowed: 4999 is rejected, while
                // 5000 and 30000 are accepted.
                if (result.getDuration() > 30000 || result.getDuration() < 5000) {
                    TxToastUtils.showCenterToast(R.string.video_can_not_max_30_and_min_5);
                } else {
                    // Marks the pick as unsaved, so back asks for confirmation until the upload
                    // succeeds or the pick is deleted.
                    mSaveMessage = false;
                    mVideoDuration = result.getDuration() / 1000;
                    mVideoPath = result.getRealPath();
                    mVideoCoverPath = result.getVideoThumbnailPath();
                    FrescoConfig.getControllerFile(mIvImg, mVideoCoverPath);
                    mIvPlay.setVisibility(View.VISIBLE);
                    mIvDelete.setVisibility(View.VISIBLE);
                    // Re-enables submit, since setState may have disabled it for the "Y" or "N"
                    // status.
                    mTvApply.setEnabled(true);
                    mTvApply.setText(R.string.submit_apply);
                    mTvApply.setBackgroundResource(R.drawable.tx_shape_main_max);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void requesting() {
        // Every biz request shows the same progress dialog; each reply path calls done to close
        // it.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, final String url, Object object) {
        // Skips replies that arrive after finishing or before the biz objects exist.
        if (isFinishing() || mVideoBiz == null) return;
        done();
        if ("VideoCoverDetail".equals(tag)) {
            TxVideoCoverStatueModel model = (TxVideoCoverStatueModel) object;
            // The URL and preview are replaced only when the server has video content, but the
            // status is always taken from the reply.
            if (!TextUtils.isEmpty(model.getD().getCover_video_content())) {
                mVideoUrl = model.getD().getCover_video_content();
                FrescoConfig.getControllerBig(mIvImg, model.getD().getCover_video_picture_url());
            }
            mApplyState = model.getD().getCover_video_check_status();
            setState();
            // Charge settings are requested only for an approved ("Y") cover.
            if ("Y".equals(mApplyState)) {
                mSettingBiz.getSettingChargeData();
            }
        } else if ("VideoCoverUpload".equals(tag)) {
            // After the cover is posted, the status is set to under review locally, without a new
            // detail request.
            mApplyState = "N";
            setState();
            mSaveMessage = true;
        } else if ("SettingChargeData".equals(tag)) {
            TxSettingChargeModel model = (TxSettingChargeModel) object;
            if (model.getD() != null) {
                mBean = model.getD();
                // The price section is hidden unless Open_appointment_price is "Y" and the status
                // is "Y".
                if (!"Y".equals(mBean.getOpen_appointment_price()) || !"Y".equals(mApplyState)) {
                    mLlOpen.setVisibility(View.GONE);
                    mLlSetHint.setVisibility(View.GONE);
                    mLlPrice.setVisibility(View.GONE);
                    return;
                }
                mLlOpen.setVisibility(View.VISIBLE);
                mLlPrice.setVisibility(View.VISIBLE);
                mLlSetHint.setVisibility(View.VISIBLE);

                setOpenState("Y".equals(mBean.getUser_appointment_open()));
                // An empty or zero price shows the free text. Otherwise the price and coin name
                // fill the format string, so "20" becomes "20" followed by the coin name.
                if (TextUtils.isEmpty(mBean.getUser_appointment_price()) || Integer.parseInt(mBean.getUser_appointment_price()) == 0) {
                    mTvVideoCoin.setText(R.string.free);
                } else {
                    mTvVideoCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), mBean.getUser_appointment_price() + TxAppConfigUtil.getInstance().getCoinName()));
                }
            } else {
                mLlOpen.setVisibility(View.GONE);
                mLlSetHint.setVisibility(View.GONE);
                mLlPrice.setVisibility(View.GONE);
            }
        } else if ("SettingChargeListData".equals(tag)) {
            TxSettingChargeListModel model = (TxSettingChargeListModel) object;
            // The request's url value is passed on as the charge type, and the dialog reuses it
            // when saving.
            if (model.getD() != null && model.getD().getList() != null)
                showEditMessageDialog(url, model.getD().getList(), model.getD().getUser_charm_level());
        } else if ("SettingChargeSet".equals(tag)) {
            // The reply object's text is the new price: non-zero is formatted with the coin name,
            // empty or zero shows free.
            if (!TextUtils.isEmpty(object.toString()) && Integer.parseInt(object.toString()) != 0) {
                mTvVideoCoin.setText(String.format(TxUiUtils.getString(R.string.how_much_min), object.toString() + TxAppConfigUtil.getInstance().getCoinName()));
            } else {
                mTvVideoCoin.setText(R.string.free);
            }
        } else if ("SettingChargeSetOpen".equals(tag)) {
            // Updates the cached bean so later open and close taps check the new value.
            if (mBean != null) {
                mBean.setUser_appointment_open(object.toString());
            }
            setOpenState("Y".equals(object.toString()));
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || mVideoBiz == null) return;
        done();
        // A failed charge-data request hides the price section without a message; every other
        // failure shows the server message.
        if ("SettingChargeData".equals(tag)) {
            // Stops here if the price views are not bound.
            if (mLlOpen == null) return;
            mLlOpen.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.GONE);
            mLlSetHint.setVisibility(View.GONE);
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * Keeps exactly one of the open and close views selected.
     */
    private void setOpenState(boolean isOpen) {
        if (isOpen) {
            mTvOpen.setSelected(true);
            mTvClose.setSelected(false);
        } else {
            mTvOpen.setSelected(false);
            mTvClose.setSelected(true);
        }
    }

    /**
     * The type is captured for sureClick, so the chosen option is saved under the same type. A
     * "news" type sets the dialog's flag.
     */
    private void showEditMessageDialog(final String type, ArrayList<TxSettingChargeListModel.DBean.ListBean> list, int userCharm) {
        TxChargeSelectDialog.newInstance(list, userCharm, "news".equals(type)).setOnEditMessageItemClickListener(new TxChargeSelectDialog.OnEditMessageItemClickListener() {
            @Override
            public void sureClick(String id, String coin) {
                mSettingBiz.getSettingChargeSet(type, id, coin);
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Resets the main background first; "N" and the default case then swap in the t10 variant.
     */
    private void setState() {
        mTvApply.setBackgroundResource(R.drawable.tx_shape_main_max);
        if ("Y".equals(mApplyState)) {//通过
            mTvApply.setText(R.string.apply_join_in_video_success);
            mTvApply.setEnabled(false);
            mIvDelete.setVisibility(View.VISIBLE);
            mIvPlay.setVisibility(View.VISIBLE);
        } else if ("R".equals(mApplyState)) {
            mTvApply.setText(R.string.no_pass);
            mTvApply.setEnabled(true);
            mIvDelete.setVisibility(View.VISIBLE);
            mIvPlay.setVisibility(View.VISIBLE);
        } else if ("N".equals(mApplyState)) {
            mTvApply.setEnabled(false);
            mTvApply.setText(R.string.under_review);
            mIvDelete.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.VISIBLE);
            mTvApply.setBackgroundResource(R.drawable.tx_shape_main_t10_max);
        } else {
            mTvApply.setEnabled(true);
            mTvApply.setText(R.string.submit_apply);
            mIvDelete.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.GONE);
            mTvApply.setBackgroundResource(R.drawable.tx_shape_main_t10_max);
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing unsaved, back behaves normally. Otherwise a confirmation is shown: the
        // right button finishes, and the left button leaves the activity open.
        if (mSaveMessage) {
            super.onBackPressed();
        } else {
            CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void rightClick() {
                    finish();
                }

                @Override
                public void leftClick() {

                }
            }).setContent(R.string.user_video_cover_no_upload).showDialog();
        }
    }
}
