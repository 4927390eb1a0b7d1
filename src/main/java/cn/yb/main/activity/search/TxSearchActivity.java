/*
 * Runs the search landing screen: a keyboard search or a tap on a history chip saves the keyword
 * under the "SearchHistory" key and opens the result screen with it. The history chips are
 * reloaded from that stored list on every onResume, so a keyword saved just before opening results
 * is shown when the user comes back. The delete icon removes the key and hides the history block.
 * Recommended users come from a single POST request made in getInitData and fill a four-column
 * grid; the grid and its heading are hidden when the list is empty or the request fails.
 */
package cn.yb.main.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxHawkUtil;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxFlowLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.system.TxSystemUtils;
import com.hn.library.view.text.TxEditText;
import com.lzy.okgo.OkGo;
import com.seldarel.model.search.TxSearchRecommendModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索第一页
 */
public class TxSearchActivity extends BaseActivity {

    /**
     * These fields are assigned directly by TxSearchActivity_ViewBinding, so they cannot be
     * private.
     */
    @BindView(R.id.mEtSearch)
    TxEditText mEtSearch;
    @BindView(R.id.mFlowTag)
    RecyclerView mFlowTag;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTvFind)
    TextView mTvFind;
    @BindView(R.id.mRlHistory)
    RelativeLayout mRlHistory;

    //数据
    private List<String> mHistoryData = new ArrayList<>();
    /**
     * Both lists are cleared and refilled but never replaced, because the adapters read these same
     * instances and must be told of each change with notifyDataSetChanged.
     */
    private List<TxSearchRecommendModel.DBean.SeniorListBean> mRecommendData = new ArrayList<>();

    //适配器
    private CommRecyclerAdapter mHistoryAdapter, mRecommendAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_search;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // getHistoryData and the recommend callback both use the two adapters, so the adapters
        // have to be built before either of them runs.
        initAdapter();
        mEtSearch.setHint(TxUiUtils.getString(R.string.search_hint));
        //搜索
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions lets the
            // editor handle them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                TxSystemUtils.hideSoftInput(mEtSearch);
                // Trimming turns input made only of spaces into an empty key, so it shows the hint
                // toast instead of running a search.
                String key = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    TxToastUtils.showCenterToast(R.string.search_hint_toast);
                } else {
                    toSearch(key);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * 历史适配器
     */
    private void initAdapter() {
        mHistoryAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Guards against binding a position that the history list no longer holds.
                if (position >= mHistoryData.size()) return;
                holder.setTextViewText(R.id.mTvHistory, mHistoryData.get(position));
            }

            @Override
            public int getItemCount() {
                return mHistoryData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_search_history;
            }
        };
        mFlowTag.setAdapter(mHistoryAdapter);
        // The flow layout manager lays the history keywords out as chips.
        mFlowTag.setLayoutManager(new TxFlowLayoutManager());

        //搜索
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same bound check as in binding, in case a click lands after the delete icon has
                // cleared the list.
                if (position >= mHistoryData.size()) return;
                toSearch(mHistoryData.get(position));
            }
        });


        //推荐
        mRecommendAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mRecommendData.size()) return;
                FrescoImageView mIvImg = (FrescoImageView) holder.getView(R.id.mIvImg);
                // The avatar is loaded through the Fresco head controller, and the nickname is
                // shown under it.
                FrescoConfig.getHeadController(mIvImg, mRecommendData.get(position).getUser_avatar());
                holder.setTextViewText(R.id.mTvName, mRecommendData.get(position).getUser_nickname());
            }

            @Override
            public int getItemCount() {
                return mRecommendData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_search_recommend;
            }
        };
        // The grid size does not depend on its content, so item changes do not force a relayout of
        // the RecyclerView itself; with 4 columns, 10 users fill rows of 4, 4 and 2.
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycler.setAdapter(mRecommendAdapter);
    }

    /*
    搜索
     */
    private void toSearch(String key) {
        // The keyword is stored before the result screen opens, so onResume shows it in the
        // history when the user returns.
        TxHawkUtil.insertStrList("SearchHistory", key);
        TxSearchResultActivity.luncher(this, key);
    }

    @Override
    public void getInitData() {
        getRecommendData();
    }

    /**
     * 获取历史
     */
    private void getHistoryData() {
        // The list is cleared first so that repeated onResume calls do not append the same stored
        // entries again.
        mHistoryData.clear();
        if (TxHawkUtil.contains("SearchHistory")) {
            List<String> data = TxHawkUtil.get("SearchHistory");
            mHistoryData.addAll(data);
        }
        mHistoryAdapter.notifyDataSetChanged();
        // The whole history block is hidden when nothing is stored, rather than showing an empty
        // header.
        mRlHistory.setVisibility(mHistoryData.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHistoryData();
    }

    @OnClick({R.id.mTvCancel, R.id.mIvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                finish();
                break;
            case R.id.mIvDelete:
                // The stored key is removed as well as the in-memory list; otherwise the next
                // onResume would bring the entries back.
                TxHawkUtil.remove("SearchHistory");
                mHistoryData.clear();
                mHistoryAdapter.notifyDataSetChanged();
                mRlHistory.setVisibility(View.GONE);
                break;
        }
    }

    /*
    获取推荐
     */
    private void getRecommendData() {
        String url = "/user/user/searchList";
        url = TxNetConstant.setHttpUrl(url);
        OkGo.post(url)
                .execute(new JsonCallback<TxSearchRecommendModel>() {
                    @Override
                    public void onRequestSuccess(TxSearchRecommendModel model, String msg) {
                        // The response can arrive after the user has left with cancel, so the
                        // views are not touched once the activity is finishing.
                        if (isFinishing()) return;
                        // Each level is null-checked, and an empty list is treated the same as a
                        // missing one: both hide the section.
                        if (model.getD() != null && model.getD().getSenior_list() != null && model.getD().getSenior_list().size() > 0) {
                            mTvFind.setVisibility(View.VISIBLE);
                            mRecycler.setVisibility(View.VISIBLE);
                            mRecommendData.clear();
                            mRecommendData.addAll(model.getD().getSenior_list());
                            mRecommendAdapter.notifyDataSetChanged();
                        } else {
                            mTvFind.setVisibility(View.GONE);
                            mRecycler.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        mTvFind.setVisibility(View.GONE);
                        mRecycler.setVisibility(View.GONE);
                        // On failure the section is hidden and the server message is shown.
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }
}
