/*
 * The family part of the family group chat, shown above the messages: the family's activity
 * score today (/live/family/checkFamilyActive; a tap opens TxFamilyActiveValueDialog with the
 * week score and the rules) and the recruiting-broadcast strip (mTvHomingBroadcast): every
 * family's broadcasts (/live/family/hiringStationList, newest first) in a TxHomingBroadcastAdapter
 * list, with new ones arriving over IM ("hiring_station" on EventBus). A row's avatar or text opens
 * that family's detail, the row itself enters its group chat; a tap on the strip opens
 * TxHomingBroadcastDialog to publish one for this family. The vault entry (mRlCoffers) shows
 * today's vault coins (/live/family/familyTodayVault, read again on IM family_vault*) and opens
 * TxFamilyCoffersDialog; the red-packet entry (mRlHaveRedPacket) shows how many of the family's
 * red packets wait for this user (/live/Envelopes/familyToReceiveRedEnvelopes less those he took,
 * read again when a family_chat_red_packet arrives, when the chat shows again and when a row's
 * packet is opened) and opens TxHasRedPacketActivity.
 */
package cn.yb.main.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.databinding.TxFragmentMessageChatGroupBinding;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.MessageIMEvent;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.activity.TxHasRedPacketActivity;
import com.eldevan.library.dialog.TxFamilyCoffersDialog;
import com.eldevan.library.entity.bean.TxFamilyImOtherBean;
import com.eldevan.library.entity.model.TxFamilyActiveModel;
import com.eldevan.library.entity.model.TxFamilyCoffersTodayModel;
import com.eldevan.library.entity.model.TxFamilyRedPacketModel;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.databinding.TxViewSlideBinding;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.message.TxFamilyHomingBroadcastModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import cn.yb.main.activity.message.TxChatMessageHelper;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.adapter.user.TxHomingBroadcastAdapter;
import cn.yb.main.dialog.family.TxFamilyActiveValueDialog;
import cn.yb.main.dialog.family.TxHomingBroadcastDialog;

public class TxMessageChatGroupFragment extends Fragment {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView. Every network and event
     * callback checks it, so replies arriving after the view is gone touch nothing.
     */
    private TxFragmentMessageChatGroupBinding mBinding;
    private TxHomingBroadcastAdapter mBroadcastAdapter;
    /**
     * This stays null until loadActive succeeds. Until then, a tap on the score does nothing.
     */
    private TxFamilyActiveModel.DBean mActive;
    /**
     * Read from the arguments and sent as family_id. It is also matched against room_id for red
     * packets.
     */
    private String mFamilyId;

