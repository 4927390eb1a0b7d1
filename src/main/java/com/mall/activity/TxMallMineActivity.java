/*
 * Shows the user's owned decorations as a tabbed pager with one page per category the server
 * returns. getInitData hooks up page changes and asks TxMallBiz for categories. The "MallCate"
 * answer fills the title and fragment lists and wires them to the pager and sliding tab. The
 * toolbar subtitle cancels the item in the current tab. The "MallCancel" answer uses the returned
 * index to find that page and the returned type to pick which set-flag to clear. The public
 * setters keep those flags current, and the flags only decide whether a "cancelled" tip is shown.
 */
package com.mall.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.eldevan.library.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.mall.TxMallBiz;
import com.mall.fragment.TxMallEntranceFragment;
import com.mall.fragment.TxMallMineBubbleFragment;
import com.mall.fragment.TxMallMineFrameFragment;
import com.mall.fragment.TxMallMineHonorFragment;
import com.mall.fragment.TxMallMineUHEffectsFragment;
import com.mall.model.TxMallCateModel;
import com.seldarel.bean.TxTabCateBean;

import java.util.ArrayList;
import java.util.List;

public class TxMallMineActivity extends BaseActivity implements BaseRequestStateListener {
    private ViewPager mViewPager;
    private TxMallBiz mMallBiz;
    private TxLoadingLayout mLoadingLayout;
    private SlidingTabLayout mSlidTab;
    /**
     * mTitles and mFragments are index-aligned: every recognised category appends to both in the
     * same step, so one pager index selects a title, its type and its fragment.
     */
    private List<TxTabCateBean> mTitles = new ArrayList<>();
    private List<BaseLayFragment> mFragments = new ArrayList<>();
    /**
     * One flag per category records whether an item of that kind is currently set. Only the
     * setters at the bottom raise a flag, and a cancel response clears it.
     */
    private boolean mHaveSetFrame = false, mHaveSetBubble = false, mHaveSetUH = false, mHaveSetEntrance = false, mHaveSetHonor = false;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_mall_mine;
    }

    @Override
    public void onCreateNew(Bundle bundle) {
        setShowBack(true);
        setTitle(R.string.my_decorate);
        setShowSubTitle(true);
        setToolLineVisibility(false);
        mViewPager = findViewById(R.id.mViewPager);
        mSlidTab = findViewById(R.id.mSlidTab);
        mLoadingLayout = findViewById(R.id.mLoadingLayout);
        mMallBiz = new TxMallBiz(this);
        mMallBiz.setListener(this);
        // The subtitle acts as a cancel button for the current tab. The size check also covers the
        // time before categories load: with mTitles empty, current item 0 >= size 0, so nothing is
        // sent.
        mSubtitle.setOnClickListener(view -> {
            if (mViewPager == null) {
                return;
            }
            if (mViewPager.getCurrentItem() >= mTitles.size()) {
                return;
            }
            mMallBiz.cancelMall(mTitles.get(mViewPager.getCurrentItem()).getType(), mViewPager.getCurrentItem());
        });
        mLoadingLayout.setLoadViewState(4, mLoadingLayout);
        mLoadingLayout.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_mall);
    }

    /**
     * Picks the cancel label for the tab's category type. Both effect types share one label, and
     * any other type leaves the subtitle text as it was.
     */
    private void showSubtitleWord(int pos) {
        if (pos >= mTitles.size()) {
            return;
        }
        switch (mTitles.get(pos).getType()) {
            case "avatar_frame":
                mSubtitle.setText(R.string.cancel_avatar_frame);
                break;
            case "bubble":
                mSubtitle.setText(R.string.cancel_bubble);
                break;
            case "profile_effects":
            case "apply_effects":
                mSubtitle.setText(R.string.cancel_uh_effects);
                break;
            case "honor":
                mSubtitle.setText(R.string.cancel_uh_honor);
                break;
        }
    }

    @Override
    public void getInitData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheckTitle(position);
                // Keeps the cancel label in step with the newly selected tab.
                showSubtitleWord(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setCheckTitle(0);
        // The result comes back through requestSuccess or requestFail with type "MallCate".
        mMallBiz.getMallCate();
    }

    /**
     * Marks the tab at position as selected and every other tab as unselected. Any exception from
     * the tab views is swallowed so a styling problem cannot crash the screen.
     */
    private void setCheckTitle(int position) {
        if (isFinishing() || mSlidTab == null) {
            return;
        }
        try {
            for (int i = 0; i < mTitles.size(); i++) {
                if (i == position) {
                    setTabTextState(position, true, mSlidTab);
                } else {
                    setTabTextState(i, false, mSlidTab);
                }
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void requestSuccess(String type, String req, Object data) {
        // Callbacks can arrive after the activity starts finishing, so they are dropped then.
        if (isFinishing() || mMallBiz == null) {
            return;
        }
        if ("MallCate".equals(type)) {
            TxMallCateModel cateModel = (TxMallCateModel) data;

            // Null or empty category data shows the same load state used on failure and leaves the
            // pager without an adapter.
            if (cateModel.getD() == null || cateModel.getD().getList() == null || cateModel.getD().getList().size() == 0) {
                TxUiUtils.setLoadViewState(1, mLoadingLayout);
                return;
            }
            TxUiUtils.setLoadViewState(0, mLoadingLayout);
            for (TxMallCateModel.DBean.ListBean bean : cateModel.getD().getList()) {
                // Keywords outside these five are skipped, so tabs keep server order among the
                // recognised ones. For example, [bubble, other, honor] gives index 0 bubble and
                // index 1 honor.
                switch (bean.getOrnament_category_keyword()) {
                    case "apply_effects":
                        mTitles.add(new TxTabCateBean(bean.getOrnament_category_keyword(), bean.getOrnament_category_name(), bean.getOrnament_category_id()));
                        mFragments.add(TxMallEntranceFragment.getInstance());
                        break;
                    case "bubble":
                        mTitles.add(new TxTabCateBean(bean.getOrnament_category_keyword(), bean.getOrnament_category_name(), bean.getOrnament_category_id()));
                        mFragments.add(TxMallMineBubbleFragment.getInstance());
                        break;
                    case "avatar_frame":
                        mTitles.add(new TxTabCateBean(bean.getOrnament_category_keyword(), bean.getOrnament_category_name(), bean.getOrnament_category_id()));
                        mFragments.add(TxMallMineFrameFragment.getInstance());
                        break;
                    case "profile_effects":
                        mTitles.add(new TxTabCateBean(bean.getOrnament_category_keyword(), bean.getOrnament_category_name(), bean.getOrnament_category_id()));
                        mFragments.add(TxMallMineUHEffectsFragment.getInstance());
                        break;
                    case "honor":
                        mTitles.add(new TxTabCateBean(bean.getOrnament_category_keyword(), bean.getOrnament_category_name(), bean.getOrnament_category_id()));
                        mFragments.add(TxMallMineHonorFragment.getInstance());
                        break;
                }
            }
            // A limit equal to the page count keeps every page's fragment alive, so a cancel
            // response can reach any of them, not just neighbours of the visible page.
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.setAdapter((new TxTabPagerLazyAdapter(getSupportFragmentManager(), mFragments, mTitles)));
            mSlidTab.setViewPager(mViewPager);
            mViewPager.setCurrentItem(0);
            mSlidTab.setCurrentTab(0);
            // Sets the subtitle for the first tab directly, because this path does not go through
            // the page listener's onPageSelected.
            showSubtitleWord(0);
        } else if ("MallCancel".equals(type)) {
            // req is parsed as the pager index the cancel was sent for, and the check below drops
            // indexes outside the fragment list.
            int pos = Integer.parseInt(req);
            if (pos < 0 || pos >= mFragments.size()) {
                return;
            }
            // data carries the cancelled category's type. The tip is shown only if the matching
            // flag was set, and the flag is then cleared. The page's cancelMall runs only when the
            // fragment at pos really is that category's class, so a mismatched type and index
            // leaves every page untouched.
            switch (data.toString()) {
                case "bubble":
                    if (mHaveSetBubble) {
                        setTipDialog(TxUiUtils.getString(R.string.have_cancel), 2);
                    }
                    mHaveSetBubble = false;
                    if (mFragments.get(pos) instanceof TxMallMineBubbleFragment) {
                        ((TxMallMineBubbleFragment) mFragments.get(pos)).cancelMall();
                    }
                    break;
                case "avatar_frame":
                    if (mHaveSetFrame) {
                        setTipDialog(TxUiUtils.getString(R.string.have_cancel), 2);
                    }
                    mHaveSetFrame = false;
                    if (mFragments.get(pos) instanceof TxMallMineFrameFragment) {
                        ((TxMallMineFrameFragment) mFragments.get(pos)).cancelMall();
                    }
                    break;
                case "profile_effects":
                    if (mHaveSetUH) {
                        setTipDialog(TxUiUtils.getString(R.string.have_cancel), 2);
                    }
                    mHaveSetUH = false;
                    if (mFragments.get(pos) instanceof TxMallMineUHEffectsFragment) {
                        ((TxMallMineUHEffectsFragment) mFragments.get(pos)).cancelMall();
                    }
                    break;
                case "apply_effects":
                    if (mHaveSetEntrance) {
                        setTipDialog(TxUiUtils.getString(R.string.have_cancel), 2);
                    }
                    mHaveSetEntrance = false;
                    if (mFragments.get(pos) instanceof TxMallEntranceFragment) {
                        ((TxMallEntranceFragment) mFragments.get(pos)).cancelMall();
                    }
                    break;
                case "honor":
                    if (mHaveSetHonor) {
                        setTipDialog(TxUiUtils.getString(R.string.have_cancel), 2);
                    }
                    mHaveSetHonor = false;
                    if (mFragments.get(pos) instanceof TxMallMineHonorFragment) {
                        ((TxMallMineHonorFragment) mFragments.get(pos)).cancelMall();
                    }
                    break;
            }
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        if (mMallBiz == null) {
            return;
        }
        // A category failure also switches the loading layout away from loading. Any other
        // failure, such as a cancel, only shows the server message as a toast.
        if ("MallCate".equals(type)) {
            TxUiUtils.setLoadViewState(1, mLoadingLayout);
            TxToastUtils.showCenterToast(msg);
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * Intentionally empty; the loading state is set once in onCreateNew rather than per request.
     */
    @Override
    public void requesting() {

    }

    /**
     * Records whether an avatar frame is currently set. The value only decides whether the next
     * avatar_frame cancel response shows the cancelled tip.
     */
    public void setFramePos(boolean mHaveSetFrame) {
        this.mHaveSetFrame = mHaveSetFrame;
    }

    /**
     * Same role as setFramePos, for the bubble category.
     */
    public void setBubblePos(boolean mHaveSetBubble) {
        this.mHaveSetBubble = mHaveSetBubble;
    }

    /**
     * Same role for profile_effects.
     */
    public void setUHPos(boolean mHaveSetUH) {
        this.mHaveSetUH = mHaveSetUH;
    }

    /**
     * Same role for apply_effects, whose page is TxMallEntranceFragment.
     */
    public void setEntrancePos(boolean mHaveSetEntrance) {
        this.mHaveSetEntrance = mHaveSetEntrance;
    }

    /**
     * Same role for the honor category.
     */
    public void setHonorPos(boolean mHaveSetHonor) {
        this.mHaveSetHonor = mHaveSetHonor;
    }
}
