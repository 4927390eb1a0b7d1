/*
 * Shows one family group's member list, ranked by day, week or total, and lets a patriarch or
 * deputy act on members one at a time or in bulk. Every request goes through TxFamilyBiz, which
 * reports back to this activity as its RequestStateListener via requesting, requestSuccess and
 * requestFail. The success path fills or extends the adapter, then sets the empty view, the
 * load-more state and whether tourists are appended. mPage, mFiltrateType, isRemoveMode and
 * clickNum are shared by the click handlers and those callbacks, so each path that restarts the
 * list sets mPage to 1 before calling getInitData.
 */
package com.eldevan.library.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldevan.library.R
import com.eldevan.library.TxFamilyBiz
import com.eldevan.library.adapter.TxFamilyUserAdapter
import com.eldevan.library.dialog.TxFamilyUserFunDialog
import com.eldevan.library.entity.model.TxFamilyMemberModel
import com.hn.library.TxARouterUtil
import com.hn.library.base.BaseActivity
import com.hn.library.dialog.CommDialog
import com.hn.library.loadstate.TxLoadingLayout
import com.hn.library.recycler.TxWrapLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrDefaultHandler
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.utils.TxToastUtils
import com.hn.library.utils.TxUiUtils
import com.hn.library.view.CustomLoadMoreView
import com.hn.library.view.poptransformerstip.TransformersTip
import com.hn.library.view.text.alter.method.MethodUser
import com.calnotix.chatui.RequestStateListener
import com.calnotix.chatui.bean.enity.MessageInfo

class TxFamilyUserActivity : BaseActivity(), RequestStateListener {
    /**
     * Created in onCreateNew. Every request call checks it for null first, and both callbacks
     * return early if it is null.
     */
    var mFamilyBiz: TxFamilyBiz? = null
    /**
     * Created in initListener. Its data list holds the rows whose positions are passed to the
     * member actions and read back on a kick-out success.
     */
    var mAdapter: TxFamilyUserAdapter? = null
    var mGroupId: String? = null
    lateinit var mLoadLayout: TxLoadingLayout
    /**
     * One-based page index. Load-more increments it before requesting, and refresh, reload, filter
     * changes and role changes reset it to 1. requestSuccess uses it to decide between replacing
     * and appending.
     */
    var mPage = 1
    private lateinit var mRefresh: PtrClassicFrameLayout
    private lateinit var mRecycler: RecyclerView
    private var mEmptyLayout: View? = null
    private var mExternalMember: String? = null
    private var mType: String? = null
    private var mFunPop: TransformersTip? = null
    /**
     * Viewer's role, copied from the response's authority field on every member-list success. It
     * stays "other" until then and goes to the action dialog together with the tapped member's
     * role.
     */
    private var mMineRole = "other"
    /**
     * Holds "Y" while members are being picked for bulk removal, and "N" or null otherwise. The
     * adapter gets the same value as removeMode, and plain item taps are ignored while it is "Y".
     */
    var isRemoveMode: String? = null
    /**
     * Taken from the first page only. It is appended after the members whenever a page returns
     * fewer than 20 entries.
     */
    private var mTouristList: List<TxFamilyMemberModel.DBean.ListBean>? = null
    /**
     * Rebuilt on each bulk-removal confirm. Every checked user_id is followed by a comma, so two
     * picks give "12,34,".
     */
    var mUserIds: StringBuilder? = null
    private var spannableString: SpannableString? = null
    /**
     * Number of rows checked in remove mode. Check toggles move it up or down by one. Cancel and
     * every getInitData call for page 1 reset it to 0.
     */
    private var clickNum: Int? = 0
    /**
     * Active ranking: "daily_list", "weekly_list" or "general_list". getInitData sends "day" or
     * "week" for the first two and "total" for any other value.
     */
    var mFiltrateType = "daily_list"

