/*
 * Drives the home screen: a header with shortcut tiles, a queued broadcast banner, a stacked
 * avatar carousel and a paged set of child feeds inside a collapsible scroll layout with
 * pull-to-refresh. initView builds the business helpers, tabs and listeners, and fetchData then
 * requests banner data, waiting-match avatars and a delayed hint. Banner items come from the home
 * request or from EventBus events; addTvData converts them into entries in mTvData, and
 * updateTvData with translateAnimOut plays them one at a time, removing the head and showing the
 * next. Network results return through requestSuccess and requestFail and are told apart by the
 * method string. The header is re-measured whenever the banner switches between its empty and
 * filled layout, so the scroll limit stays in step with its height.
 */
package cn.yb.main.fragment.home;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.message.TxMessagePublicChatActivity;
import cn.yb.main.activity.user.TxMineMemberActivity;
import cn.yb.main.activity.user.TxUserTaskActivity;
import cn.yb.main.biz.TxHomeBiz;
import cn.yb.main.biz.TxPublicChatBiz;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.activity.TxMatchClickActivity;
import cn.yb.main.callUser.activity.TxMatchRabActivity;
import cn.yb.main.dialog.edit.TxMaleNewTaskDialog;
import cn.yb.main.dialog.home.TxHomeSelectDialog;
import cn.yb.main.dialog.userhome.TxFemaleTaskDialog;
import cn.yb.main.event.TxHomeUpTvImNewEvent;
import cn.yb.main.model.TxFemaleTaskModel;
import cn.yb.main.model.TxHomeUpTvNewModel;
import cn.yb.main.model.TxMaleTaskModel;
import cn.yb.main.userrank.TxRankActivity;
import cn.yb.main.widget.TxStackAvatarCarouselView;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.dialog.TxRealPeopleCertifyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.BaseScollLayFragment;
import com.hn.library.base.adapter.TxScrollViewPagerAdapter;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.scollorlayout.ScrollableLayout;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.spantext.QMUITouchableSpan;
import com.luckyturn.entity.TxTurnNoticeModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.seldarel.bean.TxTabCateBean;
import com.seldarel.model.call.TxMatchRabWaitModel;
import com.seldarel.model.home.TxHomeTvNewBean;
import com.seldarel.model.message.TxPublicChatHallModel;
import com.seldarel.model.message.TxPublicChatTopMessageModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class TxHomeFragment extends BaseLayFragment implements
        BaseRequestStateListener {

    /**
     * Views below are bound by ButterKnife from tx_fragment_home; several delayed callbacks
     * further down null-check them before use.
     */
    @BindView(R.id.mIvSearch)
    ImageView mIvSearch;

    @BindView(R.id.mIvTaskCenter)
    ImageView mIvTaskCenter;
    @BindView(R.id.mIvRank)
    ImageView mIvRank;
    @BindView(R.id.mIvViewSwift)
    ImageView mIvViewSwift;
    @BindView(R.id.mIvTvHead)
    FrescoImageView mIvTvHead;
    @BindView(R.id.mIvTopChatImg)
    ImageView mIvTopChatImg;

    @BindView(R.id.mLlTv)
    LinearLayout mLlTv;
    @BindView(R.id.mTvTitle)
    QMUISpanTouchFixTextView mTvTitle;
    @BindView(R.id.mIvTvRule)
    ImageView mIvTvRule;
    @BindView(R.id.mTvLockTime)
    SuperTextView mTvLockTime;
    @BindView(R.id.mSVGATvImage)
    SVGAImageView mSVGATvImage;
    @BindView(R.id.mRlTv)
    RelativeLayout mRlTv;
    @BindView(R.id.mRlTvEmpty)
    RelativeLayout mRlTvEmpty;

    @BindView(R.id.mIvMeetFree)
    ImageView mIvMeetFree;

    @BindView(R.id.mRlFamilySquare)
    RelativeLayout mRlFamilySquare;
    @BindView(R.id.mRlFreeMatchHint)
    RelativeLayout mRlFreeMatchHint;
    @BindView(R.id.mTvFreeMatchHint)
    TextView mTvFreeMatchHint;
    @BindView(R.id.mIvFreeVideoClose)
    ImageView mIvFreeVideoClose;
    /**
     * Shares the fast-video click branch with mRlFastVideo.
     */
    @BindView(R.id.mIvKnow)
    TextView mIvKnow;//急速视频

    @BindView(R.id.mTvVoiceChatNum)
    TextView mTvVoiceChatNum;
    @BindView(R.id.mTvVideoChatNum)
    TextView mTvVideoChatNum;

    /**
     * Its start and end callbacks pass the accost-animation state to the recommend and nearby
     * child feeds.
     */
    @BindView(R.id.mRlAccostAnim)
    TxAccostAnimLayout mRlAccostAnim;

    /**
     * Search filters are kept in static fields, so they outlive any one instance of this fragment;
     * initView resets only mSelectSex, to the gender opposite the current user's, while age and
     * certification keep their last chosen values.
     */
    public static int mSelectAge = 1;
    public static String mSelectCer = "M";
    public static String mSelectSex = "female";

    @BindView(R.id.mIvGirlTask)
    ImageView mIvGirlTask;
    /**
     * Badge showing the total coin reward of unfinished male tasks; it is filled by the
     * HomeMaleTask response only while mMaleTaskSet is true.
     */
    @BindView(R.id.mRlMaleTaskRed)
    RelativeLayout mRlMaleTaskRed;
    @BindView(R.id.mTvMaleTaskRed)
    SuperTextView mTvMaleTaskRed;

    @BindView(R.id.mLlFun)
    LinearLayout mLlFun;

    @BindView(R.id.mLlHead)
    RelativeLayout mLlHead;

    /**
     * Fixed header tab labels; initTab shows or hides each one by whether its key is in the
     * configured tab map and takes its text from the map value.
     */
    @BindView(R.id.mTvTab1)
    TextView mTvTab1;
    @BindView(R.id.mTvTab2)
    TextView mTvTab2;
    @BindView(R.id.mTvTab3)
    TextView mTvTab3;

    @BindView(R.id.mSlidTab)
    DslTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Collapsing container: its header scrolls away up to the limit set by getHeadHeight before
     * the current child page scrolls.
     */
    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mStackAvatarCarousel)
    TxStackAvatarCarouselView mStackAvatarCarousel;

    /**
     * Written by the scroll listener in initListener as header scroll over its maximum; below 1
     * the header is not fully collapsed, which makes a newly selected page jump to its top.
     */
    private float mScrollFactor;//滑动系数
    /**
     * Set when the user taps the girl-task icon, so the female-task response shows the dialog or a
     * done toast instead of the first-run path; nothing in this class sets it back to false.
     */
    private boolean mTaskClick = false;
    /**
     * True only while the first male-task request from initView is pending; that response fills
     * the badge silently and clears the flag, so later responses, from badge taps, open the task
     * dialog instead.
     */
    private boolean mMaleTaskSet = false;

    /**
     * Parallel lists: index i of mTitles is the label for page i of mFragments; both are filled
     * once in initTab and then indexed by ViewPager position.
     */
    private List<TxTabCateBean> mTitles = new ArrayList<>();
    private List<BaseScollLayFragment> mFragments = new ArrayList<>();
    /**
     * Rule page URL from the last banner response; rule clicks do nothing while it is empty.
     */
    private String mTvUrl;
    /**
     * Banner queue; index 0 is the item on screen, and it is removed only when its exit animation
     * ends.
     */
    private List<TxHomeTvNewBean> mTvData = new ArrayList<>();
    private TxCallBiz mCallBiz;
    private TxHomeBiz mHomeBiz;
    /**
     * Measured header height in pixels, zero until the first layout pass; onResume and
     * setUserVisibleHint reapply it only once it is above 50, so an unmeasured zero is never set.
     */
    private int mMaxScrollHeight = 0;
    private TxPublicChatBiz mPublicChatBiz;
    /**
     * Lock countdown of the current banner item; stopCountDown cancels it before a new one starts,
     * when an item exits and on destroy.
     */
    private CountDownTimer countDownTimer;
    private Random random = new Random();
    /**
     * Created on the first turntable banner item and reused after that.
     */
    private Gson mGson;
    /**
     * Prize list parsed from the last turntable item; overwritten for every turntable recipient.
     */
    private List<TxTurnNoticeModel.UserTurntableBroadcastDetailBean> mNoticeDetailBeanList;
    /**
     * Non-empty avatar URLs for the carousel; the same list instance is handed over each time, so
     * it is cleared and refilled in place.
     */
    private List<String> mStackAvatarUrls = new ArrayList<>();
    private Runnable mTopChatResetRunnable;

    public static TxHomeFragment getInstance() {
        return new TxHomeFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_home;
    }

    /**
     * Runs once the layout is bound: registers for EventBus, sets the default filter sex, builds
     * the helpers and their listeners, sets up tabs and scroll handling, then requests
     * gender-specific task data. mHomeBiz must exist before the task requests at the end, because
     * their results come back through this fragment's listener methods.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Defaults the search filter to the other gender; any user who is not female gets female.
        if (TxUserControl.getInstance().getUserGender().equals("female")) {
            mSelectSex = "male";
        } else {
            mSelectSex = "female";
        }

        // Search is hidden when the app config reports information-market mode.
        if (TxAppConfigUtil.getInstance().isInformationMarket()) {
            mIvSearch.setVisibility(View.GONE);
        } else {
            mIvSearch.setVisibility(View.VISIBLE);
        }

        updateMeetFree();
        setViewAdapterImg("Grid".equals(TxUserControl.getInstance().getUserViewAdapter()));

        mCallBiz = new TxCallBiz(mActivity);
        mHomeBiz = new TxHomeBiz(mActivity);
        mHomeBiz.setLoginListener(this);


        mPublicChatBiz = new TxPublicChatBiz(mActivity);
        // Listener for the public chat hall lookup started by the hot-chat tile: it shows a
        // progress indicator, then opens a hall or reports that none is open, and toasts the
        // server message on failure.
        mPublicChatBiz.setListener(new RequestStateListener() {
            @Override
            public void requesting() {
                // Skips UI work once the activity or the helpers are gone.
                if (mActivity == null || mHomeBiz == null) {
                    return;
                }
                mActivity.showDoing("", true, null);
            }

            @Override
            public void requestSuccess(String method, String funName, Object requestModel) {
                if (mActivity == null || mHomeBiz == null) {
                    return;
                }
                mActivity.done();
                if ("PublicChatHallList".equals(method)) {
                    TxPublicChatHallModel model = (TxPublicChatHallModel) requestModel;
                    // Only the first hall in the list is opened; a missing or empty list means no
                    // hall is open and a toast says so.
                    if (model.getD() != null && model.getD().getList() != null && model.getD().getList().size() > 0) {
                        TxMessagePublicChatActivity.luncher(mActivity, model.getD().getList().get(0).getPublic_room_group(),
                                model.getD().getList().get(0).getPublic_room_id());
                    } else {
                        TxToastUtils.showCenterToast(R.string.public_chat_hall_not_open);
                    }
                }
            }

            @Override
            public void requestFail(String method, int error_code, String error_msg, MessageInfo requestModel) {
                if (mActivity == null || mHomeBiz == null) {
                    return;
                }
                mActivity.done();
                TxToastUtils.showCenterToast(error_msg);
            }
        });

        initTab();
        initListener();

        // While the accost animation plays, the recommend and nearby feeds are told it is running
        // and told again when it ends; pages of other types are skipped.
        mRlAccostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationStart() {
                for (BaseScollLayFragment fragment : mFragments) {
                    if (fragment instanceof TxHomeRecommendFragment) {
                        ((TxHomeRecommendFragment) fragment).setAccostAnimState(true);
                    }
                    if (fragment instanceof TxHomeNearFragment) {
                        ((TxHomeNearFragment) fragment).setAccostAnimState(true);
                    }
                }
            }

            @Override
            public void onAnimationEnd() {
                for (BaseScollLayFragment fragment : mFragments) {
                    if (fragment instanceof TxHomeRecommendFragment) {
                        ((TxHomeRecommendFragment) fragment).setAccostAnimState(false);
                    }
                    if (fragment instanceof TxHomeNearFragment) {
                        ((TxHomeNearFragment) fragment).setAccostAnimState(false);
                    }
                }
            }
        });


        // Female users fetch their task on start, which may open the first-run task dialog;
        // everyone else loses the girl-task icon.
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            if (mHomeBiz != null) {
                mHomeBiz.getFemaleTask();
            }
        } else {
            mIvGirlTask.setVisibility(View.GONE);
        }

        // Male users fetch task data with mMaleTaskSet raised, so the response only fills the
        // reward badge.
        if ("male".equals(TxUserControl.getInstance().getUserGender())) {
            mMaleTaskSet = true;
            if (mHomeBiz != null) {
                mHomeBiz.getMaleTask();
            }
        }


        // The endless wiggle starts on the task-center icon even when the config line below hides
        // it.
        startShakeByPropertyAnim(mIvTaskCenter, 10f);

        // Each shortcut is shown only when its config flag is exactly Y; any other value or null
        // hides it.
        mIvTaskCenter.setVisibility("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_show_redpacket()) ? View.VISIBLE : View.GONE);
        mIvRank.setVisibility("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_show_ranklist()) ? View.VISIBLE : View.GONE);
        mIvViewSwift.setVisibility("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_show_style()) ? View.VISIBLE : View.GONE);
        upDataNum();
    }

    /**
     * Picks the icon for the list mode: true shows the grid icon, false the linear one.
     */
    private void setViewAdapterImg(boolean grid) {
        if (mIvViewSwift == null) return;
        if (grid) {
            mIvViewSwift.setImageResource(R.drawable.icon_home_view_grid);
        } else {
            mIvViewSwift.setImageResource(R.drawable.icon_home_view_linear);
        }
    }

    /**
     * Fills the two tiles with random counts: voice 100 to 199 and video 300 to 399, because
     * nextInt(100) returns 0 to 99. For example a draw of 42 gives 142 on the voice tile. Each
     * call makes a new draw.
     */
    public void upDataNum() {
        if (mTvVoiceChatNum != null) {
            mTvVoiceChatNum.setText(String.format("%1s人正在玩...", String.valueOf(random.nextInt(100) + 100)));
        }
        if (mTvVideoChatNum != null) {
            mTvVideoChatNum.setText(String.format("%1s人正在玩...", String.valueOf(random.nextInt(100) + 300)));
        }
    }

    /**
     * Builds a rotation shake: eleven keyframes at tenths of the cycle swing between minus and
     * plus mSHAKE_MAX degrees, starting and ending at 0. With 10 and 3000 ms each swing of 20
     * degrees takes 300 ms, and the cycle repeats forever; the animator is not stored, so nothing
     * here stops it.
     */
    private void startShakeByPropertyAnim(View view, float mSHAKE_MAX) {
        if (view == null) {
            return;
        }
        // View.ROTATION turns the view in its own plane about its pivot.
        final Property<View, Float> rotationY = View.ROTATION;
        Keyframe kf0 = Keyframe.ofFloat(0, 0);
        Keyframe kf1 = Keyframe.ofFloat(.1f, -mSHAKE_MAX);
        Keyframe kf2 = Keyframe.ofFloat(.2f, mSHAKE_MAX);
        Keyframe kf3 = Keyframe.ofFloat(.3f, -mSHAKE_MAX);
        Keyframe kf4 = Keyframe.ofFloat(.4f, mSHAKE_MAX);
        Keyframe kf5 = Keyframe.ofFloat(.5f, -mSHAKE_MAX);
        Keyframe kf6 = Keyframe.ofFloat(.6f, mSHAKE_MAX);
        Keyframe kf7 = Keyframe.ofFloat(.7f, -mSHAKE_MAX);
        Keyframe kf8 = Keyframe.ofFloat(.8f, mSHAKE_MAX);
        Keyframe kf9 = Keyframe.ofFloat(.9f, -mSHAKE_MAX);
        Keyframe kf10 = Keyframe.ofFloat(1, 0);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(rotationY, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9, kf10);
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation);
        oa.setDuration(3000);
        oa.setRepeatCount(ObjectAnimator.INFINITE);
        oa.start();
    }

    /**
     * Carousel layout is set once the view exists: four visible avatars with overlap ratio 0.3.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mStackAvatarCarousel.setVisibleCount(4);
        mStackAvatarCarousel.setOverlapRatio(0.3f);
    }

    /**
     * Builds tabs from the config map: each of the keys recommend, nearby and dating that is
     * present adds a title with fixed id 0, 1 or 2 and its page, always in that order whatever the
     * map order. A missing or empty map gives three default tabs. Ids follow the key, not the
     * position: with only nearby and dating present, the positions are 0 and 1 while the ids are 1
     * and 2.
     */
    private void initTab() {
        if (TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_tabs() != null
                && !TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_tabs().isEmpty()) {
            Map<String, String> tabBeans = TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_tabs();

            if (tabBeans.containsKey("recommend")) {
                mTvTab1.setVisibility(View.VISIBLE);
                mTvTab1.setText(tabBeans.get("recommend"));

                mTitles.add(new TxTabCateBean("0", tabBeans.get("recommend")));
                mFragments.add(TxHomeRecommendFragment.getInstance());
            } else {
                mTvTab1.setVisibility(View.GONE);
            }

            if (tabBeans.containsKey("nearby")) {
                mTvTab2.setVisibility(View.VISIBLE);
                mTvTab2.setText(tabBeans.get("nearby"));

                mTitles.add(new TxTabCateBean("1", tabBeans.get("nearby")));
                mFragments.add(TxHomeNearFragment.getInstance());
            } else {
                mTvTab2.setVisibility(View.GONE);
            }

            if (tabBeans.containsKey("dating")) {
                mTvTab3.setVisibility(View.VISIBLE);
                mTvTab3.setText(tabBeans.get("dating"));

                mTitles.add(new TxTabCateBean("2", tabBeans.get("dating")));
                mFragments.add(TxHomeVideoFragment.getInstance());
            } else {
                mTvTab3.setVisibility(View.GONE);
            }
        } else {
            mTitles.add(new TxTabCateBean("0", "推荐"));
            mFragments.add(TxHomeRecommendFragment.getInstance());
            mTitles.add(new TxTabCateBean("1", "新人"));
            mFragments.add(TxHomeNearFragment.getInstance());
            mTitles.add(new TxTabCateBean("2", "约会"));
            mFragments.add(TxHomeVideoFragment.getInstance());
        }

        TxScrollViewPagerAdapter adapter = new TxScrollViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        // First page listener: only toggles the list-mode switch by the selected page's type.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The video page hides the list-mode switch; other pages restore it from the
                // config flag.
                if (mFragments.get(position) instanceof TxHomeVideoFragment) {
                    mIvViewSwift.setVisibility(View.GONE);
                } else {
                    mIvViewSwift.setVisibility("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_show_style()) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the page count, so every child page stays alive across tab switches.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(adapter);

        // Binds the tab strip to the pager so a change on either one moves the other.
        ViewPager1Delegate.Companion.install(mViewPager, mSlidTab, true);
        // Tells the scroll layout which page scrolls under the header; this needs at least one
        // page in mFragments.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(mFragments.get(0));
        mViewPager.setCurrentItem(0);

    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Pull-to-refresh ignores horizontal drags so page swipes do not start a refresh.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);

        mScrollableLayout.setOnScrollListener((currentY, maxY) -> {
            // Multiplying by ten and then by 0.1 leaves the plain ratio currentY / maxY: for
            // example 30 of 60 gives 300 times 0.1 over 60, which is 0.5, and a fully collapsed
            // header gives 1.
            currentY *= 10;
            mScrollFactor = currentY * 0.1f / maxY;
        });

        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh goes to the current page; the size check guards a position beyond the
                // page list.
                if (mFragments.size() > mViewPager.getCurrentItem()) {
                    mFragments.get(mViewPager.getCurrentItem()).pullToRefresh();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the scroll layout says it can pull, and then only
                // if the default check finds the content at its top.
                if (mScrollableLayout.isCanPullToRefresh()) {
                    return checkContentCanBePulledDown(frame, content, header);
                } else {
                    return false;
                }
            }
        });

        // Second page listener: points the scroll layout at the new page, scrolls that page to top
        // unless the header is fully collapsed, and releases video in the last page when it is the
        // video page. The release runs on every selection, including selection of the video page
        // itself.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mScrollableLayout.getHelper().setCurrentScrollableContainer(mFragments.get(i));
                if (mScrollFactor < 1 && i < mFragments.size()) {
                    mFragments.get(i).gotoTop();
                }
                if (mFragments.get(mFragments.size() - 1) instanceof TxHomeVideoFragment) {
                    ((TxHomeVideoFragment) mFragments.get(mFragments.size() - 1)).onReleaseVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 设置顶部布局高度已经固定滑动距离
     */
    private void getHeadHeight() {

        // Height is known only after layout, so it is read in a one-shot global layout listener
        // that removes itself after the first pass. It is registered again whenever the banner's
        // visibility changes the header height.
        mLlHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The view may be unbound by the time layout runs.
                if (mLlHead == null) return;
                mMaxScrollHeight = mLlHead.getHeight();
                mScrollableLayout.setScrollMaxY(mMaxScrollHeight);
                mLlHead.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });
    }

    /**
     * Loads the screen's data: banner data when the config flag is Y, otherwise both banner
     * layouts are hidden; then waiting-match avatars for the carousel, and the speed-match hint
     * one second later. The header is measured in both branches because hiding the banner changes
     * its height.
     */
    @Override
    public void fetchData() {
        if ("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getHomepage_show_tv())) {
            getHeadHeight();
            mHomeBiz.getNewHomeUptv();
        } else {
            mRlTv.setVisibility(View.GONE);
            mRlTvEmpty.setVisibility(View.GONE);

            getHeadHeight();
        }

        mCallBiz.matchRabWait(false, new BaseRequestStateListener() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String method, String funName, Object requestModel) {
                TxMatchRabWaitModel result = (TxMatchRabWaitModel) requestModel;
                // Carousel falls back to the configured avatar URLs when the match list is missing
                // or empty, or when the request fails.
                if (result.getD() != null && result.getD().getMatchlist() != null
                        && !result.getD().getMatchlist().isEmpty()) {
                    updateStackAvatarUrls(result.getD().getMatchlist());
                } else {
                    updateStackAvatarUrls(TxAppConfigUtil.getInstance().getAvatarUrls());
                }
            }

            @Override
            public void requestFail(String method, int error_code, String error_msg) {
                updateStackAvatarUrls(TxAppConfigUtil.getInstance().getAvatarUrls());
            }
        });

        // Delayed by 1000 ms on the scroll layout's queue; startSendCallHintShow checks that its
        // view and the activity still exist.
        mScrollableLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                startSendCallHintShow();
            }
        }, 1000);
    }

    /**
     * Shared listener for mHomeBiz requests: each request shows a progress indicator.
     */
    @Override
    public void requesting() {

        mActivity.showDoing("", true, null);
    }

    /**
     * Handles mHomeBiz results, told apart by the method string: banner data, female task or male
     * task.
     */
    @Override
    public void requestSuccess(String method, String funName, Object requestModel) {
        if (mActivity == null || mHomeBiz == null) {
            return;
        }
        mActivity.done();
        if ("NewHomeUserUpTv".equals(method)) {

            // Banner response: saves the rule URL, shows the top chat avatar when a user holds
            // that slot, rebuilds the queue from the list and starts playback. setTvEmpty runs in
            // every path, so a missing payload shows the empty layout.
            TxHomeUpTvNewModel result = (TxHomeUpTvNewModel) requestModel;
            if (result.getD() != null) {
                mTvUrl = result.getD().getTv_url();
                if (result.getD().getTop_msg() != null && result.getD().getTop_msg().haveUser()) {
                    setTopMessage(result.getD().getTop_msg().getUser_avatar(), result.getD().getTop_msg().getDuration());
                }
                if (result.getD().getList() != null) {
                    // The queue is cleared first, so items still waiting from earlier events are
                    // dropped when a fresh list arrives; an item on screen stays at the head.
                    TxHomeTvNewBean showing = mTvData.isEmpty() ? null : mTvData.get(0);
                    mTvData.clear();
                    if (showing != null) {
                        mTvData.add(showing);
                    }
                    for (TxHomeUpTvImNewEvent.DataBean item : result.getD().getList()) {
                        addTvData(item);
                    }
                    if (showing == null) {
                        updateTvData();
                    }
                }
                setTvEmpty();
            } else {
                setTvEmpty();
            }
        } else if ("HomeFemaleTask".equals(method)) {
            TxFemaleTaskModel result = (TxFemaleTaskModel) requestModel;
            // No next task, or no jump flag, means all tasks are done: the icon goes away and,
            // only after a tap, a toast says so.
            if (result.getD() == null || result.getD().getNext_task() == null
                    || TextUtils.isEmpty(result.getD().getNext_task().getJump_flg())) {
                if (mTaskClick) {
                    TxToastUtils.showCenterToast("新手任务已经完成哦~");
                }
                mIvGirlTask.setVisibility(View.GONE);
                return;
            }
            if (mTaskClick) {
                TxFemaleTaskDialog.newInstance(result.getD()).show(getChildFragmentManager(), "TxFemaleTaskDialog");
            } else {
                // Without a tap the dialog opens only if the user flag for the first female task
                // dialog is Y and the stored guide_female_msg_flag is not yet true.
                if ("Y".equals(TxUserControl.getInstance().getFirstFemaleTaskDialog())
                        && !Hawk.get("guide_female_msg_flag", false)) {
                    TxFemaleTaskDialog.newInstance(result.getD()).show(getChildFragmentManager(), "TxFemaleTaskDialog");
                }
            }

        } else if ("HomeMaleTask".equals(method)) {
            TxMaleTaskModel result = (TxMaleTaskModel) requestModel;
            // Empty task data: the first silent request only hides the badge; a later one from a
            // badge tap also toasts that the tasks are done.
            if (result.getD() == null || result.getD().getList().isEmpty()) {
                if (mMaleTaskSet) {
                    mMaleTaskSet = false;

                    if (mRlMaleTaskRed != null) {
                        mRlMaleTaskRed.setVisibility(View.GONE);
                    }
                } else {
                    TxToastUtils.showCenterToast("新手任务已经完成哦~");
                    if (mRlMaleTaskRed != null) {
                        mRlMaleTaskRed.setVisibility(View.GONE);

                    }
                }
                return;
            }
            if (mMaleTaskSet) {
                mMaleTaskSet = false;
                // The badge is shown only while some task has status N; if every task has another
                // status it is hidden. For example statuses Y, N, Y show the badge with
                // getTotal_coin followed by the coin label.
                boolean isAllFinish = true;
                for (TxMaleTaskModel.DBean.ListBean bean : result.getD().getList()) {
                    if ("N".equals(bean.getTask_status())) {
                        isAllFinish = false;
                        break;
                    }
                }

                if (isAllFinish) {
                    if (mRlMaleTaskRed != null) {
                        mRlMaleTaskRed.setVisibility(View.GONE);
                    }
                    return;
                }

                mTvMaleTaskRed.setText(result.getD().getTotal_coin() + "金币");
                if (mRlMaleTaskRed != null) {
                    mRlMaleTaskRed.setVisibility(View.VISIBLE);
                }

            } else {
                // Later responses come from badge taps and open the task dialog with the full
                // data.
                TxMaleNewTaskDialog.newInstance(result.getD()).show(getChildFragmentManager(), "");
            }
        }
    }

    /**
     * Switches between the empty placeholder and the banner layout only when the wanted one is not
     * already visible, and re-measures the header on each switch; repeated calls in the same state
     * do nothing.
     */
    private void setTvEmpty() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (mLlTv == null) {
            return;
        }

        if (mTvData.isEmpty()) {
            if (mRlTvEmpty.getVisibility() != View.VISIBLE) {
                mRlTvEmpty.setVisibility(View.VISIBLE);
                mRlTv.setVisibility(View.GONE);
                getHeadHeight();
            }
        } else {
            if (mRlTv.getVisibility() != View.VISIBLE) {
                mRlTvEmpty.setVisibility(View.GONE);
                mRlTv.setVisibility(View.VISIBLE);
                getHeadHeight();
            }
        }
    }

    @Override
    public void requestFail(String method, int error_code, String error_msg) {
        if (mActivity == null || mHomeBiz == null) {
            return;
        }
        mActivity.done();
        // Banner failures, under either method name, fall back to the empty layout without a
        // toast; every other failure shows the server message.
        if ("HomeUserUpTv".equals(method) || "NewHomeUserUpTv".equals(method)) {
            setTvEmpty();
        } else {
            TxToastUtils.showCenterToast(error_msg);
        }
    }

    public static void scaleAnim(View view) {
    }

    /**
     * Resumes Glide loads paused in onPause, reapplies the header scroll limit once it is
     * measured, and fills or restarts the avatar carousel.
     */
    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();

        updateMeetFree();

        if (mMaxScrollHeight > 50 && mScrollableLayout != null) {
            mScrollableLayout.setScrollMaxY(mMaxScrollHeight);
        }

        refreshStackAvatarCarousel();
    }

    /**
     * When hidden, the first two child pages get onPause called directly; when shown again, the
     * scroll limit is restored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mMaxScrollHeight > 50 && mScrollableLayout != null) {
                mScrollableLayout.setScrollMaxY(mMaxScrollHeight);
            }
        } else {
            if (!mFragments.isEmpty()) {
                mFragments.get(0).onPause();
            }
            if (mFragments.size() >= 2) {
                mFragments.get(1).onPause();
            }
        }
    }

    /**
     * Pauses Glide loads and stops and hides the banner SVGA; it is not restarted on resume, only
     * by the next animated banner item.
     */
    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();

        clearSvgaAmin();
    }

    /**
     * Ends the pull-to-refresh spinner; public so code outside this class can finish a refresh.
     */
    public void refreshComplete() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Scrolls the header and the current page back to top. The work is posted to the view's queue,
     * so it runs later, and the runnable rechecks the activity and views before touching them.
     */
    @Override
    public void gotoTop() {
        super.gotoTop();

        if (mScrollableLayout == null) {
            return;
        }
        mScrollableLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null || mScrollableLayout == null || mViewPager == null) {
                    return;
                }
                mScrollableLayout.scrollTo(0, 0);
                if (mViewPager.getCurrentItem() < mFragments.size()) {
                    mFragments.get(mViewPager.getCurrentItem()).gotoTop();
                }
            }
        });
    }

    /**
     * One ButterKnife handler for every header and banner click, switched on view id; both rule
     * ids share one branch.
     */
    @OnClick({R.id.mIvTvRule, R.id.mRlHotChat, R.id.mIvSearch,
            R.id.mIvTaskCenter, R.id.mIvGirlTask,
            R.id.mIvRank, R.id.mRlFastVoice, R.id.mIvKnow, R.id.mRlFastVideo, R.id.mIvFreeVideoClose,
            R.id.mIvViewSwift, R.id.mIvTvHead, R.id.mRlFamilySquare,
            R.id.mRlMaleTaskRed, R.id.mIvTvRule2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvTvHead:
                // The tag holds the sender's id only when the item allowed showing the sender;
                // otherwise updateTvData stores an empty string and this branch returns.
                Object userId = mIvTvHead.getTag(R.id.home_tv_head_user_id);
                if (userId == null || TextUtils.isEmpty(userId.toString())) {
                    return;
                }
                break;
            case R.id.mIvTvRule2:
            case R.id.mIvTvRule:
                if (TextUtils.isEmpty(mTvUrl)) {
                    return;
                }
                TxWebActivity.luncher(mActivity, TxUiUtils.getString(R.string.how_to_up_tv),
                        mTvUrl, "Rule");
                break;
            case R.id.mRlFamilySquare:
                openActivity(TxFamilyPlazaActivity.class);
                break;
            case R.id.mRlMaleTaskRed:
                if (mHomeBiz != null) {
                    mHomeBiz.getMaleTask();
                }
                break;
            case R.id.mIvViewSwift:
                // Toggles the list mode: Linear switches to Grid, and any other stored value
                // switches to Linear. Both the recommend and nearby feeds change, the icon
                // updates, and the choice is saved in Hawk under a key formatted with the user id.
                if ("Linear".equals(TxUserControl.getInstance().getUserViewAdapter())) {
                    for (BaseScollLayFragment fragment : mFragments) {
                        if (fragment instanceof TxHomeRecommendFragment) {
                            ((TxHomeRecommendFragment) fragment).swiftViewAdapter("Grid", true);
                        }
                        if (fragment instanceof TxHomeNearFragment) {
                            ((TxHomeNearFragment) fragment).swiftViewAdapter("Grid", true);
                        }
                    }
                    setViewAdapterImg(true);
                    Hawk.put(String.format(TxUiUtils.getString(R.string.user_set_view_adapter), TxUserControl.getInstance().getUserId()), "Grid");
                } else {

                    for (BaseScollLayFragment fragment : mFragments) {
                        if (fragment instanceof TxHomeRecommendFragment) {
                            ((TxHomeRecommendFragment) fragment).swiftViewAdapter("Linear", true);
                        }
                        if (fragment instanceof TxHomeNearFragment) {
                            ((TxHomeNearFragment) fragment).swiftViewAdapter("Linear", true);
                        }
                    }
                    setViewAdapterImg(false);
                    Hawk.put(String.format(TxUiUtils.getString(R.string.user_set_view_adapter), TxUserControl.getInstance().getUserId()), "Linear");
                }
                break;
            case R.id.mRlFastVoice:
                // Female users need real-person certification flag Y to start grabbing matches and
                // see the certify dialog otherwise; other users start a match with true for voice.
                // The free-match hint is hidden in every case.
                if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                    if ("Y".equals(TxUserControl.getInstance().getUserRealPeopleCertificationFlg())) {
                        TxMatchRabActivity.launcher(mActivity);
                    } else {
                        TxRealPeopleCertifyDialog.newInstance()
                                .show(getChildFragmentManager(), "");
                    }
                } else {
                    TxMatchClickActivity.luncher(mActivity, true);
                }
                setSendCallHinGone();
                break;
            case R.id.mRlFastVideo:
            case R.id.mIvKnow://急速视频
                // Same flow as voice, except that other users pass false for video.
                if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                    if ("Y".equals(TxUserControl.getInstance().getUserRealPeopleCertificationFlg())) {
                        TxMatchRabActivity.launcher(mActivity);
                    } else {
                        TxRealPeopleCertifyDialog.newInstance()
                                .show(getChildFragmentManager(), "");
                    }
                } else {
                    TxMatchClickActivity.luncher(mActivity, false);
                }
                setSendCallHinGone();
                break;
            case R.id.mIvTaskCenter:
                openActivity(TxUserTaskActivity.class);
                break;
            case R.id.mIvGirlTask:
                // Marks the request as user-driven, so the response shows the task dialog or a
                // done toast.
                mTaskClick = true;
                if (mHomeBiz != null) {
                    mHomeBiz.getFemaleTask();
                }
                break;
            case R.id.mIvFreeVideoClose:
                setSendCallHinGone();
                break;
            case R.id.mRlHotChat:
                // Result arrives in the listener set up in initView, which opens the first hall.
                mPublicChatBiz.getPublicChatHallList();
                break;
            case R.id.mIvRank:
                openActivity(TxRankActivity.class);
                break;
            case R.id.mIvSearch:
                // Opens the filter dialog with the current static values; confirming stores the
                // new values and asks the recommend and nearby feeds to reload with them.
                TxHomeSelectDialog.newInstance(mSelectCer, mSelectSex, mSelectAge)
                        .setOnClickDialogListener(new TxHomeSelectDialog.OnClickDialogListener() {
                            @Override
                            public void sureClick(String certification, String sex, int age) {
                                mSelectCer = certification;
                                mSelectSex = sex;
                                mSelectAge = age;
                                for (BaseScollLayFragment fragment : mFragments) {
                                    if (fragment instanceof TxHomeRecommendFragment) {
                                        ((TxHomeRecommendFragment) fragment).selectChange();
                                    }
                                    if (fragment instanceof TxHomeNearFragment) {
                                        ((TxHomeNearFragment) fragment).selectChange();
                                    }
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Shows the head of the queue: optional SVGA, lock countdown or rule icon, avatar and tappable
     * title, then slides the banner in and schedules its exit after getShowTime seconds. The exit
     * animation removes the head and calls back here, so items play one after another until the
     * queue is empty. For example an item with show time 5 stays 5000 ms before leaving.
     */
    private void updateTvData() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (mLlTv == null) {
            return;
        }
        // Empty queue: only the layout switch runs and no exit is scheduled.
        if (mTvData.size() == 0) {
            setTvEmpty();
            return;
        }
        setTvEmpty();
        TxHomeTvNewBean bean = mTvData.get(0);

        // SVGA starts only for items flagged Y; initSvgaTv ignores the call while the animation
        // view is already visible.
        if ("Y".equals(bean.getAnimationFlag())) {
            initSvgaTv();
        }
        // Locked items hide the rule icon and count down their show time in the lock label.
        if ("Y".equals(bean.getLockFlag())) {
            mIvTvRule.setVisibility(View.GONE);
            mTvLockTime.setVisibility(View.VISIBLE);
            mTvLockTime.setText(String.format(TxUiUtils.getString(R.string.tv_up_lock), bean.getShowTme()));
            initLockCountTime(bean.getShowTime());
        } else {
            mIvTvRule.setVisibility(View.VISIBLE);
            mTvLockTime.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getAvatar())) {
            mIvTvHead.setVisibility(View.GONE);
            mIvTvHead.setTag(R.id.home_tv_head_user_id, "");
        } else {
            mIvTvHead.setVisibility(View.VISIBLE);

            // Senders flagged Y get a clear avatar and an id tag for clicks; others get a blurred
            // avatar and an empty tag.
            if ("Y".equals(bean.getSendUpTvFlag())) {
                FrescoConfig.getController(mIvTvHead,
                        bean.getAvatar());
                mIvTvHead.setTag(R.id.home_tv_head_user_id, bean.getUserId());
            } else {
                FrescoConfig.getBlurImageController(mIvTvHead,
                        bean.getAvatar(), 8, 20);
                mIvTvHead.setTag(R.id.home_tv_head_user_id, "");
            }
        }

        // Span touch handling is set up before the spannable title is applied.
        mTvTitle.setMovementMethodDefault();
        mTvTitle.setNeedForceEventToParent(false);

        mTvTitle.setText(generateSpanText(bean));
        translateAnimIn(mLlTv);
        // Exit is scheduled on the banner view; the runnable rechecks the activity and view, stops
        // the SVGA, and animates out only while the queue still has items.
        mLlTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mLlTv == null) {
                    return;
                }
                clearSvgaAmin();
                if (mTvData.size() == 0) {
                    setTvEmpty();
                    return;
                }
                translateAnimOut(mLlTv);
            }
        }, bean.getShowTime() * 1000L);
    }

    /**
     * Loads the bundled tx_svga_tv_up.svga and starts it from frame 0; the view is made visible
     * before parsing, and a parse error or an exception hides it again.
     */
    private void initSvgaTv() {
        if (mSVGATvImage.getVisibility() == View.VISIBLE) {
            return;
        }
        mSVGATvImage.setVisibility(View.VISIBLE);
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("tx_svga_tv_up.svga",
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            if (mSVGATvImage != null) {
                                mSVGATvImage.setVideoItem(svgaVideoEntity);
                                mSVGATvImage.stepToFrame(0, true);
                            }
                        }

                        @Override
                        public void onError() {
                            if (getActivity() == null) {
                                return;
                            }
                            clearSvgaAmin();
                        }
                    });
        } catch (Exception e) {
            clearSvgaAmin();
        }
    }

    /**
     * Stops, clears and hides the SVGA view; it acts only while the view is bound, so repeated
     * calls have no further effect.
     */
    private void clearSvgaAmin() {
        if (mSVGATvImage != null) {
            mSVGATvImage.stopAnimation(true);
            mSVGATvImage.clearAnimation();
            mSVGATvImage.clear();
            mSVGATvImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the banner title: each SpecialShow with text colours the first occurrence of that
     * text in the content and makes it tappable, with the same normal and pressed colour. For
     * example with content "Tom sent Amy a rose" and click text "Amy", the span runs from
     * indexOf("Amy") to that index plus 3. Repeated text is matched only the first time. Empty
     * content returns null, which clears the title.
     */
    private SpannableString generateSpanText(final TxHomeTvNewBean bean) {
        if (TextUtils.isEmpty(bean.getContent())) {
            return null;
        }
        String content = bean.getContent();
        SpannableString spannableString = new SpannableString(bean.getContent());
        for (TxHomeTvNewBean.SpecialShow item : bean.getSpecialShows()) {
            if (item == null || TextUtils.isEmpty(item.getClickContent())) {
                continue;
            }

            String txhot1 = item.getClickContent();
            spannableString.setSpan(new QMUITouchableSpan(Color.parseColor(item.getContentColor()),
                            Color.parseColor(item.getContentColor()),
                            0, 0) {

                        @Override
                        public void onSpanClick(View widget) {
                            if (mActivity == null) {
                                return;
                            }

                            setTvClick(item);
                        }

                    },
                    content.indexOf(txhot1), content.indexOf(txhot1) + txhot1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Acts only when ClickFlag is Y and only for hot_chat, vip_entrance and family_square;
     * user_home entries and other types do nothing here.
     */
    private void setTvClick(TxHomeTvNewBean.SpecialShow bean) {
        if (bean.getClickFlag() == null || !bean.getClickFlag().equals("Y")) {
            return;
        }

        switch (bean.getClickType()) {
            case "hot_chat":
                TxMessagePublicChatActivity.luncher(mActivity, bean.getRoom_group(), bean.getRoom_id());
                break;
            case "vip_entrance":
                openActivity(TxMineMemberActivity.class);
                break;
            case "family_square":
                openActivity(TxFamilyPlazaActivity.class);
                break;
        }
    }

    /**
     * Counts down totalTime seconds in one-second ticks, writing the whole seconds left into the
     * lock label; at the end the label hides and the rule icon returns. Any previous timer is
     * stopped first, so only one runs. For example 10 becomes 10000 ms, and a tick with 6500 ms
     * left shows 6.
     */
    private void initLockCountTime(long totalTime) {

        stopCountDown();
        countDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvLockTime != null) {
                    mTvLockTime.setText(String.format(TxUiUtils.getString(R.string.tv_up_lock), millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (mTvLockTime != null) {
                    mTvLockTime.setVisibility(View.GONE);
                }
                if (mIvTvRule != null) {
                    mIvTvRule.setVisibility(View.VISIBLE);
                }

            }
        }.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Loads the bottom-in translate animation and attaches it; clearAnimation first drops any exit
     * animation still attached to the view.
     */
    private void translateAnimIn(View view) {
        view.clearAnimation();
        TranslateAnimation animation = (TranslateAnimation) AnimationUtils
                .loadAnimation(getActivity(), R.anim.tx_anim_bottom_in);
        view.setAnimation(animation);
    }

    /**
     * Attaches the top-out animation; when it ends, the lock countdown is stopped, the rule icon
     * restored, the shown item removed from the queue and the next one displayed.
     */
    private void translateAnimOut(final View view) {
        view.clearAnimation();
        TranslateAnimation animation = (TranslateAnimation) AnimationUtils
                .loadAnimation(getActivity(), R.anim.tx_anim_top_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                TxLogUtils.e("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (getActivity() == null) {
                    return;
                }
                // Queue and view changes run on the UI thread through runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopCountDown();
                        if (mTvLockTime != null) {
                            mTvLockTime.setVisibility(View.GONE);
                            if (mIvTvRule != null) {
                                mIvTvRule.setVisibility(View.VISIBLE);
                            }
                        }
                        if (mTvData.size() == 0) {
                            setTvEmpty();
                        } else {
                            // Removing index 0 advances the queue; updateTvData then shows the new
                            // head or the empty layout.
                            mTvData.remove(0);
                            updateTvData();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(animation);
    }

    public void showAccostAnim(String url) {
    }

    /**
     * EventBus update of the top chat holder, delivered on the main thread: no holder shows the
     * placeholder image, otherwise the holder's avatar shows for its duration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topMsgChange(TxPublicChatTopMessageModel.DBean.TopMsgBean msgBean) {
        if (getActivity() == null) {
            return;
        }
        if (mIvTopChatImg == null) {
            return;
        }
        if (msgBean == null || !msgBean.haveUser()) {
            FrescoConfig.getGlideCircleController(getActivity(), mIvTopChatImg,
                    R.drawable.tx_icon_top_msg_nouser);
        } else {
            setTopMessage(msgBean.getUser_avatar(), msgBean.getDuration());
        }
    }

    /**
     * Turns one broadcast event into banner items, one per recipient in getToUser, appended to
     * mTvData; events with expiration time zero or less are dropped. Each item gets content from a
     * resource template chosen by type, plus show time, lock, animation and sender flags, and
     * SpecialShow highlights that start with the sender's nickname. An unknown type still adds an
     * item with no content, whose title generateSpanText leaves null.
     */
    private void addTvData(TxHomeUpTvImNewEvent.DataBean data) {
        if (data.getExpirationTime() <= 0) {
            return;
        }
        for (TxHomeUpTvImNewEvent.DataBean.ToUser toUser : data.getToUser()) {
            TxHomeTvNewBean tvNewBean = new TxHomeTvNewBean();
            List<TxHomeTvNewBean.SpecialShow> specialShows = new ArrayList<>();
            // Sender nickname highlight; its click flag follows the sender's show_tv_up value, and
            // its user_home type is ignored by setTvClick.
            if (!TextUtils.isEmpty(data.getFromUser().getUser_nickname())) {
                TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                temp.setClickFlag(data.getFromUser().getShow_tv_up());
                temp.setClickType("user_home");
                temp.setContentColor("#AB4FE4");
                temp.setClickContent(data.getFromUser().getUser_nickname());
                temp.setUserId(data.getFromUser().getUser_id());
                specialShows.add(temp);
            }
            switch (data.getType()) {
                // Family red envelope: the family name links to the family square.
                case "group_send_red_envelopes":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_family_packet),
                            data.getFromUser().getUser_nickname(), data.getFamily().getFamily_name(),
                            data.getEnvelopes().getRed_envelopes_coin()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(data.getFamily().getFamily_name())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("Y");
                        temp.setClickType("family_square");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(data.getFamily().getFamily_name());
                        specialShows.add(temp);
                    }
                    break;
                // Hot chat red envelope: the fixed hall label links to that public room.
                case "public_send_red_envelopes":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_hot_chat_packet),
                            data.getFromUser().getUser_nickname(), "[热聊大厅]",
                            data.getEnvelopes().getRed_envelopes_coin()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty("[热聊大厅]")) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("Y");
                        temp.setClickType("hot_chat");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent("[热聊大厅]");
                        temp.setRoom_id(data.getPublics().getPublic_room_id());
                        temp.setRoom_group(data.getPublics().getPublic_room_group());
                        specialShows.add(temp);
                    }
                    break;
                // Private gift sets the sender avatar; the recipient name and the gift text are
                // highlighted, and the gift text is not clickable.
                case "private_gift":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_private_chat_gift),
                            data.getFromUser().getUser_nickname(), toUser.getUser_nickname(),
                            data.getGift().getGiftShow()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setAvatar(data.getFromUser().getUser_avatar());
                    tvNewBean.setUserId(data.getFromUser().getUser_id());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(toUser.getUser_nickname())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag(toUser.getShow_tv_up());
                        temp.setClickType("user_home");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(toUser.getUser_nickname());
                        temp.setUserId(toUser.getUser_id());
                        specialShows.add(temp);
                    }

                    if (!TextUtils.isEmpty(data.getGift().getGiftShow())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("N");
                        temp.setContentColor("#FF61B0");
                        temp.setClickContent(data.getGift().getGiftShow());
                        specialShows.add(temp);
                    }
                    break;
                // Public gift: recipient, hall label and gift text are highlighted; no avatar is
                // set, so updateTvData hides the head view.
                case "public_gift":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_hot_chat_gift),
                            data.getFromUser().getUser_nickname(), "[热聊大厅]", toUser.getUser_nickname(),
                            data.getGift().getGiftShow()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(toUser.getUser_nickname())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag(toUser.getShow_tv_up());
                        temp.setClickType("user_home");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(toUser.getUser_nickname());
                        temp.setUserId(toUser.getUser_id());
                        specialShows.add(temp);
                    }

                    if (!TextUtils.isEmpty("[热聊大厅]")) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("Y");
                        temp.setClickType("hot_chat");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent("[热聊大厅]");
                        temp.setRoom_id(data.getPublics().getPublic_room_id());
                        temp.setRoom_group(data.getPublics().getPublic_room_group());
                        specialShows.add(temp);
                    }

                    if (!TextUtils.isEmpty(data.getGift().getGiftShow())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("N");
                        temp.setContentColor("#FF61B0");
                        temp.setClickContent(data.getGift().getGiftShow());
                        specialShows.add(temp);
                    }
                    break;
                // Family air drop: the family name links to the family square.
                case "group_send_gift_air_drop":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_family_air_drop),
                            data.getFromUser().getUser_nickname(), data.getFamily().getFamily_name(),
                            data.getAir_drop().getGift_air_drop_name()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(data.getFamily().getFamily_name())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("Y");
                        temp.setClickType("family_square");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(data.getFamily().getFamily_name());
                        specialShows.add(temp);
                    }
                    break;
                // Family gift: recipient, family name and gift text are highlighted; only the
                // family name always clicks through.
                case "group_gift":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_family_gift),
                            data.getFromUser().getUser_nickname(), data.getFamily().getFamily_name(),
                            toUser.getUser_nickname(), data.getGift().getGiftShow()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(toUser.getUser_nickname())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag(toUser.getShow_tv_up());
                        temp.setClickType("user_home");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(toUser.getUser_nickname());
                        temp.setUserId(toUser.getUser_id());
                        specialShows.add(temp);
                    }
                    if (!TextUtils.isEmpty(data.getFamily().getFamily_name())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("Y");
                        temp.setClickType("family_square");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(data.getFamily().getFamily_name());
                        specialShows.add(temp);
                    }
                    if (!TextUtils.isEmpty(data.getGift().getGiftShow())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("N");
                        temp.setContentColor("#FF61B0");
                        temp.setClickContent(data.getGift().getGiftShow());
                        specialShows.add(temp);
                    }
                    break;
                // Rich level up: the same formatted level text goes into the content and the
                // highlight, so the span finds it in the title.
                case "rich_upgrade":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_rich_charm_level_up),
                            data.getFromUser().getUser_nickname(),
                            String.format(TxUiUtils.getString(R.string.rich_level_value), data.getLevel())));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setAvatar(data.getFromUser().getUser_avatar());
                    tvNewBean.setUserId(data.getFromUser().getUser_id());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(String.format(TxUiUtils.getString(R.string.rich_level_value),
                            data.getLevel()))) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("N");
                        temp.setContentColor("#FFCB60");
                        temp.setClickContent(String.format(TxUiUtils.getString(R.string.rich_level_value),
                                data.getLevel()));
                        specialShows.add(temp);
                    }
                    break;
                // Charm level up works like rich level up but with the charm level text and a
                // different highlight colour.
                case "charm_upgrade":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_rich_charm_level_up),
                            data.getFromUser().getUser_nickname(),
                            String.format(TxUiUtils.getString(R.string.charm_level_value), data.getLevel())));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setAvatar(data.getFromUser().getUser_avatar());
                    tvNewBean.setUserId(data.getFromUser().getUser_id());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());
                    if (!TextUtils.isEmpty(String.format(TxUiUtils.getString(R.string.charm_level_value),
                            data.getLevel()))) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("N");
                        temp.setContentColor("#FF61B0");
                        temp.setClickContent(String.format(TxUiUtils.getString(R.string.charm_level_value),
                                data.getLevel()));
                        specialShows.add(temp);
                    }
                    break;
                // Turntable: the prize list arrives as a JSON string, is parsed into
                // mNoticeDetailBeanList, and the prize with the largest coin value is featured.
                case "turntable":
                    if (mGson == null) {
                        mGson = new Gson();
                    }
                    mNoticeDetailBeanList = mGson.fromJson(data.getNotify()
                                    .getUser_turntable_broadcast_detail(),
                            new TypeToken<List<TxTurnNoticeModel.UserTurntableBroadcastDetailBean>>() {
                            }.getType());

                    TxTurnNoticeModel.UserTurntableBroadcastDetailBean maxDeatilBean = new TxTurnNoticeModel
                            .UserTurntableBroadcastDetailBean();
                    int maxGift = 0;
                    // Coins are parsed as doubles and truncated; >= lets a later prize win ties.
                    // For example coins 5.0, 20 and 20 give maxGift 20 and the third prize, and
                    // 19.9 counts as 19.
                    for (TxTurnNoticeModel.UserTurntableBroadcastDetailBean item : mNoticeDetailBeanList) {
                        if (Double.valueOf(item.getGift_coin()).intValue() >= maxGift) {
                            maxGift = Double.valueOf(item.getGift_coin()).intValue();
                            maxDeatilBean = item;
                        }
                    }

                    // A best prize of 0 leaves addTvData at once, so no item is added for this
                    // recipient or for any recipient after it.
                    if (maxGift == 0) {
                        return;
                    }


                    // Draw counts 1, 10 and 100 are replaced by display labels on the event's
                    // notify object; other values stay as sent.
                    switch (data.getNotify().getUser_turntable_broadcast_number()) {
                        case "1":
                            data.getNotify().setUser_turntable_broadcast_number("单次");
                            break;
                        case "10":
                            data.getNotify().setUser_turntable_broadcast_number("抽10次");
                            break;
                        case "100":
                            data.getNotify().setUser_turntable_broadcast_number("抽100次");
                            break;
                    }
                    // The prize name is reformatted with the coin value before it goes into both
                    // the content and its highlight, so the span text matches.
                    if (!TextUtils.isEmpty(maxDeatilBean.getUser_turntable_extra_name())) {
                        maxDeatilBean.setUser_turntable_extra_name(String.format(TxUiUtils.getString(R.string.tv_turn_max_gift),
                                maxDeatilBean.getUser_turntable_extra_name(), maxGift));
                    }

                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_turn_table),
                            data.getFromUser().getUser_nickname(), data.getNotify().getUser_turntable_broadcast_number(),
                            maxDeatilBean.getUser_turntable_extra_name()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setAvatar(data.getFromUser().getUser_avatar());
                    tvNewBean.setUserId(data.getFromUser().getUser_id());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(maxDeatilBean.getUser_turntable_extra_name())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("N");
                        temp.setContentColor("#FFCB60");
                        temp.setClickContent(maxDeatilBean.getUser_turntable_extra_name());

                        specialShows.add(temp);
                    }
                    break;
                // Member: the VIP label links to the member page; this type sets no animation
                // flag.
                case "member":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_vip),
                            data.getFromUser().getUser_nickname(), "VIP"));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setAvatar(data.getFromUser().getUser_avatar());
                    tvNewBean.setUserId(data.getFromUser().getUser_id());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());

                    if (!TextUtils.isEmpty("VIP")) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag("Y");
                        temp.setClickType("vip_entrance");
                        temp.setContentColor("#FF61B0");
                        temp.setClickContent("VIP");
                        specialShows.add(temp);
                    }
                    break;
                // Call: only the recipient name is highlighted besides the sender.
                case "video_voice_call":
                    tvNewBean.setContent(String.format(TxUiUtils.getString(R.string.tv_up_video_voice_call),
                            data.getFromUser().getUser_nickname(), toUser.getUser_nickname()));
                    tvNewBean.setShowTme(data.getExpiration_time());
                    tvNewBean.setLockFlag(data.getLock_screen());
                    tvNewBean.setAvatar(data.getFromUser().getUser_avatar());
                    tvNewBean.setUserId(data.getFromUser().getUser_id());
                    tvNewBean.setSendUpTvFlag(data.getFromUser().getShow_tv_up());
                    tvNewBean.setAnimationFlag(data.getAnimation_flg());

                    if (!TextUtils.isEmpty(toUser.getUser_nickname())) {
                        TxHomeTvNewBean.SpecialShow temp = new TxHomeTvNewBean.SpecialShow();
                        temp.setClickFlag(toUser.getShow_tv_up());
                        temp.setClickType("user_home");
                        temp.setContentColor("#AB4FE4");
                        temp.setClickContent(toUser.getUser_nickname());
                        temp.setUserId(toUser.getUser_id());
                        specialShows.add(temp);
                    }
                    break;
            }

            // Every recipient that reaches this point adds one item, even when the type had no
            // match.
            tvNewBean.setSpecialShows(specialShows);
            mTvData.add(tvNewBean);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tvDataUpdateNew(TxHomeUpTvImNewEvent.DataBean data) {
        if (getActivity() == null || data.getToUser() == null || data.getToUser().size() == 0) {
            return;
        }
        if (mTvData == null) {
            mTvData = new ArrayList<>();
        }
        addTvData(data);
        if (mLlTv.getVisibility() != View.VISIBLE) {
            updateTvData();
        } else {
            if (mTvData.size() == data.getToUser().size()) {
                updateTvData();
            }
        }
    }

    /**
     * Shows the holder's avatar in the top chat slot for duration seconds, then puts the
     * placeholder back; zero or a negative duration shows the placeholder at once. For example
     * duration 30 posts the reset after 30000 ms, and a newer call with a positive duration
     * replaces a reset that is still pending.
     */
    private void setTopMessage(String image, long duration) {
        if (getActivity() == null) {
            return;
        }
        if (mIvTopChatImg == null) {
            return;
        }

        if (duration <= 0) {
            FrescoConfig.getGlideCircleController(getActivity(), mIvTopChatImg, R.drawable.tx_icon_top_msg_nouser);
            return;
        } else {
            FrescoConfig.getGlideCircleHeadController(getActivity(), mIvTopChatImg, image);
        }

        if (mTopChatResetRunnable != null) {
            mIvTopChatImg.removeCallbacks(mTopChatResetRunnable);
        }
        mTopChatResetRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIvTopChatImg == null) {
                    return;
                }
                if (mActivity == null) {
                    return;
                }
                FrescoConfig.getGlideCircleController(getActivity(), mIvTopChatImg, R.drawable.tx_icon_top_msg_nouser);
            }
        };
        mIvTopChatImg.postDelayed(mTopChatResetRunnable, duration * 1000);
    }

    /**
     * Unregisters from EventBus and stops the lock timer; posted runnables check for missing views
     * themselves.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopCountDown();
    }

    /**
     * Shows the speed-match hint only when the user info has a non-empty video speed success
     * message and hides it otherwise; an exception while reading is ignored and leaves the hint as
     * it was.
     */
    private void startSendCallHintShow() {
        if (mRlFreeMatchHint == null || getActivity() == null) {
            return;
        }

        try {
            if (TxUserControl.getInstance().getUserInfo() != null
                    && TxUserControl.getInstance().getUserInfo().getUser_success_message() != null
                    && !TextUtils.isEmpty(TxUserControl.getInstance().getUserInfo()
                    .getUser_success_message().getVideo_speed_success_message())) {
                mTvFreeMatchHint.setText(TxUserControl.getInstance().getUserInfo()
                        .getUser_success_message().getVideo_speed_success_message());
                mRlFreeMatchHint.setVisibility(View.VISIBLE);
            } else {
                mRlFreeMatchHint.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Hides the free-match hint; called after either fast-match tile and from its close button.
     */
    public void setSendCallHinGone() {
        if (mRlFreeMatchHint == null || getActivity() == null) {
            return;
        }

        mRlFreeMatchHint.setVisibility(View.GONE);
    }

    public void updateMeetFree() {
    }

    /**
     * Selects position 1, which is the nearby page when the recommend tab is also present, as in
     * the default tab set.
     */
    public void setCurrentNear() {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Copies the non-empty URLs into the shared list and hands it to the carousel; null input
     * leaves the list empty.
     */
    private void updateStackAvatarUrls(List<String> avatars) {
        mStackAvatarUrls.clear();
        if (avatars != null) {
            for (String avatar : avatars) {
                if (!TextUtils.isEmpty(avatar)) {
                    mStackAvatarUrls.add(avatar);
                }
            }
        }
        if (mStackAvatarCarousel != null) {
            mStackAvatarCarousel.setAvatarUrls(mStackAvatarUrls);
        }
    }

    /**
     * On resume, a carousel with no children is filled from the stored URLs, otherwise its
     * animation restarts; nothing happens before any URLs have arrived.
     */
    private void refreshStackAvatarCarousel() {
        if (mStackAvatarCarousel == null || mStackAvatarUrls.isEmpty()) {
            return;
        }
        if (mStackAvatarCarousel.getChildCount() == 0) {
            mStackAvatarCarousel.setAvatarUrls(mStackAvatarUrls);
        } else {
            mStackAvatarCarousel.startAnim();
        }
    }

}
