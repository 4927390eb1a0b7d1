/*
 * Shows the membership centre for the signed-in user: the header shows the stored avatar and name,
 * a list shows privilege entries, and the status icons, text and main button follow the membership
 * flag. mMemberBiz reports to this activity as its BaseRequestStateListener. When a response
 * tagged Member_Data arrives, the privilege list is replaced, the empty view is toggled and
 * setVipState applies the flag. The main button fetches purchase options through a separate
 * listener and opens TxVipBuyDialog, and a successful recharge there reloads the member data. The
 * other two clickable views open the service message screen and a web page with the recharge
 * rules.
 */
package cn.yb.main.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.message.TxMessageServerActivity;
import cn.yb.main.biz.TxMemberBiz;
import cn.yb.main.dialog.vip.TxVipBuyDialog;
import cn.yb.main.dialog.vip.TxVipDetailDialog;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.model.member.TxMemberBuyListModel;
import com.seldarel.model.member.TxMemberDetailModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TxMineMemberActivity extends BaseActivity implements BaseRequestStateListener {
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mIvStateBig)
    ImageView mIvStateBig;
    @BindView(R.id.mIvStateSmall)
    ImageView mIvStateSmall;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTvButton)
    TextView mTvButton;
    @BindView(R.id.mTvEmpty)
    TextView mTvEmpty;
    @BindView(R.id.mCbRule)
    CheckBox mCbRule;

    private TxMemberBiz mMemberBiz;

    /**
     * Holds the rows for the privilege adapter. It is cleared and refilled in place rather than
     * reassigned, and the adapter reads this same field on every bind and count.
     */
    private List<TxMemberBuyListModel.DBean.ExplainBean> mData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The biz is created and given this activity as listener here, so getInitData relies on
        // onCreateNew having run first, or mMemberBiz is still null.
        mMemberBiz = new TxMemberBiz(this);
        mMemberBiz.setListener(this);
        setColorStatue(R.color.member_main_color, false);
        setShowBack(true);
        setTitle(R.string.member_center);
        // The back icon and title are switched to white to stand out against the toolbar, which
        // uses member_main_color like the status bar.
        mBack.setImageResource(R.drawable.ic_back_white);
        setToolbarColor(R.color.member_main_color);
        setToolLineVisibility(false);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        FrescoConfig.getGlideGifRoundController(this, mIvHead, TxUserControl.getInstance().getUserAvatar(), 8);
        mTvName.setText(TxUserControl.getInstance().getUserName());
        initAdapter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_mine_member;
    }

    @Override
    public void getInitData() {
        // Only the member detail request starts here. Its result comes back through requestSuccess
        // or requestFail with the Member_Data tag, and it is called again after a successful
        // recharge so the screen refreshes.
        mMemberBiz.getMemberData();
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips a bind for a position past the current list, for example when mData
                // changed before the adapter was notified.
                if (position >= mData.size()) return;
                FrescoConfig.getControllerMax((FrescoImageView) holder.getView(R.id.mIvImg), mData.get(position).getIcon());
                holder.setTextViewText(R.id.mTvTitle, mData.get(position).getTitle());
                holder.setTextViewText(R.id.mTvContent, mData.get(position).getSubtitle());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                // Every row uses the same layout, so viewType is ignored.
                return R.layout.tx_adapter_vip_center;
            }
        };
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Entries without a background do nothing when tapped; only those with one open
                // TxVipDetailDialog with their content and background.
                if (position >= mData.size()) return;
                if (TextUtils.isEmpty(mData.get(position).getBackground()))
                    return;
                TxVipDetailDialog.newInstance(mData.get(position).getContent(),
                        mData.get(position).getBackground()
                ).show(getSupportFragmentManager(), "");
            }
        });
    }


    /**
     * Maps the membership flag to both status icons, the status text and the button label. For
     * example, "Y" with expiry T shows the active icons, formats T into you_vip_time and labels
     * the button as a renewal. "R" shows the lapsed icons, also with a renewal label. The switch
     * on a String needs a non-null flag.
     */
    private void setVipState(String user_member_flg, String user_member_expire_time) {
        switch (user_member_flg) {
            case "Y":
                mIvStateBig.setImageResource(R.drawable.tx_icon_vip_big);
                mIvStateSmall.setImageResource(R.drawable.tx_icon_vip);
                mTvContent.setText(String.format(TxUiUtils.getString(R.string.you_vip_time), user_member_expire_time));
                mTvButton.setText(R.string.renew_vip);
                break;
            case "N":
            // The default branch shares the "N" case, so any flag other than "Y" or "R" shows the
            // not-opened state with the open button.
            default:
                mIvStateBig.setImageResource(R.drawable.tx_icon_vip_big_lose);
                mIvStateSmall.setImageResource(R.drawable.tx_icon_vip_lose);
                mTvContent.setText(R.string.you_not_open_vip);
                mTvButton.setText(R.string.open_vip);
                break;
            case "R":
                mIvStateBig.setImageResource(R.drawable.tx_icon_vip_big_lose);
                mIvStateSmall.setImageResource(R.drawable.tx_icon_vip_lose);
                mTvContent.setText(R.string.you_vip_is_lose);
                mTvButton.setText(R.string.renew_vip);
                break;
        }
    }


    @OnClick({R.id.mTvButton, R.id.mTvQuesion, R.id.mTvRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvButton:
                // Purchase options use the static getMemberListData with their own listener, so
                // this result never reaches the activity's requestSuccess or its Member_Data tag
                // check.
                TxMemberBiz.getMemberListData(new BaseRequestStateListener() {
                    @Override
                    public void requesting() {
                        // Each callback returns early once the activity is finishing, so no
                        // progress, dialog or toast is shown on a closing screen.
                        if (isFinishing()) return;
                        showDoing("", true, null);
                    }

                    @Override
                    public void requestSuccess(String requestTag, String msg, Object o) {
                        if (isFinishing()) return;
                        done();
                        // The success payload is cast to TxMemberBuyListModel.DBean, which is the
                        // type this request is expected to deliver.
                        TxVipBuyDialog.newInstance((TxMemberBuyListModel.DBean) o)
                                .setOnRechargeListener(new TxVipBuyDialog.OnRechargeListener() {
                                    @Override
                                    public void onClick(boolean isSuccess) {
                                        // Only a successful recharge re-requests member data, so
                                        // the flag, expiry text and privileges update; a failed
                                        // one leaves the screen unchanged.
                                        if (isSuccess) getInitData();
                                    }
                                }).show(getSupportFragmentManager(), "");
                    }

                    @Override
                    public void requestFail(String requestTag, int errorCode, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
                break;
            case R.id.mTvQuesion:
                TxMessageServerActivity.luncher(this);
                break;
            case R.id.mTvRule:
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.recharge_rule),
                        TxUrl.RECHARGE_RULE, "Rule");
                break;
        }
    }

    /**
     * No progress indicator is shown while the member detail request runs.
     */
    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestTag, String msg, Object o) {
        // Results that arrive after the activity starts finishing, or before the biz exists, are
        // dropped. Other tags from the same biz fail the equals check and are ignored.
        if (isFinishing() || mMemberBiz == null) return;
        if (Objects.requireNonNull(mMemberBiz).Member_Data.equals(requestTag)) {
            TxMemberDetailModel model = (TxMemberDetailModel) o;
            mData.clear();
            // A null privilege list leaves mData empty after the clear, so setEmpty shows the
            // empty text.
            if (model.getD().getPrivilege_list() != null)
                mData.addAll(model.getD().getPrivilege_list());
            mAdapter.notifyDataSetChanged();
            setEmpty();
            // When user_member is null, the status icons, text and button keep whatever they
            // showed before.
            if (model.getD().getUser_member() != null)
                setVipState(model.getD().getUser_member().getUser_member_flg(),
                        model.getD().getUser_member().getUser_member_expire_time()
                );
        }
    }

    @Override
    public void requestFail(String requestTag, int errorCode, String msg) {
        // On failure the list keeps its earlier rows; setEmpty recomputes visibility from them and
        // the server message is toasted.
        if (Objects.requireNonNull(mMemberBiz).Member_Data.equals(requestTag)) {
            setEmpty();
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * Shows either the empty text or the recycler, never both. The choice is based only on whether
     * mData has at least one row.
     */
    private void setEmpty() {
        if (mData.size() < 1) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }
}
