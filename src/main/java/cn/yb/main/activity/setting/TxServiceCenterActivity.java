/*
 * Shows a service-center screen made of two parts, a three-column grid of self-service entries and
 * a tabbed pager of common-question pages, both filled from a single POST response. onCreateNew
 * builds the grid and its click routing before any data arrives. getInitData then sends the
 * request and, when the response is usable, appends the entries to mData and builds the tabs
 * through initTab. The adapter reads mData directly. The loading layout moves between its pending,
 * content and error states around that request.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.user.TxFeedbackActivity;
import cn.yb.main.fragment.TxCommonQuestionFragment;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.tab.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.TxTabCateBean;
import com.seldarel.model.TxServiceCenterModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxServiceCenterActivity extends BaseActivity {

    @BindView(R.id.mLoading)
    TxLoadingLayout mLoading;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mSlidTab)
    SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private List<TxTabCateBean> mTitles = new ArrayList<>();

    private CommRecyclerAdapter mAdapter;
    /**
     * Shared by reference with the grid adapter, which reads it on every bind and count, so
     * changes show only after notifyDataSetChanged.
     */
    private List<TxServiceCenterModel.DBean.SelfServiceBean> mData = new ArrayList<>();

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.service_center);

        // load state 4 while the request is pending
        mLoading.setLoadViewState(4, mLoading);
        mRecycler.setHasFixedSize(true);
        // Three columns, so for example seven entries fill rows of 3, 3 and 1.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_service_item;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                FrescoConfig.getControllerMax((FrescoImageView) holder.getView(R.id.mIvIcon), mData.get(position).getIcon());
                holder.setTextViewText(R.id.mTvRule, mData.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a click position past the end of mData, so a stale index cannot
                // reach get().
                if (position >= mData.size()) {
                    return;
                }
                // Routes by category string, and any category not listed here does nothing.
                // "customer" and "fraud" open the entry's URL in a web page, titled with the entry
                // name, only when the URL is non-empty; "feedback" opens the feedback screen.
                switch (mData.get(position).getCategory()) {
                    case "customer":
                    case "fraud":
                        if (!TextUtils.isEmpty(mData.get(position).getUrl())) {
                            TxWebActivity.luncher(TxServiceCenterActivity.this, mData.get(position).getName(), mData.get(position).getUrl(), "Rule");
                        }
                        break;
                    case "feedback":
                        openActivity(TxFeedbackActivity.class);
                        break;
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }


    /**
     * Turns each question category into an id/title tab. An empty list returns early and leaves
     * any existing tabs and pager untouched.
     */
    private void initTab(List<TxServiceCenterModel.DBean.ListBean> dBean) {
        if (dBean.isEmpty()) {
            return;
        }
        mTitles.clear();
        for (int i = 0; i < dBean.size(); i++) {
            mTitles.add(new TxTabCateBean(dBean.get(i).getAuto_question_id(), dBean.get(i).getAuto_question_title()));
        }
        // A limit equal to the tab count keeps every page alive once it has been created; with 4
        // tabs, for example, the limit is 4.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is a new question fragment built from the tab's id and name.
                // FragmentPagerAdapter calls this only for positions that have no fragment yet.
                return TxCommonQuestionFragment.newInstance(mTitles.get(position).getId(), mTitles.get(position).getName(), false);
            }

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (mTitles == null && mTitles.size() <= 0) {
                    return super.getPageTitle(position);
                } else {
                    return mTitles.get(position).getName();
                }
            }
        });
        // Links the tab strip once the adapter has been set, then moves both the pager and the
        // strip to the first tab.
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);
    }

    @Override
    public void getInitData() {
        // Multipart POST that adds no parameters of its own; JsonCallback parses the reply into
        // TxServiceCenterModel.
        OkGo.<TxServiceCenterModel>post(TxNetConstant.setHttpUrl("/user/profile/CustomerServiceCenter"))
                .isMultipart(true)
                .execute(new JsonCallback<TxServiceCenterModel>() {
                    @Override
                    public void onRequestSuccess(TxServiceCenterModel result, String where) {
                        // Stops view updates once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        // Both lists must be non-empty. If either one is empty, the whole screen
                        // shows the error state even when the other list has data. getD() is
                        // checked first, and the && short-circuit keeps the list calls from
                        // running on a null D.
                        if (result.getD() != null && !result.getD().getList().isEmpty() && !result.getD().getSelf_service().isEmpty()) {
                            // load state 0 on success, 1 on failure or empty data
                            mLoading.setLoadViewState(0, mLoading);
                            // Appends to mData rather than replacing it, then builds the tabs
                            // before the grid is told to refresh.
                            mData.addAll(result.getD().getSelf_service());
                            initTab(result.getD().getList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mLoading.setLoadViewState(1, mLoading);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        mLoading.setLoadViewState(1, mLoading);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_service_center;
    }
}
