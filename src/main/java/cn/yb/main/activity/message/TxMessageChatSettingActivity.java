/*
 * Shows the chat settings for one other user: avatar, nickname, the pin-to-top, blacklist and
 * follow toggles, and clearing the chat history. Settings come from a parcelled bean passed in
 * through luncher. When that bean has no user, they come instead from a chat-setting request whose
 * result arrives in requestSuccess. Each toggle sends a request through TxMessageBiz, TxUserBiz or
 * TxUserControl, and only on success flips the matching "Y"/"N" flag in mSettingBean and redraws
 * that one control. mSettingBean is the single shared state, and every toggle handler returns
 * early while it is null.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxMessageBiz;
import cn.yb.main.biz.TxUserBiz;
import cn.yb.main.dialog.userhome.TxUserHomeBlackDialog;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.message.TxMessageChatSettingModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

public class TxMessageChatSettingActivity extends BaseActivity implements BaseRequestStateListener {

    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mIvTopSet)
    ImageView mIvTopSet;
    @BindView(R.id.mTvFollow)
    TextView mTvFollow;
    @BindView(R.id.mTvBlackSet)
    TextView mTvBlackSet;
    @BindView(R.id.mHnLoadingLayout)
    TxLoadingLayout mLoadingLayout;

    private TxMessageBiz mMessageBiz;
    private TxUserBiz mUserBiz;
    /**
     * Holds the flags the controls render from. It is null until the intent supplies one or the
     * setting request succeeds, and the success callbacks change it in place.
     */
    private TxMessageChatSettingModel.DBean mSettingBean;
    private String mUserId;

    /**
     * The bean may be null; getInitData then falls back to fetching the settings by userId.
     */
    public static void luncher(Activity activity, String userId, TxMessageChatSettingModel.DBean bean) {
        activity.startActivity(new Intent(activity, TxMessageChatSettingActivity.class).putExtra("userId", userId).putExtra("bean", bean));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_message_chat_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.chat_setting);
        mUserId = getIntent().getStringExtra("userId");
        mSettingBean = getIntent().getParcelableExtra("bean");

        mMessageBiz = new TxMessageBiz(this);
        mMessageBiz.setListener(this);
        mUserBiz = new TxUserBiz(this);
        mUserBiz.setListener(this);

        // Puts the loading layout into state 4 until setMessage switches it, either from the bean
        // or from the fetched settings.
        TxUiUtils.setLoadViewState(4, mLoadingLayout);
    }

    @Override
    public void getInitData() {
        // A bean that already carries user data is rendered at once with no request. Anything else
        // triggers a fetch, and setMessage renders its result later.
        if (mSettingBean != null && mSettingBean.haveUser()) {
            setMessage();
        } else {
            mMessageBiz.getChatSetting(mUserId);
        }
    }

    @OnClick({R.id.mTvBlackSet, R.id.mIvTopSet, R.id.mIvImg, R.id.mIvGo, R.id.mTvClearSet, R.id.mTvFollow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The avatar and the arrow both open the user's home page. These work even before
            // settings load, because they need only mUserId.
            case R.id.mIvImg:
            case R.id.mIvGo:
                TxUserHomeActivity.luncher(this, mUserId);
                break;
            case R.id.mTvClearSet:
                if (mSettingBean == null) {
                    return;
                }
                // Clearing asks for confirmation first, with the nickname formatted into the
                // prompt, which is why a loaded bean is required. Only the right button sends the
                // clear request.
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void rightClick() {
                        mMessageBiz.clearChatHistory(mUserId);
                    }

                    @Override
                    public void leftClick() {
                    }
                }).setContent(String.format(TxUiUtils.getString(R.string.suer_clear_user_chat_message_history), mSettingBean.getUser_nickname())).showDialog();
                break;
            case R.id.mIvTopSet:
                if (mSettingBean == null) {
                    return;
                }
                // The request carries no target state. requestSuccess decides the new value by
                // flipping the current Top_flg.
                mMessageBiz.setTopMessage(mUserId, -1, false);
                break;
            case R.id.mTvBlackSet:
                if (mSettingBean == null) {
                    return;
                }
                // Removing a user from the blacklist happens without confirmation. Adding one goes
                // through a dialog that calls setUserBlack only when the user confirms.
                if ("Y".equals(mSettingBean.getBlack_flg())) {
                    mUserBiz.removeBlackUser(mUserId, -1);
                } else {
                    TxUserHomeBlackDialog.newInstance(mSettingBean.getUser_nickname()).setOnSureDialogListener(new TxUserHomeBlackDialog.OnSureDialogListener() {
                        @Override
                        public void sureClick() {
                            mUserBiz.setUserBlack(mUserId);
                        }
                    }).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.mTvFollow:
                if (mSettingBean == null) {
                    return;
                }

                // The same call both follows and unfollows. The callback infers which one happened
                // by inverting Follow_flg, e.g. "N" becomes "Y" and the label then reads followed.
                TxUserControl.getInstance().followAddOrCancelUser(mUserId, new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String tag, String msg, Object o) {
                        // Skips view updates when the callback arrives after the activity has
                        // started finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if ("Y".equals(mSettingBean.getFollow_flg())) {
                            mSettingBean.setFollow_flg("N");
                        } else {
                            mSettingBean.setFollow_flg("Y");
                        }
                        mTvFollow.setText("Y".equals(mSettingBean.getFollow_flg()) ? R.string.followed : R.string.follow);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String msg, Object o) {
        // Drops results that arrive after finish or before the biz objects exist.
        if (isFinishing() || mMessageBiz == null) {
            return;
        }
        if ("MessageChatSetting".equals(type)) {
            TxMessageChatSettingModel settingModel = (TxMessageChatSettingModel) o;
            if (settingModel.getD() != null) {
                // When settings are already on screen from the bean, the fresh data only replaces
                // the bean without redrawing. Otherwise it is stored and rendered for the first
                // time.
                if (mSettingBean != null && mSettingBean.haveUser()) {
                    mSettingBean = settingModel.getD();
                } else {
                    mSettingBean = settingModel.getD();
                    setMessage();
                }
            }
        } else if ("MessageTop".equals(type)) {
            // Relies on the click handler having checked mSettingBean before sending. Example:
            // Top_flg "Y" becomes "N" and an event with code 0 is posted. "N" becomes "Y" with
            // code 1, and both events are tagged msg_chatUser_to_top with the user id.
            if ("Y".equals(mSettingBean.getTop_flg())) {
                mSettingBean.setTop_flg("N");
                EventBus.getDefault().post(new TxEventBusBean(0, "msg_chatUser_to_top", mUserId));
            } else {
                mSettingBean.setTop_flg("Y");
                EventBus.getDefault().post(new TxEventBusBean(1, "msg_chatUser_to_top", mUserId));
            }
            mIvTopSet.setSelected("Y".equals(mSettingBean.getTop_flg()));
        } else if ("UserBlackRemove".equals(type)) {
            mSettingBean.setBlack_flg("N");
            TxToastUtils.showCenterToast(R.string.have_remove_black);
            // The label reads remove_black while the user is blacklisted and to_black otherwise.
            mTvBlackSet.setText("Y".equals(mSettingBean.getBlack_flg()) ? R.string.remove_black : R.string.to_black);
        } else if ("UserBlackAdd".equals(type)) {
            mSettingBean.setBlack_flg("Y");
            TxToastUtils.showCenterToast(R.string.have_add_black);
            mTvBlackSet.setText("Y".equals(mSettingBean.getBlack_flg()) ? R.string.remove_black : R.string.to_black);
        } else if ("MessageChatClearHistory".equals(type)) {
            TxToastUtils.showCenterToast(R.string.clear_success);
            // After the success toast, posts an event tagged msg_chat_clear_history.
            EventBus.getDefault().post(new TxEventBusBean(0, "msg_chat_clear_history", ""));
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing() || mMessageBiz == null) {
            return;
        }
        // Only a failed settings fetch switches the loading layout to state 1, the same state
        // setMessage uses when there is no user data. Every failure shows the server message as a
        // toast.
        if ("MessageChatSetting".equals(type)) {
            TxUiUtils.setLoadViewState(1, mLoadingLayout);
        }
        TxToastUtils.showCenterToast(msg);
    }

    private void setMessage() {
        // Without user data nothing can be drawn, so the layout goes to state 1 instead of showing
        // empty fields.
        if (mSettingBean == null || !mSettingBean.haveUser()) {
            TxUiUtils.setLoadViewState(1, mLoadingLayout);
            return;
        }
        // Sets state 0 before the views are filled. Each control shows as on only when its flag is
        // exactly "Y"; any other value counts as off.
        TxUiUtils.setLoadViewState(0, mLoadingLayout);
        FrescoConfig.getHeadController(mIvImg, mSettingBean.getUser_avatar());
        mTvName.setText(mSettingBean.getUser_nickname());
        mIvTopSet.setSelected("Y".equals(mSettingBean.getTop_flg()));
        mTvBlackSet.setText("Y".equals(mSettingBean.getBlack_flg()) ? R.string.remove_black : R.string.to_black);
        mTvFollow.setText("Y".equals(mSettingBean.getFollow_flg()) ? R.string.followed : R.string.follow);
    }
}
