/*
 * Lets the user type a family search keyword or pick one from a stored history, then opens the
 * result screen with it. Every search goes through toSearch, which stores the keyword under
 * "SearchFamilyHistory" in TxHawkUtil before launching the results. onResume reloads mHistoryData
 * from that storage each time the screen shows, so a keyword saved during a search appears on
 * return. The delete button clears both the stored key and the list and hides the history section.
 */
package com.eldevan.library.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxHawkUtil;
import com.hn.library.recycler.TxFlowLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.system.TxSystemUtils;
import com.hn.library.view.text.TxEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 搜索家族
 *
 */
public class TxSearchFamilyActivity extends BaseActivity {
    /**
     * Draws rows from mHistoryData directly, so every change to that list needs a
     * notifyDataSetChanged.
     */
    private CommRecyclerAdapter mHistoryAdapter;
    private List<String> mHistoryData = new ArrayList<>();
    private RecyclerView mFlowTag;
    private TxEditText mEtSearch;
    private RelativeLayout mRlHistory;


    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_search_family;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mEtSearch = findViewById(R.id.mEtSearch);
        mFlowTag = findViewById(R.id.mFlowTag);
        mRlHistory = findViewById(R.id.mRlHistory);
        findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storage is cleared along with the list, so the next onResume does not bring the
                // entries back.
                TxHawkUtil.remove("SearchFamilyHistory");
                mHistoryData.clear();
                mHistoryAdapter.notifyDataSetChanged();
                mRlHistory.setVisibility(View.GONE);
            }
        });
        initAdapter();
        // Only the keyboard's search action is handled and consumed; any other action returns
        // false so default handling still runs.
        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                TxSystemUtils.hideSoftInput(mEtSearch);
                String keyword = mEtSearch.getText().toString().trim();
                // A keyword that is blank after trimming is refused with a toast and is not saved
                // to history.
                if (TextUtils.isEmpty(keyword)) {
                    TxToastUtils.showCenterToast(R.string.search_family_hint_toast);
                } else {
                    toSearch(keyword);
                }
                return true;
            } else {
                return false;
            }
        });
    }

    private void initAdapter() {
        mHistoryAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder helper, int pos) {
                // Guards against a bind past the end of the list.
                if (pos >= mHistoryData.size()) {
                    return;
                }
                helper.setTextViewText(R.id.mTvHistory, mHistoryData.get(pos));
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_search_family_history;
            }

            @Override
            public int getItemCount() {
                return mHistoryData.size();
            }
        };
        mFlowTag.setAdapter(mHistoryAdapter);
        mFlowTag.setLayoutManager(new TxFlowLayoutManager());
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mHistoryData.size()) {
                    return;
                }
                toSearch(mHistoryData.get(position));
            }
        });
    }

    private void toSearch(String keywords){
        // The keyword is stored before launching, so a history tap also writes its keyword back to
        // storage.
        TxHawkUtil.insertStrList("SearchFamilyHistory", keywords);
        TxSearchFamilyResultActivity.luncher(TxSearchFamilyActivity.this, keywords);
    }
    @Override
    public void getInitData() {

    }

    /**
     * Rebuilds the list from storage; with no stored key the list stays empty and the history
     * section is hidden.
     */
    private void getHistoryData() {
        mHistoryData.clear();
        if (TxHawkUtil.contains("SearchFamilyHistory")) {
            mHistoryData.addAll(TxHawkUtil.get("SearchFamilyHistory"));
        }
        mHistoryAdapter.notifyDataSetChanged();
        mRlHistory.setVisibility(mHistoryData.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHistoryData();
    }
}
