/*
 * The gift panel. It lists the gifts from /user/user/videoGiftList in two tabs, gifts and backpack
 * (items that carry a knapsack_item_id), eight to a page, with the user's balance, a recharge
 * link, a count box with a preset-count popup and a send button. Where the gift goes depends on
 * the type given to newInstance:
 *   "SendUser"       one user (profile, private chat): /user/message/giftSend
 *   "SendPublicUser" one user of the public chat room roomId: /live/publicchat/GivingGift
 *   "SendCall"       the other side of call roomId (match_call_id): /user/user/callGift
 *   "SendFamily"     users of family roomId picked with TxGiftSelectFamilyUserDialog:
 *                    /live/family/GivingGift
 * A send that the server accepts updates the balance and tells TxOnSendGiftListener; the panel
 * stays open for more. Code 10009 (balance too low) offers a recharge.
 */
package cn.yb.main.gift.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import cn.yb.main.gift.TxOnSendGiftListener;
import cn.yb.main.gift.adapter.TxGiftItemAdapter;
import cn.yb.main.gift.adapter.TxGiftUserAdapter;
import cn.yb.main.gift.bean.TxGiftSelectUserBean;

import com.bellenor.live.databinding.TxAdapterGiftSendNumPopBinding;
import com.bellenor.live.databinding.TxDialogGiftBinding;
import com.bellenor.live.databinding.TxFragmentGiftItemBinding;
import com.bellenor.live.databinding.TxFragmentGiftListBinding;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.TxGiftSendSucceccBean;
import com.seldarel.model.TxGiftListModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the gift panel. Arguments are read in onCreate. onCreateDialog builds the views, then
 * requests the list, and the response fills both tabs. The two tabs share one selection:
 * mSelectGift together with the check flag on each item, kept in step by selectGift, which
 * refreshes every page adapter in mAdapters. mAdapters is cleared and refilled each time the tabs
 * are rebuilt. mSending lets only one send request run at a time. A backpack send subtracts the
 * count locally and rebuilds the tabs rather than reloading them.
 */
public class TxGiftDialog extends AppCompatDialogFragment {

    /**
     * The panel compares its type with these values; any other value acts like TYPE_USER, one
     * fixed recipient sent through the message path.
     */
    public static final String TYPE_USER = "SendUser";
    public static final String TYPE_PUBLIC_USER = "SendPublicUser";
    public static final String TYPE_CALL = "SendCall";
    public static final String TYPE_FAMILY = "SendFamily";

    /**
     * Four columns give two rows per page, e.g. 17 items fill pages of 8, 8 and 1.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Preset counts of the count popup and their words.
     */
    private static final int[] SEND_NUMS = {1314, 520, 188, 99, 66, 10, 1};
    /**
     * Matches SEND_NUMS index by index; the popup reads both arrays at index i, so the two must be
     * the same length.
     */
    private static final String[] SEND_NAMES = {"一生一世", "我爱你", "要抱抱", "长长久久", "六六大顺", "十全十美", "一心一意"};

    private String mRoomId, mUserId, mUserAvatar, mType;
    private TxOnSendGiftListener mListener;

    private TxDialogGiftBinding mBinding;
    /**
     * Built once in initView and reused when the list is reloaded or rebuilt.
     */
    private TxFragmentGiftItemBinding mGiftTab, mBackpackTab;
    /**
     * Both lists are filled from one response; a backpack item whose count is zero is left out of
     * both.
     */
    private final List<TxGiftListModel.DBean.ItemsBean> mGifts = new ArrayList<>();
    private final List<TxGiftListModel.DBean.ItemsBean> mBackpack = new ArrayList<>();
    /**
     * Holds one adapter per page across both tabs, so selectGift can refresh all of them.
     */
    private final List<TxGiftItemAdapter> mAdapters = new ArrayList<>();
    /**
     * Is null before the list arrives, when the gift tab is empty, or after the last unit of a
     * backpack item is sent.
     */
    private TxGiftListModel.DBean.ItemsBean mSelectGift;
    /**
     * Family users picked for a "SendFamily" panel.
     */
    private final ArrayList<TxGiftSelectUserBean> mFamilyUsers = new ArrayList<>();
    /**
     * Backs mUserAdapter: the one recipient's avatar, or the avatars of the picked family users.
     */
    private final List<String> mSendAvatars = new ArrayList<>();
    private TxGiftUserAdapter mUserAdapter;
    /**
     * Set just before a send request, cleared in both callbacks; a tap on send while set does
     * nothing.
     */
    private boolean mSending = false;

