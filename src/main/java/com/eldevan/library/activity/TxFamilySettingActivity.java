/*
 * Shows and edits one family's settings: chat mute, whether tourists may join, the tourists'
 * speaking level, the join condition with an optional custom level, and who may invite. The role
 * passed to launch decides whether management rows are shown. getInitData starts three loads:
 * family detail, chat settings and a level list. The first two return through requestSuccess keyed
 * by an action string, which fills mBean or mChatBean and refreshes the views. Clicks call
 * TxFamilyBiz setters, and most are blocked by checkLimit until the family detail unlocks them.
 * The custom join level typed into the field is only sent from onPause, clamped to 1..49.
 */
package com.eldevan.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.library.R;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.dialog.TxEditMessageDialog;
import com.eldevan.library.entity.model.TxFamilyChatMessageModel;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.seldarel.model.user.TxLevelExplainModel;

import java.util.ArrayList;

public class TxFamilySettingActivity extends BaseActivity implements RequestStateListener {

    private String mFamilyId;
    private TxFamilyDetailModel.DBean mBean;
    private LinearLayout mLlCustomLevel, mLlTouristMsg, mLlInviteLayout;
    private TextView mTvTouristSet, mTvMessageSet, mTvInviteSet;
    private EditText mEtLevel;
    /**
     * Holds the text of the custom join-level field, not a speaking level; onPause sends it as the
     * custom join value, and it starts at "1".
     */
    private String mTouristMsgLevel = "1";

    /**
     * True while the join condition is custom; set from the family detail and toggled by
     * mTvJoinSet.
     */
    private boolean mJoinFamCustom = false;
    private boolean mShowFlag = false;//当前用户是否为长老及以上级长老权限为true 否则为false

    private TxFamilyBiz mFamilyBiz;
    private TxFamilyChatMessageModel.DBean mChatBean;

    private TextView mTvNotifySet, mTvJoinSet;
    private String mRole;
    //设置权限
    private boolean mSetLimit = true;
    /**
     * Threshold reported by the family detail and shown in the checkLimit toast; mSetLimit stays
     * true until the family grade reaches it, so gated controls block until the detail has loaded.
     */
    private int mSetLimitLevel;
    /**
     * Options for the dialog being shown, rebuilt on every show; for the level dialog the chosen
     * option's index is the value sent.
     */
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Level labels from the rule list, filled asynchronously; a level dialog opened before that
     * response only offers the no-limit entry.
     */
    private ArrayList<String> mLevelDta = new ArrayList<>();


    /**
     * The extra keys "mFamilyId" and "role" must match the ones read in onCreateNew.
     */
    public static void launch(Activity activity, String familyId, String role) {
        activity.startActivity(new Intent(activity, TxFamilySettingActivity.class).putExtra("mFamilyId", familyId).putExtra("role", role));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_family_setting_add_rule;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        setTitle(R.string.family_setting_add_rule);
        setShowBack(true);
        setShowSubTitle(true);
        mFamilyId = getIntent().getStringExtra("mFamilyId");
        mRole = getIntent().getStringExtra("role");
        // Only these three roles see the management rows; any other role, or none, leaves
        // mShowFlag false.
        if ("patriarch".equals(mRole) || "deputy".equals(mRole) || "elder".equals(mRole)) {
            mShowFlag = true;
        }
        mFamilyBiz = new TxFamilyBiz(this);
        // The listener is registered before any request so results reach requestSuccess and
        // requestFail.
        mFamilyBiz.setListener(this);
        initView();
    }

