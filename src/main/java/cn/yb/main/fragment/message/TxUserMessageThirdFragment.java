/*
 * Third step of a user-profile editor: it shows the profile completion percent, a task reward line
 * and ten profile attributes taken from the DBean passed in, and lets the user change each
 * attribute. Height and weight open a picker whose options are built locally from numeric ranges.
 * The other attributes first ask TxEditBiz for their option list, which comes back through
 * requestSuccess with tag "UserOtherMessageValue" and is then shown in the same picker. A
 * confirmed choice goes to TxEditBiz.editUserOtherMessage, and its "EditUserOtherMessage" success
 * writes the value into mBean and the matching TextView. mHeightAndWeightData is the one list
 * shared by both paths as the picker's options.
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.biz.TxEditBiz;
import cn.yb.main.dialog.edit.TxEditMessageDialog;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.model.user.TxEditUserMessageNewModel;
import com.seldarel.model.user.TxUserMessageValueModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 用户信息 第三页
 */

public class TxUserMessageThirdFragment extends BaseFragment implements BaseRequestStateListener {

    @BindView(R.id.mTvPreButton)
    TextView                 mTvPreButton;
    @BindView(R.id.mTvTaskMore)
    SuperTextView            mTvTaskMore;
    @BindView(R.id.mTvHint)
    TextView                 mTvHint;
    @BindView(R.id.mProgressCircle)
    MagicProgressBar         mProgressCircle;
    @BindView(R.id.mTvPercent)
    TextView                 mTvPercent;
    @BindView(R.id.mRlProgress)
    RelativeLayout           mRlProgress;
    @BindView(R.id.mViewAnchor)
    RelativeLayout           mViewAnchor;
    @BindView(R.id.mTvHeight)
    TextView                 mTvHeight;
    @BindView(R.id.mTvWeight)
    TextView                 mTvWeight;
    @BindView(R.id.mTvJob)
    TextView                 mTvJob;
    @BindView(R.id.mTvIncome)
    TextView                 mTvIncome;
    @BindView(R.id.mTvAffective)
    TextView                 mTvAffective;
    @BindView(R.id.mTvAcceptDate)
    TextView                 mTvAcceptDate;
    @BindView(R.id.mTvDwelling)
    TextView                 mTvDwelling;
    @BindView(R.id.mTvPremarital)
    TextView                 mTvPremarital;
    @BindView(R.id.mTvHouse)
    TextView                 mTvHouse;
    @BindView(R.id.mTvCar)
    TextView                 mTvCar;

    /**
     * Completion percent in the range 0–100, read from the arguments in initData.
     */
    private int                          mPercent             = 0;
    private TxEditBiz                    mEditBiz;
    /**
     * Profile data taken from the arguments; requestSuccess updates it in place as edits succeed.
     */
    private TxEditUserMessageNewModel.DBean mBean;
    /**
     * Options list handed to every picker dialog; it is refilled either by the numeric ranges or
     * by a fetched option list.
     */
    private ArrayList<String>            mHeightAndWeightData = new ArrayList<>();
    private static TxUserMessageThirdFragment fragment;

