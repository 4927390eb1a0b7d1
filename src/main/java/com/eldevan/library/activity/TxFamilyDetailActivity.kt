/*
 * Shows one family's detail page: its header, level progress, ranks, patriarch card, member grid,
 * and the actions a visitor or member can take. The family id comes in through the launch intent,
 * and onResume asks TxFamilyBiz for the detail each time the screen returns. Every TxFamilyBiz
 * result comes back through requestSuccess or requestFail, which switch on the request type. A
 * detail result is stored in mFamilyBean and rendered by setMessage. The click listeners all read
 * mFamilyBean, so they do nothing or skip their action until the first detail response has
 * arrived.
 */
package com.eldevan.library.activity

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.library.R
import com.eldevan.library.TxFamilyBiz
import com.eldevan.library.TxFamilyConstants
import com.eldevan.library.adapter.TxFamilyDetailUserAdapter
import com.eldevan.library.dialog.TxFamilyClearUserSelectDialog
import com.eldevan.library.dialog.TxFamilyClearUserSureDialog
import com.eldevan.library.dialog.TxFamilyDetailMoreDialog
import com.eldevan.library.dialog.TxFamilyShareDialog
import com.eldevan.library.entity.model.TxFamilyDetailModel
import com.eldevan.library.entity.model.TxFamilySingleModel
import com.hn.library.TxARouterUtil
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseRequestStateListener
import com.hn.library.control.TxUserControl
import com.hn.library.dialog.CommCenterDialog
import com.hn.library.dialog.CommDialog
import com.hn.library.fresco.FrescoConfig
import com.hn.library.fresco.FrescoImageView
import com.hn.library.loadstate.TxLoadingLayout
import com.hn.library.progressbar.progress.MagicProgressBar
import com.hn.library.recycler.TxWrapGridLayoutManager
import com.hn.library.statusbar.TxStatusBarCompat
import com.hn.library.utils.TxDimenUtil
import com.hn.library.utils.TxLevelUtil
import com.hn.library.utils.TxToastUtils
import com.hn.library.utils.TxUiUtils
import com.hn.library.utils.time.DateUtils
import com.hn.library.view.group.TxObservableScrollView
import com.hn.library.view.text.TxSkinTextView
import com.calnotix.chatui.RequestStateListener
import com.calnotix.chatui.bean.enity.MessageInfo
import com.seldarel.bean.TxChatFriendMsgBean
import com.seldarel.model.TxFamilyJoinModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.util.TxErrorDialogUtil

import java.util.ArrayList

/**
 * Acts as the RequestStateListener for its own TxFamilyBiz, so a single pair of callbacks handles
 * detail, sign-in, exit, dissolve, clear-member and group-chat results.
 */
