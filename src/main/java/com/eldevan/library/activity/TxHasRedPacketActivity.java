/*
 * Shows the family red packets the current user may still open, and lets the user open them or see
 * their outcome. getInitData asks TxFamilyBiz for the list of the family passed in the launch
 * Intent, and the result comes back through the RequestStateListener callbacks. requestSuccess
 * gives each packet a receive status through setEnvelopeStatue and keeps only status "Y" in mData,
 * which the adapter shares. A tap branches on that status. Opening a packet in the dialog rewrites
 * its status in place, so the row stays in the list with its new state.
 */
package com.eldevan.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldevan.library.R;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.adapter.TxHasRedPacketAdapter;
import com.eldevan.library.entity.model.TxFamilyRedPacketModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.ralvero.ChatRedpacketDetailDialog;
import com.ralvero.ChatRedpacketOpenDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族中当前用户可领取的红包列表
 *
 */
public class TxHasRedPacketActivity extends BaseActivity implements RequestStateListener {

    private RecyclerView mRecycler;
    private com.hn.library.refresh.PtrClassicFrameLayout mRefresh;
    private TxHasRedPacketAdapter mAdapter;
    /**
     * Backing list handed to the adapter, so every change here must be followed by a notify call
     * on mAdapter.
     */
    private List<IMMessageImpl> mData = new ArrayList<>();
    private View mEmptyLayout;
    private TxLoadingLayout mLoadLayout;
    private String mFamilyId;
    private TxFamilyBiz mFamilyBiz;
    /**
     * Set from the "isTourist" extra; only the "family" receive type reads it, and it makes such
     * packets unavailable.
     */
    private Boolean isTouristHeartStart = false;
    /**
     * Guard that keeps a second open dialog from stacking while one is showing; every path out of
     * showRedpacketOpenDialog must reset it.
     */
    private boolean mRedpacketDialogShow = false;

