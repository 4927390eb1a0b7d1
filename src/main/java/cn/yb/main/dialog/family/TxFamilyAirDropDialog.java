/*
 * Bottom sheet for picking one airdrop package for a family group and sending it either delayed or
 * at once. onCreateDialog binds the views, registers the dialog as the TxFamilyBiz listener and
 * requests the package list. Results come back through requestSuccess and requestFail under the
 * keys "FamilyAirDropList" and "FamilyAirDropSend". mData, air_drop_id and SEND_TYPE are shared
 * state: the list adapter and itemClick keep at most one row checked and mirror its id in
 * air_drop_id. The send button passes mGroupId, air_drop_id and SEND_TYPE to the biz call, and
 * rule text from the list response is opened in TxFamilyAirDropRuleDialog.
 */
package cn.yb.main.dialog.family;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.yb.main.activity.account.TxRechargeActivity;

import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.entity.model.TxFamilyAirDropModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxFamilyAirDropDialog extends AppCompatDialogFragment implements RequestStateListener {
    /**
     * Overwritten by every newInstance call, so it refers only to the most recently created
     * instance.
     */
    private static TxFamilyAirDropDialog airDropDialog;

    private BaseActivity mActivity;

    @BindView(R.id.mTvAirDrop)
    TextView mTvAirDrop;
    @BindView(R.id.mTvFiveMinute)
    TextView mTvFiveMinute;
    @BindView(R.id.mTvNow)
    TextView mTvNow;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRlEmpty)
    RelativeLayout mRlEmpty;

    private Unbinder mUnbinder;

    private CommRecyclerAdapter mAdapter;
    /**
     * Replaced on every outer row bind, so it holds only the adapter of the row bound last.
     */
    private CommRecyclerAdapter mGiftAdapter;

    private TxFamilyBiz familyBiz;
    private List<TxFamilyAirDropModel.DBean.DataBean> mData = new ArrayList<>();
    /**
     * Id of the checked row, or empty when nothing is checked; an empty value blocks sending in
     * onViewClick.
     */
    private String air_drop_id = "";
    /**
     * Either "delay" or "instant", switched by the two timing buttons. It starts as "delay" to
     * match mTvFiveMinute being selected in onCreateDialog.
     */
    public String SEND_TYPE = "delay";
    private String mGroupId = "";
    /**
     * Filled from the list response's explain field. Until then it stays empty, and the rule
     * button shows a toast instead of opening the rule dialog.
     */
    private ArrayList<String> mRule = new ArrayList<>();

    public static TxFamilyAirDropDialog newInstance(String mGroupId) {
        Bundle bundle = new Bundle();
        bundle.putString("mGroupId", mGroupId);
        airDropDialog = new TxFamilyAirDropDialog();
        airDropDialog.setArguments(bundle);
        return airDropDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_family_air_drop, null);
        // Binding must happen before any bound field is used below; the returned Unbinder is
        // released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        mGroupId = getArguments().getString("mGroupId");
        familyBiz = new TxFamilyBiz(mActivity);
        // The listener is set before the list request, so the progress and result callbacks reach
        // this dialog.
        familyBiz.setListener(this);
        // requestSuccess tolerates a null mAdapter, so the reply can be handled whether or not the
        // adapter below exists yet.
        familyBiz.getFamilyAirDropList();
        mTvFiveMinute.setSelected(true);
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommRecyclerAdapter() {

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips binds for positions past the current list size.
                if (position >= mData.size()) return;
                holder.setTextViewText(R.id.mTvType, mData.get(position).getGift_air_drop_name());
                holder.setTextViewText(R.id.mTvAirDropCoin, String.format(TxUiUtils.getString(R.string.air_drop_coin), mData.get(position).getGift_air_drop_total_coin()));
                holder.setTextViewText(R.id.mTvGiftNum, String.format(TxUiUtils.getString(R.string.air_drop_gift_num), mData.get(position).getGift_air_drop_total_number()));
                // Each outer row holds its own horizontal gift list, which gets a new layout
                // manager and adapter on every bind.
                RecyclerView view = (RecyclerView) holder.getView(R.id.mGiftRecycler);
                view.setLayoutManager(new TxWrapLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mGiftAdapter = new CommRecyclerAdapter() {
                    @Override
                    protected void onBindView(BaseViewHolder holder1, int position1) {
                        // position is the outer row captured by the inner adapter, so every gift
                        // lookup reads that row's gift_item list.
                        if (position1 >= mData.get(position).getGift_item().size()) return;
                        holder1.setTextViewText(R.id.mTvGift, "X" + mData.get(position).getGift_item().get(position1).getGift_air_drop_detail_gift_number());
                        FrescoConfig.getGlideController(getContext(), (ImageView) holder1.getView(R.id.mIvGiftIcon), mData.get(position).getGift_item().get(position1).getGift_air_drop_detail_gift_icon());
                    }

                    @Override
                    public int getItemCount() {
                        return mData.get(position).getGift_item().size();
                    }

                    @Override
                    protected int getLayoutID(int viewType) {
                        return R.layout.tx_apater_air_drop_gift;
                    }
                };
                // Tapping a gift inside a row acts like tapping the row itself and toggles that
                // row's selection.
                mGiftAdapter.setOnItemClickListener(position1 -> {
                    if (position1 >= mData.get(position).getGift_item().size()) return;
                    if (position >= mData.size()) return;
                    itemClick(position);
                });
                view.setAdapter(mGiftAdapter);
                // A checked row shows the select tag and check mark, hides mViewEmpty and is drawn
                // at full opacity. An unchecked row reverses those and dims its parts to half
                // opacity.
                if (mData.get(position).isCheck()) {
                    holder.setGone(R.id.mIvSelectTag, true);
                    holder.setGone(R.id.mIvItemCheck, true);
                    holder.setGone(R.id.mViewEmpty, false);
                    holder.getView(R.id.mLlContent).setSelected(true);
                    holder.getView(R.id.mRlDropType).setAlpha(1);
                    holder.getView(R.id.mLlContent).setAlpha(1);
                    holder.getView(R.id.mGiftRecycler).setAlpha(1);
                    holder.getView(R.id.mLlDropContent).setAlpha(1);
                    holder.getView(R.id.mViewLine).setAlpha(1);
                } else {
                    holder.setGone(R.id.mIvSelectTag, false);
                    holder.setGone(R.id.mIvItemCheck, false);
                    holder.setGone(R.id.mViewEmpty, true);
                    holder.getView(R.id.mLlContent).setSelected(false);
                    holder.getView(R.id.mRlDropType).setAlpha((float) 0.5);
                    holder.getView(R.id.mGiftRecycler).setAlpha((float) 0.5);
                    holder.getView(R.id.mLlDropContent).setAlpha((float) 0.5);
                    holder.getView(R.id.mViewLine).setAlpha((float) 0.5);
                }
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_air_drop_item;
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same bounds guard as in onBindView before the row is toggled.
                if (position >= mData.size()) return;
                itemClick(position);
            }
        });
        mRecycler.setAdapter(mAdapter);
        // Uses the PXBottomDialog style, closes on an outside touch and is anchored at the bottom
        // at full display width.
        Dialog moneyDialog = new Dialog(mActivity, R.style.PXBottomDialog);
        moneyDialog.setCanceledOnTouchOutside(true);
        moneyDialog.setContentView(view);
        Window dialogWindow = moneyDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        return moneyDialog;
    }

    /**
     * Toggles a row while keeping at most one row checked. Example: with row 0 checked, tapping
     * row 2 unchecks and refreshes row 0, stores row 2's id in air_drop_id and checks row 2.
     * Tapping row 2 again unchecks it and resets air_drop_id to empty.
     */
    private void itemClick(int position) {
        if (!mData.get(position).isCheck()) {
            for (TxFamilyAirDropModel.DBean.DataBean bean : mData) {
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    if (mAdapter != null)
                        mAdapter.notifyItemChanged(mData.indexOf(bean));
                    // Stopping at the first checked row relies on the invariant that no more than
                    // one row is checked.
                    break;
                }
            }
            air_drop_id = mData.get(position).getGift_air_drop_id();
            mData.get(position).setCheck(true);
            if (mAdapter != null)
                mAdapter.notifyItemChanged(position);
        } else {
            mData.get(position).setCheck(false);
            air_drop_id = "";
            if (mAdapter != null)
                mAdapter.notifyItemChanged(position);
        }
    }

    @OnClick({R.id.mTvFiveMinute, R.id.mTvNow, R.id.mTvAirDrop, R.id.mIvRule})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mTvFiveMinute:
                // The two timing buttons act as a pair: selecting one deselects the other and sets
                // SEND_TYPE.
                SEND_TYPE = "delay";
                mTvFiveMinute.setSelected(true);
                mTvNow.setSelected(false);
                break;
            case R.id.mTvNow:
                SEND_TYPE = "instant";
                mTvNow.setSelected(true);
                mTvFiveMinute.setSelected(false);
                break;
            case R.id.mTvAirDrop:
                // Sending requires a checked row; otherwise a toast is shown and no request is
                // made.
                if (TextUtils.isEmpty(air_drop_id)) {
                    TxToastUtils.showCenterToast("请选中空投包裹哦~");
                    return;
                }
                if (null != familyBiz)
                    familyBiz.SendFamilyAirDrop(mGroupId, air_drop_id, SEND_TYPE);
                break;
            case R.id.mIvRule:
                if (mRule.isEmpty()) {
                    TxToastUtils.showCenterToast("敬请期待哦~");
                    return;
                }
                // The rule dialog is shown through the parent fragment manager, with mRule passed
                // in its arguments.
                TxFamilyAirDropRuleDialog.newInstance(mRule).show(getParentFragmentManager(), "");
        }
    }

    @Override
    public void requesting() {
        // Listener callback while a request runs: it shows the host's progress indicator, which
        // requestSuccess and requestFail close through done().
        if (null != mActivity)
            mActivity.showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String key, String msg, Object object) {
        if (null != mActivity)
            mActivity.done();
        if ("FamilyAirDropList".equals(key)) {
            TxFamilyAirDropModel model = (TxFamilyAirDropModel) object;
            // A null or empty list leaves mData and the current selection untouched. Otherwise the
            // first package is pre-selected and its id stored, so air_drop_id and the checked row
            // agree from the start.
            if (model.getD().getData() != null && !model.getD().getData().isEmpty()) {
                mData.clear();
                model.getD().getData().get(0).setCheck(true);
                air_drop_id = model.getD().getData().get(0).getGift_air_drop_id();
                mData.addAll(model.getD().getData());
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                // setEmpty is reached here only with a non-empty list, so it hides mRlEmpty and
                // enables the send button.
                setEmpty();
            }
            if (model.getD().getExplain() != null && !model.getD().getExplain().isEmpty()) {
                mRule.clear();
                mRule.addAll(model.getD().getExplain());
            }
        } else if ("FamilyAirDropSend".equals(key)) {
            TxToastUtils.showCenterToast("成功召唤空投哦~");
            // A successful send shows a toast and then closes the dialog.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Shows the empty view and disables the send button when mData is empty, and does the reverse
     * otherwise. The null checks cover calls made after the views were unbound.
     */
    public void setEmpty() {
        if (mData.isEmpty()) {
            if (mRlEmpty != null)
                mRlEmpty.setVisibility(View.VISIBLE);
            if (mTvAirDrop != null)
                mTvAirDrop.setEnabled(false);
        } else {
            if (mRlEmpty != null)
                mRlEmpty.setVisibility(View.GONE);
            if (mTvAirDrop != null)
                mTvAirDrop.setEnabled(true);
        }
    }

    @Override
    public void requestFail(String key, int code, String msg, MessageInfo messageInfo) {
        if (null != mActivity)
            mActivity.done();
        if ("FamilyAirDropSend".equals(key)) {
            // Only send failures with code 10009 get a two-button dialog with the
            // user_coin_not_enough text; its right button opens TxRechargeActivity and its left
            // button does nothing. Every other failure, list failures included, shows the returned
            // message as a toast.
            if (10009 == code) {
                CommDialog.newInstance(mActivity).setClickTwoListener(new CommDialog.TwoSelDialog() {
                    @Override
                    public void rightClick() {
                        TxRechargeActivity.luncher(getActivity());
                    }

                    @Override
                    public void leftClick() {

                    }
                }).setContent(R.string.user_coin_not_enough).showDialog();
            } else {
                TxToastUtils.showCenterToast(msg);
            }
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes the fragment first, then shows it under the fixed tag "FamilyAirDropDialog".
            // The passed tag is ignored and any exception is printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "FamilyAirDropDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the bound view fields are nulled once the view is gone.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }


}
