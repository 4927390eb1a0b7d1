/*
 * Collects a user's real name, ID card number and three uploaded photos (card front, card back,
 * card held in hand) and submits them for real-name verification. A tap on a photo area records
 * the wanted photo in mUploadType, requests storage permission, opens a picker and starts an
 * upload. The upload listener registered in fetchData then stores the returned URL and shows it in
 * the matching image view. The commit tap validates every input in order before applyRealName
 * posts them; on success it opens TxRealNameStateActivity and closes the host activity.
 */
package cn.yb.main.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.text.TxEditText;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.util.ChatUiUtils;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * 实名认证
 */
public class TxRealNameFragment extends BaseLayFragment {


    @BindView(R.id.mEtName)
    TxEditText mEtName;
    @BindView(R.id.mEtCard)
    TxEditText mEtCard;
    @BindView(R.id.mIvFront)
    FrescoImageView mIvFront;
    @BindView(R.id.mIvReverse)
    FrescoImageView mIvReverse;
    @BindView(R.id.mIvHand)
    FrescoImageView mIvHand;
    @BindView(R.id.mTvRule)
    TextView mTvRule;
    @BindView(R.id.mCbAgree)
    CheckBox mCbAgree;

    /**
     * These are URLs returned by completed uploads. Each stays null until its photo uploads, and
     * commit refuses to submit while any of them is empty.
     */
    private String mFrontUrl, mReverseUrl, mHandUrl;
    private final String FrontImage="FrontImage", ReverseImage="ReverseImage", HandImage="HandImage";
    /**
     * Set just before the picker opens and read only when an upload finishes, so a result is filed
     * under whichever slot was tapped most recently.
     */
    private String mUploadType;

    public static TxRealNameFragment newInstance() {
        Bundle bundle = new Bundle();
        TxRealNameFragment fragment = new TxRealNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatUiUtils.saveKeyboardHeight(mActivity);
    }

    @Override
    public void fetchData() {
        // The listener's type argument is unused, and routing relies on mUploadType alone. Both
        // success and error call mActivity.done() to close the progress that showDoing opened
        // before the upload.
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String url, Object obj, int type) {
                // Upload callbacks can arrive after the host activity has closed, and returning
                // early keeps them from touching a finished screen.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mActivity.done();
                // If mUploadType matches no tag (it is null before any tap), the URL is dropped,
                // although the progress was already closed above.
                if (FrontImage.equals(mUploadType)) {
                    mFrontUrl = url;
                    FrescoConfig.getController(mIvFront, url);
                    mIvFront.setVisibility(View.VISIBLE);
                } else if (ReverseImage.equals(mUploadType)) {
                    mReverseUrl = url;
                    FrescoConfig.getController(mIvReverse, url);
                    mIvReverse.setVisibility(View.VISIBLE);
                } else if (HandImage.equals(mUploadType)) {
                    mHandUrl = url;
                    FrescoConfig.getController(mIvHand, url);
                    mIvHand.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void uploadError(int type, String message) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                TxToastUtils.showCenterToast(message);
                mActivity.done();
            }

            @Override
            public void uploadProgress(int percent) {

            }
        });
    }

    @OnClick({R.id.mTvRule, R.id.mTvCommit, R.id.mRlFront, R.id.mRlReverse, R.id.mRlHand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRule:
                TxWebActivity.luncher(mActivity, "实名认证协议", TxUrl.RULE_REALNAME, "Rule");
                break;
            case R.id.mTvCommit:
                // The checks run in a fixed order and stop at the first failure, each with its own
                // toast: agreement, name, card number present, card length, both card sides, then
                // the hand photo. For example, with agreement ticked, a name and an 18-character
                // number filled in, the front uploaded but the back missing, it stops at the
                // card-image toast.
                if (!mCbAgree.isChecked()) {
                    TxToastUtils.showCenterToast(R.string.please_agree_real_name_rule);
                    return;
                }
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.please_input_your_real_name);
                    return;
                }
                if (TextUtils.isEmpty(mEtCard.getText().toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.please_input_your_card_id);
                    return;
                }
                // Only the length is checked, after trimming. Any 15 or 18 characters pass
                // whatever they contain, while 17 characters fail.
                if (mEtCard.getText().toString().trim().length()!=15 && mEtCard.getText().toString().trim().length()!=18){
                    TxToastUtils.showCenterToast("请输入正确的身份证号码!");
                    return;
                }

                if (TextUtils.isEmpty(mFrontUrl) || TextUtils.isEmpty(mReverseUrl)) {
                    TxToastUtils.showCenterToast(R.string.upload_card_image);
                    return;
                }
                if (TextUtils.isEmpty(mHandUrl)) {
                    TxToastUtils.showCenterToast(R.string.upload_hand_card_image);
                    return;
                }

                applyRealName(mEtName.getText().toString().trim(), mEtCard.getText().toString().trim(), mFrontUrl, mReverseUrl, mHandUrl);

                break;
            case R.id.mRlFront:
                // Each photo area records its slot before asking for permission, because the slot
                // is read later, when the upload completes.
                mUploadType = FrontImage;
                checkPermission();
                break;
            case R.id.mRlReverse:
                mUploadType = ReverseImage;
                checkPermission();
                break;
            case R.id.mRlHand:
                mUploadType = HandImage;
                checkPermission();
                break;
        }
    }

    /**
     * Requests the STORAGE_MEDIA permission group. Once it is granted, the single-picture picker
     * opens; on denial, a dialog leading to system settings is shown. The rationale callback does
     * nothing.
     */
    private void checkPermission() {
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {

            @Override
            public void onGranted() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                TxPictureSelectControl.getInstance().selectPictureImage(mActivity, false, true, true, false, new OnResultCallbackSingleListener() {

                    @Override
                    public void onResult(LocalMedia result) {
                        // Only a non-empty sandbox path starts an upload. Otherwise no progress is
                        // shown and nothing needs closing, and cancelling the picker likewise does
                        // nothing.
                        if (!TextUtils.isEmpty(result.getSandboxPath())) {
                            mActivity.showDoing("", true, null);
                            TxUpLoadPhotoControl.getTenSign(result.getSandboxPath(), 1,"authentication");
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onDenied(String permission) {
                PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, permission);
            }

            @Override
            public void rationale(boolean isRefused) {

            }
        }).checkPermission(mActivity, Permission.Group.STORAGE_MEDIA);
    }


    /**
     * @param name         会员真实姓名
     * @param number       会员身份证号
     * @param front_img    身份证正面照
     * @param back_img     身份证背面照
     * @param userImg      手持身份证照
     */
    public void applyRealName(String name, String number, String front_img,
                              String back_img, String userImg) {
        TxHashMap map = new TxHashMap();
        map.put("realname", name);
        map.put("number", number);
        map.put("front_img", front_img);
        map.put("back_img", back_img);
        map.put("user_img", userImg);
        // Sends the five fields as a multipart POST to the URL that TxNetConstant.setHttpUrl
        // builds from this path.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/profile/addCertification")).params(map);
        request.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel result, String message) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Success ignores the returned model and message. It opens the state screen and
                // finishes the host, which removes the form from the back stack.
                openActivity(TxRealNameStateActivity.class);
                mActivity.finish();
            }

            @Override
            public void onRequestFailure(int code, String message) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Failure shows the server's message and leaves the inputs and uploaded URLs as
                // they were, so the user can retry.
                TxToastUtils.showCenterToast(message);
            }
        });
    }
    

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_real_name;
    }
}
