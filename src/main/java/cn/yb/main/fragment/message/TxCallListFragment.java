/*
 * Shows a paged list of call records and lets the user open a chat with a listed user or call them
 * back. initView creates a TxCallBiz, and its results come back to this fragment through
 * requestSuccess and requestFail. Pull-to-refresh, the reload button and load-more each set or
 * advance mPage and then call fetchData. A child click on a row stores that row in mBean and
 * either opens the chat or starts the call path. That path runs self and busy checks, a permission
 * request, then an invite or a direct call depending on gender, and ends in a call activity or an
 * error dialog.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.adapter.message.TxCallListAdapter;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.dialog.userhome.TxCallIntimacyNotEnoughDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.eldevan.library.dialog.TxRealPeopleCertifyDialog;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.call.TxCallListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 通话记录界面
 */
public class TxCallListFragment extends BaseLayFragment implements BaseRequestStateListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;

    /**
     * Created in initListener with an empty list. It holds every loaded page, and its data size
     * drives the empty view and the load-more state.
     */
    private TxCallListAdapter mAdapter;
    /**
     * One-based page of the latest request. Refresh and reload reset it to 1, and load-more
     * increments it before fetching. requestSuccess replaces the list only when it is 1.
     */
    private int mPage = 1;
    private TxCallBiz mCallBiz;
    /**
     * Inflated once in initListener and handed to TxUiUtils.showEmptyView whenever the row count
     * changes.
     */
    private View mEmptyLayout;
    /**
     * Read from the "id" argument. fetchData requests the full call list only when this equals
     * "all"; any other value, including null from newInstance's empty Bundle, requests the
     * missed-call list.
     */
    private String mCallType;
    /**
     * The row that was clicked last. The intimacy dialog's follow-up actions read it after the
     * call request has failed.
     */
    private TxCallListModel.DBean.ListBean mBean;

    /**
     * Attaches an empty argument Bundle, so getArguments() in initView returns a Bundle rather
     * than null.
     */
    public static TxCallListFragment newInstance() {
        Bundle bundle = new Bundle();
        TxCallListFragment fragment = new TxCallListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The biz gets this fragment as its listener before initListener wires the triggers that
        // call fetchData. fetchData returns early while mCallBiz is null.
        mCallBiz = new TxCallBiz(mActivity);
        mCallBiz.setListener(this);
        mCallType = getArguments().getString("id");
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        // Reload starts again from the first page, so its result replaces the adapter data.
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            fetchData();
        });

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxCallListAdapter(new ArrayList<>());
        ((SimpleItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // Inflated against mRecycler only for layout params (attachToRoot is false). It becomes
        // visible only when TxUiUtils.showEmptyView installs it.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, mRecycler, false);
        TxLoadingLayout loadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        loadingLayout.setEmptyImage(R.drawable.empty_com);
        loadingLayout.setStatus(1);
        loadingLayout.setEmptyText("暂时还没有通话记录哦~");
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        // Load-more fires once the user scrolls within 6 items of the end. It advances mPage, so
        // the next successful result is appended.
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores clicks whose position is outside the current data, for example after the
                // list was cleared.
                if (position >= mAdapter.getData().size()) {
                    return;
                }
                mBean = mAdapter.getData().get(position);
                // The chat icon opens the chat directly. Any other child view starts a call:
                // "video" in user_call_dialog_type gives a video call, and any other value,
                // including null, gives a voice call.
                if (view.getId() == R.id.mIvChat) {
                    TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(mBean.getUser_id(), mBean.getUser_avatar(), mBean.getUser_nickname()));
                } else {
                    if (TextUtils.isEmpty(mBean.getUser_id())) {
                        return;
                    }
                    if ("video".equals(mBean.getUser_call_dialog_type())) {
                        CheckTypeCallPermission(mBean.getUser_id(), true);
                    } else {
                        CheckTypeCallPermission(mBean.getUser_id(), false);
                    }
                }
            }
        });
    }

    /**
     * 检测权限
     */
    private void CheckTypeCallPermission(String userId, boolean isVideo) {
        // Refuses a call to yourself, or while a call is already active, before any permission is
        // requested.
        if (TxUserControl.getInstance().isMe(userId)) {
            TxToastUtils.showCenterToast(R.string.do_not_call_mine);
            return;
        }

        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }

        // Video needs the microphone and camera groups; voice needs only the microphone. The
        // listener is set on the shared PermissionRequestUtil instance right before
        // checkPermission, so the result goes to this call's listener.
        if (isVideo) {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    // The permission result arrives later, so every callback returns without
                    // action when mActivity is null.
                    if (mActivity == null) {
                        return;
                    }
                    mActivity.done();
                    // Female users send an invite through inviteUserCall. Every other gender
                    // value, unknown included, goes through callUserOrVoice.
                    if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                        inviteUserCall(true, userId);
                    } else {
                        callUserOrVoice(true, userId);
                    }
                }

                @Override
                public void onDenied(String denied) {
                    if (mActivity == null) {
                        return;
                    }
                    mActivity.done();
                    // On denial, a dialog is shown that leads to settings for the denied
                    // permission text.
                    PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, denied);
                }

                @Override
                public void rationale(boolean show) {

                }
            }).checkPermission(mActivity, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
        } else {
            PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                @Override
                public void onGranted() {
                    if (mActivity == null) {
                        return;
                    }
                    if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                        inviteUserCall(false, userId);
                    } else {
                        callUserOrVoice(false, userId);
                    }
                }

                @Override
                public void onDenied(String denied) {
                    if (mActivity == null) {
                        return;
                    }
                    PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, denied);
                }

                @Override
                public void rationale(boolean show) {

                }
            }).checkPermission(mActivity, Permission.Group.MICROPHONE);
        }
    }

    private void callUserOrVoice(boolean isVideo, String userId) {
        // Passes an empty first argument. On success the data is cast to TxCallUserEnterBean and
        // opens the video or voice call screen. On error, showErrorDialog gets callType 0 for
        // video and 1 for voice.
        TxUserControl.getInstance().callUserVoiceOrVideo("", isVideo, userId, new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String requestCode, String message, Object data) {
                if (mActivity == null) {
                    return;
                }
                mActivity.done();
                if (isVideo) {
                    TxCallVideoActivity.luncher(mActivity, (TxCallUserEnterBean) data, true);
                } else {
                    TxCallVoiceActivity.luncher(mActivity, (TxCallUserEnterBean) data, true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (mActivity == null) {
                    return;
                }
                mActivity.done();
                showErrorDialog(code, message, isVideo ? 0 : 1);
            }
        });
    }

    private void inviteUserCall(boolean isVideo, String userId) {
        if (mActivity == null) {
            return;
        }

        // The busy check runs again here because this runs only after the permission result
        // arrives.
        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }
        // The progress indicator shown here is closed by done() in both callbacks below.
        mActivity.showDoing("", true, null);
        TxUserControl.getInstance().callInviteVoiceOrVideo(isVideo, userId, "private", new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String requestCode, String message, Object data) {
                if (mActivity == null) {
                    return;
                }
                mActivity.done();
                if (isVideo) {
                    TxCallVideoActivity.luncher(mActivity, (TxCallUserEnterBean) data, true);
                } else {
                    TxCallVoiceActivity.luncher(mActivity, (TxCallUserEnterBean) data, true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (mActivity == null) {
                    return;
                }
                mActivity.done();
                showErrorDialog(code, message, isVideo ? 0 : 1);
            }
        });
    }

    /**
     * 错误信息提示框
     *
     * @param code
     * @param message
     */
    private void showErrorDialog(int code, String message, int callType) {
        if (mActivity == null) {
            return;
        }
        // 10013 shows the certify dialog, whose action opens TxImmortalFirstActivity.
        if (10013 == code) {//未实名认证
            TxRealPeopleCertifyDialog.newInstance().setPeopleCertifyListener(() -> openActivity(TxImmortalFirstActivity.class)).show(getChildFragmentManager(), "");
        } else if (10014 == code) {
            // Two-button dialog. callType 0 picks the video text, 1 the voice text, and any other
            // value the send-message text. The right button opens TxUserMessageActivity; the left
            // one only closes the dialog.
            CommDialog.newInstance(mActivity).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void rightClick() {
                    openActivity(TxUserMessageActivity.class);
                }

                @Override
                public void leftClick() {

                }
            }).setContent(callType == 0 ? R.string.video_call_need_record_sound : callType == 1 ? R.string.voice_call_need_record_sound : R.string.initiative_send_msg_need_record_sound).setRightText(R.string.to_record_sound).showDialog();
        } else if (10015 == code) {//亲密度不足
            // Passes the server message through as the dialog text.
            showIntimacyNotEnoughDialog(message);
        } else if (10009 == code) {
            // The hint dialog's recharge action opens TxRechargeDialog on the activity's fragment
            // manager.
            TxRechargeHintDialog.newInstance(mActivity).setOnRechargeListener(new TxRechargeHintDialog.OnRechargeListener() {
                @Override
                public void onRecharge() {
                    if (mActivity == null) {
                        return;
                    }
                    TxRechargeDialog.newInstance().show(mActivity.getSupportFragmentManager(), "");
                }
            }).showDialog();
        } else {
            // Any other code only shows the server message as a toast.
            TxToastUtils.showCenterToast(message);
        }
    }

    private void showIntimacyNotEnoughDialog(String message) {
        // Both choices act on mBean, the last clicked row. isChat true opens a plain chat, and
        // false opens the chat with the extra "Y" argument.
        TxCallIntimacyNotEnoughDialog
                .newInstance(message).setOnItemClickDialogListener(new TxCallIntimacyNotEnoughDialog.OnItemClickDialogListener() {
            @Override
            public void itemClick(boolean isChat) {
                if (isChat) {
                    toPrivateChat();
                } else {
                    toPrivateSendGift();
                }
            }
        }).show(mActivity.getSupportFragmentManager(), "");
    }

    private void toPrivateChat() {
        TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(mBean.getUser_id(), mBean.getUser_avatar(), mBean.getUser_nickname()));
    }

    private void toPrivateSendGift() {
        if (mBean == null) {
            return;
        }
        // Same chat bean as toPrivateChat, with an extra "Y" argument passed through.
        TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(mBean.getUser_id(), mBean.getUser_avatar(), mBean.getUser_nickname(), "Y"));
    }

    @Override
    public void fetchData() {
        // Returns without a request until initView has created mCallBiz.
        if (mCallBiz == null) {
            return;
        }
        if ("all".equals(mCallType)) {
            mCallBiz.getUserCallList(mPage);
        } else {
            mCallBiz.getMissCallList(mPage);
        }
    }

    @Override
    public void requestSuccess(String requestCode, String message, Object data) {
        // Results that arrive after mCallBiz is cleared or the fragment is detached are dropped.
        if (mCallBiz == null || getActivity() == null) {
            return;
        }
        // The refresh indicator is closed for every request code, including unknown ones.
        TxUiUtils.closeRefresh(mRefresh);
        // "CallList" and "CallMissList" are handled the same way. For example, page 1 with 20 rows
        // sets 20 rows, and page 2 with 5 rows appends them for 25. An empty response on a later
        // page leaves the current rows as they are; on page 1 it clears them.
        if ("CallList".equals(requestCode)) {
            TxCallListModel model = (TxCallListModel) data;
            if (mPage == 1 || !model.getD().getList().isEmpty()) {
                if (mPage == 1) {
                    mAdapter.setList(model.getD().getList());
                } else {
                    mAdapter.addData(model.getD().getList());
                }
            }
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
            // The page number, 20 and the row count after the merge set the load-more state.
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
        } else if ("CallMissList".equals(requestCode)) {
            TxCallListModel model = (TxCallListModel) data;
            if (mPage == 1 || !model.getD().getList().isEmpty()) {
                if (mPage == 1) {
                    mAdapter.setList(model.getD().getList());
                } else {
                    mAdapter.addData(model.getD().getList());
                }
            }
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestCode, int code, String message) {
        if (mCallBiz == null || getActivity() == null) {
            return;
        }
        // On failure the existing rows stay. The empty view and load-more state are recomputed
        // from the current row count.
        TxUiUtils.closeRefresh(mRefresh);
        TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
        TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
        if (mPage > 1) {
            mPage--;
        }
    }

    /**
     * Clears the rows locally and shows the empty view; no request is sent. It does nothing before
     * initView has created the adapter.
     */
    public void removeCallList() {
        if (mAdapter != null) {
            mAdapter.setList(new ArrayList<>());
            mAdapter.notifyDataSetChanged();
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
        }
    }

    /**
     * True only when the adapter exists and holds at least one row.
     */
    public boolean checkCallList() {
        return mAdapter != null && !mAdapter.getData().isEmpty();
    }
}
