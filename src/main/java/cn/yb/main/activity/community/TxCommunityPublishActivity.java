/*
 * Lets a user compose a community post of text plus either up to nine images or one video of five
 * to thirty seconds, with an optional city, and submit it. The grid adapter renders mPathData: its
 * placeholder TxEmptyMedia tiles open the image or video picker, and its real items can be
 * previewed or deleted, while mPublishType records which mode is active. Publishing first uploads
 * the media, either images in one batch or a video as thumbnail then file, and then passes the
 * resulting URLs to TxCommunityBiz, whose request callbacks close the screen. Location comes from
 * the TxLocationBiz singleton after permission and service checks; the listener registered at
 * creation is released in onDestroy.
 */
package cn.yb.main.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.TxLookMaxImageActivity;
import cn.yb.main.activity.TxPlayBackQnActivity;
import cn.yb.main.biz.TxCommunityBiz;
import cn.yb.main.model.TxEmptyMedia;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.control.TxUploadListImageControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.location.TxLocationBiz;
import com.hn.library.permission.PermissionHelper;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function ：发布图文或者视频
 */
public class TxCommunityPublishActivity extends BaseActivity implements BaseRequestStateListener, TxLocationBiz.OnLocationListener {

    @BindView(R.id.mTvPublish)
    TextView mTvPublish;
    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @BindView(R.id.mTvContentNum)
    TextView mTvContentNum;
    @BindView(R.id.mTvLoaction)
    TextView mTvLoaction;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    /**
     * Anonymous grid adapter built in initAdapter; it reads mPathData directly, so each change to
     * that list is followed by notifyDataSetChanged.
     */
    private CommRecyclerAdapter mAdapter;
    private TxCommunityBiz mCommunityBiz;
    /**
     * Named values for mPublishType (nothing chosen, images, video); the code itself compares
     * against the literals 0, 1 and 2.
     */
    public final int CommunityNo = 0, CommunityImage = 1, CommunityVideo = 2;
    /**
     * Items shown in the grid: either the two starting image and video placeholders, one chosen
     * video, or the chosen images followed by an add tile while fewer than nine are picked.
     */
    private List<LocalMedia> mPathData = new ArrayList<>();
    /**
     * Only the chosen images, index-aligned with the leading entries of mPathData so a delete can
     * remove the same position from both; also handed to the picker as the current selection.
     */
    private ArrayList<LocalMedia> mMediaData = new ArrayList<>();
    /**
     * One-element list holding the tapped image's path for the full-size viewer.
     */
    private ArrayList<String> mPreviewData = new ArrayList<>();

    /**
     * Shared scratch list: local image paths for the batch upload in the image flow, and the
     * uploaded thumbnail URL in the video flow.
     */
    private ArrayList<String> mUrlData = new ArrayList<>();

    /**
     * City from the last successful location fix; while empty, a tap on the label starts locating
     * instead of toggling it.
     */
    private String mCity;

    /**
     * 0 means nothing chosen, 1 images, 2 a video; it decides what the publish button uploads.
     */
    private int mPublishType = 0;

