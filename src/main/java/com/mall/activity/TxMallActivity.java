/*
 * The decoration mall, opened from the mine tab: the mall's banners, then one tab per category
 * the server offers (avatar frames, chat bubbles, entrance effects, home page effects, honors),
 * each a TxMallFragment listing what is on sale there. The toolbar subtitle opens the user's own
 * decorations (TxMallMineActivity).
 */
package com.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxActivityMallBinding;
import com.eldevan.library.databinding.TxLayoutMallBannerServerBinding;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.mall.TxMallBiz;
import com.mall.fragment.TxMallFragment;
import com.mall.model.TxMallCateModel;
import com.seldarel.bean.TxTabCateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for the results of its own TxMallBiz: one category request builds the banner and every
 * tab at once, and that request's failure only switches the loading layout to its error state.
 */
public class TxMallActivity extends BaseActivity implements BaseRequestStateListener {

    private TxActivityMallBinding mBinding;
    private TxMallBiz mMallBiz;
    /**
     * mTitles and mFragments are parallel lists, so index i of each describes the same tab. Both
     * are cleared and refilled together on each successful category response, which is what keeps
     * them aligned for the pager adapter.
     */
    private final List<TxTabCateBean> mTitles = new ArrayList<>();
    private final List<BaseLayFragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_mall;
    }

    @Override
    public void onCreateNew(Bundle bundle) {
        // Binds the layout that was inflated into mLayoutContent, taken as that container's first
        // child.
        mBinding = TxActivityMallBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("装扮商城");
        setShowSubTitle(true);
        mSubtitle.setText(R.string.my_decorate);
        mSubtitle.setOnClickListener(v -> openActivity(TxMallMineActivity.class));
        setToolLineVisibility(false);
        // The banner stays hidden until a category response carries at least one banner (see
        // showBanner).
        mBinding.mRlBanner.setVisibility(View.GONE);
        mBinding.mLoadingLayout.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_mall);
        // Reload goes back to Loading and repeats the category request; the result arrives again
        // in requestSuccess or requestFail.
        mBinding.mLoadingLayout.setOnReloadListener(v -> {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoadingLayout);
            mMallBiz.getMallCate();
        });
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoadingLayout);
        // Both getInitData and the reload listener call mMallBiz, so it is created and wired to
        // this listener here.
        mMallBiz = new TxMallBiz(this);
        mMallBiz.setListener(this);
    }

    @Override
    public void getInitData() {
        // Keeps the highlighted tab title in step with the page reached by swiping.
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCheckTitle(position);
            }
        });
        mMallBiz.getMallCate();
    }

    /**
     * Marks only the tab at position as checked and every other tab as unchecked. Any exception
     * from setTabTextState is swallowed, so a tab strip that is not ready leaves the titles
     * unchanged instead of crashing.
     */
    private void setCheckTitle(int position) {
        try {
            for (int i = 0; i < mTitles.size(); i++) {
                setTabTextState(i, i == position, mBinding.mSlidTab);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String msg, Object data) {
        // Results that arrive after the activity has started finishing are dropped.
        if (isFinishing() || mMallBiz == null) return;
        // Only the category request is handled; responses with any other tag are ignored.
        if (!mMallBiz.MallCate.equals(type)) return;
        TxMallCateModel model = (TxMallCateModel) data;
        // A response with no payload shows the empty state and leaves any earlier banner and tabs
        // as they were.
        if (model.getD() == null) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Empty, mBinding.mLoadingLayout);
            return;
        }
        showBanner(model.getD().getBanner());
        // Clearing both lists before refilling them makes a reload replace the tabs rather than
        // append to them.
        mTitles.clear();
        mFragments.clear();
        if (model.getD().getList() != null) {
            for (TxMallCateModel.DBean.ListBean bean : model.getD().getList()) {
                mTitles.add(new TxTabCateBean(bean.getOrnament_category_keyword(), bean.getOrnament_category_name(),
                        bean.getOrnament_category_id()));
                // Each fragment receives only the category keyword, which becomes its
                // getCategory() and the category it requests.
                mFragments.add(TxMallFragment.getInstance(bean.getOrnament_category_keyword()));
            }
        }
        // A payload with a null or empty list shows the empty state, even though showBanner may
        // already have made the banner visible.
        if (mFragments.isEmpty()) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Empty, mBinding.mLoadingLayout);
            return;
        }
        TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mBinding.mLoadingLayout);
        // The off-screen limit equals the tab count, so every category page stays alive once
        // created; for example, 5 categories give a limit of 5.
        mBinding.mViewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.mViewPager.setAdapter(new TxTabPagerLazyAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);
        mBinding.mViewPager.setCurrentItem(0);
        mBinding.mSlidTab.setCurrentTab(0);
        // ViewPager reports a page only when the page changes, and a fresh adapter already starts
        // on page 0, so the first tab's highlight is set directly here.
        setCheckTitle(0);
    }

    @SuppressWarnings("unchecked")
    private void showBanner(List<TxMallCateModel.DBean.BannerBean> banners) {
        // A null or empty banner list hides the banner area instead of showing an empty carousel.
        if (banners == null || banners.isEmpty()) {
            mBinding.mRlBanner.setVisibility(View.GONE);
            return;
        }
        mBinding.mRlBanner.setVisibility(View.VISIBLE);
        // The indicator is shown, and autoplay started, only when there is more than one banner; a
        // single banner stays still.
        mBinding.mBanner.setIndicatorVisible(banners.size() > 1);
        // Each holder inflates its own item binding in createView, and onBind loads that
        // position's banner image into it.
        mBinding.mBanner.setPages(banners, () -> new MZViewHolder<TxMallCateModel.DBean.BannerBean>() {
            private TxLayoutMallBannerServerBinding mItem;

            @Override
            public View createView(Context context) {
                mItem = TxLayoutMallBannerServerBinding.inflate(LayoutInflater.from(context));
                return mItem.getRoot();
            }

            @Override
            public void onBind(Context context, int position, TxMallCateModel.DBean.BannerBean data) {
                FrescoConfig.getControllerMax(mItem.mIvBannerImg, data.getBanner_img());
            }
        });
        if (banners.size() > 1) {
            mBinding.mBanner.start();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing() || mMallBiz == null) return;
        // Only a failed category request changes the loading layout; every failure, whatever its
        // tag, shows the server message as a toast.
        if (mMallBiz.MallCate.equals(type)) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.mLoadingLayout);
        }
        TxToastUtils.showCenterToast(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mBinding is null until onCreateNew binds it. The banner pauses while the screen is
        // hidden and restarts on resume only if the banner area is visible.
        if (mBinding != null) mBinding.mBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null && mBinding.mRlBanner.getVisibility() == View.VISIBLE) mBinding.mBanner.start();
    }
}
