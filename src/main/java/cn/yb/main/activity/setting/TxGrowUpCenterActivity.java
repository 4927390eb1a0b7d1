/*
 * Grow-up centre (from the mine tab): the user's stage, the figures of this week or last week
 * (the two tabs) and the rules of the stage, from /user/user_grow_up/index.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.databinding.TxActivityGrowUpCenterBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.setting.TxGrowUpCenterModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：成长中心
 */
public class TxGrowUpCenterActivity extends BaseActivity {

    private TxActivityGrowUpCenterBinding mBinding;
    /**
     * The backing lists that the two adapters read directly. They are cleared and refilled in
     * place, so each adapter keeps the same list object.
     */
    private final List<TxGrowUpCenterModel.DBean.ItemBean> mWeekData = new ArrayList<>();
    private final List<TxGrowUpCenterModel.DBean.ItemBean> mRuleData = new ArrayList<>();
    private CommRecyclerAdapter mWeekAdapter;
    private CommRecyclerAdapter mRuleAdapter;
    /** "this" or "last". */
    private String mWeek = "this";

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_grow_up_center;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityGrowUpCenterBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("成长中心");
        mBinding.mThisWeek.setText("本周");
        mBinding.mLastWeek.setText("上周");
        mBinding.mThisWeek.setOnClickListener(v -> selectWeek("this"));
        mBinding.mLastWeek.setOnClickListener(v -> selectWeek("last"));
        // Retry from the error or empty state reloads the currently selected week.
        mBinding.mLoading.setOnReloadListener(v -> getInitData());

        // Both lists use the same two-line row adapter, one for each RecyclerView: the week
        // figures above and the rules below.
        mWeekAdapter = itemAdapter(mWeekData);
        mBinding.mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.mRecycler.setAdapter(mWeekAdapter);
        mRuleAdapter = itemAdapter(mRuleData);
        mBinding.mRecycler2.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.mRecycler2.setAdapter(mRuleAdapter);
        // Matches the initial mWeek value "this", so the highlighted tab agrees with the first
        // request.
        mBinding.mThisWeek.setSelected(true);
    }

    /** Two-line rows: the item's title and its value or text. */
    private CommRecyclerAdapter itemAdapter(final List<TxGrowUpCenterModel.DBean.ItemBean> data) {
        return new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                // Platform two-line row, whose text views are android.R.id.text1 and
                // android.R.id.text2.
                return android.R.layout.simple_list_item_2;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Reads the captured list at bind time, so refilling that list and calling
                // notifyDataSetChanged is enough to redraw.
                TxGrowUpCenterModel.DBean.ItemBean item = data.get(position);
                // A null title or content is shown as empty text instead of being passed on as
                // null.
                holder.setTextViewText(android.R.id.text1, item.getTitle() == null ? "" : item.getTitle());
                holder.setTextViewText(android.R.id.text2, item.getContent() == null ? "" : item.getContent());
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        };
    }

    private void selectWeek(String week) {
        // A tap on the tab that is already selected does nothing, so no duplicate request is sent.
        if (week.equals(mWeek)) return;
        mWeek = week;
        // Exactly one of the two tabs is marked selected after each switch.
        mBinding.mThisWeek.setSelected("this".equals(week));
        mBinding.mLastWeek.setSelected("last".equals(week));
        // Reloads with the new week value sent as the week parameter.
        getInitData();
    }

    @Override
    public void getInitData() {
        // Every load, whether the first one, a tab switch or a retry, covers the content with the
        // loading state until the reply arrives.
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoading);
        OkGo.<TxGrowUpCenterModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_GROW_UP_INDEX))
                .params("week", mWeek)
                .isMultipart(true)
                .execute(new JsonCallback<TxGrowUpCenterModel>() {
                    @Override
                    public void onRequestSuccess(TxGrowUpCenterModel model, String msg) {
                        if (isFinishing()) return;
                        TxGrowUpCenterModel.DBean d = model.getD();
                        // A reply without d shows the empty state and leaves the previous lists
                        // and labels as they were.
                        if (d == null) {
                            TxUiUtils.setLoadViewState(TxLoadingLayout.Empty, mBinding.mLoading);
                            return;
                        }
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mBinding.mLoading);
                        // An empty stage gives an empty label. An empty group title falls back to
                        // "成长规则".
                        mBinding.mTvUserType.setText(TextUtils.isEmpty(d.getUser_type()) ? "" : "当前阶段：" + d.getUser_type());
                        mBinding.mTvGroupTitle.setText(TextUtils.isEmpty(d.getGroup_title()) ? "成长规则" : d.getGroup_title());
                        // Both lists are replaced as a whole; a null list from the server leaves
                        // that section empty.
                        mWeekData.clear();
                        if (d.getList() != null) mWeekData.addAll(d.getList());
                        mWeekAdapter.notifyDataSetChanged();
                        mRuleData.clear();
                        if (d.getRule() != null) mRuleData.addAll(d.getRule());
                        mRuleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        // Any failure shows the error state, whose retry reloads the current week.
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.mLoading);
                    }
                });
    }
}
