/*
 * Runs the first profile setup after registration. The user picks an avatar, a nickname, a gender
 * and a birthday, and may enter an invite code. onCreateNew loads the gender default avatars, the
 * name list and any invite code from the intent or install parameters. Clicks then update state:
 * gender swaps the default avatar and the name behaviour, the avatar picker uploads a chosen
 * image, and the date picker fills the birthday. mTvComplete checks the fields and calls
 * TxLoginBiz.executeRegister. Its callbacks re-enable the button and, after a "LoginAppRegister"
 * success, move to the main page or to phone binding and close the login screens.
 */
package cn.yb.main.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.dialog.edit.TxEditHeadDialog;
import cn.yb.main.dialog.exit.TxExitEditMessageDialog;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.manager.TxAppManager;
import com.hn.library.picker.date_picker.TxDatePickerDialog;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.view.text.TxEditText;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.ChatUiUtils;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * description  注册首次编辑资料界面
 */
public class TxFirstEditMessageActivity extends BaseActivity implements BaseRequestStateListener {

    //用户选择的性别，默认未选择
    private String isBoy = "unset";
    //生日
    @BindView(R.id.mTvBirth)
    TextView mTvBirth;
    //头像
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    //名字
    @BindView(R.id.mEtName)
    TxEditText mEtName;
    //输入邀请码
    @BindView(R.id.mEtInviteCode)
    TxEditText mEtInviteCode;


    //女
    @BindView(R.id.mTvGirl)
    TxSkinCenterTextView mTvGirl;

    /**
     * Visible only while male is selected; each tap puts a random entry from mNameData into the
     * name field.
     */
    @BindView(R.id.mTvNameRandom)
    TextView mTvNameRandom;

    @BindView(R.id.mLlContent)
    LinearLayout mLlContent;
    //完成
    @BindView(R.id.mTvComplete)
    TextView mTvComplete;

    @BindView(R.id.mTvBoy)
    TxSkinCenterTextView mTvBoy;

    @BindView(R.id.mTvProgress)
    TextView mTvProgress;
    //数据管理类
    private TxLoginBiz mLoginBiz;

    /**
     * Holds the URL sent on registration. It starts as the male default, switches with gender
     * until an upload succeeds, and afterwards holds the uploaded image's URL.
     */
    private String avatarUrl;

    //生日选择框
    private TxDatePickerDialog mDateDialog;
    //填写的邀请码
    private String mInviteCode;
    //是否显示邀请码
    private boolean mShowInvite = false;

    /**
     * Filled from the comma-separated "nameList" extra. It stays empty when the extra is missing,
     * and then the random-name button does nothing.
     */
    private List<String> mNameData = new ArrayList<>();
    /**
     * Static, so it is created by the first instance and shared by later ones.
     */
    private static Random mRandoma;

    /**
     * Once true, gender taps stop replacing avatarUrl with a default. An upload error resets it to
     * false.
     */
    private boolean mUserAvatarFlag = false;//用户头像是否上传成功过

    private String mBoyAvatarUrl = "";
    private String mGirlAvatarUrl = "";
    /**
     * Taken from the install parameters' invite code, or failing that their channel code. When it
     * is non-empty it hides the invite field, skips the channel lookup and is sent instead of
     * anything typed.
     */
    private String mOpenInstallCode = "";