    /**
     * Opens the screen only after the user-control check for the "short_posts" feature succeeds;
     * on failure an error dialog is shown instead. Both callbacks do nothing if the calling
     * activity is already finishing.
     */
    public static void luncher(final Activity activity) {
        TxUserControl.getInstance().checkFunPermission("short_posts", new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String tag, String msg, Object data) {
                if (activity != null && !activity.isFinishing()) {
                    activity.startActivity(new Intent(activity, TxCommunityPublishActivity.class));
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (activity != null && !activity.isFinishing()) {
                    TxEventBusOrErrorUtil.getInstance().showErrorDialog(activity, code, msg);
                }
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_community_publish;
    }

    @Override
    public void getInitData() {

    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        // The biz reports back through requesting, requestSuccess and requestFail on this
        // activity.
        mCommunityBiz = new TxCommunityBiz(this);
        mCommunityBiz.setListener(this);
        initLocation();
        initAdapter();
        // Counter starts at zero of the 200-character limit enforced by mTextWatcher.
        mTvContentNum.setText("0/200");
        mEtContent.addTextChangedListener(mTextWatcher);


    }

    private void initLocation() {
        // Registers for fixes only; locating starts later in startLocation, and onDestroy undoes
        // this registration.
        TxLocationBiz.getInsrance().setOnLocationListener(this);

    }

    @Override
    public void onLocationSuccess(String tag, String city, String district, String province, String address) {
        // Location results come through a singleton and may arrive while the screen is closing.
        if (isFinishing()) {
            return;
        }

        // Dismisses the progress shown by startLocation.
        done();
        mTvLoaction.setText(city);
        mCity = city;
        // Selected means the city will be attached to the post; once mCity is set, tapping the
        // label toggles this.
        mTvLoaction.setSelected(true);

    }

    @Override
    public void onLocationFail(String tag, int failCode) {
        if (isFinishing()) {
            return;
        }

        done();
        // mCity stays empty, so the next tap on the label tries locating again.
        mTvLoaction.setText(R.string.unknown);
    }

    @OnClick({R.id.mIvToolbarBack, R.id.mTvLoaction, R.id.mTvPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvToolbarBack:
                onBackPressed();
                break;
            case R.id.mTvLoaction:
                if (TextUtils.isEmpty(mCity)) {

                    startLocationPermission();
                } else {
                    mTvLoaction.setSelected(!mTvLoaction.isSelected());
                }
                break;

            case R.id.mTvPublish:
                // Type 1 uploads the chosen images, type 2 uploads the video's thumbnail and then
                // the file, and type 0 means nothing has been picked yet.
                if (1 == mPublishType) {
                    uploadImage();
                } else if (2 == mPublishType) {
                    // With a video chosen, mPathData holds just that LocalMedia at index 0.
                    if (mPathData.isEmpty()) {
                        TxToastUtils.showCenterToast(R.string.please_select_image_or_video);
                    } else {
                        uploadVideo(mPathData.get(0).getVideoThumbnailPath(), mPathData.get(0).getRealPath());
                    }
                } else {
                    TxToastUtils.showCenterToast(R.string.please_select_image_or_video);
                }
                break;
        }

    }

    private void startLocationPermission() {
        // Three outcomes from isLocationEnabled: 0 asks for the location permission group first, 1
        // offers the system location settings, and anything else starts locating directly. After a
        // grant the check is repeated, since the service may still be off.
        int intLocation = PermissionHelper.isLocationEnabled(this);
        if (0 == intLocation) {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    if (isFinishing()) {
                        return;
                    }
                    int intLocation = PermissionHelper.isLocationEnabled(TxCommunityPublishActivity.this);
                    if (1 == intLocation) {
                        showLocationServerDialog();
                    } else {
                        startLocation();
                    }
                }

                @Override
                public void onDenied(String permission) {

                    if (isFinishing()) {
                        return;
                    }
                    PermissionRequestUtil.getInstance().showToSettingDialog(TxCommunityPublishActivity.this, permission);
                }

                @Override
                public void rationale(boolean b) {

                }
            }).checkPermission(this, Permission.Group.LOCATION);

        } else if (1 == intLocation) {
            showLocationServerDialog();
        } else {
            startLocation();
        }
    }

    private void startLocation() {
        // Progress stays up until onLocationSuccess or onLocationFail calls done.
        showDoing("", true, null);
        TxLocationBiz.getInsrance().startLocation(this);
    }

    private void showLocationServerDialog() {
        CommDialog.newInstance(TxCommunityPublishActivity.this).setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void rightClick() {
                Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 10012 is matched in onActivityResult, which retries locating unless
                // the service is still reported off.
                startActivityForResult(mIntent, 10012);
            }

            @Override
            public void leftClick() {

            }
        }).setContent(R.string.open_location_server).showDialog();
    }

    /**
     * Two-stage upload through TxUpLoadPhotoControl's shared listener, where type 1 is the
     * thumbnail and type 2 the video. The first success stores the thumbnail URL and starts the
     * video upload. The second success publishes with the thumbnail URL as cover and msg as the
     * video URL.
     */
    private void uploadVideo(final String mImagePath, final String mVideoPath) {
        showDoing("", false, null);
        TxUpLoadPhotoControl.getTenSign(mImagePath, 1, "community");
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String msg, Object data, int type) {
                if (isFinishing()) {
                    return;
                }

                if (1 == type) {
                    if (msg != null) {
                        mUrlData.clear();
                        mUrlData.add(msg);
                    }
                    // The same listener receives this second upload's result, now with type 2.
                    TxUpLoadPhotoControl.getTenSign(mVideoPath, 2, "community");
                } else {
                    done();
                    // The listener is removed when the chain ends, on success or on error.
                    TxUpLoadPhotoControl.removeUpListener();
                    if (mCommunityBiz != null) {
                        // The city is sent only while the location label is selected; otherwise an
                        // empty string goes in its place.
                        mCommunityBiz.setCommunityPublish(mEtContent.getText().toString(), "video", mUrlData.get(0), msg, mTvLoaction.isSelected() ? mCity : "");
                    }
                }

            }

            @Override
            public void uploadError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // An error only closes the progress; no message is shown, and the draft stays so
                // publish can be tapped again.
                TxUpLoadPhotoControl.removeUpListener();
                done();

            }

            @Override
            public void uploadProgress(int progress) {
            }
        });
    }

    private void uploadImage() {
        // Rebuilds the path list from mMediaData on each publish, skipping entries without a real
        // path; if none remain, the method returns without uploading or showing anything.
        mUrlData.clear();
        for (int i = 0; i < mMediaData.size(); i++) {
            if (!TextUtils.isEmpty(mMediaData.get(i).getRealPath())) {
                mUrlData.add(mMediaData.get(i).getRealPath());
            }
        }

        if (mUrlData.isEmpty()) {
            return;
        }

        showDoing("", false, null);
        TxUploadListImageControl.putImgs(mUrlData, new TxUploadListImageControl.UploadCallback() {
            @Override
            public void onSuccess(final List<String> picUrls) {
                if (isFinishing()) {
                    return;
                }
                // UI work from the upload callbacks is posted to the main thread with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (picUrls != null && picUrls.size() >= 1) {
                            done();
                            // Image URLs are joined with commas into one field; the fourth
                            // argument is null because no separate cover is sent.
                            mCommunityBiz.setCommunityPublish(mEtContent.getText().toString(), "image", TextUtils.join(",", picUrls), null, mTvLoaction.isSelected() ? mCity : "");
                        } else {
                            done();
                            TxToastUtils.showCenterToast("上传失败，请重试");
                        }
                    }
                });
            }

            @Override
            public void onError(final String errorInfo) {
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        done();
                        TxToastUtils.showCenterToast("上传失败：" + errorInfo);
                    }
                });

            }
        });
    }

    private void initAdapter() {

        // Starting state: two placeholder tiles, image then video, told apart by their type string
        // in the click handler.
        mPathData.add(new TxEmptyMedia("image", R.drawable.tx_icon_community_image));
        mPathData.add(new TxEmptyMedia("video", R.drawable.tx_icon_community_video));

        mAdapter = new CommRecyclerAdapter() {

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Positions past the end of mPathData bind nothing.
                if (position >= mPathData.size()) {
                    return;
                }
                final LocalMedia baseMedia = mPathData.get(position);
                // Placeholders show their drawable and hide the delete button; a real item with a
                // video thumbnail shows that thumbnail, and any other item shows its image file.
                if (baseMedia instanceof TxEmptyMedia) {
                    holder.setGone(R.id.mIvDelete, false);
                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), ((TxEmptyMedia) baseMedia).getRes());
                } else if (!TextUtils.isEmpty(baseMedia.getVideoThumbnailPath())) {
                    holder.setGone(R.id.mIvDelete, true);
                    FrescoConfig.getControllerFile((FrescoImageView) holder.getView(R.id.mIvImg), baseMedia.getVideoThumbnailPath());

                } else {
                    holder.setGone(R.id.mIvDelete, true);
                    FrescoConfig.getControllerFile((FrescoImageView) holder.getView(R.id.mIvImg), baseMedia.getRealPath());

                }
                holder.getView(R.id.mIvImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (baseMedia instanceof TxEmptyMedia) {
                            // Only "video" opens the video picker; both the "image" placeholder
                            // and the "add" tile take the image branch below.
                            if ("video".equals(((TxEmptyMedia) baseMedia).getEmptyType())) {
                                chooseVideo();
                            } else {
                                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        // The picker may return up to 9 images in total and
                                        // receives mMediaData as the existing selection; its
                                        // result replaces both lists.
                                        TxPictureSelectControl.getInstance().selectPictureImage(TxCommunityPublishActivity.this, 9, false, true, true, true, mMediaData, new OnResultCallbackListener() {
                                            @Override
                                            public void onResult(ArrayList result) {
                                                if (result != null && !result.isEmpty()) {
                                                    mPublishType = 1;
                                                    mMediaData.clear();
                                                    mMediaData.addAll(result);
                                                    mPathData.clear();
                                                    mPathData.addAll(result);
                                                    // Example: picking 4 images gives 4 items plus an
                                                    // add tile, 5 cells; reaching 9 leaves no add tile.
                                                    if (mPathData.size() < 9) {
                                                        mPathData.add(new TxEmptyMedia("add", R.drawable.tx_icon_community_add));
                                                    }
                                                    if (mAdapter != null) {
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                    setPublishButtonState(true);

                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDenied(String permission) {
                                        PermissionRequestUtil.getInstance().showToSettingDialog(TxCommunityPublishActivity.this, permission);
                                    }

                                    @Override
                                    public void rationale(boolean b) {

                                    }
                                }).checkPermission(TxCommunityPublishActivity.this, Permission.Group.STORAGE_MEDIA);
                            }
                        } else {
                            // Tapping a chosen video plays it with its thumbnail; tapping an image
                            // opens the viewer with just that one path.
                            if (!TextUtils.isEmpty(baseMedia.getVideoThumbnailPath())) {
                                TxPlayBackQnActivity.luncher(TxCommunityPublishActivity.this, baseMedia.getRealPath(), baseMedia.getVideoThumbnailPath());
                            } else {
                                mPreviewData.clear();
                                mPreviewData.add(baseMedia.getRealPath());
                                if (mPreviewData == null || mPreviewData.size() < 1) {
                                    return;
                                }
                                // mPreviewData holds one path, so any position other than 0 falls
                                // back to 0.
                                TxLookMaxImageActivity.luncher(TxCommunityPublishActivity.this, mPreviewData, position >= mPreviewData.size() ? 0 : position);
                            }
                        }
                    }
                });

                holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!(baseMedia instanceof TxEmptyMedia)) {
                            // Deleting the video resets the grid to the two placeholders and dims
                            // the publish button in one step.
                            if (!TextUtils.isEmpty(baseMedia.getVideoThumbnailPath())) {
                                mPublishType = 0;
                                mPathData.clear();
                                mPathData.add(new TxEmptyMedia("image", R.drawable.tx_icon_community_image));
                                mPathData.add(new TxEmptyMedia("video", R.drawable.tx_icon_community_video));
                                setPublishButtonState(false);
                            } else {
                                // Image positions in mPathData and mMediaData line up because the
                                // add tile, when present, is always last.
                                mPathData.remove(position);
                                mMediaData.remove(position);
                                // Example: with 9 images there is no add tile; deleting one leaves
                                // 8, so the add tile is appended again. Deleting the last image
                                // returns to the starting placeholders and type 0.
                                if (mMediaData.size() == 8) {
                                    mPathData.add(new TxEmptyMedia("add", R.drawable.tx_icon_community_add));
                                } else if (mMediaData.size() == 0) {
                                    mPublishType = 0;
                                    mPathData.clear();
                                    mPathData.add(new TxEmptyMedia("image", R.drawable.tx_icon_community_image));
                                    mPathData.add(new TxEmptyMedia("video", R.drawable.tx_icon_community_video));
                                    setPublishButtonState(false);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });


            }

            @Override
            public int getItemCount() {
                return mPathData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_community_publish;
            }

        };

        // Four columns, so nine images fill rows of 4, 4 and 1.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);


    }

    private void chooseVideo() {
        TxPictureSelectControl.getInstance().selectPictureVideo(this, false, new OnResultCallbackSingleListener() {
            @Override
            public void onResult(LocalMedia result) {
                // Duration is in milliseconds and only 5000 to 30000 inclusive is accepted; a
                // 31000 ms clip opens the limit dialog and leaves the grid as it was.
                if (result.getDuration() <= 30 * 1000 && result.getDuration() >= 5 * 1000) {
                    mPublishType = 2;
                    mPathData.clear();
                    // The video replaces everything in the grid, including the placeholders.
                    mPathData.add(result);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    setPublishButtonState(true);
                } else {
                    CommDialog.newInstance(TxCommunityPublishActivity.this).setClickListen(new CommDialog.OneSelDialog() {
                        @Override
                        public void sureClick() {

                        }
                    }).setContent(R.string.video_can_not_max_30_and_min_5).setRightText(R.string.i_know).showDialog();
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar arrow, always asks for confirmation; only the right button
        // finishes.
        CommDialog.newInstance(TxCommunityPublishActivity.this).setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void rightClick() {
                finish();
            }

            @Override
            public void leftClick() {

            }
        }).setContent(R.string.sure_abandon_publish_community).showDialog();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;// 监听前的文本
        private int editStart;// 光标开始位置
        private int editEnd;// 光标结束位置
        final int charMaxNum = 200;// 限制输入字数

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Keeps the full text after the change for afterTextChanged to measure.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 获取光标位置
            editStart = mEtContent.getSelectionStart();
            editEnd = mEtContent.getSelectionEnd();
            // The counter updates only while the text is within the limit, so it never shows more
            // than 200.
            if (temp.length() <= charMaxNum) {
                mTvContentNum.setText(temp.length() + "/" + charMaxNum);
            }

            if (temp.length() > charMaxNum) {

                try {
                    // Over the limit, the character just before the cursor is removed and the text
                    // is set again, which fires this watcher once more. The cursor is then set to
                    // where the removed character was, and any exception here is swallowed.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;
                    mEtContent.setText(s);
                    mEtContent.setSelection(tempSelection);
                } catch (Exception e) {
                }


            }
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10012 == requestCode) {

            // Runs however the settings screen was left; locating starts unless the service is
            // still reported off.
            int intLocation = PermissionHelper.isLocationEnabled(TxCommunityPublishActivity.this);
            if (1 != intLocation) {
                startLocation();
            }
        }
    }

    private void setPublishButtonState(boolean isEnable) {
        // Selected state is only a visual cue; onViewClicked does not check it before publishing.
        if (mTvPublish != null) {
            mTvPublish.setSelected(isEnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaData != null) {
            mMediaData.clear();
        }

        if (mPathData != null) {
            mPathData.clear();
        }

        if (mPreviewData != null) {
            mPreviewData.clear();
        }

        if (mUrlData != null) {
            mUrlData.clear();
        }
        // Undoes the listener registration made in initLocation.
        TxLocationBiz.getInsrance().reOnLocationListener(this);

    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String modle, String msg, Object o) {
        if (isFinishing()) {
            return;
        }
        // Results that arrive without a biz are ignored.
        if (mCommunityBiz == null) {
            return;
        }
        done();
        if ("CommunityPublish".equals(modle)) {
            // When the screen is not in the foreground, a toast replaces the tip dialog and the
            // screen closes at once; otherwise it closes when the dialog is dismissed.
            if (!mActivityOnResume) {
                TxToastUtils.showCenterToast(R.string.publish_success);
                finish();
            } else {
                setTipDialog(TxUiUtils.getString(R.string.publish_success), 2, new OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (isFinishing()) {
                            return;
                        }
                        finish();

                    }
                });
            }
        }
    }

    @Override
    public void requestFail(String modle, int errCode, String msg) {
        if (isFinishing()) {
            return;
        }
        if (mCommunityBiz == null) {
            return;
        }
        done();
        // A failure keeps the draft and shows the message from the request.
        TxToastUtils.showCenterToast(msg);
    }
}
