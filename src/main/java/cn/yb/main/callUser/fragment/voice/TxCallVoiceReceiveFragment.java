/*
 * Shows an incoming voice call with the caller's avatar, name and an optional price, and lets the
 * user refuse or answer it. Taps pass a one-second gate and then go to TxCallBiz requests. Their
 * results come back to this fragment, which is its BaseRequestStateListener, and are passed on to
 * the attached TxCallUserController. While the screen is up, a timer polls the call state and
 * hangs up when a poll answers "N". Detaching the controller and destroying the view both stop
 * that timer.
 */
package cn.yb.main.callUser.fragment.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.control.TxCallUserController;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.model.call.TxCallStartVideoModel;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TxCallVoiceReceiveFragment extends BaseFragment implements BaseRequestStateListener {
    @BindView(R.id.mViewTop)
    View mViewTop;
    @BindView(R.id.mIvUserHead)
    ImageView mIvUserHead;
    @BindView(R.id.mTvUserName)
    TextView mTvUserName;
    @BindView(R.id.mTvCoinShow)
    TextView mTvCoinShow;

    //控制控制页面的逻辑
    protected TxCallUserController mCallController;

    /**
     * Time in ms of the last accepted tap. It changes only when a tap passes the gate, so rejected
     * taps never extend the wait.
     */
    protected long mClickTime = 0;
    private TxCallBiz mCallBiz;
    /**
     * Heartbeat subscription, or null when no timer is running.
     */
    private Disposable mObservable;
    private TxCallUserEnterBean mRoomBean;
    /**
     * Set by the host through setHavePermission or by a granted microphone request. When true,
     * answering skips the permission check.
     */
    private boolean mHavePermission = false;

    /**
     * Create the fragment through this method, because initView reads the bean back from the
     * "bean" argument and has no fallback if it is missing.
     */
    public static TxCallVoiceReceiveFragment getInstance(TxCallUserEnterBean roomBean) {
        TxCallVoiceReceiveFragment txLiveUserRoomEnterFragment = new TxCallVoiceReceiveFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", roomBean);

        txLiveUserRoomEnterFragment.setArguments(bundle);

        return txLiveUserRoomEnterFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_call_voice_receive;
    }

    /**
     * Rejects a tap made less than 1000 ms after the last accepted one. For example, taps at 5000,
     * 5600 and 6100 ms give true, false and true, since 6100 - 5000 = 1100.
     */
    @Override
    protected boolean showCanClickTouch() {
        long nowTime = System.currentTimeMillis();

        if ((nowTime - mClickTime) < 1000) {
            return false;
        }

        mClickTime = System.currentTimeMillis();

        return true;
    }

    @Override
    protected void initData() {

    }

    public void setCallUserController(TxCallUserController controller) {
        this.mCallController = controller;
    }

    /**
     * Also stops the heartbeat, so no more polls start once the controller is gone. Any callbacks
     * still pending see a null controller and do nothing.
     */
    public void removeCallUserController() {
        this.closeHeartBeatObservable();

        mCallController = null;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the argument set by getInstance. The avatar, name, call id and price all come from
        // this bean.
        mRoomBean = getArguments().getParcelable("bean");
        mCallBiz = new TxCallBiz(mActivity);
        // Answer and refuse results come back to this fragment's requestSuccess and requestFail.
        mCallBiz.setListener(this);
        mActivity.addRelateStatusBar(mViewTop);

        FrescoConfig.getGlideCircleController(mActivity, mIvUserHead, mRoomBean.getSender_match_user().getUser_avatar());
        mTvUserName.setText(mRoomBean.getSender_match_user().getUser_name());

        // Polling starts as soon as the screen is built, before the user answers or refuses.
        startHeartBeat();

        // Only type "1" shows the price line. Any other value, including null, hides it.
        if ("1".equals(mRoomBean.getType())) {
            mTvCoinShow.setText("语音聊天" + mRoomBean.getPrice());
            mTvCoinShow.setVisibility(View.VISIBLE);
        } else {
            mTvCoinShow.setVisibility(View.GONE);
        }
    }

    public void setHavePermission(boolean havePermission) {
        this.mHavePermission = havePermission;
    }

    @OnClick({R.id.mTvRefuse, R.id.mTvAnswer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRefuse:
                // Both buttons share one click gate, so a refuse tapped right after an answer tap
                // is also ignored.
                if (!showCanClickTouch()) {
                    return;
                }

                mCallBiz.callVideoRefuseAnswer(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
                break;

            case R.id.mTvAnswer:
                if (!showCanClickTouch()) {
                    return;
                }

                // If permission is already known, the call is answered at once. Otherwise the
                // microphone group is requested first, and the call is answered only after it is
                // granted.
                if (mHavePermission) {
                    mCallBiz.callVideoAnswer(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
                } else {
                    //先检测音频权限
                    PermissionRequestUtil.getInstance()
                            .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                @Override
                                public void rationale(boolean requestAgain) {

                                }

                                @Override
                                public void onGranted() {
                                    // The grant can arrive after the screen has closed. Returning
                                    // here avoids touching a finishing activity.
                                    if (mActivity == null || mActivity.isFinishing()) {
                                        return;
                                    }

                                    ((TxCallVoiceActivity) getActivity()).setInitZegoMicAndLogin();

                                    // Set after the host activity, cast to TxCallVoiceActivity,
                                    // has set up the mic and logged in, so later answer taps go
                                    // straight to the request.
                                    mHavePermission = true;
                                    mCallBiz.callVideoAnswer(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
                                }

                                @Override
                                public void onDenied(String permission) {
                                    if (mActivity == null || mActivity.isFinishing()) {
                                        return;
                                    }

                                    // On denial the call is not answered. The user only gets the
                                    // settings dialog and can tap again.
                                    PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, permission);
                                }
                            })
                            .checkPermission(mActivity, Permission.Group.MICROPHONE);
                }
                break;
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String type, String tipMessage, Object object) {
        // Results that arrive after the activity is gone, or before initView has created mCallBiz,
        // are dropped.
        if (mActivity == null || mCallBiz == null) {
            return;
        }

        if (mCallBiz.CallVideoAnswer.equals(type)) {
            TxCallStartVideoModel roomBean = (TxCallStartVideoModel) object;

            // Deduction "Y" with adequate "Y" starts the call. Deduction "Y" with adequate not "Y"
            // starts it only when the payer is someone else, and sends this user to recharge when
            // they are the payer. Deduction not "Y" starts it directly.
            if (roomBean.getD().getInfo() != null) {
                if ("Y".equals(roomBean.getD().getInfo().getDeduction())) {
                    //开启前 进行的判断
                    if ("Y".equals(roomBean.getD().getInfo().getAdequate())) {
                        if (mCallController != null) {
                            mCallController.onCallReceiveUserAnswer(roomBean.getD().getInfo().getPay_user_id(), true);
                        }
                    } else {
                        if (!TxUserControl.getInstance().isMe(roomBean.getD().getInfo().getPay_user_id())) {
                            if (mCallController != null) {
                                mCallController.onCallReceiveUserAnswer(roomBean.getD().getInfo().getPay_user_id(), true);
                            }
                        } else {
                            if (mCallController != null) {
                                mCallController.onCallToRecharge();
                            }
                        }
                    }
                } else {
                    if (mCallController != null) {
                        mCallController.onCallReceiveUserAnswer(roomBean.getD().getInfo().getPay_user_id(), true);
                    }
                }
            } else {
                // Without info, the caller's user id is passed in place of a payer id.
                if (mCallController != null) {
                    mCallController.onCallReceiveUserAnswer(mRoomBean.getSender_match_user().getUser_id(), true);
                }
            }
        } else if (mCallBiz.CallVideoRefuse.equals(type)) {
            // The toast text differs for match calls and ordinary calls. The controller is told
            // either way.
            if (mRoomBean.isMatchUser()) {
                TxToastUtils.showCenterToast(R.string.you_huave_refuse_match);
            } else {
                TxToastUtils.showCenterToast(R.string.you_have_refuse_call_voice);
            }

            if (mCallController != null) {
                mCallController.onCallReceiveUserRefuse();
            }
        }
    }

    @Override
    public void requestFail(String type, int errorCode, String tipMessage) {
        if (mActivity == null || mCallBiz == null) {
            return;
        }

        // This code goes to recharge instead of a toast. Any other failure shows the server's
        // message.
        if (10009 == errorCode) { //金币不够
            if (mCallController != null) {
                mCallController.onCallToRecharge();
            }
        } else {
            TxToastUtils.showCenterToast(tipMessage);
        }
    }

    @Override
    public void onDestroy() {
        // Both onDestroyView and onDestroy stop the timer. The second call finds mObservable null
        // and does nothing.
        super.onDestroy();
        //关闭定时请求
        this.closeHeartBeatObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //关闭定时请求
        this.closeHeartBeatObservable();
    }

    public void startHeartBeat() {
        // No timer is started without a bean and a call id, because every poll sends the call id.
        if (mRoomBean == null) {
            return;
        }

        if (TextUtils.isEmpty(mRoomBean.getMatch_call_id())) {
            return;
        }

        // Any running timer is disposed first, so repeated calls never leave two polls running.
        if (mObservable != null) {
            mObservable.dispose();
        }

        //开始心跳定时器
        mObservable = Observable.interval(6000, 10000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lang -> {

                    // The first tick comes 6000 ms after start and then every 10000 ms, at about 6
                    // s, 16 s and 26 s, on the main thread. A tick after the fragment has lost its
                    // activity does nothing.
                    if (getActivity() == null) {
                        return;
                    }

                    if (mRoomBean == null) {
                        return;
                    }

                    //开始请求
                    TxCallBiz.callStartAcceptBeforeHeart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), new BaseRequestStateListener() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestSuccess(String type, String tipMessage, Object object) {
                            if (getActivity() == null) {
                                return;
                            }

                            // A poll answering "N" hangs up through the controller. Any other
                            // answer, or a failed poll, leaves the call ringing.
                            if ("N".equals(tipMessage)) {
                                if (mCallController != null) {
                                    mCallController.onCallChatHangup();
                                }
                            }
                        }

                        @Override
                        public void requestFail(String type, int errorCode, String tipMessage) {

                        }
                    });
                });
    }

    //关闭定时请求
    public void closeHeartBeatObservable() {
        // The field is nulled after disposing, so this method can be called from several teardown
        // paths without harm.
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
    }
}
