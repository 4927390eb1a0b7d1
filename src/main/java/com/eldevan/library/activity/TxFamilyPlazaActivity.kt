/*
 * Runs the family plaza screen: a collapsible header that shows either the user's own family card
 * or a create prompt, a banner carousel, and tabbed family lists in a ViewPager. onCreateNew wires
 * views and listeners, getInitData builds the tabs from app config and loads banners, and every
 * onResume asks TxFamilyBiz for the user's family detail, which comes back through requestSuccess
 * or requestFail. The scroll position of ScrollableLayout, stored as mScrollFactor, drives the
 * toolbar colour, icons and status bar style. Pull-to-refresh is handed to the fragment of the
 * current page, and mFragments and mTitles stay index-aligned with the pager positions.
 */
package com.eldevan.library.activity

import android.animation.ArgbEvaluator
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.eldevan.library.R
import com.eldevan.library.TxFamilyBiz
import com.eldevan.library.adapter.TxBannerAdapter
import com.eldevan.library.dialog.TxContactPlatformDialog
import com.eldevan.library.dialog.TxFamilyRecommendDialog
import com.eldevan.library.entity.model.TxFamilyPlazaDetailModel
import com.eldevan.library.entity.model.TxFamilyRecommendModel
import com.eldevan.library.fragment.TxFamilyListFragment
import com.hn.library.TxARouterUtil
import com.hn.library.banner.convenientbanner.ConvenientBanner
import com.hn.library.banner.mzbanner.MZBannerView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseRequestStateListener
import com.hn.library.base.BaseScollLayFragment
import com.hn.library.base.adapter.BaseViewHolder
import com.hn.library.base.adapter.CommRecyclerAdapter
import com.hn.library.base.adapter.OnItemClickListener
import com.hn.library.base.adapter.TxScrollViewPagerAdapter
import com.hn.library.control.TxAppConfigUtil
import com.hn.library.control.TxUserControl
import com.hn.library.fresco.FrescoConfig
import com.hn.library.fresco.FrescoImageView
import com.hn.library.recycler.TxWrapLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrDefaultHandler
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrHandler
import com.hn.library.statusbar.TxStatusBarCompat
import com.hn.library.tab.SlidingTabLayout
import com.hn.library.utils.TxDimenUtil
import com.hn.library.utils.TxUiUtils
import com.hn.library.utils.TxUtils
import com.hn.library.view.scollorlayout.ScrollableLayout
import com.orhanobut.hawk.Hawk
import com.calnotix.chatui.RequestStateListener
import com.calnotix.chatui.bean.enity.MessageInfo
import com.seldarel.bean.TxTabCateBean
import com.seldarel.model.TxBannerModel
import org.greenrobot.eventbus.EventBus

/**
 * Des:家族广场
 */
