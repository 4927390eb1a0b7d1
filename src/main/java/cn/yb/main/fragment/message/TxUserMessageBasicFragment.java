/*
 * Shows and edits a user's basic profile: avatar, nickname, birth date with its star sign, city,
 * signature and real-person certification status, plus a completion percentage and reward task
 * labels. newInstance packs the profile bean and the percent into the arguments, and initData
 * reads them back and fills the views. initView creates the edit helper and the address task that
 * later clicks rely on. Birth and city edits go out through TxEditBiz, which reports back to
 * requestSuccess or requestFail by tag. Name and signature edits open another activity, and avatar
 * uploads are handed to TxUserMessageActivity.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.edit.TxEditNameAndIntroActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxImmortalResultActivity;
import cn.yb.main.biz.TxEditBiz;
import cn.yb.main.dialog.edit.TxEditHeadDialog;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.picker.address_picker.City;
import com.hn.library.picker.address_picker.Province;
import com.hn.library.picker.address_picker.TxAddressPickerTask;
import com.hn.library.picker.date_picker.TxDatePickerDialog;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DateUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.model.user.TxEditUserMessageNewModel;
import com.sjkj.kl.R;

public class TxUserMessageBasicFragment extends BaseFragment implements BaseRequestStateListener {

    /**
     * Profile completion as a whole percent, divided by 100 for the progress bar and shown with a
     * percent sign.
     */
    private int mPercent = 0;

    @BindView(R.id.mIvAvatar)
    FrescoImageView mIvAvatar;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvAge)
    TextView mTvAge;
    @BindView(R.id.mTvStar)
    TextView mTvStar;
    @BindView(R.id.mTvCity)
    TextView mTvCity;
    @BindView(R.id.mTvSign)
    TextView mTvSign;
    @BindView(R.id.mTvTaskRealPeople)
    SuperTextView mTvTaskRealPeople;
    @BindView(R.id.mTvTaskAvatar)
    SuperTextView mTvTaskAvatar;
    @BindView(R.id.mProgressCircle)
    MagicProgressBar mProgressCircle;
    @BindView(R.id.mRlProgress)
    RelativeLayout mRlProgress;
    @BindView(R.id.mViewAnchor)
    RelativeLayout mViewAnchor;
    @BindView(R.id.mTvTaskBasicData)
    SuperTextView mTvTaskBasicData;
    @BindView(R.id.mTvPercent)
    TextView mTvPercent;
    @BindView(R.id.mTvNextButton)
    TextView mTvNextButton;
    @BindView(R.id.mTvHint)
    TextView mTvHint;
    @BindView(R.id.mTvRealStatus)
    SuperTextView mTvRealStatus;
    @BindView(R.id.mTvAvatarState)
    SuperTextView mTvAvatarState;

    /**
     * Profile data read from the arguments in initData, so it is null until then; setAvatarState,
     * setRealStatus and some click branches check for that.
     */
    private TxEditUserMessageNewModel.DBean mBean;


    /**
     * Created on the first age click and reused afterwards, so its listener is attached only once.
     */
    private TxDatePickerDialog mDateDialog;
    /**
     * Started in initView; its selected province and city become the starting point of the city
     * picker.
     */
    private TxAddressPickerTask mAreaTask;
    private TxEditBiz mEditBiz;

    private static TxUserMessageBasicFragment fragment;

    public TxUserMessageBasicFragment() {

    }

    /**
     * Stores the bean under "bean" and the percent under "percent"; initData reads back these same
     * keys, so the two must stay in step.
     */
    public static TxUserMessageBasicFragment newInstance(TxEditUserMessageNewModel.DBean bean, int percent) {
        Bundle args = new Bundle();
        TxUserMessageBasicFragment fragment = new TxUserMessageBasicFragment();
        args.putParcelable("bean", bean);
        args.putInt("percent", percent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requesting() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The helper reports to this fragment as its BaseRequestStateListener; the cast requires
        // the host activity to be a BaseActivity.
        mEditBiz = new TxEditBiz((BaseActivity) getActivity());
        mEditBiz.setListener(this);
        mAreaTask = new TxAddressPickerTask(getActivity(), mTvCity);
        mAreaTask.execute();


        // The hint names the opposite gender: a male user sees it filled with girls, and anyone
        // else, including an unknown gender, sees boys.
        if ("male".equals(TxUserControl.getInstance().getUserGender())) {
            mTvHint.setText(String.format(TxUiUtils.getString(R.string.edit_msg_get_love), "女生"));
        } else {
            mTvHint.setText(String.format(TxUiUtils.getString(R.string.edit_msg_get_love), "男生"));
        }

    }

    @Override
    protected void initData() {

        mBean = getArguments().getParcelable("bean");

        mPercent = getArguments().getInt("percent");
        // For example, a percent of 65 gives 0.65 on the bar and the label 65%.
        mProgressCircle.setPercent(mPercent / 100f);
        mTvPercent.setText(mPercent + "%");

        // The anchor's offset needs the container's measured width, which is zero before layout,
        // so the work waits for the first global layout and then removes the listener.
        mRlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取父容器宽度
                int parentWidth = mRlProgress.getWidth();
                //获取子view
                //设置子view的左外边距为组件的百分比（注意组建的百分比如果小于0的时候效果会不太符合预期，因为我们无法设置负数的margin）
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewAnchor.getLayoutParams();
                // With a 300 px wide container and a bar percent of 0.65, the anchor's left margin
                // becomes 195 px, placing it that far along the container.
                layoutParams.setMargins((int) (parentWidth * mProgressCircle.getPercent()), 0, 0, 0);
                //记住设置给子view
                mViewAnchor.setLayoutParams(layoutParams);
                //布局完成后移除监听器，只执行一次
                mRlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        // Every task label fills the same format string with a reward amount and a completion
        // word: the already-done word when the status is Y, and the on-completion word otherwise.
        if ("Y".equals(mBean.getTask().getUpload_avatar().getStatus())) {
            mTvTaskAvatar.setText(String.format(TxUiUtils.getString(R.string.task_avatar), mBean.getTask().getUpload_avatar().getRmb(), "已"));
        } else {
            mTvTaskAvatar.setText(String.format(TxUiUtils.getString(R.string.task_avatar), mBean.getTask().getUpload_avatar().getRmb(), "完成后"));
        }


        if ("Y".equals(mBean.getTask().getReal_certification().getStatus())) {
            mTvTaskRealPeople.setText(String.format(TxUiUtils.getString(R.string.task_avatar), mBean.getTask().getReal_certification().getRmb(), "已"));
        } else {
            mTvTaskRealPeople.setText(String.format(TxUiUtils.getString(R.string.task_avatar), mBean.getTask().getReal_certification().getRmb(), "完成后"));
        }

        if ("Y".equals(mBean.getTask().getBasic().getStatus())) {
            mTvTaskBasicData.setText(String.format(TxUiUtils.getString(R.string.task_avatar), mBean.getTask().getBasic().getRmb(), "已"));
        } else {
            mTvTaskBasicData.setText(String.format(TxUiUtils.getString(R.string.task_avatar), mBean.getTask().getBasic().getRmb(), "完成后"));
        }


        // Both status helpers do nothing when their view or mBean is null; at this point both are
        // set.
        setAvatarState();
        setRealStatus(mBean.getUser_real_certification_check_flg());

        mTvName.setText(mBean.getUser_nickname());
        // Any gender other than male, including null, shows the girl label.
        mTvSex.setText("male".equals(mBean.getUser_gender()) ? R.string.boy : R.string.girl);
        mTvAge.setText(mBean.getUser_birth());
        mTvStar.setText(DateUtils.getUserStar(mBean.getUser_birth()));

        mTvCity.setText(mBean.getUser_city());
        mTvSign.setText(mBean.getUser_intro());

        FrescoConfig.getHeadController(mIvAvatar, mBean.getUser_avatar());

        // When photo_voice is Y, the next button has no drawables; otherwise it shows the red
        // packet icon on its right.
        if ("Y".equals(mBean.getPhoto_voice())) {
            mTvNextButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else {
            mTvNextButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.tx_icon_red_packet_data,0);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_message_basic;
    }

    /**
     * A single handler serves every editable row and dispatches on the clicked view's id.
     */
    @OnClick({R.id.mIvAvatar, R.id.mTvName, R.id.mTvAge, R.id.mTvCity, R.id.mTvSign,R.id.mTvNextButton,R.id.mTvRealStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvAvatar:

                // An avatar still under review (flag C) blocks another change; otherwise the
                // dialog's right button starts the permission and picker flow.
                if (mBean != null&&"C".equals(mBean.getUser_avatar_check_flg())) {
                    TxToastUtils.showCenterToast(R.string.now_avatar_in_audit);
                    return ;
                }
                TxEditHeadDialog.newInstance()
                        .setOnClickDialogListener(new TxEditHeadDialog.OnClickDialogListener() {
                            @Override
                            public void rightClick() {
                                checkPermission();
                            }

                            @Override
                            public void leftClick() {

                            }
                        }).show(getChildFragmentManager(), "");

                break;

            case R.id.mTvName:
                // Passes the current nickname, or an empty string when mBean is missing, with 1 as
                // the last argument; the signature row passes 2.
                TxEditNameAndIntroActivity.launcher(getActivity(), TxUiUtils.getString(R.string.please_input_you_name), mBean != null ? mBean.getUser_nickname() : "", 1);
                break;

            case R.id.mTvAge:

                showDateDialog();

                break;

            case R.id.mTvCity:
                // A male user whose city-update flag is set only gets a toast and cannot change
                // the city.
                if ("male".equals(TxUserControl.getInstance().getUserGender()) && TxUserControl.getInstance().getUserUpdateCity()) {
                    TxToastUtils.showCenterToast("地理位置不可修改哦~");
                    return;
                }
                // Without a selection from the task, the picker opens on an empty province and
                // city; either way only the picked city name is sent to editUserCity.
                Province selectProvince = mAreaTask.getSelectProvince();
                City selectCity = mAreaTask.getSelectCity();

                if (selectProvince != null && selectCity != null) {
                    mAreaTask.showAddressDialog(selectProvince, selectCity, null, false, new TxAddressPickerTask.onPickedListener() {
                        @Override
                        public void onPicked(String pro, String city, String dis) {
                            mEditBiz.editUserCity(city);
                        }
                    });
                } else {
                    mAreaTask.showAddressDialog(new Province(""), new City(""), null, false, new TxAddressPickerTask.onPickedListener() {
                        @Override
                        public void onPicked(String pro, String city, String dis) {
                            mEditBiz.editUserCity(city);
                        }
                    });
                }


                break;

            case R.id.mTvSign:
                TxEditNameAndIntroActivity.launcher(getActivity(), TxUiUtils.getString(R.string.sign_hint), mBean != null ? mBean.getUser_intro() : "", 2);
                break;


            // Switches the host activity to fragment index 2; the cast throws if the host is not a
            // TxUserMessageActivity.
            case R.id.mTvNextButton:
                ((TxUserMessageActivity) getActivity()).changeFragment(2);
                break;

            case R.id.mTvRealStatus:
                // Any status other than Y, R or C starts certification; certified, not-passed and
                // in-review users go to the result screen.
                if (!"Y".equals(mBean.getUser_real_certification_check_flg())&&!"R".equals(mBean.getUser_real_certification_check_flg())&&!"C".equals(mBean.getUser_real_certification_check_flg())) {
                    TxImmortalFirstActivity.luncher(getActivity(),true);
                }else {
                    TxImmortalResultActivity.luncher(getActivity());
                }
                break;

        }
    }

    private void checkPermission() {
        // Returns early when the activity is closing, and checks again in onGranted because the
        // grant can arrive after the user has left.
        if (getActivity().isFinishing()) {
            return;
        }
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (getActivity().isFinishing()) {
                    return;
                }

                TxPictureSelectControl.getInstance().selectPictureImage(getActivity(), true, true, true, false, new OnResultCallbackSingleListener() {
                    @Override
                    public void onResult(LocalMedia result) {
                        // Only the sandbox path is used; an empty one leaves both the avatar view
                        // and the upload untouched.
                        String imgPath = "";
                        if (!TextUtils.isEmpty(result.getSandboxPath())) {
                            imgPath = result.getSandboxPath();
                        }
                        if (!TextUtils.isEmpty(imgPath)) {
                            // The picked image is shown locally before the upload is handed to the
                            // host activity, and only a TxUserMessageActivity host gets the
                            // upload.
                            FrescoConfig.getControllerFile(mIvAvatar, imgPath);
                            if (getActivity() instanceof TxUserMessageActivity){
                                ((TxUserMessageActivity)getActivity()).uploadAvatar(imgPath);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });

            }

            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void rationale(boolean doNotAskAgain) {

            }
        }).checkPermission(getActivity(), Permission.Group.STORAGE_MEDIA);
    }





    public void setAvatar(String path){
        FrescoConfig.getControllerFile(mIvAvatar,path);
    }


    /**
     * Flag C shows the under-review label and any other value shows the change label; nothing
     * happens before the view and the bean exist.
     */
    public void setAvatarState(){
        if (mTvAvatarState!=null&&mBean!=null){
            if ("C".equals(mBean.getUser_avatar_check_flg())){
                mTvAvatarState.setText(R.string.under_review);
            }else {
                mTvAvatarState.setText(R.string.change);
            }
        }
    }

    /**
     * Maps Y to authenticated, R to not passed, C to under review and anything else to certify
     * now, each with its own background colour; the status comes from the caller and need not
     * match mBean.
     */
    public void setRealStatus(String status){
        if (mTvRealStatus!=null&&mBean!=null){
            if ("Y".equals(status)){
                mTvRealStatus.setText(R.string.authenticated);
                mTvRealStatus.setSolid(ContextCompat.getColor(getActivity(),R.color.main_color_hint_two));
            }else if ("R".equals(status)){
                mTvRealStatus.setText(R.string.no_pass);
                mTvRealStatus.setSolid(ContextCompat.getColor(getActivity(),R.color.main_color_hint_one));
            }else if ("C".equals(status)){
                mTvRealStatus.setText(R.string.under_review);
                mTvRealStatus.setSolid(ContextCompat.getColor(getActivity(),R.color.task_real_check_ing));
            }else {
                mTvRealStatus.setText(R.string.now_certify);
                mTvRealStatus.setSolid(ContextCompat.getColor(getActivity(),R.color.main_color_theme));
            }

        }
    }





    /**
     * Unlike the status setters, this setter and setSign do not check whether the views are bound,
     * so callers must wait until after binding.
     */
    public void setName(String name) {
        mTvName.setText(name);
    }

    public void setSign(String sign) {
        mTvSign.setText(sign);
    }








    private void showDateDialog() {
        if (mDateDialog == null) {
            mDateDialog = new TxDatePickerDialog(getActivity());
            mDateDialog.setBirthdayListener(new TxDatePickerDialog.OnDatePickListener() {
                @Override
                public void onClick(String year, String month, String day) {
                    // If any part is empty, the pick is dropped and no request is made.
                    if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {

                        String monthTemp;
                        String dayTemp;

                        // Month and day are zero-padded, so year 1995, month 3 and day 7 become
                        // 1995-03-07; parseInt throws if a part is not numeric.
                        int monthInt = Integer.parseInt(month);
                        if (monthInt < 10) {
                            monthTemp = "0" + monthInt;
                        } else {
                            monthTemp = "" + monthInt;
                        }
                        int dayInt = Integer.parseInt(day);
                        if (dayInt < 10) {
                            dayTemp = "0" + dayInt;
                        } else {
                            dayTemp = "" + dayInt;
                        }
                        String birthString =   year+"-" + monthTemp+"-" + dayTemp;
                        if (birthString == null) {
                            return;
                        }

                        // The labels change only once the request succeeds, in the EditUserBirth
                        // branch of requestSuccess.
                        mEditBiz.editUserBirth(birthString);

                    }
                }
            });
        }
        mDateDialog.show();
    }


    @Override
    public void requestSuccess(String tag, String data, Object object) {
        // Results that arrive after the activity is gone, or before the edit helper exists, are
        // ignored.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mEditBiz == null) {
            return;
        }
        // The returned data is used as the new birth string: it updates the cached user info, the
        // age label and the star sign.
        if ("EditUserBirth".equals(tag)) {

            TxUserControl.getInstance().getUserInfo().setUser_birth(data);
            mTvAge.setText(data);
            mTvStar.setText(DateUtils.getUserStar(data));

        } else if ("EditUserCity".equals(tag)) {
            // The new city is stored in mBean, and the label then reads it back from there.
            if (mBean != null) {
                mBean.setUser_city(data);
            }
            mTvCity.setText(mBean.getUser_city());
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mEditBiz == null) {
            return;
        }
        // Every failure, whatever its tag, is shown as a centred toast with the message passed in.
        TxToastUtils.showCenterToast(msg);
    }
}
