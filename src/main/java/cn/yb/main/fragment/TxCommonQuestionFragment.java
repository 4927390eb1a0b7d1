/*
 * One category of common questions of the service centre. Inside TxServiceCenterActivity's tabs
 * (isAll false) it shows the first few questions and a "view more" row that opens
 * TxQuestionCenterActivity; there (isAll true) it shows them all. A tap on a question opens
 * TxQuestionDetailActivity with the question and its answer. The questions come from
 * /user/profile/CustomerServiceCenterViewMore for the category id.
 */
package cn.yb.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.setting.TxQuestionCenterActivity;
import cn.yb.main.activity.setting.TxQuestionDetailActivity;

import com.bellenor.live.databinding.TxFragmentCommonQuestionBinding;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.setting.TxCommonQuestionModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：常见问题
 */
public class TxCommonQuestionFragment extends BaseLayFragment {

    /** Questions shown in the service centre tab before "view more". */
    private static final int PART_COUNT = 5;

    /**
     * Set in initView. fetchData and both network callbacks check it for null, so a fetch that
     * runs before the view exists, or a reply that comes after it, does nothing.
     */
    private TxFragmentCommonQuestionBinding mBinding;
    /**
     * Rows the adapter actually shows: all of mAllData, or only its first PART_COUNT items in the
     * partial tab view.
     */
    private final List<TxCommonQuestionModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * The complete list from the latest response; it is kept apart from mData so the partial view
     * can be cut from it.
     */
    private final List<TxCommonQuestionModel.DBean.ListBean> mAllData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;

    /**
     * @param type  问题分类 id (auto_question_id)
     * @param title 分类名称
     * @param isAll true 显示全部, false 只显示前几条并显示"查看更多"
     */
    public static TxCommonQuestionFragment newInstance(String type, String title, boolean isAll) {
        TxCommonQuestionFragment fragment = new TxCommonQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putBoolean("isAll", isAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing arguments count as false, so the fragment falls back to the partial view with "view
     * more".
     */
    private boolean isAll() {
        return getArguments() != null && getArguments().getBoolean("isAll");
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_common_question;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds to the existing root view instead of inflating, so getView() must already be
        // non-null when initView runs.
        mBinding = TxFragmentCommonQuestionBinding.bind(getView());
        mBinding.mLoading.setEmptyImage(R.drawable.empty_com).setEmptyText("暂无相关问题");
        mBinding.mLoading.setOnReloadListener(v -> fetchData());
        // Hidden from the start; only a response with more than PART_COUNT questions in the
        // partial view shows it.
        mBinding.mLlCLickMore.setVisibility(View.GONE);
        mBinding.mLlCLickMore.setOnClickListener(v -> {
            if (mActivity == null || getArguments() == null) return;
            TxQuestionCenterActivity.launch(mActivity, getArguments().getString("type"), getArguments().getString("title"));
        });

        mBinding.mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_common_question;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // A null question is shown as an empty string rather than the text "null".
                holder.setTextViewText(R.id.mTvQuestion, mData.get(position).getQuestion() == null ? "" : mData.get(position).getQuestion());
                // mViewEmpty is hidden on every row but the last, so with 5 rows only position 4
                // shows it.
                holder.setGone(R.id.mViewEmpty, position != mData.size() - 1);
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        mAdapter.setOnItemClickListener(position -> {
            // The bounds check drops a tap whose position no longer exists after the list was
            // replaced.
            if (mActivity == null || position >= mData.size()) return;
            TxQuestionDetailActivity.launch(mActivity, mData.get(position).getQuestion(), mData.get(position).getAnswer());
        });
        mBinding.mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void fetchData() {
        if (mBinding == null) return;
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoading);
        // auto_question_id is posted as multipart; without arguments an empty id is sent.
        OkGo.<TxCommonQuestionModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_CUSTOMERSERVICECENTERVIEWMORE))
                .params("auto_question_id", getArguments() == null ? "" : getArguments().getString("type"))
                .isMultipart(true)
                .execute(new JsonCallback<TxCommonQuestionModel>() {
                    @Override
                    public void onRequestSuccess(TxCommonQuestionModel model, String msg) {
                        if (mActivity == null || mBinding == null) return;
                        // The full list is replaced, not appended to, so a reload after an error
                        // does not duplicate rows.
                        mAllData.clear();
                        if (model.getD() != null && model.getD().getList() != null) {
                            mAllData.addAll(model.getD().getList());
                        }
                        mData.clear();
                        // Example: 8 questions with isAll false gives the first 5 and shows "view
                        // more"; 5 questions gives all 5 and hides it; with isAll true all 8 show.
                        if (isAll() || mAllData.size() <= PART_COUNT) {
                            mData.addAll(mAllData);
                            mBinding.mLlCLickMore.setVisibility(View.GONE);
                        } else {
                            // subList is only a view, but addAll copies its elements into mData,
                            // so clearing mAllData on the next response does not change the rows
                            // shown.
                            mData.addAll(mAllData.subList(0, PART_COUNT));
                            mBinding.mLlCLickMore.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A category with no questions shows the empty image and text instead of a
                        // blank list.
                        TxUiUtils.setLoadViewState(mData.isEmpty() ? TxLoadingLayout.Empty : TxLoadingLayout.Success, mBinding.mLoading);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mActivity == null || mBinding == null) return;
                        // mData is left as it was. The reload listener set in initView runs
                        // fetchData again from this error state.
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.mLoading);
                    }
                });
    }
}
