/*
 * My points (from the mine tab): the points balance and earnings (today, this week, last week,
 * all), and the packages that exchange points for coins (TxAccountBiz.getIntegralExchangeList /
 * getIntegralExchangeCoin); the same packages withdrawn as money open the withdrawal screen.
 * Record opens the points bill, invite the invite page, and the question mark the explanation the
 * server sends with the list.
 */
package cn.yb.main.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.biz.TxAccountBiz;
import cn.yb.main.dialog.setting.TxTaskExplainDialog;

import com.bellenor.live.databinding.TxActivityIntegralBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.model.account.TxIntegralExchangeListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的积分
 */
public class TxIntegralActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Backing list shared by both grids: the coin-exchange grid and the withdrawal grid show the
     * same packages, so a single list answer fills both, and each answer clears and refills it.
     */
    private TxActivityIntegralBinding mBinding;
    private TxAccountBiz mAccountBiz;
    private CommRecyclerAdapter mAdapter;
    private CommRecyclerAdapter mWithdrawAdapter;
    private final List<TxIntegralExchangeListModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Explanation text from the last list answer; it stays null until the first answer arrives, so
     * taps on the question mark before then do nothing.
     */
    private String mExplain;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_integral;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout named by getContentViewId is bound through the first child of mLayoutContent.
        mBinding = TxActivityIntegralBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        mAccountBiz = new TxAccountBiz(this);
        // Registering this screen as listener sends every request's start, success and failure
        // back to requesting, requestSuccess and requestFail, where the tag tells the answers
        // apart.
        mAccountBiz.setListener(this);

        // Both names are read once here and captured by the adapters and dialogs below, so later
        // config changes show only after the screen is recreated.
        final String dotName = TxAppConfigUtil.getInstance().getDotName();
        final String coinName = TxAppConfigUtil.getInstance().getCoinName();
        mBinding.mTvDotName.setText(String.format(getString(R.string.mine_integral_hint), dotName));
        mBinding.mTvDot.setText(TxUserControl.getInstance().getUserDot());
        mBinding.mTxExChange.setText(String.format("%s兑换%s", dotName, coinName));
        // Money, next-distance and the empty image start hidden; only the empty image is shown
        // again, by the list answer, when there are no packages.
        mBinding.mTvMoney.setVisibility(View.GONE);
        mBinding.mTvNextDistance.setVisibility(View.GONE);
        mBinding.mIvEmpty.setVisibility(View.GONE);

        mBinding.mIvBack.setOnClickListener(v -> finish());
        mBinding.mTvRecord.setText("明细");
        mBinding.mTvRecord.setOnClickListener(v -> openActivity(TxDotBillActivity.class));
        mBinding.mTvInvite.setOnClickListener(v -> openActivity(TxInviteFriendActivity.class));
        // One listener serves both the icon and the text.
        View.OnClickListener explain = v -> {
            if (TextUtils.isEmpty(mExplain)) return;
            TxTaskExplainDialog.newInstance(mExplain).show(getSupportFragmentManager(), "integralExplain");
        };
        mBinding.mIvHintQues.setOnClickListener(explain);
        mBinding.mTvIntegralQuesion.setOnClickListener(explain);

        // Three packages per row.
        mBinding.mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_integral;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // The position is always inside mData, because getItemCount returns mData.size().
                TxIntegralExchangeListModel.DBean.ListBean bean = mData.get(position);
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), bean.getImg());
                holder.setTextViewText(R.id.mTvIntegral, bean.getDot() + dotName);
                holder.setTextViewText(R.id.mTvMoney, "兑换" + bean.getCoin() + coinName);
                holder.setTextViewText(R.id.mTvType, "兑换");
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        mAdapter.setOnItemClickListener(position -> {
            // The bound check drops a tap whose position no longer exists after the list was
            // cleared and refilled.
            if (position >= mData.size() || !showCanClickTouch()) return;
            final TxIntegralExchangeListModel.DBean.ListBean bean = mData.get(position);
            // The left button only closes the dialog. The right one sends the exchange for this
            // package's combo id; with dot 100 and coin 10 the question reads "确定用100<dot
            // name>兑换10<coin name>吗？".
            CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    // The answer comes back in requestSuccess under the IntegralExchangeCoin tag.
                    mAccountBiz.getIntegralExchangeCoin(bean.getCombo_id());
                }
            }).setContent(String.format("确定用%s%s兑换%s%s吗？", bean.getDot(), dotName, bean.getCoin(), coinName)).showDialog();
        });
        mBinding.mRecycler.setAdapter(mAdapter);

        // The same packages withdrawn to Alipay as money.
        mBinding.mRecycler2.setLayoutManager(new GridLayoutManager(this, 3));
        // Second adapter over the same mData; it differs only in showing the money amount and the
        // withdrawal label.
        mWithdrawAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_integral;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                TxIntegralExchangeListModel.DBean.ListBean bean = mData.get(position);
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), bean.getImg());
                holder.setTextViewText(R.id.mTvIntegral, bean.getDot() + dotName);
                // For example, money "5" shows "提现5元".
                holder.setTextViewText(R.id.mTvMoney, "提现" + bean.getMoney() + "元");
                holder.setTextViewText(R.id.mTvType, "提现");
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        mWithdrawAdapter.setOnItemClickListener(position -> {
            if (position >= mData.size() || !showCanClickTouch()) return;
            // There is no confirmation here; the withdrawal screen loads the package details
            // itself from the combo id.
            TxWithdrawActivity.luncher(this, mData.get(position).getCombo_id());
        });
        mBinding.mRecycler2.setAdapter(mWithdrawAdapter);
    }

    @Override
    protected void onRestart() {
        // onRestart runs on return from any screen opened here (bill, invite or withdrawal), so
        // the list and balance reload each time.
        super.onRestart();
        // Back from a withdrawal: the points have changed.
        mAccountBiz.getIntegralExchangeList();
    }

    @Override
    public void getInitData() {
        // First load; later reloads come from onRestart and after an exchange.
        mAccountBiz.getIntegralExchangeList();
    }

    /**
     * Null or empty becomes "0"; a null today_dot shows "今日收益 0".
     */
    private static String orZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    @Override
    public void requesting() {
        // A loading dialog is shown for every request, including the reloads.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Answers that arrive after the screen started finishing are dropped before any view is
        // touched.
        if (isFinishing()) return;
        done();
        if (mAccountBiz.IntegralExchangeList.equals(tag)) {
            TxIntegralExchangeListModel.DBean d = ((TxIntegralExchangeListModel) data).getD();
            // A null body leaves the previous balance, packages and empty-image state as they
            // were.
            if (d == null) return;
            // The balance is stored only when the server sent one, and the shown value is read
            // back from the store, so an empty user_dot keeps the old balance.
            if (!TextUtils.isEmpty(d.getUser_dot())) {
                TxUserControl.getInstance().setUserDot(d.getUser_dot());
            }
            mBinding.mTvDot.setText(orZero(TxUserControl.getInstance().getUserDot()));
            mBinding.mTvTodayGet.setText("今日收益 " + orZero(d.getToday_dot()));
            mBinding.mTvAllGet.setText("累计收益 " + orZero(d.getTotal_dot()));
            mBinding.mTvWeek.setText("本周收益");
            mBinding.mTvWeekIntegral.setText(orZero(d.getWeek_dot()));
            mBinding.mTvLastWeek.setText("上周收益 " + orZero(d.getLast_week_dot()));
            mExplain = d.getExplain();
            // Both adapters must be notified, because both read mData.
            mData.clear();
            if (d.getList() != null) mData.addAll(d.getList());
            mAdapter.notifyDataSetChanged();
            mWithdrawAdapter.notifyDataSetChanged();
            mBinding.mIvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (mAccountBiz.IntegralExchangeCoin.equals(tag)) {
            // The exchange answer itself does not update the stored balance here; the list reload
            // that follows does.
            TxToastUtils.showCenterToast("兑换成功");
            mBinding.mTvDot.setText(orZero(TxUserControl.getInstance().getUserDot()));
            mAccountBiz.getIntegralExchangeList();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Every failure, whatever its tag, closes the loading and shows the server's message; the
        // screen's content is left unchanged.
        if (isFinishing()) return;
        done();
        TxToastUtils.showCenterToast(msg);
    }
}