    public static void luncher(Activity activity, String nameList, boolean isShowInvite, String avatar, String inviteCode) {
        // Besides the nickname list and invite flag, it passes "avatar" and "inviteCode" extras.
        // Only "inviteCode" is read back here.
        activity.startActivity(new Intent(activity, TxFirstEditMessageActivity.class).putExtra("nameList", nameList).putExtra("showInvite", isShowInvite).putExtra("avatar", avatar).putExtra("inviteCode", inviteCode));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBoyAvatarUrl = TxAppConfigUtil.getInstance().getmConfihBean().getMale_default_avatar();
        mGirlAvatarUrl = TxAppConfigUtil.getInstance().getmConfihBean().getFemale_default_avatar();
        setToolLineVisibility(false);
        setShowBack(true);
        // Starting with the male default lets the avatar check at completion pass without a pick,
        // as long as the config supplies a non-empty URL.
        avatarUrl = mBoyAvatarUrl;
        //数据管理类
        mLoginBiz = new TxLoginBiz(this);
        mLoginBiz.setLoginListener(this);
        mShowInvite = getIntent().getBooleanExtra("showInvite", false);
        String mNameList = getIntent().getStringExtra("nameList");
        mInviteCode = getIntent().getStringExtra("inviteCode");
        // The install invite code takes precedence. The channel code is used only when the bean
        // exists and its invite code is empty.
        if (TxAppConfigUtil.getmOpenInstallBean() != null && !TextUtils.isEmpty(TxAppConfigUtil.getmOpenInstallBean().getInvite_code())) {
            mOpenInstallCode = TxAppConfigUtil.getmOpenInstallBean().getInvite_code();
        } else {
            if (TxAppConfigUtil.getmOpenInstallBean() != null && !TextUtils.isEmpty(TxAppConfigUtil.getmOpenInstallBean().getChannelCode())) {
                mOpenInstallCode = TxAppConfigUtil.getmOpenInstallBean().getChannelCode();
            }
        }
        // An install code always hides the manual field. Otherwise the "showInvite" extra decides,
        // and canShowInvite may change this later.
        if (!TextUtils.isEmpty(mOpenInstallCode)) {
            mEtInviteCode.setVisibility(View.GONE);
        } else {
            if (mShowInvite) {
                mEtInviteCode.setVisibility(View.VISIBLE);
            } else {
                mEtInviteCode.setVisibility(View.GONE);
            }
        }

        // For example, a list of "A,B,C" gives three entries, and "A" is pre-filled as the
        // nickname below.
        if (!TextUtils.isEmpty(mNameList))
            mNameData.addAll(Arrays.asList(mNameList.split(",")));
        if (mRandoma == null)
            mRandoma = new Random();
        if (mNameData != null && mNameData.size() > 0)
            mEtName.setText(mNameData.get(0));

        //加载头像
        FrescoConfig.getController(mIvImg, avatarUrl);
        //保存键盘高度
        ChatUiUtils.saveKeyboardHeight(this);
        // Tapping the blank content area closes the keyboard for both text fields.
        mLlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxUtils.hideSoftInputFrom(mEtName, TxFirstEditMessageActivity.this);
                TxUtils.hideSoftInputFrom(mEtInviteCode, TxFirstEditMessageActivity.this);
            }
        });
        // Without an install code, the invite code is looked up from local storage; with one, that
        // lookup and its field updates are skipped.
        if (TextUtils.isEmpty(mOpenInstallCode))
            getChannelData();
    }


    private void uploadAvatar(String mAvatarUrl) {
        // The progress label is reset to 0% and shown before the upload starts, so a second upload
        // does not start from the previous percentage.
        mTvProgress.setText("0%");
        mTvProgress.setVisibility(View.VISIBLE);
        TxUpLoadPhotoControl.getTenSign(mAvatarUrl, 1, "avatar", new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String url, Object object, int type) {
                if (isFinishing())
                    return;
                // avatarUrl changes to the remote URL only here; the local file path is never sent
                // on registration.
                avatarUrl = url;
                mUserAvatarFlag = true;
                if (mTvProgress != null) {
                    mTvProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void uploadProgress(int progress) {
                if (mTvProgress != null) {
                    mTvProgress.setText(progress + "%");
                }
            }

            @Override
            public void uploadError(int errorType, String error) {
                if (isFinishing()) {
                    return;
                }
                if (mTvProgress != null) {
                    mTvProgress.setVisibility(View.GONE);
                }
                // Clearing the flag lets the next gender tap switch back to that gender's default
                // avatar.
                mUserAvatarFlag = false;
                if (mIvImg != null) {
                    FrescoConfig.getController(mIvImg, avatarUrl);
                }
                TxToastUtils.showCenterToast(R.string.upload_head_error_please_again);
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_first_edit_message;
    }

    @Override
    public void getInitData() {
    }

    @OnClick({R.id.mTvBirth, R.id.mIvImg, R.id.mTvComplete, R.id.mTvBoy, R.id.mTvGirl, R.id.mTvNameRandom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvBirth:
                //生日
                showDateDialog();
                break;
            case R.id.mIvImg:
                TxEditHeadDialog.newInstance().setOnClickDialogListener(new TxEditHeadDialog.OnClickDialogListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        //检查权限后选择头像
                        checkPermission();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvBoy:
                //性别男
                isBoy = "male";
                mTvBoy.setSelected(true);
                mTvBoy.setBackgroundResource(R.drawable.tx_shape_sex_first_boy_bg);
                mTvGirl.setSelected(false);
                // A color of 0 is fully transparent, which removes the other option's highlight
                // background.
                mTvGirl.setBackgroundColor(0);
                if (!mUserAvatarFlag) {
                    avatarUrl = mBoyAvatarUrl;
                    FrescoConfig.getController(mIvImg, mBoyAvatarUrl);
                }
                // Passing false shows the random-name button and triggers one random pick for male
                // users.
                updateNameInput(false);
                break;
            case R.id.mTvGirl:
                //性别女
                isBoy = "female";
                mTvBoy.setSelected(false);
                mTvBoy.setBackgroundColor(0);
                mTvGirl.setSelected(true);
                mTvGirl.setBackgroundResource(R.drawable.tx_shape_sex_first_girl_bg);
                if (!mUserAvatarFlag) {
                    avatarUrl = mGirlAvatarUrl;
                    FrescoConfig.getController(mIvImg, mGirlAvatarUrl);
                }
                // Passing true hides the random-name button and clears the name, so female users
                // type their own.
                updateNameInput(true);
                break;
            case R.id.mTvNameRandom:
                // This guard is needed because Random.nextInt(0) throws IllegalArgumentException.
                if (mNameData.size() <= 0)
                    break;
                // nextInt(size) returns 0 to size-1. For example, with three names the index is 0,
                // 1 or 2.
                mEtName.setText(mNameData.get(mRandoma.nextInt(mNameData.size())));
                break;
            case R.id.mTvComplete:
                //判断是否有头像
                if (TextUtils.isEmpty(avatarUrl)) {
                    TxToastUtils.showCenterToast(R.string.please_choose_your_avatar);
                    return;
                }
                //判断是否输入昵称
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.please_input_your_name);
                    return;
                }
                //判断是否选择性别
                if ("unset".equals(isBoy)) {
                    TxToastUtils.showCenterToast(R.string.please_choose_your_sex);
                    return;
                }
                //判断是否选择生日
                if (TextUtils.isEmpty(mTvBirth.getText().toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.please_choose_your_birth);
                    return;
                }
                // Disabling prevents duplicate submissions. Both requestSuccess and requestFail
                // enable the button again.
                mTvComplete.setEnabled(false);
                // An install code overrides the field. Otherwise the field's text is sent, which
                // may hold a code copied into it by canShowInvite.
                if (!TextUtils.isEmpty(mOpenInstallCode)) {
                    mLoginBiz.executeRegister(avatarUrl, mEtName.getText().toString().trim(), mTvBirth.getText().toString().trim(), isBoy, mOpenInstallCode);
                } else {
                    mLoginBiz.executeRegister(avatarUrl, mEtName.getText().toString().trim(), mTvBirth.getText().toString().trim(), isBoy, mEtInviteCode.getText().toString().trim());
                }

                break;
            default:
                break;
        }
    }

    private void updateNameInput(boolean isShowInput) {
        // Both views come from view binding; the null check skips the update if they are not
        // bound.
        if (mTvNameRandom != null && mEtName != null) {
            if (isShowInput) {
                //隐藏随机取名按钮
                mTvNameRandom.setVisibility(View.GONE);
                mEtName.setText("");
            } else {
                //显示随机取名按钮
                mTvNameRandom.setVisibility(View.VISIBLE);
                // performClick goes through onViewClicked's mTvNameRandom case, so the random pick
                // happens here without a user tap.
                mTvNameRandom.performClick();//主动点击一次随机命名
            }
        }
    }

    /**
     * 权限检查
     */
    private void checkPermission() {
        if (isFinishing())
            return;
        // Asks for the STORAGE_MEDIA permission group. rationale and onDenied do nothing, so a
        // refusal leaves the avatar unchanged.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (isFinishing()) {
                    return;
                }
                TxPictureSelectControl.getInstance().selectPictureImage(TxFirstEditMessageActivity.this, true, true, true, false, new OnResultCallbackSingleListener() {
                    @Override
                    public void onResult(LocalMedia localMedia) {
                        // The local file is shown right away as a preview, and the upload then
                        // replaces avatarUrl when it succeeds.
                        if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                            FrescoConfig.getControllerFile(mIvImg, localMedia.getSandboxPath());
                            uploadAvatar(localMedia.getSandboxPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void rationale(boolean isInfinite) {

            }

            @Override
            public void onDenied(String type) {

            }
        }).checkPermission(this, Permission.Group.STORAGE_MEDIA);
    }

    /**
     * 显示生日日期选择框
     */
    private void showDateDialog() {
        // The dialog and its listener are created once and reused, so the last selected date is
        // kept between openings.
        if (mDateDialog == null) {
            mDateDialog = new TxDatePickerDialog(this);
            mDateDialog.setBirthdayListener(new TxDatePickerDialog.OnDatePickListener() {
                @Override
                public void onClick(String Year, String month, String saleDate) {
                    if (TextUtils.isEmpty(Year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(saleDate))
                        return;
                    String date;
                    // month and saleDate must be numeric strings, since Integer.parseInt throws
                    // otherwise. For example, year "1995", month "3" and day "7" become
                    // "1995-03-07".
                    int mon = Integer.parseInt(month);
                    String monthea = mon < 10 ? "0" + mon : "" + mon;
                    int dt = Integer.parseInt(saleDate);
                    String day = dt < 10 ? "0" + dt : "" + dt;
                    date = Year + "-" + monthea + "-" + day;
                    if (date != null) {
                        mTvBirth.setText(date);
                    }
                }
            });
        }
        // Returns early if the dialog is already showing, so a repeated tap does not show it a
        // second time.
        if (mDateDialog.isShowing())
            return;
        mDateDialog.show();
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String requestName, String message, Object data) {
        if (isFinishing() || mLoginBiz == null)
            return;
        done();
        // The button is enabled again for any successful request, before requestName is checked.
        if (mTvComplete != null) {
            mTvComplete.setEnabled(true);
        }
        if ("LoginAppRegister".equals(requestName)) {
            //注册成功
            if (TxUserControl.getInstance().isHavePhone()) {
                //有手机号,直接跳主页
                openActivity(TxMainActivity.class);
            } else {
                //没有手机号,跳转绑定手机号页面
                if ("male".equals(TxUserControl.getInstance().getUserGender())) {
                    // The only difference between these two calls is the last argument, which is
                    // true when the stored gender is "male".
                    TxBindPhoneActivity.luncher(TxFirstEditMessageActivity.this, true, null, true);
                } else {
                    TxBindPhoneActivity.luncher(TxFirstEditMessageActivity.this, true, null, false);
                }

            }
            //关闭登录
            TxAppManager.getInstance().finishActivity(TxLoginActivity.class);
            //关闭登录
            TxAppManager.getInstance().finishActivity(TxLoginPhoneActivity.class);
            finish();
        }
    }

    @Override
    public void requestFail(String requestName, int code, String message) {
        if (isFinishing() || mLoginBiz == null)
            return;
        done();
        // Shows the server message as a toast, and the form keeps its values so the user can try
        // again.
        TxToastUtils.showCenterToast(message);
        if (mTvComplete != null) {
            mTvComplete.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null mLoginBiz makes the guards in requestSuccess and requestFail return for callbacks
        // that arrive after destruction.
        mLoginBiz = null;
    }


    @Override
    protected void setInviteCode(String inviteCode) {
        super.setInviteCode(inviteCode);
        if (mShowInvite) {
            // A code that arrived in the intent takes priority; the passed code is used only when
            // the intent gave none and the field is enabled.
            if (TextUtils.isEmpty(mInviteCode) && !TextUtils.isEmpty(inviteCode)) {
                mInviteCode = inviteCode;
            }
        }
        // The stored "Register_Invite_Code" entry is removed whether or not it was used, so a
        // later registration cannot pick it up again.
        Hawk.delete("Register_Invite_Code");
        canShowInvite();

    }


    //获取渠道参数
    private void getChannelData() {
        // Used only when the invite field is enabled and the intent gave no code. For example, a
        // stored "X" becomes mInviteCode, and canShowInvite then copies it into the field.
        if (mShowInvite) {
            if (TextUtils.isEmpty(mInviteCode)) {
                if (Hawk.contains("Register_Invite_Code") && !TextUtils.isEmpty(Hawk.get("Register_Invite_Code", null))) {
                    mInviteCode = Hawk.get("Register_Invite_Code", null);
                }
            }
        }
        Hawk.delete("Register_Invite_Code");
        canShowInvite();
    }


    private void canShowInvite() {
        // With an install code the field was already hidden in onCreateNew, and that code replaces
        // whatever the field holds.
        if (!TextUtils.isEmpty(mOpenInstallCode)) {
            return;
        }
        if (mEtInviteCode == null) {
            return;
        }
        if (!mShowInvite) {
            // A code beginning with "agent_" is still sent, because registration reads
            // mEtInviteCode's text even when the field is hidden.
            mEtInviteCode.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mInviteCode) && mInviteCode.startsWith("agent_")) {
            //以agent_开头的邀请码,填入后隐藏输入框
            mEtInviteCode.setText(mInviteCode);
            mEtInviteCode.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mInviteCode)) {
            mEtInviteCode.setText(mInviteCode);
            mEtInviteCode.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only shows the exit dialog and never closes
        // this screen directly.
        TxExitEditMessageDialog.newInstance().show(getSupportFragmentManager(), "");
    }


}