    /**
     * roomId: the public chat group, the call's match_call_id or the family id, "" for a single
     * user; userId and userAvatar: who the gift goes to (empty for "SendFamily").
     */
    public static TxGiftDialog newInstance(String roomId, String userId, String userAvatar, String type) {
        // Values travel in the fragment's arguments, so onCreate can read them again when the
        // fragment is recreated.
        TxGiftDialog dialog = new TxGiftDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("userId", userId);
        args.putString("userAvatar", userAvatar);
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public TxGiftDialog setOnSendGiftListener(TxOnSendGiftListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to empty strings and to TYPE_USER.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mRoomId = args.getString("roomId", "");
        mUserId = args.getString("userId", "");
        mUserAvatar = args.getString("userAvatar", "");
        mType = args.getString("type", TYPE_USER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // The whole view lives in the Dialog built here. onDestroyView nulls the binding, and
        // every callback checks it before touching views.
        mBinding = TxDialogGiftBinding.inflate(inflater);
        // Must come before getGiftList, whose callbacks write into the tab bindings created here.
        initView(inflater);

        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(mBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // The list request starts only after all views exist.
        getGiftList();
        return dialog;
    }

    private void initView(LayoutInflater inflater) {
        // The empty area above the panel closes it; the state-loss variant avoids an exception if
        // state was already saved.
        mBinding.mViewEmptyDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.mLlDoubleHit.setVisibility(View.GONE);
        mBinding.mRlBoxHint.setVisibility(View.GONE);
        mBinding.mRlGiftExplain.setVisibility(View.GONE);
        mBinding.mTvSendNum.setText("1");
        // Shows the cached balance until the list response brings a fresh one.
        setCoin(TxUserControl.getInstance().getUserCoin());

        // two tabs of pages
        mGiftTab = TxFragmentGiftItemBinding.inflate(inflater);
        mBackpackTab = TxFragmentGiftItemBinding.inflate(inflater);
        mGiftTab.mHnLoadingLayout.setStatus(TxLoadingLayout.Loading);
        mBackpackTab.mHnLoadingLayout.setStatus(TxLoadingLayout.Loading);
        mBackpackTab.mHnLoadingLayout.setEmptyText("背包里还没有礼物哦~");
        // the tab pages reuse the outer pager's id; give them their own for state saving
        mGiftTab.mViewPager.setId(View.generateViewId());
        mBackpackTab.mViewPager.setId(View.generateViewId());
        mBinding.mViewPager.setAdapter(new ViewListAdapter(
                new View[]{mGiftTab.getRoot(), mBackpackTab.getRoot()}, new String[]{"礼物", "背包"}));
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);

        // who the gift goes to
        mUserAdapter = new TxGiftUserAdapter(mSendAvatars);
        mBinding.mRecyclerUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.mRecyclerUser.setAdapter(mUserAdapter);
        mBinding.mTvSendUser.setText("送给");
        // A family panel opens with no recipient; the "send to" row opens the picker, and the hint
        // stays until someone is picked.
        if (TYPE_FAMILY.equals(mType)) {
            mBinding.mTvSendContent.setVisibility(View.VISIBLE);
            mBinding.mTvSendContent.setText("选择");
            mBinding.mLlSendUser.setOnClickListener(v -> selectFamilyUser());
        } else {
            mBinding.mTvSendContent.setVisibility(View.GONE);
            // Every other type has one fixed recipient, shown from the first bind.
            mSendAvatars.add(mUserAvatar);
        }
        mUserAdapter.notifyDataSetChanged();

        mBinding.mTvToRecharge.setOnClickListener(v -> showRecharge());
        mBinding.mIvSelectNum.setOnClickListener(v -> showNumPop());
        mBinding.mTvSend.setOnClickListener(v -> sendGift());
    }

    private void setCoin(String coin) {
        if (mBinding == null) return;
        // An empty balance shows as "0" followed by the coin name.
        mBinding.mTvCoinNum.setText((TextUtils.isEmpty(coin) ? "0" : coin) + TxAppConfigUtil.getInstance().getCoinName());
    }

    private void getGiftList() {
        OkGo.<TxGiftListModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_GIFT_INDEX))
                .isMultipart(true)
                .execute(new JsonCallback<TxGiftListModel>() {
                    @Override
                    public void onRequestSuccess(TxGiftListModel model, String msg) {
                        // A late response after the view is gone is ignored.
                        if (mBinding == null || model.getD() == null) return;
                        mGifts.clear();
                        mBackpack.clear();
                        if (model.getD().getItems() != null) {
                            for (TxGiftListModel.DBean.ItemsBean item : model.getD().getItems()) {
                                item.setCheck(false);
                                // Each item goes to one tab only: no knapsack id means a gift, and
                                // a knapsack id with a count of 0 or less is dropped.
                                if (TextUtils.isEmpty(item.getKnapsack_item_id())) {
                                    mGifts.add(item);
                                } else if (item.getGift_number() > 0) {
                                    mBackpack.add(item);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(model.getD().getUser_coin())) {
                            TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                            setCoin(model.getD().getUser_coin());
                        }
                        // Old page adapters are discarded before the tabs are rebuilt, so
                        // selectGift only refreshes pages that are shown.
                        mAdapters.clear();
                        fillTab(mGiftTab, mGifts, false);
                        fillTab(mBackpackTab, mBackpack, true);
                        // Only the gift tab picks a default; a panel with backpack items but no
                        // gifts starts with nothing selected.
                        if (!mGifts.isEmpty()) {
                            selectGift(mGifts.get(0));
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mBinding == null) return;
                        // Both tabs show the error, and a reload from either repeats the whole
                        // request.
                        mGiftTab.mHnLoadingLayout.setStatus(TxLoadingLayout.Error);
                        mBackpackTab.mHnLoadingLayout.setStatus(TxLoadingLayout.Error);
                        mGiftTab.mHnLoadingLayout.setOnReloadListener(v -> getGiftList());
                        mBackpackTab.mHnLoadingLayout.setOnReloadListener(v -> getGiftList());
                    }
                });
    }

    /**
     * Splits items into pages of PAGE_SIZE, four to a row.
     */
    private void fillTab(TxFragmentGiftItemBinding tab, List<TxGiftListModel.DBean.ItemsBean> items, boolean backpack) {
        if (items.isEmpty()) {
            tab.mHnLoadingLayout.setStatus(TxLoadingLayout.Empty);
            return;
        }
        tab.mHnLoadingLayout.setStatus(TxLoadingLayout.Success);
        LayoutInflater inflater = LayoutInflater.from(tab.getRoot().getContext());
        // Ceiling division, e.g. 17 items give (17 + 7) / 8 = 3 pages, and 8 items give 1.
        int pageCount = (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        View[] pages = new View[pageCount];
        for (int i = 0; i < pageCount; i++) {
            TxFragmentGiftListBinding page = TxFragmentGiftListBinding.inflate(inflater);
            // Each page gets its own copy of its slice. A subList view would break once mGifts or
            // mBackpack changes structurally.
            List<TxGiftListModel.DBean.ItemsBean> pageItems = new ArrayList<>(items.subList(i * PAGE_SIZE, Math.min(items.size(), (i + 1) * PAGE_SIZE)));
            TxGiftItemAdapter adapter = new TxGiftItemAdapter(pageItems, backpack);
            adapter.setOnItemClickListener((a, view, position) -> {
                // Guards against a position past the end of the page's list.
                if (position < pageItems.size()) selectGift(pageItems.get(position));
            });
            page.mRecycler.setLayoutManager(new GridLayoutManager(tab.getRoot().getContext(), 4));
            page.mRecycler.setAdapter(adapter);
            mAdapters.add(adapter);
            pages[i] = page.getRoot();
        }
        tab.mViewPager.setAdapter(new ViewListAdapter(pages, null));
    }

    private void selectGift(TxGiftListModel.DBean.ItemsBean gift) {
        // All flags in both tabs are cleared first, so exactly one item stays checked; then every
        // page rebinds.
        for (TxGiftListModel.DBean.ItemsBean item : mGifts) item.setCheck(false);
        for (TxGiftListModel.DBean.ItemsBean item : mBackpack) item.setCheck(false);
        gift.setCheck(true);
        mSelectGift = gift;
        for (TxGiftItemAdapter adapter : mAdapters) adapter.notifyDataSetChanged();
        // The explanation shows only when the item both asks for it (1) and has text.
        if (1 == gift.getGift_show_explain() && !TextUtils.isEmpty(gift.getGift_explain())) {
            mBinding.mRlGiftExplain.setVisibility(View.VISIBLE);
            mBinding.mTvGiftExplain.setText(gift.getGift_explain());
        } else {
            mBinding.mRlGiftExplain.setVisibility(View.GONE);
        }
    }

    private void showNumPop() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xF0FFFFFF);
        // A focusable popup, so it takes touches and closes on back or on a tap outside.
        PopupWindow pop = new PopupWindow(list, TxDimenUtil.dp2px(requireContext(), 150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < SEND_NUMS.length; i++) {
            TxAdapterGiftSendNumPopBinding row = TxAdapterGiftSendNumPopBinding.inflate(LayoutInflater.from(getContext()), list, true);
            final int num = SEND_NUMS[i];
            row.mTvNum.setText(String.valueOf(num));
            row.mTvName.setText(SEND_NAMES[i]);
            row.getRoot().setOnClickListener(v -> {
                mBinding.mTvSendNum.setText(String.valueOf(num));
                pop.dismiss();
            });
        }
        pop.setOutsideTouchable(true);
        // The list is measured first so its height is known. showAsDropDown places it below the
        // anchor, so moving it up by the list's height plus the anchor's height puts its bottom at
        // the anchor's top, e.g. 400 + 100 gives an offset of -500.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        pop.showAsDropDown(mBinding.mLlSendNum, 0, -(list.getMeasuredHeight() + mBinding.mLlSendNum.getHeight()));
    }

    private int getSendNum() {
        try {
            // Anything unparsable or below 1 sends one, e.g. "0", "abc" or a number too big for
            // int all give 1.
            return Math.max(1, Integer.parseInt(mBinding.mTvSendNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void selectFamilyUser() {
        // Passes the current picks; the callback replaces them wholesale.
        TxGiftSelectFamilyUserDialog.newInstance(mRoomId, mFamilyUsers)
                .setOnSelectUserListener(users -> {
                    mFamilyUsers.clear();
                    mFamilyUsers.addAll(users);
                    mSendAvatars.clear();
                    for (TxGiftSelectUserBean user : users) mSendAvatars.add(user.getUserAvatar());
                    if (mUserAdapter != null) mUserAdapter.notifyDataSetChanged();
                    // If the picker returns nobody, the "choose" hint shows again.
                    if (mBinding != null) mBinding.mTvSendContent.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                })
                .show(getChildFragmentManager(), "");
    }

    private void sendGift() {
        if (mSending) return;
        if (mSelectGift == null) {
            TxToastUtils.showCenterToast("请选择礼物");
            return;
        }
        final TxGiftListModel.DBean.ItemsBean gift = mSelectGift;
        // A knapsack id marks a backpack item, which is sent from the held stock and must fit its
        // count.
        final boolean backpack = !TextUtils.isEmpty(gift.getKnapsack_item_id());
        final int num = getSendNum();
        // E.g. holding 3 and asking for 10 stops here with no request; a coin shortfall is left to
        // the server, which answers with 10009.
        if (backpack && num > gift.getGift_number()) {
            TxToastUtils.showCenterToast("背包礼物数量不足");
            return;
        }

        TxHashMap params = new TxHashMap();
        params.put("gift_id", gift.getGift_id());
        params.put("gift_num", String.valueOf(num));
        if (backpack) params.put("knapsack_item_id", gift.getKnapsack_item_id());
        String path;
        if (TYPE_FAMILY.equals(mType)) {
            // With nobody picked the picker opens instead, and send must be tapped again
            // afterwards.
            if (mFamilyUsers.isEmpty()) {
                selectFamilyUser();
                return;
            }
            // Family recipients go as one comma-joined string, e.g. "12,34".
            StringBuilder ids = new StringBuilder();
            for (TxGiftSelectUserBean user : mFamilyUsers) {
                if (ids.length() > 0) ids.append(',');
                ids.append(user.getUserId());
            }
            path = TxUrl.LIVE_FAMILY_GIVINGGIFT;
            params.put("family_id", mRoomId);
            params.put("to_user_id", ids.toString());
        } else {
            // Non-family sends always carry the single recipient; the extra key depends on the
            // type.
            params.put("to_user_id", mUserId);
            if (TYPE_PUBLIC_USER.equals(mType)) {
                path = TxUrl.LIVE_PUBLICCHAT_GIVINGGIFT;
                params.put("group_id", mRoomId);
            } else if (TYPE_CALL.equals(mType)) {
                path = TxUrl.CALL_USER_USER_CALLGIFT;
                params.put("match_call_id", mRoomId);
            } else {
                path = TxUrl.USER_MESSAGE_GIFTSEND;
            }
        }

        mSending = true;
        OkGo.<TxSingleStringModel>post(TxNetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        mSending = false;
                        if (model.getD() != null && !TextUtils.isEmpty(model.getD().getUser_coin())) {
                            TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                            setCoin(model.getD().getUser_coin());
                        }
                        // A backpack send subtracts locally, e.g. 5 held minus 2 sent leaves 3. At
                        // zero the item leaves the backpack and the selection clears. Both tabs
                        // are rebuilt because their pages hold slices of the lists.
                        if (backpack && mBinding != null) {
                            gift.setGift_number(gift.getGift_number() - num);
                            if (gift.getGift_number() <= 0) {
                                mBackpack.remove(gift);
                                mSelectGift = null;
                            }
                            mAdapters.clear();
                            fillTab(mGiftTab, mGifts, false);
                            fillTab(mBackpackTab, mBackpack, true);
                        }
                        TxToastUtils.showCenterToast("赠送成功");
                        if (mListener != null) {
                            // The listener gets a fresh, empty bean; nothing from the response is
                            // put into it.
                            mListener.onSuccess(new TxGiftSendSucceccBean());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        mSending = false;
                        // With no activity there is nothing to show a dialog or a toast on.
                        if (getActivity() == null) return;
                        if (10009 == code) {
                            TxRechargeHintDialog.newInstance(getActivity())
                                    .setOnRechargeListener(() -> showRecharge())
                                    .showDialog();
                        } else {
                            TxToastUtils.showCenterToast(msg);
                        }
                    }
                });
    }

    private void showRecharge() {
        if (getActivity() == null) return;
        // After a recharge the balance shown is re-read from TxUserControl.
        TxRechargeDialog.newInstance()
                .setOnRechargeListener(isWeiXin -> setCoin(TxUserControl.getInstance().getUserCoin()))
                .show(getParentFragmentManager(), "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late network callbacks check this to know the views are gone.
        mBinding = null;
    }

    /**
     * Pages that are plain views, optionally titled (for the tab strip).
     */
    private static class ViewListAdapter extends PagerAdapter {
        private final View[] mViews;
        private final String[] mTitles;

        ViewListAdapter(View[] views, String[] titles) {
            mViews = views;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mViews.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews[position];
            // A view can have only one parent, so it is detached from any earlier container before
            // it is added here.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Inner page pagers pass null titles, since they have no tab strip.
            return mTitles == null ? null : mTitles[position];
        }
    }
}