class TxFamilyPlazaActivity : BaseActivity(), RequestStateListener {
    /**
     * Each view is looked up on first access, so none of these may be read before the content view
     * is set; reading them earlier would make findViewById return null into a non-null type.
     */
    private val mViewTop: View by lazy { findViewById<View>(R.id.mViewTop) }
    private val mRecyclerUser: RecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerUser) }
    private val mTvCreateFamily: TextView by lazy { findViewById<TextView>(R.id.mTvCreateFamily) }
    private val mTvFamilyName: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyName) }
    private val mTvToolbarTitle: TextView by lazy { findViewById<TextView>(R.id.mTvToolbarTitle) }
    private val mTvFamilyOwnerName: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyOwnerName) }
    private val mTvFamilyValue: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyValue) }
    private val mTvFamilySign: TextView by lazy { findViewById<TextView>(R.id.mTvFamilySign) }
    private val mViewPager: ViewPager by lazy { findViewById<ViewPager>(R.id.mViewPager) }
    private val mSlidTab: SlidingTabLayout by lazy { findViewById<SlidingTabLayout>(R.id.mSlidTab) }
    private val mRefresh: PtrClassicFrameLayout by lazy { findViewById<PtrClassicFrameLayout>(R.id.mRefresh) }
    private val mScrollableLayout: ScrollableLayout by lazy { findViewById<ScrollableLayout>(R.id.mScrollableLayout) }
    private val mRlBar: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mRlBar) }
    private val mLlCreate: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mLlCreate) }
    private val mIvToolbarBack: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.mIvToolbarBack) }
    private val mIvImg: FrescoImageView by lazy { findViewById<FrescoImageView>(R.id.mIvImg) }

    private val mTvToolbarSubtitle: android.widget.ImageView by lazy { findViewById<android.widget.ImageView>(R.id.mTvToolbarSubtitle) }
    private val mIvContact: android.widget.ImageView by lazy { findViewById<android.widget.ImageView>(R.id.mIvContact) }
    private val mIvFamilyHead: android.widget.ImageView by lazy { findViewById<android.widget.ImageView>(R.id.mIvFamilyHead) }
    private val mRlHaveFamily: android.widget.RelativeLayout by lazy { findViewById<android.widget.RelativeLayout>(R.id.mRlHaveFamily) }
    private val mRlHead: android.widget.RelativeLayout by lazy { findViewById<android.widget.RelativeLayout>(R.id.mRlHead) }
    private val mRlBanner: android.widget.RelativeLayout by lazy { findViewById<android.widget.RelativeLayout>(R.id.mRlBanner) }
    private val mBanner: MZBannerView<TxBannerModel.DBean.CarouselBean> by lazy { findViewById<MZBannerView<TxBannerModel.DBean.CarouselBean>>(R.id.mBanner) }

    private var mFamilyBiz: TxFamilyBiz? = null // 家族请求数据类
    /**
     * Kept index-aligned with mTitles: entry i is the page and scroll container for tab i.
     */
    private var mFragments: MutableList<BaseScollLayFragment> = mutableListOf() // 顶部tab 对应的 家族广场列表实例化集合
    private var mTitles: MutableList<TxTabCateBean> = mutableListOf() // 当前tab集合
    /**
     * Ratio of header scroll to its maximum from the last scroll event: 0 when fully expanded, 1
     * when fully collapsed. The previous value is kept so that threshold crossings can be
     * detected.
     */
    private var mScrollFactor = 0f
    /**
     * Set only when the detail response carries a non-empty id other than "0", so it stays null
     * for users without a family.
     */
    private var mMineFamilyId: String? = null // 进入家族的id
    /**
     * Height returned by addLinearStatusBar, later subtracted when the header's maximum scroll is
     * computed.
     */
    private var mStatusBarHeight: Int = 0
    private var mAdapter: CommRecyclerAdapter? = null // 用户头像适配器
    /**
     * Backing list read directly by mAdapter, so any change must be followed by
     * notifyDataSetChanged.
     */
    private var mUserData: MutableList<TxFamilyPlazaDetailModel.DBean.FamilyUserBean> = mutableListOf() // 用户头像集合
    private var mBannerData: MutableList<TxBannerModel.DBean.CarouselBean> = mutableListOf()
    /**
     * Filled from the detail response; the owner-name click does nothing while this is empty.
     */
    private var mFamilyPatriarchId: String? = null
    /**
     * mWx and mQq are assigned together from family_info, and the contact dialog opens only once
     * both are non-null.
     */
    private var mWx: String? = null
    private var mQq: String? = null

    override fun getContentViewId(): Int {
        return R.layout.tx_activity_family_plaza
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setImmersionStatue()
        setShowTitleBar(false)
        // Banner indicators and the click listener are configured before any pages exist; pages
        // are added later in getInitData.
        initBanner()
        mStatusBarHeight = addLinearStatusBar(mViewTop)
        mFamilyBiz = TxFamilyBiz(this)
        mFamilyBiz?.setListener(this)
        mRefresh.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Guards against an empty mFragments, which is the case before getInitData has
                // built the tabs.
                if (mFragments.size > mViewPager.currentItem) {
                    mFragments[mViewPager.currentItem].pullToRefresh()
                }
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull is allowed only when ScrollableLayout permits it; after that, the default
                // handler checks whether the content can still move down.
                return if (mScrollableLayout.isCanPullToRefresh) {
                    PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                } else false
            }
        })
        mRefresh.setPinContent(true)
        mScrollableLayout.setOnScrollListener(object : ScrollableLayout.OnScrollListener {
            override fun onScroll(currentY: Int, maxY: Int) {
                synchronized(this) {
                    // Example: currentY 120 and maxY 150 give 0.8. The 10 * 0.1f factor equals 1,
                    // so the value is just currentY / maxY.
                    val factor = (currentY * 10 * 0.1f / maxY).toDouble()
                    // The status bar style changes only when 0.8 is crossed, by comparing the new
                    // value with the previous mScrollFactor, so each crossing triggers exactly one
                    // call.
                    if (factor > 0.8 && mScrollFactor <= 0.8) {
                        TxStatusBarCompat.changeToLightStatusBar(this@TxFamilyPlazaActivity)
                    } else if (factor <= 0.8 && mScrollFactor > 0.8) {
                        TxStatusBarCompat.cancelLightStatusBar(this@TxFamilyPlazaActivity)
                    }
                    mScrollFactor = (currentY * 10 * 0.1 / maxY).toFloat()
                    mTvToolbarTitle.isSelected = mScrollFactor > 0.5
                    mRlBar.setBackgroundColor(
                        ArgbEvaluator().evaluate(Math.min(1f, mScrollFactor), 0, resources.getColor(R.color.main_toolbar_color)) as Int
                    )
                    // Past the halfway point the icons switch to the dark set, to match the more
                    // opaque bar.
                    mIvToolbarBack.setImageResource(if (mScrollFactor > 0.5) R.drawable.ic_back_black else R.drawable.ic_back_white)
                    mTvToolbarSubtitle.setImageResource(if (mScrollFactor > 0.5) R.drawable.icon_home_search else R.drawable.tx_icon_search_white)
                }
            }
        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                setCheckTitle(position)
                // Points the header's scroll handling at the list of the newly selected page.
                mScrollableLayout.helper.setCurrentScrollableContainer(mFragments[position])
                // When the header is not fully collapsed, the new list is scrolled to its top so
                // it lines up with the partly visible header.
                if (mScrollFactor < 1f && position < mFragments.size) {
                    //如果顶部栏没有回滚到顶部
                    mFragments[position].gotoTop()
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        mIvToolbarBack.setOnClickListener { finish() }
        // This image view serves as the search button and opens the family search screen.
        mTvToolbarSubtitle.setOnClickListener {
            openActivity(TxSearchFamilyActivity::class.java)
        }
        mTvCreateFamily.setOnClickListener {
            mFamilyBiz?.createFamilyPower(object : BaseRequestStateListener {
                override fun requestSuccess(type: String?, response: String?, obj: Any?) {
                }

                override fun requestFail(type: String?, code: Int, msg: String?) {
                }

                override fun requesting() {
                }
            })
        }

        // 跳转进入家族
        mRlHaveFamily.setOnClickListener { v ->
            var familyId = mMineFamilyId
            // The id is empty until the detail response reports a real family, so taps before that
            // are ignored.
            if (TextUtils.isEmpty(familyId)) {
                return@setOnClickListener
            }
            TxFamilyDetailActivity.luncher(this, familyId!!)
        }

        // 跳转族长用户详情
        mTvFamilyOwnerName.setOnClickListener { v ->
            if (TextUtils.isEmpty(mFamilyPatriarchId)) {
                return@setOnClickListener
            }
            TxARouterUtil.getInstance().startActivityUserHome(mFamilyPatriarchId)
        }

        // 点击展示联系方式
        mIvContact.setOnClickListener { v ->
            if (mWx == null || mQq == null) {
                return@setOnClickListener
            }
            TxContactPlatformDialog.newInstance(mWx!!, mQq!!).show(supportFragmentManager, "")
        }

        // Assigning flags replaces every paint flag, including anti-aliasing, which is why the
        // next line turns anti-aliasing back on.
        mTvFamilyOwnerName.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mTvFamilyOwnerName.paint.isAntiAlias = true
        // Must run before the adapter is assigned, because mAdapter stays null until initAdapter
        // creates it.
        initAdapter()
        mRecyclerUser.adapter = mAdapter
        mRecyclerUser.setHasFixedSize(true)
        mRecyclerUser.layoutManager = TxWrapLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Builds the horizontal member-avatar adapter over mUserData and its click handler. The item
     * count and bindings always reflect the current list contents.
     */
    fun initAdapter(){
        mAdapter = object : CommRecyclerAdapter(){
            override fun getItemCount(): Int {
                return mUserData.size
            }
            override fun getLayoutID(position: Int): Int {
                return R.layout.tx_adapter_family_plaza_user
            }
            override fun onBindView(holder: BaseViewHolder?, position: Int) {
                // Bounds check so that a bind for a stale position after the list shrinks is
                // ignored.
                if (position >= mUserData.size) {
                    return
                }
                FrescoConfig.getGlideGifRoundController(this@TxFamilyPlazaActivity, holder?.getView<android.widget.ImageView>(R.id.mIvUserImg), mUserData[position].getFamily_user_user_avatar(), 8)
                holder?.setTextViewText(R.id.mTvUserName, mUserData[position].getFamily_user_user_nickname())
                // patriarch族长、deputy副族长
                var type = mUserData[position].getFamily_user_role()
                // Roles are matched as exact strings. Any other value, including null, falls to
                // the ordinary-member branch.
                when (type) {
                    "patriarch" -> {
                        // 族长
                        holder?.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_shaikh)
                        holder?.setGone(R.id.mIvType, true)
                    }
                    "deputy" -> {
                        // 副族长
                        holder?.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_leader)
                        holder?.setGone(R.id.mIvType, true)
                    }
                    else -> {  // 普通成员
                        holder?.setGone(R.id.mIvType, false)
                    }
                }
            }
        }
        mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (position >= mUserData.size) {
                    return
                }
                // Opens the home page of the tapped member using the member's user id.
                TxARouterUtil.getInstance().startActivityUserHome(mUserData[position].getFamily_user_id())
            }
        })
    }

    /**
     * Rebuilds the tabs from scratch; both lists are cleared first so a repeated call does not
     * duplicate pages.
     */
    override fun getInitData() {
        mTitles.clear()
        mFragments.clear()
        // When the config supplies a tab map, tabs are added in the fixed order recommend, day,
        // week, all, and only for keys that are present. Each tab takes its label from the map and
        // its list type string from the code, with "-1" used for recommend.
        if (TxAppConfigUtil.getInstance().getmConfihBean().getFamily_tabs() != null && !TxAppConfigUtil.getInstance().getmConfihBean().getFamily_tabs().isEmpty()) {
            var familyTabs = TxAppConfigUtil.getInstance().getmConfihBean().getFamily_tabs()
            if (familyTabs.containsKey("recommend")) {
                mTitles.add(TxTabCateBean("1", familyTabs["recommend"], "-1"))
                mFragments.add(TxFamilyListFragment.getInstance())
            }
            if (familyTabs.containsKey("day")) {
                mTitles.add(TxTabCateBean("2", familyTabs["day"], "daily_list"))
                mFragments.add(TxFamilyListFragment.getInstance())
            }
            if (familyTabs.containsKey("week")) {
                mTitles.add(TxTabCateBean("3", familyTabs["week"], "weekly_list"))
                mFragments.add(TxFamilyListFragment.getInstance())
            }
            if (familyTabs.containsKey("all")) {
                mTitles.add(TxTabCateBean("4", familyTabs["all"], "general_list"))
                mFragments.add(TxFamilyListFragment.getInstance())
            }
        } else {
            mTitles.add(TxTabCateBean("1", "推荐", "-1"))
            mTitles.add(TxTabCateBean("2", "日榜", "daily_list"))
            mTitles.add(TxTabCateBean("3", "周榜", "weekly_list"))
            mTitles.add(TxTabCateBean("4", "总榜", "general_list"))
            mFragments.add(TxFamilyListFragment.getInstance())
            mFragments.add(TxFamilyListFragment.getInstance())
            mFragments.add(TxFamilyListFragment.getInstance())
            mFragments.add(TxFamilyListFragment.getInstance())
        }

        // The limit equals the page count, so every list fragment stays alive and switching tabs
        // never recreates a list.
        mViewPager.setOffscreenPageLimit(mFragments.size)
        mViewPager.adapter = TxScrollViewPagerAdapter(this.supportFragmentManager, mFragments, mTitles)
        mSlidTab.setViewPager(mViewPager)
        // Assumes at least one tab was added above; page 0 becomes the initial scroll container
        // and the selected tab.
        mScrollableLayout.helper.setCurrentScrollableContainer(mFragments[0])
        mViewPager.currentItem = 0
        mSlidTab.currentTab = 0
        setCheckTitle(0)
        mRlHead.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Maximum header scroll = header height − status bar height − 44dp toolbar.
                // Example: a 700px header, a 60px status bar and 44dp at density 3 (132px) give
                // 508px.
                mScrollableLayout.setScrollMaxY(mRlHead.height - mStatusBarHeight - TxDimenUtil.dp2px(this@TxFamilyPlazaActivity, 44F))
                // The listener removes itself, so the maximum is computed only once, after the
                // first layout.
                mRlHead.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
        })

        // 获取配置banner
        TxAppConfigUtil.getInstance().getBanner("family", object : TxAppConfigUtil.OnConfigListener {
            override fun onSuccess(obj: Any) {
                // This local variable shadows the banner view field, which is why the field is
                // qualified with the activity on the next lines.
                var mBanner = obj as TxBannerModel
                mBannerData.clear()
                // Pages are set and the carousel started only when the carousel list is non-empty.
                if (mBanner.getD().getCarousel() != null && mBanner.getD().getCarousel().size > 0) {
                    mBannerData.addAll(mBanner.getD().getCarousel())
                    this@TxFamilyPlazaActivity.mBanner.setPages(mBannerData) { TxBannerAdapter() }
                    startBanner()
                }
                // In information-market mode the banner area is always hidden, whatever data was
                // loaded.
                if (TxAppConfigUtil.getInstance().isInformationMarket()) {
                    mRlBanner?.visibility = View.GONE
                } else {
                    mRlBanner?.visibility = if (mBannerData.size > 0) View.VISIBLE else View.GONE
                }
            }

            override fun onError(errCode: Int, msg: String) {
                // mBannerData is cleared only on success, so after an error the area stays visible
                // if an earlier load filled it.
                mRlBanner?.visibility = if (mBannerData.size > 0) View.VISIBLE else View.GONE
            }
        })
    }

    private fun initBanner() {
        if(mBanner == null) return
        mBanner.setIndicatorVisible(true)
        mBanner.setIndicatorRes(com.hn.library.R.drawable.indicator_selected, R.drawable.tx_icon_banner_select)
        // The index is bounds-checked, and entries whose URL equals ConvenientBanner.NO_IMAGE are
        // ignored. Any other clicked bean is posted on the default EventBus.
        mBanner.setBannerPageClickListener { view, i ->
            if (i >= 0 && i <= mBannerData.size - 1 && mBannerData[i] != null) {
                if (ConvenientBanner.NO_IMAGE != mBannerData[i].getCarousel_url()) {
                    EventBus.getDefault().post(mBannerData[i])
                }
            }
        }
    }

    /**
     * Called after banners load and on every resume. It does nothing until pages exist.
     */
    fun startBanner() {
        if (mBanner != null && mBannerData.size > 0) {
            mBanner.start()
        }
    }

    /**
     * Paired with onPause so the carousel stops cycling while the screen is not in the foreground.
     */
    private fun stopBanner() {
        mBanner?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The create prompt is shown right away when the user is not in a family. The detail
        // response below then settles which view is visible.
        if (!TxUserControl.getInstance().haveJoinFamily()) {
            mLlCreate.visibility = View.VISIBLE
            mRlHaveFamily.visibility = View.GONE
        }
        // Requested on every resume, so a family joined or left on another screen shows up on
        // return.
        mFamilyBiz?.getMyFamilyPlazaDetail()
        startBanner()
        getFamilyRecommend()
    }

    private fun getFamilyRecommend() {
        // The Hawk flag allows at most one completed recommendation attempt: it is written after
        // the dialog is shown or the request fails, and later calls return here.
        if (Hawk.contains("FAMILY_RECOMMEND_DIALOG")) {
            return
        }
        TxFamilyBiz.recommendFamily(object : BaseRequestStateListener {
            override fun requestSuccess(type: String?, response: String?, obj: Any?) {
                if(isFinishing) return
                // This return comes before the flag is written, so in information-market mode the
                // request repeats on each resume.
                if (TxAppConfigUtil.getInstance().isInformationMarket()) return
                var data = obj as TxFamilyRecommendModel.DBean
                TxFamilyRecommendDialog.newInstance(data.getFamily_avatar(), data.getFamily_name(), data.getFamily_remark(), data.getFamily_id()).show(supportFragmentManager, "")
                Hawk.put("FAMILY_RECOMMEND_DIALOG", true)
            }

            override fun requestFail(type: String?, code: Int, msg: String?) {
                Hawk.put("FAMILY_RECOMMEND_DIALOG", true)
            }

            override fun requesting() {

            }
        })
    }

    override fun onPause() {
        super.onPause()
        stopBanner()
    }


    /**
     * 设置title是否选中
     */
    private fun setCheckTitle(position: Int) {
        // The selected tab's title is set to 16sp and all the others to 14sp; any exception from
        // the tab layout is caught and ignored.
        if (this.isFinishing || mSlidTab == null) return
        try {
            for (i in 0 until mTitles.size) {
                if (i == position) {
                    setTabTextStateTitle(position, true, mSlidTab)
                } else {
                    setTabTextStateTitle(i, false, mSlidTab)
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun setTabTextStateTitle(position: Int, isCheck: Boolean, layout: SlidingTabLayout?) {
        if (layout == null) return
        val textView = layout.getTitleView(position)
        // getTitleView can return null, in which case the safe call skips the resize.
        textView?.textSize = if (isCheck) 16f else 14f
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun requesting() {

    }

    /**
     * Handles only the family-detail response; responses of any other type are ignored.
     */
    override fun requestSuccess(type: String?, response: String?, `object`: Any?) {
        if (this.isFinishing) {
            return
        }
        if (type == mFamilyBiz?.FamilyPlazaDetail) {
            var data = `object` as TxFamilyPlazaDetailModel?
            var result = data?.getD()
            var familyId = result?.getFamily_id()
            // An empty id or "0" means the user has no family, so the create prompt is shown
            // instead of the family card.
            if (!TextUtils.isEmpty(familyId)) {
                if ("0" != familyId) {
                    mMineFamilyId = familyId
                    mRlHaveFamily.visibility = View.VISIBLE
                    mLlCreate.visibility = View.GONE
                    FrescoConfig.getGlideGifRoundController(this, mIvFamilyHead, result?.getFamily_avatar(), 8)
                    FrescoConfig.getBlurBigImageController(mIvImg, result?.getFamily_avatar(), 12)
                    mTvFamilyName?.text = result?.getFamily_name()
                    mTvFamilyOwnerName?.text = result?.getFamily_patriarch_name()
                    mFamilyPatriarchId = result?.getFamily_patriarch_user_id()
                    // Prestige is formatted by TxUtils.setTwoPoints and inserted into the
                    // string-resource template.
                    var value = String.format(TxUiUtils.getString(R.string.family_all_value_num), TxUtils.setTwoPoints(result?.getFamily_prestige()))
                    mTvFamilyValue.text = value
                    mTvFamilySign.text = result?.getFamily_remark()
                    var user = result?.getFamily_user()
                    // The member list is replaced only when the response includes one; a null list
                    // keeps the members shown before.
                    if (user != null) {
                        mUserData.clear()
                        mUserData.addAll(user)
                        mAdapter?.notifyDataSetChanged()
                    }
                } else {
                    mRlHaveFamily.visibility = View.GONE
                    mLlCreate.visibility = View.VISIBLE
                }
            } else {
                mRlHaveFamily.visibility = View.GONE
                mLlCreate.visibility = View.VISIBLE
            }
            // Contact values are updated whenever family_info is present, whether or not the user
            // has a family.
            if (data != null && data.getD().getFamily_info() != null) {
                mWx = data.getD().getFamily_info().getWx_config()
                mQq = data.getD().getFamily_info().getQq_config()
            }
        }
    }

    override fun requestFail(type: String?, code: Int, msg: String?, info: MessageInfo?) {
        if (this.isFinishing) {
            return
        }
        // A failed detail request falls back to the no-family view with the create prompt.
        if (type == mFamilyBiz?.FamilyPlazaDetail) {
            mRlHaveFamily.visibility = View.GONE
            mLlCreate.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the pull-to-refresh header that was opened when a refresh started in onRefreshBegin.
     */
    fun refreshComplete(){
        TxUiUtils.closeRefresh(mRefresh)
    }

}
