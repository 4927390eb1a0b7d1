/*
 * Shows a bottom-sheet dialog for one red packet, with its sender, what the user received, a
 * summary line and the list of claimers. newInstance puts the id, avatar, name and type on a
 * single shared instance, and show detaches that instance before attaching it again. The header is
 * first filled from the arguments. A POST request then fetches the details, and its response
 * replaces the header and fills ChatRedpacketDetailAdapter. Success and failure both end in
 * setEmpty.
 */
package com.ralvero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.library.R
import com.hn.library.config.TxNetConstant
import com.hn.library.control.TxAppConfigUtil
import com.hn.library.dialog.BaseFullBottomSheetFragment
import com.hn.library.fresco.FrescoConfig
import com.hn.library.loadstate.TxLoadingLayout
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.recycler.TxWrapLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.utils.TxToastUtils
import com.lzy.okgo.OkGo
import com.ralvero.model.ChatRedpacketDetailModel

class ChatRedpacketDetailDialog : BaseFullBottomSheetFragment() {

    private var mIvHead: ImageView? = null
    private var mTvName: TextView? = null
    private var mTvHaveCoin: TextView? = null
    private var mTvDetail: TextView? = null
    private var mRecycler: RecyclerView? = null
    private var mLoadingLayout: TxLoadingLayout? = null
    private var mAdapter: ChatRedpacketDetailAdapter? = null
    private var mRedpacketId: String? = null
    private var mRedpacketType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tx_dialog_chat_redpacket_detail, container, false)
        setTopOffset(400)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRedpacketId = arguments?.getString("redpacketId")
        mRedpacketType = arguments?.getString("type")

        // Closing uses dismissAllowingStateLoss, so a tap after the host has saved its state does
        // not throw.
        view.findViewById<ImageView>(R.id.mIvClose).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<TextView>(R.id.mTvCoinName1).text = TxAppConfigUtil.getInstance().coinName

        view.findViewById<PtrClassicFrameLayout>(R.id.mRefresh).setMode(PtrFrameLayout.Mode.NONE)
        mIvHead = view.findViewById(R.id.mIvHead)
        mTvName = view.findViewById(R.id.mTvName)
        mTvHaveCoin = view.findViewById(R.id.mTvHaveCoin)
        mTvDetail = view.findViewById(R.id.mTvDetail)
        mLoadingLayout = view.findViewById(R.id.mHnLoadingLayout)
        mRecycler = view.findViewById(R.id.mRecycler)
        mAdapter = ChatRedpacketDetailAdapter(ArrayList())
        mRecycler?.layoutManager = TxWrapLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecycler?.setHasFixedSize(true)
        mRecycler?.adapter = mAdapter
        mLoadingLayout?.setEmptyText(R.string.now_no_user_get_redpacket)

        // The header is filled from the newInstance arguments so it shows something while the
        // request runs. The response later replaces both the avatar and the name.
        FrescoConfig.getGlideCircleController(activity, mIvHead, arguments?.getString("avatar"))
        mTvName?.text = arguments?.getString("name") + "的红包"
        setLoadViewState(4, mLoadingLayout)

        mRedpacketId?.let { getRedpacketDetail(it) }
    }

    /**
     * Posts the red packet id to the details endpoint. The callbacks can arrive after the fragment
     * is gone, so each one first checks that it is still attached and not being removed before it
     * touches any views.
     */
    fun getRedpacketDetail(id: String) {
        OkGo.post<ChatRedpacketDetailModel>(TxNetConstant.setHttpUrl("/live/Envelopes/RedEnvelopesDetails"))
                .params("red_envelopes_id", id)
                .execute(object : JsonCallback<ChatRedpacketDetailModel>() {
                    override fun onRequestSuccess(model: ChatRedpacketDetailModel?, response: String) {
                        if (activity == null || isRemoving || id != mRedpacketId)
                            return
                        setLoadViewState(0, mLoadingLayout)
                        // A null body or a null d leaves the adapter's current list as it is and
                        // goes straight to the empty check.
                        if (model == null || model.d == null) {
                            setEmpty()
                            return
                        }
                        model.d.list
                        mAdapter?.setList(model.d.list)
                        model.d.personal
                        FrescoConfig.getGlideCircleController(activity, mIvHead, model.d.personal.user_avatar)
                        mTvName?.text = model.d.personal.user_nickname + "的红包"
                        mTvHaveCoin?.text = model.d.personal.receive_coin
                        model.d.red_envelopes
                        // When red_envelopes_status is "Y", the server's message replaces the
                        // counts; otherwise a claimed/total summary is built.
                        if ("Y" == model.d.red_envelopes.red_envelopes_status) {
                            mTvDetail?.text = model.d.red_envelopes.red_envelopes_msg
                        } else {
                            // For example, receive_number 3, number 5, receive_coin 30 and coin
                            // 100 give 已领取3/5个，共30/100 followed by the coin name.
                            mTvDetail?.text =  "已领取" + model.d.red_envelopes.red_envelopes_receive_number + "/" + model.d.red_envelopes.red_envelopes_number + "个，" +
                                    "共" + model.d.red_envelopes.red_envelopes_receive_coin + "/" + model.d.red_envelopes.red_envelopes_coin +
                                    TxAppConfigUtil.getInstance().coinName
                        }
                        // This runs after setList, so an empty list from the server still reaches
                        // the empty text set in onViewCreated.
                        setEmpty()
                    }

                    override fun onRequestFailure(errCode: Int, msg: String) {
                        if (activity == null || isRemoving)
                            return
                        // The server's error text is shown as a toast, and any rows loaded earlier
                        // stay in the list.
                        TxToastUtils.showCenterToast(msg)
                        setEmpty()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (sDialog === this)
            sDialog = null
    }

    /**
     * Always resets the loading layout first, then sets state 1 only when the adapter has no rows.
     * It needs mAdapter from onViewCreated.
     */
    fun setEmpty() {
        setLoadViewState(0, mLoadingLayout)
        if (mAdapter!!.data.size == 0) {
            setLoadViewState(1, mLoadingLayout)
        }
    }

    /**
     * The tag argument is ignored and "redpacketDetail" is always used. Any exception is printed
     * and swallowed, so the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The instance is shared, so drop any earlier attachment before showing it again
            val fragment = manager.beginTransaction()
            fragment.remove(this).commitAllowingStateLoss()
            super.show(manager, "redpacketDetail")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    companion object {
        private var sDialog: ChatRedpacketDetailDialog? = null

        /**
         * Each call builds a new Bundle and replaces the shared instance's arguments, so the next
         * onViewCreated loads the packet from the latest call.
         */
        fun newInstance(redpacketId: String?, avatar: String?, name: String?, mRedpacketType: String?): ChatRedpacketDetailDialog? {
            val fragment = Bundle()
            if (sDialog == null)
                sDialog = ChatRedpacketDetailDialog()
            fragment.putString("redpacketId", redpacketId)
            fragment.putString("avatar", avatar)
            fragment.putString("name", name)
            fragment.putString("type", mRedpacketType)
            sDialog?.arguments = fragment
            return sDialog
        }
    }

}