    private void initView() {

        mLlCustomLevel = findViewById(R.id.mLlCustomLevel);
        mLlCustomLevel.setVisibility(mShowFlag ? View.VISIBLE : View.GONE);
        mLlInviteLayout = findViewById(R.id.mLlInviteLayout);
        mLlInviteLayout.setVisibility(mShowFlag ? View.VISIBLE : View.GONE);
        mLlTouristMsg = findViewById(R.id.mLlTouristMsg);
        mLlTouristMsg.setVisibility(mShowFlag ? View.VISIBLE : View.GONE);
        mEtLevel = findViewById(R.id.mEtLevel);

        //没有设置权限时提示并取消焦点
        mEtLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Without permission, a toast is shown and focusability is cleared, which drops
                // the current focus; re-enabling touch-mode focus lets a later tap focus the field
                // and run the check again.
                if (hasFocus && checkLimit()) {
                    mEtLevel.setFocusable(false);
                    mEtLevel.setFocusableInTouchMode(true);
                }
            }
        });
        mEtLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text set while the custom row is hidden, such as the setText in updateSetting
                // for non-managers, does not overwrite mTouristMsgLevel.
                if (mLlCustomLevel.getVisibility() == View.GONE) {
                    return;
                }
                mTouristMsgLevel = s.toString().trim();
                // An empty field is stored as empty; onPause later turns it into "1".
                if (TextUtils.isEmpty(mTouristMsgLevel)) {
                    return;
                }
                // Out-of-range input only shows a toast and stays stored; onPause clamps it, so
                // "60" is sent as "49".
                if (Integer.parseInt(mTouristMsgLevel) > 49 || Integer.parseInt(mTouristMsgLevel) < 1) {
                    TxToastUtils.showCenterToast(R.string.please_input_level_0_49);
                }

            }
        });


        mTvNotifySet = findViewById(R.id.mTvNotifySet);
        mTvNotifySet.setOnClickListener(v -> {

            if (mFamilyBiz != null && mBean != null) {
                // Sends the current mute value; the new value comes back in the response msg and
                // is applied in requestSuccess.
                mFamilyBiz.setFamilyMessageOpen(mFamilyId, mBean.getFamily_user_chat_disturb());
            }

        });
        mTvTouristSet = findViewById(R.id.mTvTouristSet);
        mTvTouristSet.setVisibility(mShowFlag ? View.VISIBLE : View.GONE);
        mTvTouristSet.setOnClickListener(v -> {

            if (checkLimit()) {
                return;
            }
            if (mFamilyBiz != null && mChatBean != null) {
                // Requests the opposite of the current flag; the local flag only flips when the
                // success callback arrives.
                if ("Y".equals(mChatBean.getFamily_tourists_flg())) {
                    mFamilyBiz.setFamilyTouristJoin(mFamilyId, "N");
                } else {
                    mFamilyBiz.setFamilyTouristJoin(mFamilyId, "Y");
                }
            }

        });

        mTvMessageSet = findViewById(R.id.mTvMessageSet);
        mTvMessageSet.setOnClickListener(v -> {

            if (checkLimit()) {
                return;
            }
            showEditMessageDialog("edit_level");
        });

        mTvJoinSet = findViewById(R.id.mTvJoinSet);
        mTvJoinSet.setVisibility(mShowFlag ? View.VISIBLE : View.GONE);
        mTvJoinSet.setOnClickListener(v -> {
            if (checkLimit()) {
                return;
            }
            // Switching to automatic is sent at once; switching to custom only shows the level row
            // and updates mBean, so onPause sees the custom condition and sends the typed level.
            if (mJoinFamCustom) {
                // 点击自动，成员可直接加入家族
                mTvJoinSet.setSelected(true);
                mJoinFamCustom = false;
                mLlCustomLevel.setVisibility(View.GONE);
                mBean.setFamily_group_condition("automatic");
                if (mFamilyBiz != null) {
                    mFamilyBiz.setFamilyJoinAbout("automatic", "automatic");
                }
            } else {
                mJoinFamCustom = true;
                mTvJoinSet.setSelected(false);
                mLlCustomLevel.setVisibility(View.VISIBLE);
                mBean.setFamily_group_condition("custom");
            }

        });
        mTvInviteSet = findViewById(R.id.mTvInviteSet);
        mTvInviteSet.setOnClickListener(v -> {
            showEditMessageDialog("edit_invite");
        });

    }

    private void showEditMessageDialog(String type) {
        mData.clear();
        switch (type) {
            case "edit_level":
                mData.add("不限等级");
                mData.addAll(mLevelDta);
                break;
            case "edit_invite":
                mData.clear();
                mData.add("允许任何人");
                mData.add("仅允许族长和副族长、长老");
                break;
            default:
                break;

        }
        // The dialog's callback captures type and reads mData, so the index lookup uses the list
        // built just above.
        TxEditMessageDialog.newInstance(mData, type).OnEditMessageItemClickListener(new TxEditMessageDialog.OnEditMessageItemClickListener() {
            @Override
            public void sureClick(String value) {

                if (mFamilyId == null || mFamilyBiz == null) {
                    return;
                }
                if ("edit_level".equals(type)) {
                    if (mFamilyBiz != null) {
                        // The value sent is the chosen label's index: the no-limit label at 0
                        // sends "0", and with mData holding no-limit plus three level labels,
                        // picking the third level label sends "3".
                        mFamilyBiz.setFamilyTouristMsg(mFamilyId, String.valueOf(mData.indexOf(value)));
                    }
                } else {
                    if (mFamilyBiz != null) {
                        // The label is mapped back to "all" or "special" and shown right away,
                        // without waiting for the response.
                        mFamilyBiz.setFamilyJoinAbout("invite", getInviteValue(value));
                        mTvInviteSet.setText(value);
                    }
                }
            }
        }).show(getSupportFragmentManager(), "");

    }

    @Override
    public void getInitData() {
        // The three requests run independently, so their results may arrive in any order.
        if (mFamilyId != null) {
            mFamilyBiz.getFamilyDetail(mFamilyId);
        }
        if (mFamilyId != null) {
            mFamilyBiz.getFamilyChatMessage(mFamilyId);
        }
        OkGo.<TxLevelExplainModel>post(TxNetConstant.setHttpUrl("/user/profile/ruleHref")).execute(new JsonCallback<TxLevelExplainModel>() {
            @Override
            public void onRequestSuccess(TxLevelExplainModel model, String msg) {
                if (isFinishing()) {
                    return;
                }
                if (model.getD() == null) {
                    return;
                }
                if (model.getD() != null && !model.getD().getList().isEmpty()) {
                    // Labels are appended in list order, which fixes their indexes in the level
                    // dialog.
                    for (TxLevelExplainModel.DBean.ListBean bean : model.getD().getList()) {
                        mLevelDta.add(bean.getLevel_value() + "级");
                    }

                }
            }

            @Override
            public void onRequestFailure(int state, String message) {
                if (isFinishing()) {
                    return;
                }

            }
        });
    }

    private void updateSetting() {

        // Needs the family detail; before it arrives nothing is refreshed.
        if (mBean == null) {
            return;
        }

        mTvNotifySet.setSelected("Y".equals(mBean.getFamily_user_chat_disturb()));
        if ("automatic".equals(mBean.getFamily_group_condition())) {
            mJoinFamCustom = false;
            mTvJoinSet.setSelected(true);
            mLlCustomLevel.setVisibility(View.GONE);
        } else if ("custom".equals(mBean.getFamily_group_condition())) {

            // For non-managers a custom condition changes nothing here, leaving the custom row
            // hidden.
            if (mShowFlag) {
                mJoinFamCustom = true;
                mTvJoinSet.setSelected(false);
                mLlCustomLevel.setVisibility(View.VISIBLE);
            }

        }
        // This setText fires afterTextChanged, which copies the value into mTouristMsgLevel only
        // when the custom row is visible.
        mEtLevel.setText(mBean.getFamily_group_value());

        // Any other invite condition leaves the label as it was.
        if ("all".equals(mBean.getFamily_invite_condition())) {
            mTvInviteSet.setText("允许任何人");
        } else if ("special".equals(mBean.getFamily_invite_condition())) {
            mTvInviteSet.setText("仅允许族长和副族长、长老");
        }

    }

    private void updateChatSetting() {

        if (mChatBean == null) {
            return;
        }
        mTvTouristSet.setSelected("Y".equals(mChatBean.getFamily_tourists_flg()));
        // Only managers have the tourist-message row follow the flag; for others it stays hidden
        // from initView.
        if (mShowFlag) {
            mLlTouristMsg.setVisibility(mTvTouristSet.isSelected() ? View.VISIBLE : View.GONE);
        }


        // "0" means no level limit, matching index 0 of the level dialog.
        if ("0".equals(mChatBean.getFamily_tourists_speak_level())) {
            mTvMessageSet.setText("不限等级");
        } else {
            mTvMessageSet.setText(mChatBean.getFamily_tourists_speak_level() + "级");
        }
    }


    @Override
    public void requesting() {
        // Each request shows a progress view that done() closes in both callbacks.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String action, String msg, Object object) {
        if (mFamilyBiz == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        done();
        if ("FamilyDetail".equals(action)) {
            TxFamilyDetailModel model = (TxFamilyDetailModel) object;
            if (model.getD() != null) {
                // Missing fields get defaults before mBean is set, so updateSetting and onPause
                // see "1", "all" and "automatic" instead of empty values.
                if (TextUtils.isEmpty(model.getD().getFamily_group_value())) {
                    model.getD().setFamily_group_value("1");
                }
                if (TextUtils.isEmpty(model.getD().getFamily_invite_condition())) {
                    model.getD().setFamily_invite_condition("all");
                }
                if (TextUtils.isEmpty(model.getD().getFamily_group_condition())) {
                    model.getD().setFamily_group_condition("automatic");
                }
                mBean = model.getD();

                updateSetting();
                try {
                    // The threshold is stored before the grade is parsed, so the toast can show it
                    // even if parsing fails; a parse failure leaves mSetLimit true. With a
                    // threshold of 3 and grade "5", 5 >= 3 unlocks the controls.
                    mSetLimitLevel = model.getD().getAllow_set_limit_level();
                    if (Integer.parseInt(model.getD().getFamily_grade()) >= mSetLimitLevel) {
                        mSetLimit = false;
                    }
                } catch (Exception e) {

                }

            }
        } else if ("FamilyChatMessage".equals(action)) {
            TxFamilyChatMessageModel model = (TxFamilyChatMessageModel) object;
            if (model.getD() != null) {
                if (TextUtils.isEmpty(model.getD().getFamily_tourists_flg())) {
                    model.getD().setFamily_tourists_flg("N");
                }
                if (TextUtils.isEmpty(model.getD().getFamily_tourists_speak_level())) {
                    model.getD().setFamily_tourists_speak_level("1");
                }
                mChatBean = model.getD();

                updateChatSetting();
            }
        } else if ("FamilyMessageOpen".equals(action)) {
            // 接受消息免打扰
            if (!TextUtils.isEmpty(msg)) {
                mBean.setFamily_user_chat_disturb(msg);
                if (mTvNotifySet != null) {
                    mTvNotifySet.setSelected("Y".equals(mBean.getFamily_user_chat_disturb()));
                }
            }
        } else if ("FamilyTouristJoin".equals(action)) {
            // 接受游客加入
            if ("Y".equals(mChatBean.getFamily_tourists_flg())) {
                mChatBean.setFamily_tourists_flg("N");
                mLlTouristMsg.setVisibility(View.GONE);

            } else {
                mChatBean.setFamily_tourists_flg("Y");
                mLlTouristMsg.setVisibility(View.VISIBLE);

            }
            mTvTouristSet.setSelected("Y".equals(mChatBean.getFamily_tourists_flg()));
        } else if ("FamilyTouristMsg".equals(action)) {
            // 游客发言语等级
            if (!TextUtils.isEmpty(msg)) {
                // msg holds the new speaking level, shown with the same "0" rule as
                // updateChatSetting.
                mChatBean.setFamily_tourists_speak_level(msg);
                if ("0".equals(msg)) {
                    mTvMessageSet.setText("不限等级");
                } else {
                    mTvMessageSet.setText(msg + "级");
                }
            }
        }

    }

    @Override
    public void requestFail(String action, int state, String msg, MessageInfo object) {
        if (mFamilyBiz == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        done();

        // Every failure only shows the server message; no local state is changed.
        TxToastUtils.showCenterToast(msg);
    }

    private boolean checkLimit() {

        // Returns true to mean blocked; every caller returns early in that case.
        if (mSetLimit) {
            TxToastUtils.showCenterToast(String.format(TxUiUtils.getString(R.string.set_level_limit), mSetLimitLevel));
            return true;
        }
        return false;
    }
    private String getInviteValue(String cur) {

        // Any label other than the two known ones falls back to "all".
        String value = "all";
        switch (cur) {
            case "仅允许族长和副族长、长老":
                value = "special";
                break;
            case "允许任何人":
                value = "all";
                break;
            default:
                break;
        }
        return value;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBean == null) {
            return;
        }
        // The level is only sent by managers while the join condition is custom.
        if (!mShowFlag || "automatic".equals(mBean.getFamily_group_condition())) {
            return;
        }

        // Clamps the stored level to 1..49 before sending, so empty or "0" becomes "1" and "75"
        // becomes "49".
        if (TextUtils.isEmpty(mTouristMsgLevel) || Integer.parseInt(mTouristMsgLevel) < 1) {
            mTouristMsgLevel = "1";
        }
        if (Integer.parseInt(mTouristMsgLevel) > 49) {
            mTouristMsgLevel = "49";
        }

        if (Integer.parseInt(mTouristMsgLevel) > 49 || Integer.parseInt(mTouristMsgLevel) < 1) {
            return;
        }

        if (mFamilyBiz != null) {
            // This runs on every pause, so leaving or backgrounding the screen sends the custom
            // level again.
            mFamilyBiz.setFamilyJoinAbout("custom", mTouristMsgLevel);
        }
    }
}