    /**
     * requireArguments in onCreateView throws for an instance built without arguments, so the
     * fragment must be created through this method.
     */
    public static TxMessageChatGroupFragment newInstance(String familyId) {
        TxMessageChatGroupFragment fragment = new TxMessageChatGroupFragment();
        Bundle args = new Bundle();
        args.putString("familyId", familyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = TxFragmentMessageChatGroupBinding.inflate(inflater, container, false);
        mFamilyId = requireArguments().getString("familyId");

        mBinding.mRlActiveValue.setOnClickListener(v -> {
            if (mActive != null) TxFamilyActiveValueDialog.newInstance(mActive).show(getChildFragmentManager(), "");
        });

        mBroadcastAdapter = new TxHomingBroadcastAdapter(new ArrayList<>());
        // A tap on a child view of a row (the avatar or text) opens the detail page of the family
        // that posted it.
        mBroadcastAdapter.setOnItemChildClickListener((adapter, view, position) ->
                TxFamilyDetailActivity.Companion.luncher(requireActivity(), mBroadcastAdapter.getItem(position).getFamily_hiring_station_family_id()));
        // A tap on the row itself opens a chat built from that family's id, avatar and name, with
        // true as the last constructor argument.
        mBroadcastAdapter.setOnItemClickListener((adapter, view, position) -> {
            TxFamilyHomingBroadcastModel.DBean.HomingBroadcast item = mBroadcastAdapter.getItem(position);
            TxMessageChatActivity.luncher(requireActivity(), new TxChatFriendMsgBean(item.getFamily_hiring_station_family_id(),
                    item.getFamily_hiring_station_family_avatar(), item.getFamily_hiring_station_family_name(), true));
        });
        // The list is built in code and added to the strip's mRlClick container. The strip's first
        // child has to be the slide layout for the bind call to work.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(mBroadcastAdapter);
        TxViewSlideBinding slide = TxViewSlideBinding.bind(mBinding.mTvHomingBroadcast.getChildAt(0));
        slide.mRlClick.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dialog publishes for this family, whichever family posted the rows shown.
        slide.mRlClick.setOnClickListener(v -> TxHomingBroadcastDialog.newInstance(mFamilyId).show(getChildFragmentManager(), ""));

        mBinding.mRlCoffers.setVisibility(View.VISIBLE);
        mBinding.mTvCoffersNum.setVisibility(View.VISIBLE);
        mBinding.mRlCoffers.setOnClickListener(v -> TxFamilyCoffersDialog.newInstance(mFamilyId).show(getChildFragmentManager(), "familyCoffers"));
        mBinding.mRlHaveRedPacket.setVisibility(View.VISIBLE);
        mBinding.mRlHaveRedPacket.setOnClickListener(v -> TxHasRedPacketActivity.launch(requireActivity(), mFamilyId, false));

        // The guard keeps a recreated view from registering twice, since EventBus throws on a
        // double register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The three loads run in parallel. The red-packet count is not loaded here because
        // onResume follows onCreateView on the first show and loads it.
        loadActive();
        loadBroadcasts();
        loadVault();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // onResume also runs on the first show, so this is where the count is loaded the first
        // time.
        super.onResume();
        // Also back from TxHasRedPacketActivity, where packets may have been opened.
        loadRedPackets();
    }

    private void loadActive() {
        OkGo.<TxFamilyActiveModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_FAMILY_CHECKFAMILYACTIVE))
                .params("family_id", mFamilyId)
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyActiveModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyActiveModel model, String msg) {
                        // A reply without data keeps the earlier value and text.
                        if (mBinding == null || model.getD() == null) return;
                        mActive = model.getD();
                        mBinding.mtvActiveValue.setText(getString(R.string.family_active_value_day, mActive.getDay_score()));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    private void loadBroadcasts() {
        // Only the first 20 broadcasts are fetched, and the strip never asks for more pages.
        OkGo.<TxFamilyHomingBroadcastModel>post(TxNetConstant.setHttpUrl(TxUrl.Live_Family_HiringStationList))
                .params("page", 1)
                .params("pagesize", 20)
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyHomingBroadcastModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyHomingBroadcastModel model, String msg) {
                        if (mBinding == null || model.getD() == null || model.getD().getList() == null) return;
                        // setList replaces the rows, including any added from IM before this reply
                        // arrived.
                        mBroadcastAdapter.setList(model.getD().getList());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    private void loadVault() {
        OkGo.<TxFamilyCoffersTodayModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_FAMILY_FAMILYTODAYVAULT))
                .params("family_id", mFamilyId)
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyCoffersTodayModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyCoffersTodayModel model, String msg) {
                        if (mBinding == null || model.getD() == null) return;
                        mBinding.mTvCoffersNum.setText(model.getD().getFamily_vault_coin());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    public void loadRedPackets() {
        OkGo.<TxFamilyRedPacketModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ENVELOPES_FAMILYTORECEIVEREDENVELOPES))
                .params("family_id", mFamilyId)
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyRedPacketModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyRedPacketModel model, String msg) {
                        if (mBinding == null || model.getD() == null || model.getD().getList() == null) return;
                        // The count covers only packets this user has not taken. For example, with
                        // 3 packets of which 1 was taken, the badge shows 2. With 0 the badge is
                        // hidden.
                        int count = 0;
                        for (IMMessageImpl red : model.getD().getList()) {
                            // One this user took already no longer waits for him (as TxHasRedPacketActivity leaves it out).
                            if (!TxChatMessageHelper.receivedByMe(red)) count++;
                        }
                        mBinding.mTvUnReadNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        // The text is set even while the badge is hidden.
                        mBinding.mTvUnReadNum.setText(String.valueOf(count));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    /** family_vault, family_vault_zero, family_vault_open: the vault changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVaultChanged(TxFamilyImOtherBean bean) {
        // The prefix test covers all three vault types and ignores other family IM messages.
        if (mBinding != null && bean.getData() != null && bean.getData().getType() != null
                && bean.getData().getType().startsWith("family_vault")) {
            loadVault();
        }
    }

    /** A red packet sent to this family. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacket(MessageIMEvent event) {
        // Only packets whose room_id is this family's id trigger a reload.
        if (mBinding != null && event.getData() != null && "family_chat_red_packet".equals(event.getData().getMsgType())
                && mFamilyId.equals(event.getData().getRoom_id())) {
            loadRedPackets();
        }
    }

    /** A broadcast that just went out (IM hiring_station) goes on top. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadcast(TxEventBusBean event) {
        // The instanceof check guards the cast, so events of this type with another payload are
        // skipped.
        if (mBinding != null && "hiring_station".equals(event.getType())
                && event.getObj() instanceof TxFamilyHomingBroadcastModel.DBean.HomingBroadcast) {
            // The new broadcast is inserted above the rows already loaded, without a new request.
            mBroadcastAdapter.addData(0, (TxFamilyHomingBroadcastModel.DBean.HomingBroadcast) event.getObj());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in onCreateView. Since each new view registers again,
        // events arrive only while a view exists.
        EventBus.getDefault().unregister(this);
        mBinding = null;
    }
}