    /**
     * These views are looked up on first access, not at construction, because findViewById finds
     * nothing until the contentViewId layout is in place.
     */
    private val mViewLeft: View by lazy {
        findViewById(R.id.mViewLeft)
    }
    private val mViewRight: View by lazy {
        findViewById(R.id.mViewRight)
    }
    private val mTvCancel: TextView by lazy {
        findViewById(R.id.mTvCancel)
    }
    private val mTvFamilyUserSet: TextView by lazy {
        findViewById(R.id.mTvFamilyUserSet)
    }
    private val mlLManagerContent: LinearLayout by lazy {
        findViewById(R.id.mlLManagerContent)
    }

    override fun getContentViewId(): Int =
        R.layout.tx_family_group_user

    /**
     * Reads the extras, then creates mFamilyBiz and registers this activity as its listener. Only
     * after that does it wire the list and the management buttons, whose handlers all send
     * requests through mFamilyBiz.
     */
    override fun onCreateNew(savedInstanceState: Bundle?) {
        setTitle(R.string.family_user_list)
        setShowBack(true)
        mRefresh = findViewById(R.id.mRefresh)
        mLoadLayout = findViewById(R.id.mLoadLayout)
        mRecycler = findViewById(R.id.mRecycler)
        mType = intent.getStringExtra("type")
        mGroupId = intent.getStringExtra("groupId")
        // In "alter" mode the screen only picks a member, so the management bar starts hidden.
        // requestSuccess shows it again only when type is "user".
        if ("alter" == mType) {
            mlLManagerContent.visibility = View.GONE
        }
        mFamilyBiz = TxFamilyBiz(this)
        mFamilyBiz!!.setListener(this)
        initListener()
        // Kotlin's equals on a nullable String returns false for null, so a missing extra takes
        // the else branch. In that branch the subtitle acts as the ranking filter switch.
        if (intent.getStringExtra("externalMember").equals("Y")) {
            setShowSubTitle(false)
        } else {
            setShowSubTitle(true)
            setSubTopDrawable(R.drawable.tx_icon_family_user_rank)
            mSubtitle.setText(R.string.day_rank)
            mSubtitle.setTextSize(12F)
            val activity: Activity = this
            // The filter popup is anchored to the subtitle view itself.
            mSubtitle.setOnClickListener { view: View->
                showFunPop(
                    activity,
                    view
                )
            }
        }
        initManagerMember()
    }