    /**
     * The keys "roomId" and "isTourist" must match what onCreateNew reads back.
     */
    public static void launch(Activity activity, String roomId, boolean isTouristHeartStart) {
        activity.startActivity(new Intent(activity, TxHasRedPacketActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("isTourist", isTouristHeartStart));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        mRefresh = (PtrClassicFrameLayout) findViewById(R.id.ptr_refresh);
        mLoadLayout = (TxLoadingLayout) findViewById(R.id.loading);
        setShowBack(true);
        setTitle("红包");
        mFamilyId = getIntent().getStringExtra("roomId");
        isTouristHeartStart = getIntent().getBooleanExtra("isTourist", false);
        mFamilyBiz = new TxFamilyBiz(this);
        mFamilyBiz.setListener(this);
        initListener();
    }

    private void initListener() {
        // Mode NONE turns off the pull gesture, so the handler below and the reload listener are
        // the routes into getInitData.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> getInitData());
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        // The adapter keeps a reference to mData, so requestSuccess fills that same list rather
        // than assigning a new one.
        mAdapter = new TxHasRedPacketAdapter(mData);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // Inflated without attaching to the parent; TxUiUtils.showEmptyView decides later whether
        // the adapter shows it.
        mEmptyLayout = LayoutInflater.from(this)
                .inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoading = mEmptyLayout.findViewById(R.id.mLoading);

        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);

        emptyLoading.setStatus(1);

        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a tap on a position past the end of mData, such as a header or
                // footer row.
                if (position >= mData.size()) {
                    return;
                }
                // Status codes set by setEnvelopeStatue and openNext: A received, B not allowed, C
                // expired, D all taken, Y can be opened. Only Y rows are loaded, but the other
                // cases appear after a packet is opened in this screen.
                switch (mData.get(position).getRedPacket().getRed_envelope_receive_status()) {
                    case "A":
                    case "D":
                        ChatRedpacketDetailDialog.Companion.newInstance(
                                        mData.get(position).getRedPacket().getRed_envelopes_id(),
                                        mData.get(position).getToUser().getUser_avatar(),
                                        mData.get(position).getToUser().getUser_nickname(),
                                        "group")
                                .show(getSupportFragmentManager(), "");
                        break;
                    case "B":
                        // A user who may not grab the packet but sent it still gets the detail
                        // view; anyone else gets a toast.
                        if (TxUserControl.getInstance().getUserId().equals(mData.get(position).getFromUser().getUser_id())) {
                            ChatRedpacketDetailDialog.Companion.newInstance(
                                            mData.get(position).getRedPacket().getRed_envelopes_id(),
                                            mData.get(position).getToUser().getUser_avatar(),
                                            mData.get(position).getToUser().getUser_nickname(),
                                            "group")
                                    .show(getSupportFragmentManager(), "");
                        } else {
                            TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.red_envelope_can_get));
                        }
                        break;
                    case "C":
                        TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.red_envelope_over_time));
                        break;
                    case "Y":
                        showRedpacketOpenDialog(mData.get(position), position);
                        break;
                    default:
                        TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.red_envelope_can_get));
                        break;
                }
            }
        });
    }

    /**
     * The flag check and set run under the activity lock, so two quick taps cannot both get past
     * it.
     */
    private synchronized void showRedpacketOpenDialog(final IMMessageImpl redpacket, int position) {
        if (mRedpacketDialogShow) return;
        mRedpacketDialogShow = true;
        try {
            ChatRedpacketOpenDialog.Companion.newInstance(redpacket, "group")
                    .setOnNewRedpacketListener(new ChatRedpacketOpenDialog.OnNewRedpacketListener() {
                        @Override
                        public void openNext(String openStatus) {
                            // The open dialog reports how the attempt ended; the flag is cleared
                            // first so the next tap works whatever branch follows.
                            mRedpacketDialogShow = false;
                            // "C" maps to expired and "D" to all taken; any other reply is taken
                            // as a successful grab and marked "A".
                            if ("C".equals(openStatus)) {
                                redpacket.getRedPacket().setRed_envelope_receive_status("C");
                                redpacket.getRedPacket().setRed_envelope_status("已过期");
                            } else if ("D".equals(openStatus)) {
                                redpacket.getRedPacket().setRed_envelope_receive_status("D");
                                redpacket.getRedPacket().setRed_envelope_status("已被抢光");
                            } else {
                                redpacket.getRedPacket().setRed_envelope_receive_status("A");
                                redpacket.getRedPacket().setRed_envelope_status("已领取");
                            }
                            // Only this row is redrawn; it keeps its place and now falls into the
                            // non-"Y" branches of the click handler.
                            if (mAdapter != null) {
                                mAdapter.notifyItemChanged(mData.indexOf(redpacket));
                            }
                        }

                        @Override
                        public void openDetail() {

                        }

                        @Override
                        public void dismiss() {
                            mRedpacketDialogShow = false;
                        }
                    }).show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            // If building or showing the dialog throws, no callback will ever run, so the flag is
            // reset here to keep later taps working.
            mRedpacketDialogShow = false;
        }
    }

    @Override
    public void getInitData() {
        // Without a family id no request is sent, so the loading view stays as initListener set
        // it.
        if (mFamilyId != null) {
            mFamilyBiz.getRedPacketList(mFamilyId);
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String flag, String msg, Object data) {
        // The activity may have closed while the request was in flight; touching its views then is
        // skipped.
        if (mFamilyBiz == null || isFinishing()) {
            return;
        }
        TxUiUtils.closeRefresh(mRefresh);
        TxFamilyRedPacketModel mRedPacketList = (TxFamilyRedPacketModel) data;
        // Only a non-empty response replaces mData; a null or empty list leaves the current rows
        // and skips the adapter notify.
        if (mRedPacketList.getD().getList() != null && !mRedPacketList.getD().getList().isEmpty()) {
            for (IMMessageImpl red : mRedPacketList.getD().getList()
            ) {
                // The receiver list is a comma-joined string of user ids; for "12,34,56" and a
                // current user "34" the loop finds a match and the packet becomes "A".
                String[] stringId = red.getRed_receive_list().split(",");
                boolean isid = false;
                for (int i = 0; i < stringId.length; i++) {
                    if (TxUserControl.getInstance().getUserId().equals(stringId[i])) {
                        isid = true;
                        break;
                    }
                }
                // Every packet is rewritten before filtering, so the status checked on the next
                // lines is the one computed for this user, not the server value.
                setEnvelopeStatue(red, isid, red.getRed_receive_status());
            }
            if (!mRedPacketList.getD().getList().isEmpty()) {
                mData.clear();
                for (IMMessageImpl red : mRedPacketList.getD().getList()
                ) {
                    if ("Y".equals(red.getRedPacket().getRed_envelope_receive_status())) {
                        mData.add(red);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // Chooses between the rows and mEmptyLayout from the size of mData after filtering.
        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);

    }

    @Override
    public void requestFail(String flag, int errorNo, String msg, MessageInfo messageInfo) {

        // Same lifecycle guard as requestSuccess; a failure only ends the refresh and shows the
        // server message.
        if (mFamilyBiz == null || isFinishing()) {
            return;
        }
        TxUiUtils.closeRefresh(mRefresh);
        TxToastUtils.showCenterToast(msg);
    }

    /**
     * 设置红包状态
     */
    private void setEnvelopeStatue(IMMessageImpl info, Boolean isId, String red_receive_status) {

        //先判断是不是当前用户领取
        if (isId) {
            // A user already on the receiver list is marked received whatever the packet's own
            // state is.
            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.receive_has));
            info.getRedPacket().setRed_envelope_receive_status("A");
        } else {
            // With no receive type the packet is treated as not open to this user ("B").
            if (!TextUtils.isEmpty(info.getRead_receive_Type())) {
                //红包仍未领完且未过期时，按领取类型判断当前用户能否领取
                if ("N".equals(red_receive_status)) {
                    // Each type sets "Y" only when the user fits the rule; the label names the
                    // rule either way, so a male user sees a women-only packet with its label and
                    // status "B".
                    switch (info.getRead_receive_Type()) {
                        case "real_certification":
                            if ("Y".equals(TxUserControl.getInstance().getUserRealPeopleCertificationFlg())) {
                                info.getRedPacket().setRed_envelope_receive_status("Y");
                            } else {
                                info.getRedPacket().setRed_envelope_receive_status("B");
                            }
                            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_real_people));

                            break;
                        case "male":

                            if ("male".equals(TxUserControl.getInstance().getUserGender())) {
                                info.getRedPacket().setRed_envelope_receive_status("Y");
                            } else {
                                info.getRedPacket().setRed_envelope_receive_status("B");
                            }
                            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_men));


                            break;
                        case "female":

                            if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                                info.getRedPacket().setRed_envelope_receive_status("Y");
                            } else {
                                info.getRedPacket().setRed_envelope_receive_status("B");
                            }
                            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_women));


                            break;
                        case "family":
                            // A tourist entry is refused a family-only packet; everyone else in
                            // the family may open it.
                            if (isTouristHeartStart) {
                                info.getRedPacket().setRed_envelope_receive_status("B");
                            } else {
                                info.getRedPacket().setRed_envelope_receive_status("Y");
                            }
                            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_family));

                            break;
                        case "all":
                            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_all));
                            info.getRedPacket().setRed_envelope_receive_status("Y");
                            break;
                        // An unknown type is refused but still shows the open-to-all label.
                        default:
                            info.getRedPacket().setRed_envelope_receive_status("B");
                            info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_all));


                            break;
                    }
                } else {
                    // A server status of "Y" means no packets are left, shown as "D" all taken.
                    if ("Y".equals(red_receive_status)) {
                        info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.receive_all));
                        info.getRedPacket().setRed_envelope_receive_status("D");

                    } else {
                        // Any other server status, including null, is shown as expired ("C").
                        info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.receive_time_out));
                        info.getRedPacket().setRed_envelope_receive_status("C");

                    }

                }
            } else {
                info.getRedPacket().setRed_envelope_receive_status("B");
                info.getRedPacket().setRed_envelope_status(TxUiUtils.getString(R.string.can_receive_all));

            }

        }
    }
}
