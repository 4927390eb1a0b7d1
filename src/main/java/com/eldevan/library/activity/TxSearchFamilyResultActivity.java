/*
 * Shows the families matching the keyword chosen on TxSearchFamilyActivity, in a
 * TxSearchFamilyResultFragment. The search box starts with that keyword; searching again saves
 * the new keyword to the family search history and refreshes the same fragment.
 */
package com.eldevan.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxActivitySearchFamilyResultBinding;
import com.eldevan.library.fragment.TxSearchFamilyResultFragment;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.TxHawkUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.system.TxSystemUtils;

/**
 * Des:搜索家族结果
 */
public class TxSearchFamilyResultActivity extends BaseActivity {

    private TxActivitySearchFamilyResultBinding mBinding;
    private TxSearchFamilyResultFragment mFragment;

    /**
     * Passes the keyword in the extra "keyWord", and onCreateNew reads that extra back into the
     * search box. A null keyword leaves the box empty.
     */
    public static void luncher(Activity activity, String keyWord) {
        activity.startActivity(new Intent(activity, TxSearchFamilyResultActivity.class).putExtra("keyWord", keyWord));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_search_family_result;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // The binding is made from the first child of mLayoutContent, the view that holds the
        // layout named by getContentViewId.
        mBinding = TxActivitySearchFamilyResultBinding.bind(mLayoutContent.getChildAt(0));
        mBinding.mEtSearch.setText(getIntent().getStringExtra("keyWord"));
        mBinding.mTvCancel.setOnClickListener(v -> finish());
        // Only the keyboard's search action is handled here. Returning false for any other action
        // leaves it to the default editor handling.
        mBinding.mEtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            TxSystemUtils.hideSoftInput(mBinding.mEtSearch);
            String keyword = mBinding.mEtSearch.getText().toString().trim();
            // The text is trimmed first, so an entry of only spaces counts as empty. It shows a
            // toast and is neither saved to history nor searched.
            if (TextUtils.isEmpty(keyword)) {
                TxToastUtils.showCenterToast(R.string.search_family_hint_toast);
            } else {
                // The keyword is saved under "SearchFamilyHistory" before the results refresh. The
                // null check covers a search fired before the fragment below exists.
                TxHawkUtil.insertStrList("SearchFamilyHistory", keyword);
                if (mFragment != null) {
                    mFragment.refreshData(keyword);
                }
            }
            return true;
        });
        // The fragment is created after the listener is set; the listener only reads mFragment
        // when a search fires. commitAllowingStateLoss lets the replace go through even after the
        // activity has saved its state.
        mFragment = TxSearchFamilyResultFragment.getInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mFragment).commitAllowingStateLoss();
    }

    @Override
    public void getInitData() {

    }
}