    /**
     * Two buttons form a small state machine. The first tap on mTvFamilyUserSet enters remove
     * mode, and a later tap asks for confirmation and sends the bulk kick. mTvCancel leaves remove
     * mode without sending anything.
     */
    fun initManagerMember(){
        val activity: TxFamilyUserActivity = this
        mTvFamilyUserSet.setOnClickListener { view: View? ->
            if ("Y" == isRemoveMode) {
                // With nothing checked, the confirm tap only shows a toast and the screen stays in
                // remove mode.
                if (clickNum != null && clickNum == 0){
                    TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.choose_click_member))
                    return@setOnClickListener
                }
                // The checked count fills the format string, and the span colours the final 15
                // characters. For a 40-character message that covers indices 25 to 40.
                var content = String.format(TxUiUtils.getString(R.string.family_remove_dialog), clickNum)
                spannableString = SpannableString(content)
                spannableString!!.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFF6B6B")),
                    content.length - 15,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                CommDialog.newInstance(activity)
                    .setContent(TxUiUtils.getString(R.string.family_clear_member))
                    .setHint(spannableString)
                    .setClickTwoListener(object : CommDialog.TwoSelDialog {
                        override fun rightClick() {
                            // A fresh builder is made on each confirm, so ids from an earlier
                            // confirm never leak into this request.
                            mUserIds = StringBuilder()
                            var mList = mAdapter?.data?.size
                            // checkNotNull throws IllegalStateException when the adapter or its
                            // data is null. The loop therefore runs only against a live adapter.
                            checkNotNull(mList)
                            if (mList > 0){
                                for (bean in mAdapter!!.data) {
                                    if (bean.isRemoveCheck) {
                                        mUserIds!!.append(bean.user_id).append(",")
                                    }
                                }
                            }
                            // The request is sent, and the screen leaves remove mode at once
                            // without waiting for the reply. The list is reloaded only when the
                            // FamilyKickMore success arrives.
                            mFamilyBiz?.familyKickMore(mGroupId, mUserIds.toString())
                            isRemoveMode = "N"
                            mAdapter?.setRemoveMode(isRemoveMode)
                            setViewBack()
                        }

                        override fun leftClick() {}
                    })
                    .showDialog()

            } else {
                // Entering remove mode redraws every row so the adapter can show its check boxes.
                // The side views and the ranking subtitle are hidden, so the filter cannot change
                // during selection.
                isRemoveMode = "Y"
                mAdapter?.setRemoveMode(isRemoveMode)
                mAdapter?.notifyDataSetChanged()
                mTvCancel.visibility = View.VISIBLE  //显示取消按钮
                mTvFamilyUserSet.setText(R.string.family_remove_member)
                mViewLeft.visibility = View.GONE
                mViewRight.visibility = View.GONE
                setShowSubTitle(false)
            }
        }
        // Clears every row's check and the count, then restores the normal toolbar. The adapter
        // update and setViewBack run even when the list is empty.
        mTvCancel.setOnClickListener { v: View? ->
            isRemoveMode = "N"
            clickNum = 0
            var mList = mAdapter?.data?.size
            checkNotNull(mList)

            if (mList > 0){
                for (bean in mAdapter!!.data) {
                    if (bean.isRemoveCheck) {
                        bean.isRemoveCheck = false
                    }
                }
            }
            mAdapter?.setRemoveMode(isRemoveMode)
            mAdapter?.notifyDataSetChanged()
            setViewBack()
        }

    }
    /**
     * Puts back the toolbar from before remove mode. As in onCreateNew, the subtitle is shown
     * again only when the externalMember extra is not "Y".
     */
    fun setViewBack(){
        mViewLeft.visibility = View.VISIBLE
        mViewRight.visibility = View.VISIBLE
        mTvCancel.visibility = View.GONE
        mTvFamilyUserSet.setText(R.string.family_manager_member)
        if (!intent.getStringExtra("externalMember").equals("Y")) {
            setShowSubTitle(true)
        }

    }
    /**
     * Sets up the list, pull-to-refresh, load-more and the click handlers. Refresh and reload both
     * restart at page 1, while load-more advances mPage before requesting.
     */
    private fun initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH)
        TxUiUtils.setLoadViewState(4, mLoadLayout)
        mLoadLayout.setOnReloadListener {
            mPage = 1
            getInitData()
        }
        val activity: TxFamilyUserActivity = this
        mRecycler.layoutManager = TxWrapLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts empty and with the current filter type, so the first page renders for
        // the daily ranking.
        mAdapter = TxFamilyUserAdapter(ArrayList(),mFiltrateType)
        mAdapter!!.isAnimationFirstOnly = true
        mAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mRecycler.setHasFixedSize(true)
        // Inflated with the recycler's parent for layout params but not attached.
        // TxUiUtils.showEmptyView receives it later.
        mEmptyLayout =
            LayoutInflater.from(activity).inflate(R.layout.tx_empty_data_layout, mRecycler.parent as ViewGroup, false)
        val loading: TxLoadingLayout = mEmptyLayout!!.findViewById(R.id.mLoading)
        loading.setEmptyImage(R.drawable.empty_com)
            .setEmptyText(R.string.now_no_data)
        loading.setStatus(1)
        (mRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRecycler.adapter = mAdapter
        mRefresh.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                mPage = 1
                getInitData()
            }
        })
        mAdapter!!.loadMoreModule!!.loadMoreView = CustomLoadMoreView()
        // Loading the next page starts once the list scrolls within 6 items of its end.
        mAdapter!!.loadMoreModule!!.preLoadNumber = 6
        mAdapter!!.loadMoreModule!!.setOnLoadMoreListener {
            mPage++
            getInitData()
        }

        // Positions at or past itemCount are dropped, because a click can arrive after the list
        // has shrunk. Only the check icon counts, and only in remove mode. Checking two rows and
        // then unchecking one leaves clickNum at 1.
        mAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (position >= mAdapter!!.itemCount) return@setOnItemChildClickListener
            if (view.id == R.id.mIvItemCheck) {
                if ("Y" == isRemoveMode) {
                    // The flag is read before it flips, so the count follows the state the row is
                    // leaving.
                    val checked = mAdapter!!.data[position].isRemoveCheck
                    if (checked) {
                        clickNum = clickNum?.minus(1)
                    }else{
                        clickNum = clickNum?.plus(1)
                    }
                    mAdapter!!.data[position].isRemoveCheck = !mAdapter!!.data[position].isRemoveCheck
                    mAdapter!!.notifyItemChanged(position)
                }
            }
        }
        if (mAdapter != null) {
            // Tap rules: the tap is ignored in remove mode. In "alter" mode the member is returned
            // and the activity finishes. Otherwise the action dialog opens for that member.
            mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                if (position >= mAdapter!!.itemCount) return@setOnItemClickListener
                if ("Y" == isRemoveMode) {
                    return@setOnItemClickListener
                }
                if ("alter" == mType) {
                    val intent = Intent()
                    // The member goes back as a Parcelable under "bean" with result code 10019.
                    // The !! operators throw if the id or nickname is null.
                    val bean = MethodUser(mAdapter?.getItem(position)?.user_id!!,mAdapter?.getItem(position)?.user_nickname!!)
                    setResult(10019,intent.putExtra("bean",bean as Parcelable))
                    finish()
                    return@setOnItemClickListener
                }
                val role = mAdapter?.getItem(position)?.family_user_role
                val userId = mAdapter?.getItem(position)?.user_id
                val familyDialogFun = TxFamilyUserFunDialog.newInstance(role, mMineRole, userId)
                // The dialog reports the chosen action as a string key. Each destructive key asks
                // for confirmation first, and rightClick checks the position again because a
                // reload may have shrunk the list while the dialog was open.
                familyDialogFun.setOnItemFunClickListener { sort: String? ->
                    if (position >= mAdapter!!.itemCount) return@setOnItemFunClickListener
                    // Exceptions while building the confirmation dialogs are swallowed, so a
                    // failure here just leaves the tap without effect.
                    try {
                        when (sort) {
                            "set_deputy" -> {
                                CommDialog.newInstance(this)
                                    .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                        override fun rightClick() {
                                            if (position >= mAdapter!!.itemCount) return
                                            if (mFamilyBiz != null) {
                                                // The row position travels with the request. On
                                                // success, role changes reload from page 1 rather
                                                // than patching that row.
                                                mFamilyBiz!!.setFamilyDeputy(mAdapter?.getItem(position)?.user_id, position)
                                            }
                                        }

                                        override fun leftClick() {}
                                    })
                                    .setContent(
                                        String.format(
                                            TxUiUtils.getString(R.string.family_shaikh_setting),
                                            mAdapter?.getItem(position)?.user_nickname
                                        )
                                    )
                                    .setHint(R.string.family_shaikh_setting_hint)
                                    .showDialog()
                            }
                            "family_kick_out" -> {
                                if (position >= mAdapter!!.itemCount) return@setOnItemFunClickListener
                                CommDialog.newInstance(this)
                                    .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                        override fun rightClick() {
                                            if (position >= mAdapter!!.itemCount) return
                                            if (mFamilyBiz != null) {
                                                // requestSuccess parses the response back into this
                                                // row index to remove it locally. It formats obj
                                                // into the success tip.
                                                mFamilyBiz!!.kickOutFamily(
                                                    mAdapter?.getItem(position)?.user_id,
                                                    mAdapter?.getItem(position)?.user_nickname, position
                                                )
                                            }
                                        }

                                        override fun leftClick() {}
                                    })
                                    .setContent(
                                        String.format(
                                            TxUiUtils.getString(R.string.family_kick_hint),
                                            mAdapter?.getItem(position)?.user_nickname
                                        )
                                    )
                                    .showDialog()
                            }
                            "familyLookMessage" -> {
                                // Viewing a member's page needs no confirmation.
                                TxARouterUtil.getInstance().startActivityUserHome(mAdapter?.getItem(position)?.user_id)
                            }
                            "set_elder" -> {
                                CommDialog.newInstance(this)
                                    .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                        override fun rightClick() {
                                            if (position >= mAdapter!!.itemCount) return
                                            if (mFamilyBiz != null) {
                                                mFamilyBiz!!.setFamilyElder(mAdapter?.getItem(position)?.user_id, position)
                                            }
                                        }

                                        override fun leftClick() {}
                                    })
                                    .setContent(
                                        String.format(
                                            TxUiUtils.getString(R.string.family_elder_setting),
                                            mAdapter?.getItem(position)?.user_nickname
                                        )
                                    )
                                    .setHint(R.string.family_elder_setting_hint)
                                    .showDialog()

                            }
                            "cancel_deputy" -> {
                                CommDialog.newInstance(this)
                                    .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                        override fun rightClick() {
                                            if (position >= mAdapter!!.itemCount) return
                                            if (mFamilyBiz != null) {
                                                // Under the "cancel_deputy" key, the confirmed
                                                // action calls CancelFamilyElder and shows the
                                                // elder-cancel text.
                                                mFamilyBiz!!.CancelFamilyElder(mAdapter?.getItem(position)?.user_id, position)
                                            }
                                        }

                                        override fun leftClick() {}
                                    })
                                    .setContent(
                                        String.format(
                                            TxUiUtils.getString(R.string.family_elder_cancel),
                                            mAdapter?.getItem(position)?.user_nickname
                                        )
                                    )
                                    .showDialog()
                            }
                            "out_deputy" -> {
                                CommDialog.newInstance(this)
                                    .setClickTwoListener(object : CommDialog.TwoSelDialog {
                                        override fun rightClick() {
                                            if (position >= mAdapter!!.itemCount) return
                                            if (mFamilyBiz != null) {
                                                mFamilyBiz!!.deleteFamilyDeputy(mAdapter?.getItem(position)?.user_id, position)
                                            }
                                        }

                                        override fun leftClick() {}
                                    })
                                    .setContent(
                                        String.format(
                                            TxUiUtils.getString(R.string.family_shaikh_cancel),
                                            mAdapter?.getItem(position)?.user_nickname
                                        )
                                    )
                                    .showDialog()
                            }
                        }
                    } catch (ignore: java.lang.Exception) {
                    }
                }.show(
                    supportFragmentManager, ""
                )
            }
        }
    }

    /**
     * Requests page mPage of mGroupId with the period key for the current filter. clickNum is
     * zeroed after every first-page request, so any reload restarts the selection count.
     */
    override fun getInitData() {
        if (mFiltrateType == "daily_list") {
            if (mFamilyBiz != null){
                mFamilyBiz!!.getFamilyMember(mGroupId, mPage, "day")
            }
        }else if (mFiltrateType == "weekly_list"){
            if (mFamilyBiz != null){
                mFamilyBiz!!.getFamilyMember(mGroupId, mPage, "week")
            }
        }else{
            if (mFamilyBiz != null){
                mFamilyBiz!!.getFamilyMember(mGroupId, mPage, "total")
            }
        }
        if (mPage == 1) {
            clickNum = 0
        }
    }

    /**
     * A failure on the member list is handled first, whatever its code, so 10023 and 10022 only
     * take effect for other request types. Code 10023 restarts the list from page 1. Code 10022
     * shows the family_have_dissolve tip and finishes on close. Any other failure toasts msg.
     */
    override fun requestFail(type: String?, code: Int, msg: String?, info: MessageInfo?) {
        // Callbacks that arrive while the activity is finishing are dropped before done() is
        // called.
        if (mFamilyBiz == null || isFinishing) return
        done()
        if (mFamilyBiz!!.FamilyMember == type) {
            TxUiUtils.closeRefresh(mRefresh)
            if (mAdapter != null) {
                val size = mAdapter!!.itemCount
                TxUiUtils.showEmptyView(mLoadLayout, size, mAdapter!!, mEmptyLayout)
            }
            if (mAdapter != null) {
                val size = mAdapter!!.itemCount
                // 20 is the page size, and requestSuccess uses the same value.
                TxUiUtils.setRefreshMode(mAdapter!!, mPage, 20, size)
            }
            if (mPage > 1) {
                mPage--
            }
        } else if (code == 10023) {
            mPage = 1
            getInitData()
        } else if (code == 10022) {
            val activity: Activity = this
            setTipDialog(
                getString(R.string.family_have_dissolve),
                0
            ) {
                if (activity.isFinishing) {
                    return@setTipDialog
                }
                finish()
            }
        } else {
            TxToastUtils.showCenterToast(msg)
        }
    }

    /**
     * Member-list results fill the adapter and set the view state. Role-change and bulk-kick
     * results reload from page 1 at the top of the list. A single kick-out removes its row in
     * place.
     */
    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
        if (mFamilyBiz == null || isFinishing) return
        done()
        if (type == mFamilyBiz!!.FamilyMember) {
            TxUiUtils.closeRefresh(mRefresh)
            val model = obj as TxFamilyMemberModel
            // Page 1 replaces the list and records the tourists, and later pages append. A null d
            // or list leaves the adapter untouched.
            if (model.d != null && model.d.list != null) {
                if (mPage == 1) {
                    mAdapter?.setList(model.d.list)
                    mTouristList = model.d.tourists_list
                } else {
                    mAdapter?.addData(model.d.list)
                }
            }

            val d = model.d
            mMineRole = d?.authority!!

            // In "user" mode only a patriarch or deputy sees the management bar, and only then
            // does the adapter learn the viewer's role.
            if ("user" == mType) {
                if (mMineRole == "patriarch" || mMineRole == "deputy"){
                    mlLManagerContent.visibility = View.VISIBLE
                    mAdapter?.setMineRole(mMineRole)
                }else{
                    mlLManagerContent.visibility = View.GONE
                }
            }

            if (mAdapter != null) {
                val size = mAdapter!!.data.size
                TxUiUtils.showEmptyView(mLoadLayout, size, mAdapter!!, mEmptyLayout)
            }
            if (mAdapter != null) {
                val size = mAdapter!!.data.size
                TxUiUtils.setRefreshMode(mAdapter!!, mPage, 20, size)
            }

            // A page shorter than 20 is taken as the last one. If page 1 returns 13 members, the
            // list becomes those 13 members followed by the tourists.
            if (model.d.list.size < 20){
                // 游客数据
                if (mTouristList != null && mAdapter != null){
                    mAdapter?.addData(mTouristList!!)
                }
            }
        } else if (type == mFamilyBiz!!.FamilyElderSet) {
            // Role changes are made on the server, so reloading from the first page is what shows
            // the new roles.
            mPage = 1
            mRecycler.scrollToPosition(0)
            getInitData()
        } else if (type == mFamilyBiz!!.FamilyElderCancel) {
            mPage = 1
            mRecycler.scrollToPosition(0)
            getInitData()
        } else if (type == mFamilyBiz!!.FamilyDeputySet) {
            mPage = 1
            mRecycler.scrollToPosition(0)
            getInitData()
        } else if (type == mFamilyBiz!!.FamilyDeputyDelete) {
            mPage = 1
            mRecycler.scrollToPosition(0)
            getInitData()
        } else if (type == mFamilyBiz!!.FamilyKickOut) {
            // The response carries the kicked row's index. The row is removed locally with no
            // reload, and an index at or past the current count is ignored.
            val position: Int? = response?.toInt()
            if (position != null && position < mAdapter!!.data.size) {
                if (mAdapter != null) {
                    mAdapter!!.data.removeAt(position)
                }
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
                setTipDialog(
                    String.format(
                        TxUiUtils.getString(R.string.kick_out_family_success),
                        obj
                    ), 2
                )
            }
        } else if (type == mFamilyBiz!!.FamilyKickMore) {
            // Bulk removal always reloads from page 1, which also refreshes the rows still marked
            // from remove mode.
            TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.family_click_more))
            mPage = 1
            mRecycler.scrollToPosition(0)
            getInitData()
        }
    }

    /**
     * Shows the progress indicator. Each callback calls done() before any other handling.
     */
    override fun requesting() {
        if (isFinishing) return
        showDoing("", true, null)
    }

    /**
     * Closes any open filter popup and drops the reference. Exceptions from a popup that is
     * already gone are ignored.
     */
    private fun dismissFunTip() {
        try {
            if (mFunPop != null) {
                mFunPop!!.dismissTip()
                mFunPop = null
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Each option resets mPage to 1 and sets the filter on both the activity and the adapter. It
     * then shows the loading state, requests the new ranking, relabels the subtitle and closes the
     * popup. The adapter type is set before the request so the returned rows render for the new
     * ranking.
     */
    private fun showFunPop(activity: Activity, view: View) {
        dismissFunTip()
        mFunPop = object : TransformersTip(view, R.layout.tx_pop_family_user_rank_filtrate) {
            override fun initView(contentView: View) {
                contentView.findViewById<View>(R.id.mTvDay).setOnClickListener { v: View? ->
                    mPage = 1
                    mFiltrateType = "daily_list"
                    mAdapter?.setType(mFiltrateType)
                    TxUiUtils.setLoadViewState(4, mLoadLayout)
                    getInitData()
                    mSubtitle.setText(R.string.day_rank)
                    dismissTip()
                }
                contentView.findViewById<View>(R.id.mTvWeek).setOnClickListener { v: View? ->
                    mPage = 1
                    mFiltrateType = "weekly_list"
                    mAdapter?.setType(mFiltrateType)
                    TxUiUtils.setLoadViewState(4, mLoadLayout)
                    getInitData()
                    mSubtitle.setText(R.string.week_rank)
                    dismissTip()
                }
                contentView.findViewById<View>(R.id.mTvAll).setOnClickListener { v: View? ->
                    mPage = 1
                    mFiltrateType = "general_list"
                    mAdapter?.setType(mFiltrateType)
                    TxUiUtils.setLoadViewState(4, mLoadLayout)
                    getInitData()
                    mSubtitle.text = getString(R.string.all_rank)
                    dismissTip()
                }
            }
        }
            .setBgColor(ContextCompat.getColor(activity, R.color.white))
            .setShadowColor(Color.parseColor("#1F000000"))
            .setArrowHeightDp(6)
            .setRadiusDp(4)
            .setTipGravity(272)
            .setTipOffsetXDp(-10)
            .setTipOffsetYDp(0)
            .setArrowOffsetXDp(0)
            .setArrowOffsetYDp(0)
            .setArrowGravity(257)
            .setShadowSizeDp(0)
            .setBackgroundDimEnabled(true)
            .setDismissOnTouchOutside(true)
            .show()
    }

    companion object {
        /**
         * Starts the screen for a result with request code 10019. In "alter" mode the picked
         * member comes back with that same code as the result code, under "bean".
         */
        fun luncher(activity: Activity, type: String?, groupId: String?, externalMember: String?) {
            activity.startActivityForResult(
                Intent(activity, TxFamilyUserActivity::class.java)
                    .putExtra("groupId", groupId)
                    .putExtra("externalMember", externalMember)
                    .putExtra("type", type), 10019)
        }
    }
}
