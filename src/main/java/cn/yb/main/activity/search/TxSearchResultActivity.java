/*
 * Shows search results for one keyword in two tabs, users and families, each held as a fragment in
 * a ViewPager linked to a sliding tab strip. The keyword arrives in the "keyWord" extra set by
 * luncher; it is used to build both tab beans and to fill the edit box. A new keyboard search
 * saves the keyword to "SearchHistory" again and passes it to both existing fragments through
 * refreshData, instead of rebuilding the pager.
 */
package cn.yb.main.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.fragment.search.TxSearchUserResultFragment;

import com.eldevan.library.fragment.TxSearchFamilyResultFragment;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.hn.library.control.TxHawkUtil;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.system.TxSystemUtils;
import com.hn.library.view.text.TxEditText;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class TxSearchResultActivity extends BaseActivity {

    /**
     * The extra key "keyWord" must match the one read in onCreateNew.
     */
    public static void luncher(Activity activity, String key) {
        activity.startActivity(new Intent(activity, TxSearchResultActivity.class)
                .putExtra("keyWord", key));
    }

    @BindView(R.id.mEtSearch)
    TxEditText mEtSearch;
    @BindView(R.id.mSlidTab)
    SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    //参数
    private String mKeyWord;

    //数据
    private List<TxTabCateBean> mTitles = new ArrayList<>();
    private List<BaseLayFragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_search_result;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // The keyword must be read before initListener, because both tab beans are built with it.
        mKeyWord = getIntent().getStringExtra("keyWord");
        initListener();
        mEtSearch.setText(mKeyWord);
    }

    private void initListener() {
        //设置tab
        mTitles.add(new TxTabCateBean(mKeyWord, TxUiUtils.getString(R.string.search_user)));
        mTitles.add(new TxTabCateBean(mKeyWord, TxUiUtils.getString(R.string.search_family)));

        //设置fragment
        mFragments.add(TxSearchUserResultFragment.getInstance());
        mFragments.add(TxSearchFamilyResultFragment.getInstance());

        // The limit equals the fragment count, 2, so both pages stay alive while either one is
        // shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new TxTabPagerLazyAdapter(getSupportFragmentManager(), mFragments, mTitles));

        //设置tab
        mSlidTab.setViewPager(mViewPager);
        // Both the pager and the tab strip are set to the users tab so that they start in step.
        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);

        //搜索
        mEtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                TxSystemUtils.hideSoftInput(mEtSearch);
                mKeyWord = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(mKeyWord)) {
                    TxToastUtils.showCenterToast(R.string.search_hint_toast);
                } else {
                    // The keyword is saved here too, so a search made on this screen also shows up
                    // in the landing page's history.
                    TxHawkUtil.insertStrList("SearchHistory", mKeyWord);

                    //用户页面
                    if (mFragments.size() > 0
                            && mFragments.get(0) instanceof TxSearchUserResultFragment) {
                        TxSearchUserResultFragment fragment = (TxSearchUserResultFragment) mFragments.get(0);
                        fragment.refreshData(mKeyWord);
                    }

                    //家族页面
                    if (mFragments.size() > 1
                            && mFragments.get(1) instanceof TxSearchFamilyResultFragment) {
                        TxSearchFamilyResultFragment fragment = (TxSearchFamilyResultFragment) mFragments.get(1);
                        fragment.refreshData(mKeyWord);
                    }
                }
                return true;
            }
            return false;
        });
    }

    /**
     * The activity fetches nothing on its own here.
     */
    @Override
    public void getInitData() {

    }

    @OnClick(R.id.mTvCancel)
    public void onViewClicked() {
        finish();
    }
}
