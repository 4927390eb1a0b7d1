/*
 * Community tab of the main screen: a header (tx_head_community_view) with the community banner,
 * publish and notification buttons and three tabs, above a pager of feeds: recommended
 * ("selected"), latest ("time") and followed ("follow"), each a TxCommunityListFragment. Banner
 * taps go to the main screen as the CarouselBean event; returning from publishing reloads the
 * feed shown.
 */
package cn.yb.main.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.yb.main.activity.community.TxCommunityMessageActivity;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.adapter.banner.TxBannerAdapter;
import cn.yb.main.fragment.community.TxCommunityListFragment;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.video.jzvd.Jzvd;
import com.seldarel.model.TxBannerModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区
 */
public class TxMainCommunityFragment extends BaseLayFragment {

    /**
     * TYPES and TITLES are read by the same index: page i shows feed TYPES[i] under TITLES[i]. The
     * three tab views mTvTab1..mTvTab3 are filled from TITLES in that order, so both arrays must
     * keep three entries in matching order.
     */
    private static final String[] TYPES = {"selected", "time", "follow"};
    private static final String[] TITLES = {"推荐", "最新", "关注"};

    private ViewPager mViewPager;
    private MZBannerView<TxBannerModel.DBean.CarouselBean> mBanner;
    private View mRlBanner;
    /**
     * Holds the feed fragments in pager order. instantiateItem writes back the instances the
     * fragment manager really attaches, so gotoTop, refresh and the accost animation flag reach
     * the live fragments.
     */
    private final List<TxCommunityListFragment> mFragments = new ArrayList<>();
    /**
     * The banner entries from the last successful load. The click listener indexes this list by
     * banner position.
     */
    private final List<TxBannerModel.DBean.CarouselBean> mBannerData = new ArrayList<>();
    /**
     * Set when the publish screen is opened, so the feed reloads on return.
     */
    private boolean mPublishing = false;

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_main_second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getView();
        mViewPager = root.findViewById(R.id.mViewPager);
        View head = root.findViewById(R.id.mLlHead);
        // A header already present in the layout as mLlHead is used as it is. Only when it is
        // absent is tx_head_community_view inflated and inserted.
        if (head == null) {
            // The header has a layout of its own; it goes right above the pager.
            ViewGroup parent = (ViewGroup) mViewPager.getParent();
            head = LayoutInflater.from(mActivity).inflate(R.layout.tx_head_community_view, parent, false);
            // Adding at the pager's current index pushes the pager one slot down, so the header
            // sits directly before it. The inflate above passes attachToRoot false, so this
            // addView is the only attachment.
            parent.addView(head, parent.indexOfChild(mViewPager),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mBanner = head.findViewById(R.id.mBanner);
        mRlBanner = head.findViewById(R.id.mRlBanner);
        // The banner starts hidden. Only fetchData's callback shows it, so a tab with no banner
        // entries never reserves space for one.
        showBanner(false);
        head.findViewById(R.id.mTvNum).setVisibility(View.GONE);
        head.findViewById(R.id.mIvMsg).setOnClickListener(v -> mActivity.openActivity(TxCommunityMessageActivity.class));
        head.findViewById(R.id.mTvSend).setOnClickListener(v -> publish());
        // The header's send text and the root's send icon both go through publish(), so either one
        // sets mPublishing.
        root.findViewById(R.id.mIvSend).setOnClickListener(v -> publish());

        int[] tabIds = {R.id.mTvTab1, R.id.mTvTab2, R.id.mTvTab3};
        for (int i = 0; i < tabIds.length; i++) {
            ((TextView) head.findViewById(tabIds[i])).setText(TITLES[i]);
        }

        // Cleared before filling, so a repeated initView still leaves exactly three entries for
        // getCount and the loops below.
        mFragments.clear();
        for (String type : TYPES) {
            mFragments.add(TxCommunityListFragment.getInstance(type, null));
        }
        // The offscreen limit equals the page count of 3, so all three feeds stay attached while
        // switching tabs and keep their loaded rows and scroll position.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // FragmentPagerAdapter returns a fragment the child manager already holds, for
                // example after state restore, without calling getItem. Storing that instance back
                // keeps mFragments in step with what is on screen.
                mFragments.set(position, (TxCommunityListFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        DslTabLayout slidTab = head.findViewById(R.id.mSlidTab);
        ViewPager1Delegate.Companion.install(mViewPager, slidTab, true);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Jzvd players are global, so a video started in the page being left is stopped on
                // every page switch.
                Jzvd.releaseAllVideos();
            }
        });

        mBanner.setBannerPageClickListener((view, position) -> {
            // Guards a position outside mBannerData. After a reload with no entries the list is
            // cleared, but setPages is not called again.
            if (position >= 0 && position < mBannerData.size()) {
                // The main screen routes banner taps.
                EventBus.getDefault().post(mBannerData.get(position));
            }
        });

        TxAccostAnimLayout accostAnim = root.findViewById(R.id.mRlAccostAnim);
        accostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationStart() {
                // The flag goes to every feed, not only the visible one, because all three stay
                // attached.
                for (TxCommunityListFragment fragment : mFragments) {
                    fragment.setAccostAnimState(true);
                }
            }

            @Override
            public void onAnimationEnd() {
                for (TxCommunityListFragment fragment : mFragments) {
                    fragment.setAccostAnimState(false);
                }
            }
        });
    }

    /** The banner and its frame show or hide together (no banner takes no room). */
    private void showBanner(boolean show) {
        mRlBanner.setVisibility(show ? View.VISIBLE : View.GONE);
        mBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void publish() {
        // Set before launching, so the onResume that follows the return from the publish screen
        // knows to refresh.
        mPublishing = true;
        TxCommunityPublishActivity.luncher(mActivity);
    }

    @Override
    public void fetchData() {
        TxAppConfigUtil.getInstance().getBanner("community", new TxAppConfigUtil.OnConfigListener() {
            @Override
            public void onSuccess(Object obj) {
                // The answer can arrive after the fragment has left its activity. mBanner is null
                // until initView has run.
                if (getActivity() == null || mBanner == null) {
                    return;
                }
                TxBannerModel model = (TxBannerModel) obj;
                // Cleared first, so a response with a null carousel leaves the list empty and the
                // banner hidden.
                mBannerData.clear();
                if (model.getD() != null && model.getD().getCarousel() != null) {
                    mBannerData.addAll(model.getD().getCarousel());
                }
                // setPages and start run only when there are entries. With none, the old pages
                // stay set but are hidden by showBanner below.
                if (!mBannerData.isEmpty()) {
                    mBanner.setPages(mBannerData, TxBannerAdapter::new);
                    mBanner.start();
                }
                // Shown only when there are entries and isInformationMarket is false. For example,
                // two entries with isInformationMarket true keep the banner hidden.
                showBanner(!mBannerData.isEmpty() && !TxAppConfigUtil.getInstance().isInformationMarket());
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (mRlBanner != null) {
                    // A failed load decides from the entries already held, so a failed refresh
                    // does not hide a banner that loaded before.
                    showBanner(!mBannerData.isEmpty() && !TxAppConfigUtil.getInstance().isInformationMarket());
                }
            }
        });
    }

    @Override
    public void gotoTop() {
        // The bound check also keeps the index inside mFragments before the feed is asked to
        // scroll.
        if (mViewPager != null && mViewPager.getCurrentItem() < mFragments.size()) {
            mFragments.get(mViewPager.getCurrentItem()).gotoTop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible feed reloads. mPublishing is cleared only when the refresh actually
        // runs, so a resume before the pager exists leaves the flag for the next resume.
        if (mPublishing && mViewPager != null && mViewPager.getCurrentItem() < mFragments.size()) {
            mPublishing = false;
            mFragments.get(mViewPager.getCurrentItem()).refresh();
        }
        if (mBanner != null && !mBannerData.isEmpty()) {
            // Restarts the autoplay that onPause stopped, but only when pages were set.
            mBanner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            mBanner.pause();
        }
        // Stops any feed video when the tab or app goes to the background.
        Jzvd.releaseAllVideos();
    }
}
