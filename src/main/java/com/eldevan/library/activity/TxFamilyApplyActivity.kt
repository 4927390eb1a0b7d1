/*
 * Lets a patriarch, deputy or elder review the applications to join their family, 20 a page with
 * pull-to-refresh and load-more. Each waiting application can be passed or refused on its row;
 * 批量处理 switches the rows to check boxes and shows a bar to pass or refuse the checked ones
 * together, and 全部忽略 refuses every waiting one. Every request goes through TxFamilyBiz, which
 * reports back to this activity as its RequestStateListener.
 */
package com.eldevan.library.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.library.R
import com.eldevan.library.TxFamilyBiz
import com.eldevan.library.adapter.TxFamilyApplyAdapter
import com.eldevan.library.databinding.TxActivityFamilyApplyListBinding
import com.eldevan.library.entity.model.TxFamilyApplyModel
import com.hn.library.base.BaseActivity
import com.hn.library.dialog.CommDialog
import com.hn.library.loadstate.TxLoadingLayout
import com.hn.library.recycler.TxWrapLinearLayoutManager
import com.hn.library.refresh.PtrDefaultHandler
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.utils.TxToastUtils
import com.hn.library.utils.TxUiUtils
import com.calnotix.chatui.RequestStateListener
import com.calnotix.chatui.bean.enity.MessageInfo

/**
 * Des:家族申请审核
 */
class TxFamilyApplyActivity : BaseActivity(), RequestStateListener {

    private lateinit var mBinding: TxActivityFamilyApplyListBinding
    private var mFamilyBiz: TxFamilyBiz? = null
    private var mAdapter: TxFamilyApplyAdapter? = null
    private var mEmptyLayout: View? = null
    private var mFamilyId: String? = null
    private var mPage = 1

