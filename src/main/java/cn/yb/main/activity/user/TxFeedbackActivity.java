/*
 * Lets the user describe a problem, give a contact and attach up to four pictures, then posts all
 * of it to the feedback endpoint. Tapping the plus row runs a storage permission check and a
 * picture selector, then uploads the picked file through TxUpLoadPhotoControl. The upload listener
 * turns each returned key into a row of mImageData, which is the picture list's only data. While
 * fewer than four pictures are held, that list ends with an "add" placeholder row. On submit, the
 * picture rows are joined into a comma list and sent with both text fields, and a success tip
 * closes the screen.
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.message.TxMessageServerActivity;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.view.group.TxKeyboardLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.util.ChatUiUtils;
import com.seldarel.bean.TxLocalImageModel;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：意见反馈
 */
public class TxFeedbackActivity extends BaseActivity {

    @BindView(R.id.mEtReason)
    EditText mEtReason;

    @BindView(R.id.mImageRecycler)
    RecyclerView mImageRecycler;

    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mKeyBoard)
    TxKeyboardLayout mKeyBoard;

    /**
     * 图片适配器
     */
    private CommRecyclerAdapter mImageAdapter;
    /**
     * Picture keys collected on each submit. It is cleared first, so a retry after a failed
     * request does not send the same keys twice.
     */
    private List<String> mSelectImageData = new ArrayList<>();
    /**
     * Rows of the picture list: uploaded pictures in order, then one "add" row unless four
     * pictures are already held. Delete, upload success and submit all rely on the "add" row being
     * last.
     */
    private List<TxLocalImageModel> mImageData = new ArrayList<>();

    /**
     * Starts the screen with a bare intent; no extras are passed or read.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, TxFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.feedback);
        setShowBack(true);
        setShowSubTitle(true);
        mSubtitle.setText("在线客服");
        ChatUiUtils.saveKeyboardHeight(this);
        //适配器
        initAdapter();
        // A touch on the outer layout hides the keyboard for both inputs. Returning false leaves
        // the event unconsumed, so the layout still handles it as usual.
        mKeyBoard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TxUtils.hideSoftInputFrom(mEtPhone, TxFeedbackActivity.this);
                TxUtils.hideSoftInputFrom(mEtReason, TxFeedbackActivity.this);
                return false;
            }
        });
        // Same keyboard hiding for touches on the picture list; the list still scrolls and its
        // rows still get clicks.
        mImageRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TxUtils.hideSoftInputFrom(mEtPhone, TxFeedbackActivity.this);
                TxUtils.hideSoftInputFrom(mEtReason, TxFeedbackActivity.this);
                return false;
            }
        });
        // The subtitle set above to "在线客服" opens TxMessageServerActivity instead of acting as a
        // plain label.
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxMessageServerActivity.luncher(TxFeedbackActivity.this);
            }
        });

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Starts with a single "add" row, so the list is never empty and the first tap opens the
        // picker.
        mImageData.clear();
        TxLocalImageModel model = new TxLocalImageModel("", "add");
        mImageData.add(model);
        mImageRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mImageAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                // The row type picks the views. An "add" row shows only the plus icon. A picture
                // row shows the image loaded from its url and a delete icon.
                TxLocalImageModel model = mImageData.get(position);
                if ("add".equals(model.getType())) {
                    holder.getView(R.id.mIvImage).setVisibility(View.GONE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvDelete).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mIvImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.GONE);
                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImage), model.getUrl());
                    holder.getView(R.id.mIvDelete).setVisibility(View.VISIBLE);
                }
                //删除
                holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //当前的最后一个Item是图片,需要再次添加+
                        mImageData.remove(position);
                        // After the tapped row is removed, a picture in last place means no "add"
                        // row was present. That happens only when four pictures were held, so a
                        // new "add" row is appended. For example, four pictures, delete one,
                        // leaves three pictures plus "add". Position is the value captured at bind
                        // time.
                        TxLocalImageModel model = mImageData.get(mImageData.size() - 1);
                        if (!"add".equals(model.getType())) {
                            //说明最后一个不是+，就需要再添加
                            TxLocalImageModel addModel = new TxLocalImageModel();
                            addModel.setType("add");
                            mImageData.add(addModel);
                        }
                        // A full refresh rebinds every row, so each delete handler's captured
                        // position matches the list again.
                        mImageAdapter.notifyDataSetChanged();
                    }
                });
                //添加图片
                holder.getView(R.id.mIvAddImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The plus icon starts the permission check; on grant it leads to the
                        // picker and then to upLoadImag.
                        checkPermission();
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count includes the "add" placeholder row.
                return mImageData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_feekback_image;
            }
        };
        mImageRecycler.setHasFixedSize(true);
        mImageRecycler.setAdapter(mImageAdapter);
        //上传图片设置监听
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String key, Object object, int index) {
                // Results of upLoadImag arrive here; a screen that is already closing ignores
                // them.
                if (isFinishing()) {
                    return;
                }
                // done() is called on both success and error, pairing with the showDoing call in
                // upLoadImag.
                done();
                //1、最后一个添加的是需要移除的
                mImageData.remove(mImageData.size() - 1);
                //2、添加上传成功后的路径
                TxLocalImageModel model = new TxLocalImageModel();
                // The removed last row is always the "add" row, since the picker can only be
                // opened from it. The new row takes the key returned by the upload, and submit
                // sends that key.
                model.setType("localPath");
                model.setUrl(key);
                mImageData.add(model);
                //3、如果<4张图片就需要添加+号
                if (4 > mImageData.size()) {
                    TxLocalImageModel addModel = new TxLocalImageModel("", "add");
                    mImageData.add(addModel);
                }
                //4、刷新适配器
                mImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void uploadError(int position, String msg) {
                // On error the list is untouched, so the "add" row stays and the user can pick
                // again.
                done();
                TxToastUtils.showToastShort(msg);
            }

            // Upload progress is ignored; only the showDoing state is shown.
            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_feed_back;
    }

    @Override
    public void getInitData() {

    }

    @OnClick(R.id.mTvCommit)
    public void onViewClicked() {
        // Both fields are trimmed, so whitespace-only input counts as empty and stops the submit
        // with a toast.
        if (TextUtils.isEmpty(mEtReason.getText().toString().trim())) {
            TxToastUtils.showCenterToast("请描述您遇到的问题");
            return;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            TxToastUtils.showCenterToast("请填写您的联系方式（请填写QQ/手机号/邮箱）");
            return;
        }
        // Every row except the "add" row adds its url, in display order.
        mSelectImageData.clear();
        for (int i = 0; i < mImageData.size(); i++) {
            TxLocalImageModel model = mImageData.get(i);
            if (!"add".equals(model.getType())) {
                mSelectImageData.add(mImageData.get(i).getUrl());
            }
        }
        // Keys "a" and "b" are sent as "a,b". With no pictures, null is passed, and feekBack then
        // leaves out the images parameter.
        feekBack(mEtReason.getText().toString().trim(), mEtPhone.getText().toString().trim(),
                mSelectImageData.size() < 1 ? null : TextUtils.join(",", mSelectImageData));
    }

    /**
     * 上传
     */
    private void upLoadImag(String localMedia) {
        // The progress state is shown before the upload starts. The outcome comes back through the
        // listener set in initAdapter, which clears this state.
        showDoing("", true, null);
        TxUpLoadPhotoControl.getTenSign(localMedia, 1, "feedback");
    }

    /**
     * 检查存储权限
     */
    private void checkPermission() {
        if (isFinishing()) {
            return;
        }
        // The listener is set on the shared PermissionRequestUtil instance before checkPermission
        // runs, so this screen's callbacks handle the result. A denial offers the settings dialog.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (isFinishing()) {
                    return;
                }
                // The selector returns one picture at a time through onResult, so each pick starts
                // exactly one upload.
                TxPictureSelectControl.getInstance().selectPictureImage(TxFeedbackActivity.this, false, true, true, false, new OnResultCallbackSingleListener() {
                    @Override
                    public void onResult(LocalMedia localMedia) {
                        // Only a pick with a non-empty sandbox path is uploaded; any other pick is
                        // dropped without a message.
                        if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                            upLoadImag(localMedia.getSandboxPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied(String msg) {
                PermissionRequestUtil.getInstance().showToSettingDialog(TxFeedbackActivity.this, msg);
            }

            @Override
            public void rationale(boolean isAlwaysDenied) {

            }
        }).checkPermission(this, Permission.Group.STORAGE_MEDIA);
    }

    /**
     * 上传+反馈意见
     *
     * @param remark
     * @param account
     * @param imagePath
     */
    private void feekBack(String remark, String account, String imagePath) {
        TxHashMap params = new TxHashMap();
        params.put("content", remark);
        params.put("user_link", account);
        // Images are added only when there is at least one key, so text-only feedback posts
        // without that parameter.
        if (!TextUtils.isEmpty(imagePath)) {
            params.put("images", imagePath);
        }
        PostRequest<BaseResponseModel> request = OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/app/Basic/feedback"));
        // Sent as a multipart POST with the text fields and the comma-joined keys as plain
        // parameters.
        request.params(params).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String jsonResult) {
                // mImageRecycler is null once the view binding has been unbound, so a late
                // response does not touch a torn-down screen.
                if (isFinishing() || mImageRecycler == null) {
                    return;
                }
                // The screen closes only after the success tip is dismissed, and not if it is
                // already finishing.
                setTipDialog(TxUiUtils.getString(R.string.submit_success), 2, new OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                // On failure the server message is shown and the form stays filled, so the user
                // can submit again.
                TxToastUtils.showCenterToast(message);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops held rows and keys once the screen is destroyed.
        if (mSelectImageData != null) {
            mSelectImageData.clear();
        }
        if (mImageData != null) {
            mImageData.clear();
        }
        TxUpLoadPhotoControl.setUpStutaListener(null);
    }


}