    /**
     * Stores bean and percent under the keys "bean" and "percent", which initData reads back;
     * initData dereferences the bean without a check, so a bean must be supplied.
     */
    public static TxUserMessageThirdFragment newInstance(TxEditUserMessageNewModel.DBean bean, int percent) {
        Bundle bundle = new Bundle();
        fragment = new TxUserMessageThirdFragment();
        bundle.putParcelable("bean", bean);
        bundle.putInt("percent", percent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering this fragment as the listener makes every TxEditBiz result arrive in
        // requestSuccess below; the host activity must be a BaseActivity for the cast to succeed.
        mEditBiz = new TxEditBiz((BaseActivity) getActivity());
        mEditBiz.setListener(this);
        // The hint names the opposite gender: "女生" when the user's gender is "male", and "男生" in
        // every other case, including a null or unknown gender.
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
        // Converts the percent to a fraction for the bar, for example 65 becomes 0.65.
        mProgressCircle.setPercent(mPercent / 100f);
        mTvPercent.setText(mPercent + "%");
        // The anchor can only be placed once mRlProgress has a width, so the placement waits for
        // layout. The left margin is width × fraction, for example 600 px × 0.65 = 390 px. The
        // listener removes itself so this runs only once. mViewAnchor's layout params must be
        // LinearLayout.LayoutParams or the cast fails.
        mRlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewAnchor.getLayoutParams();
                params.setMargins((int) (mRlProgress.getWidth() * mProgressCircle.getPercent()), 0, 0, 0);
                mViewAnchor.setLayoutParams(params);
                mRlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Status "Y" fills the reward text with "已", and any other status uses "完成后". The reward
        // amount is parsed with Double.valueOf, so a non-numeric string throws
        // NumberFormatException.
        if ("Y".equals(mBean.getTask().getMore_data().getStatus())) {
            mTvTaskMore.setText(String.format(TxUiUtils.getString(R.string.task_avatar), Double.valueOf(mBean.getTask().getMore_data().getRmb()), "已"));
        } else {
            mTvTaskMore.setText(String.format(TxUiUtils.getString(R.string.task_avatar), Double.valueOf(mBean.getTask().getMore_data().getRmb()), "完成后"));
        }

        mTvHeight.setText(mBean.getUser_height());
        mTvWeight.setText(mBean.getUser_weight());
        mTvJob.setText(mBean.getUser_profession());
        mTvIncome.setText(mBean.getUser_income());
        mTvAffective.setText(mBean.getUser_emotional_state());
        mTvAcceptDate.setText(mBean.getUser_date_intention());
        mTvDwelling.setText(mBean.getUser_live());
        mTvPremarital.setText(mBean.getUser_live_together());
        mTvHouse.setText(mBean.getUser_house_exists());
        mTvCar.setText(mBean.getUser_car_exists());
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_message_third;
    }

    /**
     * mTvPreButton goes back to step 2 of the host activity. Height and weight open the local
     * range picker. Every other attribute requests its option list, using a key that must match a
     * requestCode case in requestSuccess so the chosen value lands in the right field.
     */
    @OnClick({R.id.mTvPreButton, R.id.mTvHeight, R.id.mTvWeight, R.id.mTvJob, R.id.mTvIncome, R.id.mTvAffective, R.id.mTvDwelling, R.id.mTvHouse, R.id.mTvAcceptDate, R.id.mTvPremarital, R.id.mTvCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvPreButton://上一步
                ((TxUserMessageActivity) getActivity()).changeFragment(2);
                break;
            case R.id.mTvHeight://身高
                showEditMessageDialog(true);
                break;
            case R.id.mTvWeight://体重
                showEditMessageDialog(false);
                break;
            case R.id.mTvJob://职业
                mEditBiz.getUserMessageSelectValue("user_profession");
                break;
            case R.id.mTvIncome://收入
                mEditBiz.getUserMessageSelectValue("user_income");
                break;
            case R.id.mTvAffective://情感
                mEditBiz.getUserMessageSelectValue("user_emotional_state");
                break;
            case  R.id.mTvPremarital ://婚前
                mEditBiz.getUserMessageSelectValue("user_live_together");
                break;
            case R.id.mTvAcceptDate://接受约会
                mEditBiz.getUserMessageSelectValue("user_date_intention");
                break;
            case R.id.mTvDwelling://居住场所
                mEditBiz.getUserMessageSelectValue("user_live");
                break;
            case R.id.mTvHouse://房子
                mEditBiz.getUserMessageSelectValue("user_house_exists");
                break;
            case R.id.mTvCar://车子
                mEditBiz.getUserMessageSelectValue("user_car_exists");
                break;
        }
    }

    /**
     * The weight loop runs i from 40 to 90 and gives 51 entries: "40KG以下", "41KG" through "89KG",
     * then "90KG以上". The height loop runs 150 to 185 and gives 36 entries: "150CM以下", "151CM"
     * through "184CM", then "185CM以上". In both cases the end values become open-ended labels.
     */
    private void showEditMessageDialog(final boolean isHeight) {
        // Cleared first because the list may still hold an option list from an earlier request.
        mHeightAndWeightData.clear();
        if (!isHeight) {
            for (int i = 40; i < 91; i++) {
                if (40 >= i) {
                    mHeightAndWeightData.add("40KG以下");
                } else if (90 <= i) {
                    mHeightAndWeightData.add("90KG以上");
                } else {
                    mHeightAndWeightData.add(i + "KG");
                }
            }
        } else {
            for (int i = 150; i < 186; i++) {
                if (150 >= i) {
                    mHeightAndWeightData.add("150CM以下");
                } else if (185 <= i) {
                    mHeightAndWeightData.add("185CM以上");
                } else {
                    mHeightAndWeightData.add(i + "CM");
                }
            }
        }
        // The dialog key and the edit key are "user_height" or "user_weight", matching the cases
        // in requestSuccess; the chosen label, for example "172CM", is sent as the value.
        TxEditMessageDialog.newInstance(mHeightAndWeightData, isHeight ? "user_height" : "user_weight")
                .OnEditMessageItemClickListener(new TxEditMessageDialog.OnEditMessageItemClickListener() {
                    @Override
                    public void sureClick(String value) {
                        mEditBiz.editUserOtherMessage(isHeight ? "user_height" : "user_weight", value);
                    }
                })
                .show(getChildFragmentManager(), "");
    }

    /**
     * Failures and the in-progress state produce no change in the UI.
     */
    @Override public void requestFail(String requestCode, int errorNo, String errorMsg) {}

    @Override public void requesting() {}

    @Override
    public void requestSuccess(String tag, String requestCode, Object obj) {
        // Results that arrive after the activity is gone or finishing are dropped, so views of a
        // closing screen are not touched.
        if (mActivity != null && !mActivity.isFinishing() && null != mEditBiz) {
            if ("EditUserOtherMessage".equals(tag)) {//修改user信息
                if (null == mBean) return;
                switch (requestCode) {
                    case "user_height":
                        // The bean is updated first and the TextView is then read back from it, so
                        // the screen and mBean always show the same value.
                        mBean.setUser_height(obj.toString());
                        mTvHeight.setText(mBean.getUser_height());
                        break;
                    case "user_weight":
                        mBean.setUser_weight(obj.toString());
                        mTvWeight.setText(mBean.getUser_weight());
                        break;
                    case "user_profession":
                        mBean.setUser_profession(obj.toString());
                        mTvJob.setText(mBean.getUser_profession());
                        break;
                    case "user_income":
                        mBean.setUser_income(obj.toString());
                        mTvIncome.setText(mBean.getUser_income());
                        break;
                    case "user_emotional_state":
                        mBean.setUser_emotional_state(obj.toString());
                        mTvAffective.setText(mBean.getUser_emotional_state());
                        break;
                    case "user_date_intention":
                        mBean.setUser_date_intention(obj.toString());
                        mTvAcceptDate.setText(mBean.getUser_date_intention());
                        break;
                    case "user_live":
                        mBean.setUser_live(obj.toString());
                        mTvDwelling.setText(mBean.getUser_live());
                        break;
                    case "user_live_together":
                        mBean.setUser_live_together(obj.toString());
                        mTvPremarital.setText(mBean.getUser_live_together());
                        break;
                    case "user_house_exists":
                        mBean.setUser_house_exists(obj.toString());
                        mTvHouse.setText(mBean.getUser_house_exists());
                        break;
                    case "user_car_exists":
                        mBean.setUser_car_exists(obj.toString());
                        mTvCar.setText(mBean.getUser_car_exists());
                        break;
                }
            } else if ("UserOtherMessageValue".equals(tag)) {//获取 职业等选择列表
                TxUserMessageValueModel model = (TxUserMessageValueModel) obj;
                // The options come as one comma-separated string, for example "a,b,c" becomes
                // three entries. A missing d or an empty select string opens no dialog.
                if (null != model.getD() && !TextUtils.isEmpty(model.getD().getSelect())) {
                    String[] datas = model.getD().getSelect().split(",");
                    mHeightAndWeightData.clear();
                    mHeightAndWeightData.addAll(Arrays.asList(datas));
                    // requestCode is passed on as the dialog key, so the confirmed choice edits
                    // the same field the list was fetched for.
                    showEditMessageDialog(requestCode);
                }
            }
        }
    }

    /**
     * Unlike the boolean overload, this one uses the list as requestSuccess just filled it and
     * does not rebuild it.
     */
    private void showEditMessageDialog(final String requestCode) {
        TxEditMessageDialog.newInstance(mHeightAndWeightData, requestCode)
                .OnEditMessageItemClickListener(value -> mEditBiz.editUserOtherMessage(requestCode, value))
                .show(getChildFragmentManager(), "");
    }
}