    companion object {
        fun luncher(context: Context, groupId: String?) {
            val intent = Intent(context, TxFamilyApplyActivity::class.java).putExtra("groupId", groupId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getContentViewId(): Int = R.layout.tx_activity_family_apply_list

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setShowTitleBar(false)
        mBinding = TxActivityFamilyApplyListBinding.bind(mLayoutContent.getChildAt(0))
        mFamilyId = intent.getStringExtra("groupId")
        mFamilyBiz = TxFamilyBiz(this).apply { setListener(this@TxFamilyApplyActivity) }

        mBinding.mIvBack.setOnClickListener { finish() }
        mBinding.mRefresh.setMode(PtrFrameLayout.Mode.REFRESH)
        mBinding.mRefresh.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                mPage = 1
                getInitData()
            }
        })
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoadLayout)
        mBinding.mLoadLayout.setOnReloadListener {
            mPage = 1
            getInitData()
        }

        val adapter = TxFamilyApplyAdapter(ArrayList())
        mAdapter = adapter
        mBinding.mRecycler.layoutManager = TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.mRecycler.adapter = adapter
        mEmptyLayout = LayoutInflater.from(this)
            .inflate(R.layout.tx_empty_data_layout, mBinding.mRecycler.parent as ViewGroup, false)
        val emptyLoading: TxLoadingLayout = mEmptyLayout!!.findViewById(R.id.mLoading)
        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data)
        emptyLoading.setStatus(TxLoadingLayout.Empty)
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPage++
            getInitData()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size) return@setOnItemChildClickListener
            val item = adapter.data[position]
            when (view.id) {
                R.id.mTvPass -> mFamilyBiz?.agreeFamily(item.family_examine_id, position)
                R.id.mTvRefuse -> mFamilyBiz?.refuseFamily(item.family_examine_id, position)
                R.id.mIvItemCheck -> {
                    item.isCheck = !item.isCheck
                    adapter.notifyItemChanged(position)
                }
            }
        }

        mBinding.mTvAllDo.setOnClickListener { setBatchMode(true) }
        mBinding.mTvCancel.setOnClickListener { setBatchMode(false) }
        mBinding.mTvPass.setOnClickListener {
            val ids = checkedIds() ?: return@setOnClickListener
            mFamilyBiz?.batchAgreeFamily(mFamilyId, ids)
        }
        mBinding.mTvRefuse.setOnClickListener {
            val ids = checkedIds() ?: return@setOnClickListener
            mFamilyBiz?.batchRefuseFamily(mFamilyId, ids)
        }
        mBinding.mTvAllIgnore.setOnClickListener {
            CommDialog.newInstance(this)
                .setClickTwoListener(object : CommDialog.TwoSelDialog {
                    override fun rightClick() {
                        mFamilyBiz?.ignoreAllApply(mFamilyId)
                    }

                    override fun leftClick() {
                    }
                })
                .setContent("确定忽略全部入族申请吗？")
                .showDialog()
        }
        setBatchMode(false)
    }

    /**
     * Batch mode shows the check boxes and the bottom bar; leaving it clears every check.
     */
    private fun setBatchMode(batch: Boolean) {
        if (!batch) mAdapter?.data?.forEach { it.isCheck = false }
        mAdapter?.setBatchMode(batch)
        mBinding.mLlAllDo.visibility = if (batch) View.VISIBLE else View.GONE
        mBinding.mLlTop.visibility = if (batch) View.GONE else View.VISIBLE
    }

    /**
     * The checked waiting applications as "3,5", or null (with a toast) when none is checked.
     */
    private fun checkedIds(): String? {
        val ids = mAdapter?.data
            ?.filter { it.isCheck && "N" == it.family_examine_status }
            ?.joinToString(",") { it.family_examine_id }
        if (ids.isNullOrEmpty()) {
            TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.choose_click_member))
            return null
        }
        return ids
    }

    override fun getInitData() {
        mFamilyBiz?.getFamilyApplyList(mFamilyId, mPage)
    }

    override fun requesting() {
        if (isFinishing) return
        showDoing("", true, null)
    }

    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
        val biz = mFamilyBiz ?: return
        val adapter = mAdapter ?: return
        if (isFinishing) return
        done()
        when (type) {
            biz.FamilyApplyList -> {
                TxUiUtils.closeRefresh(mBinding.mRefresh)
                val list = (obj as TxFamilyApplyModel).d?.list ?: emptyList()
                if (mPage == 1) adapter.setList(list) else adapter.addData(list)
                TxUiUtils.showEmptyView(mBinding.mLoadLayout, adapter.data.size, adapter, mEmptyLayout)
                TxUiUtils.setRefreshMode(adapter, mPage, 20, adapter.data.size)
            }
            biz.FamilyApplyAgree, biz.FamilyApplyRefuse -> {
                // The row keeps its place and shows its outcome.
                val position = response?.toIntOrNull() ?: return
                if (position >= adapter.data.size) return
                adapter.data[position].family_examine_status = if (type == biz.FamilyApplyAgree) "Y" else "R"
                adapter.notifyItemChanged(position)
            }
            biz.FamilyApplyBatchAgree, biz.FamilyApplyBatchRefuse, biz.FamilyApplyIgnoreAll -> {
                TxToastUtils.showCenterToast(TxUiUtils.getString(R.string.change_success))
                setBatchMode(false)
                mPage = 1
                getInitData()
            }
        }
    }

    override fun requestFail(type: String?, code: Int, msg: String?, info: MessageInfo?) {
        val biz = mFamilyBiz ?: return
        if (isFinishing) return
        done()
        if (type == biz.FamilyApplyList) {
            TxUiUtils.closeRefresh(mBinding.mRefresh)
            if (mPage > 1) mPage--
            mAdapter?.let {
                TxUiUtils.showEmptyView(mBinding.mLoadLayout, it.data.size, it, mEmptyLayout)
                TxUiUtils.setRefreshMode(it, mPage, 20, it.data.size)
            }
        }
        // Code 10022: the family no longer exists, so the screen closes after the tip.
        if (code == 10022) {
            setTipDialog(getString(R.string.family_have_dissolve), 0) {
                if (!isFinishing) finish()
            }
        } else {
            TxToastUtils.showCenterToast(msg)
        }
    }
}
