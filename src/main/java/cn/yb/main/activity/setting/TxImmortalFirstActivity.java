/*
 * Shows the real-person verification entry screen: an example image picked from the stored gesture
 * setting, a help link, and a button that captures a photo through the picture selector and
 * uploads it. On init it can ask the server for the current verification status and jump straight
 * to TxImmortalResultActivity when a result exists. The go button requests the storage/media and
 * camera permission groups, opens camera-only capture and starts the upload with
 * TxUpLoadPhotoControl. The listener registered in onCreateNew then submits the uploaded address
 * to the same endpoint the camera screen uses and moves to the result screen after a tip dialog.
 */
package cn.yb.main.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yb.main.activity.message.TxMessageServerActivity;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.setting.TxImmortalResultModel;
import com.sjkj.kl.R;

public class TxImmortalFirstActivity extends BaseActivity {
    @BindView(R.id.mIvUserImmortal)
    ImageView mIvUserImmortal;

    /**
     * Defaults to true both here and when the intent lacks the extra, so the status check runs
     * unless a caller passes false.
     */
    private boolean needRequest = true;

    /**
     * Pass false to open the screen without the status lookup in getInitData.
     */
    public static void luncher(Activity activity, boolean needRequest) {
        activity.startActivity(new Intent(activity, TxImmortalFirstActivity.class).putExtra("needRequest", needRequest));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.immortal_authentication);
        needRequest = getIntent().getBooleanExtra("needRequest", true);
        // 根据是否开启手势验证, 显示对应的示例图
        if ("Y".equals(Hawk.get("Real_People_Need_Ok", "N"))) {
            mIvUserImmortal.setImageResource(R.drawable.tx_icon_immortal_gesture_ok);
        } else {
            mIvUserImmortal.setImageResource(R.drawable.tx_icon_immortal_gesture_no);
        }

        // Handles results of the getTenSign call made after a capture; done() closes the dialog
        // opened in onResult before the address is submitted.
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String uploadUrl, Object msg, int type) {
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
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }


    /**
     * 发送认证信息给服务器
     *
     * @param path 上传后的照片地址
     */
    private void submit(String path) {
        // Same endpoint and photo field as the camera screen's submit.
        PostRequest<BaseResponseModel> request = OkGo.post(TxNetConstant.setHttpUrl("/user/Realperson/RealPerson"));
        request.params("photo", path);
        request.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Navigation waits until the tip dialog is dismissed; the isFinishing check covers
                // the activity closing while the dialog is showing.
                setTipDialog(TxUiUtils.getString(R.string.submit_success), 2, new OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (isFinishing()) {
                            return;
                        }
                        TxImmortalResultActivity.luncher(TxImmortalFirstActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                TxToastUtils.showCenterToast(msg);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_immortal_first;
    }

    @Override
    public void getInitData() {
        // 进来就去检查下 如果已经有结果了, 那么直接跳转到查看界面
        if (needRequest){
            getResultState();
        }
    }

    /**
     * 检查认证状态
     */
    private void getResultState() {
        // Failures are ignored, which leaves the user on this screen to start verification.
        OkGo.post(TxNetConstant.setHttpUrl("/user/Realperson/index")).execute(new JsonCallback<TxImmortalResultModel>() {
            @Override
            public void onRequestSuccess(TxImmortalResultModel model, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Any status other than "N", including a missing one inside d, counts as a result
                // and opens the result screen; a null d keeps the user here.
                if (model.getD() != null && !"N".equals(model.getD().getUser_real_certification_status())) {
                    TxImmortalResultActivity.luncher(TxImmortalFirstActivity.this);
                    finish();
                }

            }

            @Override
            public void onRequestFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mIvUserImmortal and the click handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        TxUpLoadPhotoControl.setUpStutaListener(null);
        super.onDestroy();
    }

    @OnClick({R.id.mTvCoinQuesion, R.id.mTvGo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCoinQuesion:
                TxMessageServerActivity.luncher(this);
                break;
            case R.id.mTvGo:
                // The picker opens only after both permission groups are granted; a denial opens a
                // dialog leading to the settings for that permission.
                PermissionRequestUtil.getInstance()
                        .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                            @Override
                            public void onGranted() {
                                TxPictureSelectControl.getInstance().selectPictureOnlyCamera(TxImmortalFirstActivity.this, new OnResultCallbackSingleListener() {
                                    @Override
                                    public void onResult(LocalMedia localMedia) {
                                        showDoing("", false, null);
                                        // Uploads the captured file's real path, with the same
                                        // type 1 and authentication tag as the camera screen.
                                        TxUpLoadPhotoControl.getTenSign(localMedia.getRealPath(), 1, "authentication");
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }

                            @Override
                            public void onDenied(String permission) {
                                PermissionRequestUtil.getInstance().showToSettingDialog(TxImmortalFirstActivity.this, permission);
                            }

                            @Override
                            public void rationale(boolean isCameraPermission) {
                            }
                        })
                        .checkPermission(this, Permission.Group.STORAGE_MEDIA, Permission.Group.CAMERA);
                break;
        }
    }
}