class TxFamilyDetailActivity : BaseActivity(), RequestStateListener {
    private val mLoadLayout: TxLoadingLayout by lazy { findViewById<TxLoadingLayout>(R.id.mLoadLayout) }
    private val mRecyclerUser: RecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerUser) }

    private val mScrollView: TxObservableScrollView by lazy { findViewById<TxObservableScrollView>(R.id.mScrollView) }

    private val mRlBar: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mRlBar) }

    private val mLlTourist: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mLlTourist) }

    private val mLlMineFamily: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mLlMineFamily) }

    private val mIvToolbarBack: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.mIvToolbarBack) }

    private val mRlShaikh: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.mRlShaikh) }

    private val mTvToolbarSubtitle: ImageView by lazy { findViewById<ImageView>(R.id.mTvToolbarSubtitle) }

    private val mTvSex: TxSkinTextView by lazy { findViewById<TxSkinTextView>(R.id.mTvSex) }

    private val mIvSign: ImageView by lazy { findViewById<ImageView>(R.id.mIvSign) }

    private val mProgressCircle: MagicProgressBar by lazy { findViewById<MagicProgressBar>(R.id.mProgressCircle) }

    private val mTvNowActive: TextView by lazy { findViewById<TextView>(R.id.mTvNowActive) }
    private val mTvWeekRank: TextView by lazy { findViewById<TextView>(R.id.mTvWeekRank) }
    private val mTvAllRank: TextView by lazy { findViewById<TextView>(R.id.mTvAllRank) }
    private val mTvNextActive: TextView by lazy { findViewById<TextView>(R.id.mTvNextActive) }
    private val mTvButton: TextView by lazy { findViewById<TextView>(R.id.mTvButton) }
    private val mTvLvLeft: TextView by lazy { findViewById<TextView>(R.id.mTvLvLeft) }
    private val mTvLvRight: TextView by lazy { findViewById<TextView>(R.id.mTvLvRight) }
    private val mTvInviteMem: TextView by lazy { findViewById<TextView>(R.id.mTvInviteMem) }
    private val mViewEmpty: View by lazy { findViewById<View>(R.id.mViewEmpty) }
    private val mTvMineFamily: TextView by lazy { findViewById<TextView>(R.id.mTvMineFamily) }
    private val mTvJoinGroup: TextView by lazy { findViewById<TextView>(R.id.mTvJoinGroup) }
    private val mFamilyNotice: TextView by lazy { findViewById<TextView>(R.id.mFamilyNotice) }
    private val mTvFamilyNum: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyNum) }
    private val mTvFamilyIntro: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyIntro) }
    private val mTvFamilyName: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyName) }
    private val mTvFamilyShaikhName: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyShaikhName) }
    private val mTvFamilyId: TextView by lazy { findViewById<TextView>(R.id.mTvFamilyId) }
    private val mIvImg: FrescoImageView by lazy { findViewById<FrescoImageView>(R.id.mIvImg) }
    private val mIvFamilyHead: ImageView by lazy { findViewById<ImageView>(R.id.mIvFamilyHead) }
    private val mIvShaikh: FrescoImageView by lazy { findViewById<FrescoImageView>(R.id.mIvShaikh) }
    private val mIvRealName: ImageView by lazy { findViewById<ImageView>(R.id.mIvRealName) }
    private val mIvRealPeople: ImageView by lazy { findViewById<ImageView>(R.id.mIvRealPeople) }
    private val mIvCharmLv: ImageView by lazy { findViewById<ImageView>(R.id.mIvCharmLv) }
    private val mIvRichLv: ImageView by lazy { findViewById<ImageView>(R.id.mIvRichLv) }
    /**
     * Passed to TxFamilyShareDialog when the invite button is tapped; it is created once in
     * onCreateNew.
     */
    private var mShareAction: ShareAction? = null
    private var mShareAPI: UMShareAPI? = null

    /**
     * Last computed ratio of scroll offset to mBannerHeight. The scroll listener compares the new
     * ratio with this stored one, so the status bar is switched only when the ratio crosses 0.5,
     * not on every scroll event.
     */
    private var mScrollFactor = 0f
    /**
     * Half the screen width in pixels, set in onCreateNew; it is the scroll distance over which
     * the toolbar fades in.
     */
    private var mBannerHeight = 0
    private var mAdapter: TxFamilyDetailUserAdapter? = null

    var mFamilyBiz: TxFamilyBiz? = null

    /**
     * Family id from the launch intent; every TxFamilyBiz request and the own-family check use it.
     */
    private var mFamilyId: String? = null
    /**
     * Optional "type" extra; only the value "OPEN_TYPE_TOURIST" changes behaviour, in the
     * join-group button.
     */
    private var mOpenType: String? = null
    /**
     * Latest detail payload. It stays null until the first detail request succeeds, and sign-in
     * and join responses patch some of its fields in place.
     */
    private var mFamilyBean: TxFamilyDetailModel.DBean? = null

    companion object {
        private const val PARAMS_ID = "groupId"
        /**
         * Does not start the screen when groupId is empty or "0", so the page never opens without
         * a usable id.
         */
        fun luncher(activity: Context, groupId: String?) {
            if (!TextUtils.isEmpty(groupId) && "0" != groupId)
                activity.startActivity(
                    Intent(
                        activity,
                        TxFamilyDetailActivity::class.java
                    )
                        .putExtra(PARAMS_ID, groupId)
                )
        }

        /**
         * @param type open type, e.g. "OPEN_TYPE_TOURIST"
         * */
        fun luncher(activity: Context, groupId: String?, type: String? = "") {
            // Same guard as the other overload; this one also puts the "type" extra that
            // onCreateNew reads into mOpenType.
            if (!TextUtils.isEmpty(groupId) && "0" != groupId)
                activity.startActivity(
                    Intent(
                        activity,
                        TxFamilyDetailActivity::class.java
                    )
                        .putExtra(PARAMS_ID, groupId)
                        .putExtra("type", type)
                )
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.tx_activity_family_detail
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setShowTitleBar(false)
        setImmersionStatue()
        // Read before mFamilyBiz is created, because every later request is keyed by this id.
        mFamilyId = intent.getStringExtra(PARAMS_ID)
        mOpenType = intent.getStringExtra("type")
        mShareAPI = UMShareAPI.get(this)
        mShareAction = ShareAction(this)
        // Registering this activity as listener is what routes TxFamilyBiz results into
        // requestSuccess and requestFail.
        mFamilyBiz = TxFamilyBiz(this).apply { setListener(this@TxFamilyDetailActivity) }

        //初始化
        mLoadLayout.setLoadViewState(4, mLoadLayout)
        // Prepares the empty-state text and image that the loading layout uses when the family
        // cannot be shown.
        mLoadLayout.setEmptyText(R.string.family_not_exit)
            .setEmptyImage(R.drawable.empty_com)
        // Example: on a 1080 px wide screen the banner height is 540, so the toolbar is fully
        // opaque after 540 px of scroll.
        mBannerHeight = (TxDimenUtil.getScreenWidth(this) * 0.5).toInt()
        mAdapter = TxFamilyDetailUserAdapter(ArrayList())
        // Five columns, so members fill the grid in rows of five.
        mRecyclerUser.layoutManager = TxWrapGridLayoutManager(this, 5)
        mRecyclerUser.setHasFixedSize(true)
        mRecyclerUser.adapter = mAdapter
        mScrollView.setScrollViewListener(object : TxObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // Scroll events can still arrive while the activity is finishing; returning early
                // keeps views of a closing screen from being restyled.
                if (isFinishing || mRlBar == null) return
                synchronized(this) {
                    val factor = 0.1f
                    val mScrollY = y * 10
                    // y * 10 * 0.1 equals y, so the ratio below is simply the scroll offset
                    // divided by mBannerHeight.
                    val factorTemp = mScrollY * factor

                    // Switches to a light status bar only on the transition past 0.5. Example with
                    // banner 540: going from y 260 (0.48) to y 280 (0.52) switches once, and
                    // further scrolling changes nothing until the ratio drops back to 0.5 or
                    // below.
                    if (factorTemp / mBannerHeight > 0.5 && mScrollFactor <= 0.5) {
                        TxStatusBarCompat.changeToLightStatusBar(this@TxFamilyDetailActivity)
                    } else if (factorTemp / mBannerHeight <= 0.5 && mScrollFactor > 0.5) {
                        TxStatusBarCompat.cancelLightStatusBar(this@TxFamilyDetailActivity)
                    }
                    // Stored after the comparison above, so the next event compares against this
                    // event's ratio.
                    mScrollFactor = factorTemp / mBannerHeight
                    // Blends from 0 (fully transparent) to the toolbar colour, with the fraction
                    // capped at 1. At a ratio of 0.25 the bar gets a quarter of the way to the
                    // toolbar colour; past the banner height it stays solid.
                    mRlBar.setBackgroundColor(
                        (ArgbEvaluator().evaluate(
                            Math.min(1f, mScrollFactor),
                            0,
                            resources.getColor(R.color.main_toolbar_color)
                        ) as Int?)!!
                    )
                    // Over the transparent banner the icons are white; once the bar is mostly
                    // opaque they turn black to stay visible.
                    mIvToolbarBack.setImageResource(
                        if (mScrollFactor > 0.5) R.drawable.ic_back_black else R.drawable.ic_back_white
                    )
                    mTvToolbarSubtitle.setImageResource(
                        if (mScrollFactor > 0.5) R.drawable.tx_icon_userhome_more_black else R.drawable.tx_icon_userhome_more_white
                    )
                }
            }
        })
    }

    override fun getInitData() {
        // Fills the age and gender badge from the logged-in user; setMessage later overwrites both
        // with the patriarch's values.
        mTvSex.text = DateUtils.getAge(TxUserControl.getInstance().userBirth).toString()
        mTvSex.isSelected = "male" == TxUserControl.getInstance().userGender
        mIvToolbarBack.setOnClickListener {
            finish()
        }
        mTvToolbarSubtitle.setOnClickListener {
            // The more menu opens only for members (family_join "Y"). The dialog gets the user's
            // authority so it can decide which actions to offer.
            if (mFamilyBean != null && "Y" == mFamilyBean!!.family_join)
                TxFamilyDetailMoreDialog.newInstance(mFamilyBean?.authority)
                    .setOnFamilyDetailMoreClickListener { authority ->
                        when (authority) {
                            "familyClearUser" -> {
                                // Asks how inactive members should be cleared. The selected option
                                // index becomes the first argument to getClearUserNum: 0 maps to
                                // 7, 1 maps to 3, and anything else maps to 1. The count response
                                // is handled in requestSuccess under FamilyClearUserNum.
                                TxFamilyClearUserSelectDialog.newInstance()
                                    .setOnFamilyDetailMoreClickListener {
                                        if (mFamilyBiz != null)
                                            mFamilyBiz?.getClearUserNum(
                                                when (it) {
                                                    0 -> 7
                                                    1 -> 3
                                                    else -> 1
                                                }, mFamilyId
                                            )
                                    }.show(supportFragmentManager, "")
                            }
                            "familyApply" -> TxFamilyApplyActivity.luncher(
                                this@TxFamilyDetailActivity,
                                mFamilyBean?.family_id!!
                            )
                            "familyEdit" -> TxFamilyEditMessageActivity.luncher(
                                this@TxFamilyDetailActivity,
                                mFamilyBean?.family_id!!,
                                mFamilyBean?.family_avatar!!,
                                mFamilyBean?.family_name!!,
                                mFamilyBean?.family_remark!!
                            )
                            "familySetting" -> {
                                // Passes the current authority so the settings screen opens for
                                // the user's role.
                                TxFamilySettingActivity.launch(
                                    this@TxFamilyDetailActivity,
                                    mFamilyBean?.family_id!!,
                                    mFamilyBean?.authority!!
                                )
                            }
                            "familyExit" -> CommDialog.newInstance(this@TxFamilyDetailActivity)
                                .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {
                                        // Only the confirm button sends the request; the left
                                        // button just closes the dialog. Success is handled under
                                        // FamilyExit in requestSuccess.
                                        mFamilyBiz?.exitFamily(mFamilyId)
                                    }
                                })
                                .setContent(R.string.exit_family_hint).showDialog()
                            "family_dissolution" -> CommDialog.newInstance(this@TxFamilyDetailActivity)
                                .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {
                                        // Success arrives under FamilyDissolve in requestSuccess,
                                        // which shows a tip and then calls
                                        // TxFamilyConstants.kickOrLogoutOrDissolveFamily.
                                        mFamilyBiz?.dissolveFamily(mFamilyId)
                                    }
                                })
                                .setContent(R.string.dissolve_family_hint).showDialog()
                        }
                    }.show(supportFragmentManager, "")
        }

        mIvSign.setOnClickListener {
            // Sign-in needs loaded detail and a non-empty authority. If family_user_signin is
            // already "Y", a toast appears and no request is sent; requestSuccess sets that flag
            // after a successful sign-in.
            if (mFamilyBean == null) return@setOnClickListener
            if (TextUtils.isEmpty(mFamilyBean!!.authority)) return@setOnClickListener
            if ("Y" == mFamilyBean!!.family_user_signin) {
                TxToastUtils.showCenterToast(R.string.family_sign_have)
                return@setOnClickListener
            }
            if (mFamilyBiz != null)
                mFamilyBiz?.signInFamily(mFamilyId)
        }

        // Opens the patriarch's home page, but only when detail has loaded and includes a
        // patriarch.
        mRlShaikh.setOnClickListener {
            if (mFamilyBean != null &&
                mFamilyBean!!.family_patriarch != null
            ) TxARouterUtil.getInstance()
                .startActivityUserHome(mFamilyBean?.family_patriarch?.user_id)
        }

        mTvButton.setOnClickListener {

            if (mFamilyBean == null) return@setOnClickListener
            // The main button depends on join state: "R" starts a join application, "Y" enters the
            // family group chat, and "N" does nothing.
            when (mFamilyBean!!.family_join) {
                // "N": nothing to do
                "N" -> {
                }
                "R" -> joinFamilyApply()
                "Y" -> {
                    if (mFamilyBean == null) {
                        return@setOnClickListener
                    }
                    if (mFamilyBiz == null) {
                        return@setOnClickListener
                    }
                    mFamilyBiz?.joinFamilyGroupChat(mFamilyId)
                }
            }
        }
        // Shown in place of the visitor bar when this is the user's own family (see setMessage);
        // it always tries to enter the group chat.
        mTvMineFamily.setOnClickListener {
            if (mFamilyBean == null) return@setOnClickListener
            if (mFamilyBiz == null) {
                return@setOnClickListener
            }
            mFamilyBiz?.joinFamilyGroupChat(mFamilyId)
        }
        mTvInviteMem.setOnClickListener {
            // Needs share_content from the detail response; without it the tap is ignored.
            if (mFamilyBean != null && mFamilyBean!!.share_content != null) {
                TxFamilyShareDialog.newInstance(
                    mShareAction,
                    mFamilyBean!!.share_content.share_title,
                    mFamilyBean!!.share_content.share_content,
                    mFamilyBean!!.share_content.share_icon,
                    mFamilyBean!!.share_content.share_link,
                    "family",
                    mFamilyId
                )
                    .show(
                        supportFragmentManager,
                        ""
                    )
            }
        }
        mTvJoinGroup.setOnClickListener {
            if (mFamilyBean == null) return@setOnClickListener

            // When opened as a tourist, this button simply closes the page instead of entering the
            // group chat.
            if ("OPEN_TYPE_TOURIST" == mOpenType) {//游客身份
                finish()
            } else {

                if (mFamilyBiz == null) {
                    return@setOnClickListener
                }
                mFamilyBiz?.joinFamilyGroupChat(mFamilyId)
            }
        }
        mFamilyNotice.setOnClickListener {
            TxFamilyNoticeActivity.launch(this@TxFamilyDetailActivity, mFamilyId)
        }
        mTvFamilyNum.setOnClickListener {
            // The member list opens only for members; others get a toast. The last argument is "Y"
            // only when authority is "other".
            if ("Y" != mFamilyBean?.family_join) {
                TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.family_member_show))
                return@setOnClickListener
            }
            TxFamilyUserActivity.luncher(
                this,
                "user",
                mFamilyBean?.family_id!!,
                if ("other" == mFamilyBean?.authority) "Y" else "N"
            )
        }
        // Ignores positions outside the adapter's current item count before looking up the member
        // to open.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position >= mAdapter?.getItemCount()!!) return@setOnItemClickListener
            TxARouterUtil.getInstance().startActivityUserHome(mAdapter?.getItem(position)?.family_user_id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on the edit, setting or apply screens are shown on
        // return; each success calls setMessage again.
        mFamilyBiz?.getFamilyDetail(mFamilyId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so share flows started from the invite dialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun requestFail(type: String?, code: Int, msg: String?, info: MessageInfo?) {
        if (isFinishing) return
        done()
        // When the detail load fails there is no banner to scroll under, so the toolbar is forced
        // into its opaque state: light status bar, solid colour and black icons.
        if (type == mFamilyBiz?.FamilyDetail) {
            mLoadLayout.setLoadViewState(1, mLoadLayout)
            TxStatusBarCompat.changeToLightStatusBar(this)
            mRlBar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_toolbar_color))
            mIvToolbarBack.setImageResource(R.drawable.ic_back_black)
            mTvToolbarSubtitle.setImageResource(R.drawable.tx_icon_userhome_more_black)
        } else if (type == mFamilyBiz?.JoinFamilyGroupChat) {
            //自己的家族直接进入聊天
            if (TxUserControl.getInstance().mineFamilyId == mFamilyId) {
                TxARouterUtil.getInstance().startActivityChat(
                    TxChatFriendMsgBean(
                        mFamilyBean?.family_id!!,
                        mFamilyBean?.family_avatar!!,
                        mFamilyBean?.family_name!!,
                        true
                    )
                )
                return
            }
            // Code 10033 shows a two-button dialog. Its right button starts a join application,
            // but only when family_join is "R".
            if (10033 == code) {
                CommCenterDialog.newInstance(this)
                    .setContent(
                        TxUiUtils.getString(R.string.system_notice),
                        R.color.main_color_theme
                    ).setHint(TxUiUtils.getString(R.string.add_family_must))
                    .setLeftText(
                        TxUiUtils.getString(R.string.go_go_go),
                        R.color.comm_color_followed,
                        R.drawable.tx_shape_stroke_23_gray
                    )
                    .setRightText(
                        TxUiUtils.getString(R.string.apply_join_group),
                        R.color.main_color,
                        R.drawable.tx_shape_main_max
                    )
                    .setClickListen(object : CommCenterDialog.TwoSelDialog {
                        override fun rightClick() {
                            if ("R" == mFamilyBean?.family_join) joinFamilyApply()
                        }

                        override fun leftClick() {

                        }
                    }).show()
            } else {
                TxToastUtils.showCenterToast(msg)
            }
        }
        // Runs for every failure type. Code 10022 shows a tip and closes the page when the tip is
        // dismissed; any other code shows the server message as a toast, except for group chat
        // failures, which are handled above.
        if (10022 == code)
            setTipDialog(getString(R.string.family_have_dissolve), 0, object :
                BaseActivity.OnTipDismissListener {
                override fun onTipDisMiss() {
                    if (!isFinishing)
                        finish()
                }
            })
        else if (type != mFamilyBiz?.JoinFamilyGroupChat)
            TxToastUtils.showCenterToast(msg)
    }

    /**
     * Sends a join application through TxUserControl with its own listener, so the result does not
     * pass through the activity's requestSuccess.
     */
    private fun joinFamilyApply() {
        TxUserControl.getInstance()
            .applyJoinFamily(
                mFamilyId,
                mFamilyBean?.family_name,
                -1,
                true,
                object :
                    BaseRequestStateListener {
                    override fun requestFail(type: String?, code: Int, msg: String?) {
                        if (isFinishing) return
                        done()
                        TxErrorDialogUtil.getInstance().showErrorDialog(this@TxFamilyDetailActivity, code, msg)
                    }

                    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
                        if (isFinishing) {
                            return
                        }
                        done()
                        val model = obj as TxFamilyJoinModel
                        // Copies the returned status into family_join, so later taps on the main
                        // button follow the new state without reloading.
                        mFamilyBean?.family_join = model.d.family_status
                        // Status "Y" means the user joined immediately; "N" means the application
                        // was submitted. Each gets its own toast with the family name, and other
                        // statuses show nothing.
                        if ("Y" == model.d.family_status) {
                            TxToastUtils.showCenterToast(
                                String.format(
                                    getString(R.string.add_family_success),
                                    model.d.family_name
                                )
                            )
                        } else if ("N" == model.d.family_status) {
                            TxToastUtils.showCenterToast(
                                String.format(
                                    getString(R.string.add_apply_family_success),
                                    model.d.family_name
                                )
                            )
                        }
                    }

                    override fun requesting() {
                        showDoing("", true, null)
                    }
                })
    }

    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
        if (isFinishing) return
        done()
        // The branches compare type against the request-name properties of mFamilyBiz, so each
        // response is matched to the request that produced it.
        when (type) {
            mFamilyBiz?.FamilyDetail -> {
                mLoadLayout.setLoadViewState(0, mLoadLayout)
                // Replaces the whole cached detail and redraws the screen; this happens on every
                // resume and after clearing inactive members.
                mFamilyBean = (obj as TxFamilyDetailModel).d
                setMessage()
            }
            mFamilyBiz?.FamilySign -> {
                val result = obj as TxFamilySingleModel
                mIvSign.setImageResource(R.drawable.tx_icon_family_signed)
                // Marks the local copy as signed, so the next tap on the sign icon shows the
                // already-signed toast without a request.
                mFamilyBean?.family_user_signin = "Y"
                TxToastUtils.showCenterToast(result.d.sign_success_hint)
            }
            mFamilyBiz?.FamilyDissolve -> {
                setTipDialog(
                    TxUiUtils.getString(R.string.dissolve_family_success),
                    2,
                    object :
                        BaseActivity.OnTipDismissListener {
                        override fun onTipDisMiss() {
                            if (isFinishing) return
                            TxFamilyConstants.kickOrLogoutOrDissolveFamily()
                        }
                    })
            }
            mFamilyBiz?.FamilyExit -> setTipDialog(
                TxUiUtils.getString(R.string.exit_family_success),
                2,
                object :
                    BaseActivity.OnTipDismissListener {
                    override fun onTipDisMiss() {
                        if (isFinishing) return
                        TxFamilyConstants.kickOrLogoutOrDissolveFamily()
                    }
                })
            mFamilyBiz?.FamilyJoinAndInvite -> setTipDialog(
                TxUiUtils.getString(R.string.change_success),
                2
            )
            mFamilyBiz?.FamilyClearUserNum -> {
                val result = obj as TxFamilySingleModel
                // Shows the count of members that would be cleared. Confirming sends
                // clearNotActiveUser with the dayNum returned by the server, and its success
                // reloads the detail below.
                TxFamilyClearUserSureDialog.newInstance(
                    result.d.dayNum,
                    result.d.number,
                    result.d.message
                ).setItemShareListener {
                    if (isFinishing) return@setItemShareListener
                    mFamilyBiz?.clearNotActiveUser(result.d.dayNum, mFamilyId)
                }.show(supportFragmentManager, "")
            }
            mFamilyBiz?.FamilyClearNotActiveUser -> {//重新刷新家族详情
                mFamilyBiz?.getFamilyDetail(mFamilyId)
            }
            mFamilyBiz?.JoinFamilyGroupChat -> {
                // Opens the chat built from the cached detail, so this path expects mFamilyBean
                // and its id, avatar and name to be loaded.
                TxARouterUtil.getInstance().startActivityChat(
                    TxChatFriendMsgBean(
                        mFamilyBean?.family_id!!,
                        mFamilyBean?.family_avatar!!,
                        mFamilyBean?.family_name!!,
                        true
                    )
                )
            }
        }
    }


    /**
     * Shown for requests made through mFamilyBiz; every callback above calls done() to hide it
     * again.
     */
    override fun requesting() {
        showDoing("", true, null)
    }

    /**
     * 设置家族信息
     */
    @SuppressLint("SetTextI18n")
    private fun setMessage() {
        // Everything below reads mFamilyBean with !!; this early return is the only null guard for
        // the bean itself.
        if (mFamilyBean == null) return

        mTvFamilyName.text = mFamilyBean!!.family_name
        mTvFamilyId.text = String.format("ID: %1s", mFamilyBean!!.family_number)
        mIvSign.setImageResource(if ("Y" == mFamilyBean!!.family_user_signin) R.drawable.tx_icon_family_signed else R.drawable.tx_icon_family_sign)
        // The sign icon is shown only to members.
        mIvSign.visibility = if ("Y" == mFamilyBean!!.family_join) View.VISIBLE else View.GONE

        // The same avatar is used twice: blurred as the banner background and as the rounded
        // family head image.
        FrescoConfig.getBlurBigImageController(mIvImg, mFamilyBean!!.family_avatar, 12)
        FrescoConfig.getGlideGifRoundController(
            this,
            mIvFamilyHead,
            mFamilyBean!!.family_avatar,
            8
        )

        mTvLvLeft.text = String.format("LV%1s", mFamilyBean!!.family_grade)
        // The right label is one level above the current one; for example, a grade of 3 shows LV3
        // on the left and LV4 on the right.
        mTvLvRight.text =
            String.format("LV%1s", mFamilyBean!!.family_grade.toLong() + 1L)
        mTvToolbarSubtitle.visibility =
            if ("Y" == mFamilyBean!!.family_join) View.VISIBLE else View.GONE
        // Both values are measured from the start of the current level. Example: this_level_exp
        // 100, next_level_exp 300 and family_grade_exp 250 give 150 earned and a 200-point span.
        // The text then shows 150 and "50 still needed".
        val mNowActive =
            mFamilyBean!!.family_grade_exp?.toFloat()!! - mFamilyBean!!.this_level_exp?.toFloat()!!
        val mNowLvActive =
            mFamilyBean!!.next_level_exp?.toFloat()!! - mFamilyBean!!.this_level_exp?.toFloat()!!
        mTvNowActive.text =
            String.format("%1s活跃值", mNowActive.toLong().toString())
        mTvNextActive.text =
            (String.format(
                "还差%1s活跃值升级",
                (mNowLvActive.toLong() - mNowActive.toLong()).toString()
            ))

        // When next and this level experience are equal the span is zero, so the ring is drawn
        // full instead of dividing. Zero progress shows an empty ring, and ratios above 1 are
        // capped. In the example above, 150 / 200 gives 0.75.
        if (mFamilyBean?.next_level_exp == mFamilyBean?.this_level_exp) {
            mProgressCircle.setPercent(1f)
        } else if (mNowActive == 0f) {
            mProgressCircle.setPercent(0f)
        } else {
            val mFactor = mNowActive / mNowLvActive

            if (mFactor > 1) {
                mProgressCircle.setPercent(1f)
            } else {
                mProgressCircle.setPercent(mFactor)
            }
        }

        // A rank of 0 shows the no-rank text; any other value is shown as a placement.
        if (mFamilyBean?.family_prestige_weekly == 0) {
            mTvWeekRank.setText(R.string.no_now_family_prestige_rank)
        } else {
            mTvWeekRank.text = "第" + mFamilyBean?.family_prestige_weekly + "名"
        }
        if (mFamilyBean?.family_prestige_total == 0) {
            mTvAllRank.setText(R.string.no_now_family_prestige_rank)
        } else {
            mTvAllRank.text = "第" + mFamilyBean?.family_prestige_total + "名"
        }
        FrescoConfig.getHeadController(mIvShaikh, mFamilyBean!!.family_patriarch.user_avatar)
        mTvFamilyShaikhName.text = mFamilyBean!!.family_patriarch.user_nickname
        mIvRealName.visibility =
            if ("Y" == mFamilyBean?.family_patriarch?.user_realname_certification_flg) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mIvRealPeople.visibility =
            if ("Y" == mFamilyBean?.family_patriarch?.user_real_certification_flg) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The notice entry is hidden for the "tourists" authority and shown for every other value.
        mFamilyNotice.visibility =
            if ("tourists" == mFamilyBean!!.authority) View.GONE else View.VISIBLE

        // Compares the user's own family id with this page's id. The user's own family gets the
        // member bar; any other family gets the visitor bar.
        if (TxUserControl.getInstance().mineFamilyId == mFamilyId) {
            mLlTourist.visibility = View.GONE
            mLlMineFamily.visibility = View.VISIBLE
        } else {
            mLlTourist.visibility = View.VISIBLE
            mLlMineFamily.visibility = View.GONE
        }
        // Replaces the logged-in user's age and gender set in getInitData with the patriarch's.
        mTvSex.text = DateUtils.getAge(mFamilyBean!!.family_patriarch.user_birth).toString()
        mTvSex.isSelected = "male" == mFamilyBean!!.family_patriarch.user_gender
        mTvFamilyNum.text = String.format(
            "家族成员(%1s/%2s)",
            mFamilyBean!!.family_people_number, mFamilyBean!!.family_max_people_number
        )
        mTvFamilyIntro.text = mFamilyBean!!.family_remark
        TxLevelUtil.setUserLevel(
            mIvCharmLv,
            mFamilyBean!!.family_patriarch.user_charm_level,
            mIvRichLv,
            mFamilyBean!!.family_patriarch.user_rich_level
        )
        // Male patriarchs show the rich level and others show the charm level, after TxLevelUtil
        // has set both images.
        if ("male" == mFamilyBean!!.family_patriarch.user_gender) {
            mIvCharmLv.visibility = View.GONE
            mIvRichLv.visibility = View.VISIBLE
        } else {
            mIvCharmLv.visibility = View.VISIBLE
            mIvRichLv.visibility = View.GONE
        }

        // The grid is replaced only when the member list is non-empty, so an empty or missing list
        // leaves the previous members in place.
        if (mFamilyBean!!.family_user != null && mFamilyBean!!.family_user.size > 0) {
            if (mAdapter != null)
                mAdapter?.setList(mFamilyBean!!.family_user)
        }

        // The invite button is decided only for members. Under "special" it shows only for
        // patriarch, deputy and elder; under "all" it shows for every member. mViewEmpty always
        // takes the opposite visibility. Any other condition, or not being a member, leaves both
        // views as they were.
        if ("Y" == mFamilyBean!!.family_join) {
            //special 时仅族长、副族长、长老可邀请
            if ("special" == mFamilyBean!!.family_invite_condition) {
                if ("patriarch" != mFamilyBean!!.authority && "deputy" != mFamilyBean!!.authority && "elder" != mFamilyBean!!.authority) {
                    mTvInviteMem.visibility = View.GONE
                    mViewEmpty.visibility = View.VISIBLE
                } else {
                    mTvInviteMem.visibility = View.VISIBLE
                    mViewEmpty.visibility = View.GONE
                }
            } else if ("all" == mFamilyBean!!.family_invite_condition) {
                mTvInviteMem.visibility = View.VISIBLE
                mViewEmpty.visibility = View.GONE
            }
        }
    }
}
