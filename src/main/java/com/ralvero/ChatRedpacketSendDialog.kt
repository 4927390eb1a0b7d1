/*
 * Shows a centered dialog fragment for sending a red packet of coins to a room or user, and posts
 * the entered amount, count and message to the server. onCreateDialog reads the config bean, the
 * room or user id and the type from the arguments before initView runs, so the hints show the
 * configured minimum coin and count range. The receiver popup writes mReceiveType, which send
 * later puts into the request as receive_category. The send button passes a one-second click
 * throttle and a chain of checks before send posts; the response updates the stored coin balance
 * and either closes the dialog or opens a follow-up dialog for known error codes.
 */
package com.ralvero

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.eldevan.library.R
import com.hn.library.TxARouterUtil
import com.hn.library.config.TxNetConstant
import com.hn.library.control.TxAppConfigUtil
import com.hn.library.control.TxUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.okgocallback.TxHashMap
import com.hn.library.utils.TxDimenUtil
import com.hn.library.utils.TxToastUtils
import com.hn.library.utils.TxUiUtils
import com.hn.library.view.poptransformerstip.TransformersTip
import com.lzy.okgo.OkGo
import com.lanbefen.dialog.TxRechargeHintDialog
import com.ralvero.model.ChatRedpacketConfigModel
import com.seldarel.model.sign.TxSingleStringModel

/**
 * Callers normally get this through newInstance, which reuses one shared instance and replaces its
 * arguments on each call.
 */
class ChatRedpacketSendDialog : AppCompatDialogFragment() {
    private var mEtCoin: EditText? = null
    private var mEtNum: EditText? = null
    private var mEtContent: EditText? = null
    var mIvReceiverChoose: ImageView? = null
    var mTvReceiveNum: TextView? = null
    var mRoomId: String? = null
    var mType: String? = null
    var mMinCoin = "50"
    var mMaxNum: Long = 10
    var mMinNum: Long = 1
    var mReceiveType: String? = "family"
    var mBean: ChatRedpacketConfigModel.DBean? = null
    /**
     * Time of the last accepted send click, read by showCanClickTouch; starting at 0 lets the
     * first click through.
     */
    protected var mClickTime: Long = 0
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The keys match the ones newInstance writes into the Bundle.
        mBean = arguments?.getParcelable<ChatRedpacketConfigModel.DBean>("bean")
        mRoomId = arguments?.getString("roomOrUserId")
        mType = arguments?.getString("type")
        // The config values replace the defaults; the !! operators throw if any of these three
        // fields is null.
        mBean?.let {
            mMaxNum = it.red_envelopes_max_number!!
            mMinNum = it.red_envelopes_min_number!!
            mMinCoin = it.red_envelopes_min_coin!!
        }
        val view = View.inflate(activity, R.layout.tx_dialog_redpack_send, null)
        // initView runs after the arguments are read, so the hints it sets use the configured
        // limits.
        initView(view)
        val dialog = Dialog(activity!!, R.style.PXCenterDialog)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        // The window width is fixed at 270dp, and the dialog is kept centered.
        attributes.width = TxDimenUtil.dp2px(activity, 270f)
        window.attributes = attributes
        return dialog
    }

    // Ignores clicks that come within one second of the last accepted one
    protected fun showCanClickTouch(): Boolean {
        // Example: the last accepted click was at 10000 ms and a new one comes at 10600, so 600 <
        // 1000 rejects it and mClickTime stays at 10000; a click at 11000 is then accepted.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false
        }
        mClickTime = System.currentTimeMillis()
        return true
    }

    private fun initView(view: View?) {
        mEtContent = view?.findViewById(R.id.mEtContent)
        mIvReceiverChoose = view?.findViewById(R.id.mIvReceiverChoose)
        mTvReceiveNum = view?.findViewById(R.id.mTvReceiveNum)
        mEtCoin = view?.findViewById(R.id.mEtCoin)
        mEtNum = view?.findViewById(R.id.mEtNum)
        mEtCoin?.hint = "${mMinCoin}${TxAppConfigUtil.getInstance().getCoinName()}起"
        mEtNum?.hint = "${mMinNum}-${mMaxNum}个"
        // Resets the receiver to family each time the view is built, which matches the default
        // choice.
        mReceiveType = "family"
        view?.findViewById<ImageView>(R.id.mIvClose)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view?.findViewById<ImageView>(R.id.mIvReceiverChoose)?.setOnClickListener {
            showFunPop(it)
        }
        // Tapping the label opens the same popup by clicking the arrow image.
        view?.findViewById<TextView>(R.id.mTvReceiveNum)?.setOnClickListener {
            mIvReceiverChoose?.performClick()
        }
        view?.findViewById<TextView>(R.id.mTvSend)?.setOnClickListener {
            if (!showCanClickTouch()) {
                return@setOnClickListener
            }
            // The checks run in order (minimum coin, balance, minimum count, maximum count), and
            // the first that fails shows its message and stops. Example: with mMinCoin "50", an
            // entry of "30" gives 30.0 < 50.0 and shows the toast.
            if (TextUtils.isEmpty(mEtCoin?.text.toString()) || mEtCoin?.text.toString().toDouble() < mMinCoin.toDouble()) {
                TxToastUtils.showCenterToast("红包至少" + mMinCoin + TxAppConfigUtil.getInstance().getCoinName())
                return@setOnClickListener
            } else if (!TxUserControl.getInstance().userCoinEnough(mEtCoin?.text.toString())) {
                CommDialog.newInstance(activity).setClickTwoListener(object : CommDialog.TwoSelDialog {
                    override fun rightClick() {
                        TxARouterUtil.getInstance().startActivityRecharge()
                    }

                    override fun leftClick() {
                    }
                }
                ).setContent(R.string.user_coin_not_enough).showDialog()
                return@setOnClickListener
            } else if (TextUtils.isEmpty(mEtNum?.text.toString()) || mEtNum?.text.toString()
                    .toBigInteger() < mMinNum.toBigInteger()
            ) {
                TxToastUtils.showToastShort("每次至少发" + mMinNum + "个红包")
                return@setOnClickListener
            } else if (mEtNum?.text.toString()
                    .toBigInteger() > mMaxNum.toBigInteger()
            ) {
                TxToastUtils.showToastShort("每次至多发${mMaxNum}个红包")
                return@setOnClickListener
            }
            // The values are passed on as the text the user typed, not as parsed numbers.
            send(mEtCoin?.text.toString(), mEtNum?.text.toString(), mEtContent?.text.toString())
        }
        mEtCoin?.hint = "${mMinCoin}${TxAppConfigUtil.getInstance().getCoinName()}起"
        mEtNum?.hint = "${mMinNum}-${mMaxNum}个"
    }

    /**
     * Closes any open popup first, so at most one is held in mFunPop at a time.
     */
    @Synchronized
    private fun showFunPop(view: View) {
        dismissFunPopTip()
        // The arrow stays selected while the popup is open; handleOnDismiss clears it whether the
        // popup closes through a choice or a touch outside.
        mIvReceiverChoose?.isSelected = true
        mFunPop = object : TransformersTip(view, R.layout.tx_pop_red_receiver) {
            override fun handleOnDismiss() {
                super.handleOnDismiss()
                mIvReceiverChoose?.isSelected = false
            }

            // Each option sets the label, stores the value later sent as receive_category, and
            // closes the popup; the activity check skips the click once the fragment is detached.
            override fun initView(contentView: View) {
                contentView.findViewById<View>(R.id.mTvRedAll).setOnClickListener {
                    if (activity == null) {
                        return@setOnClickListener
                    }
                    mTvReceiveNum?.setText(R.string.can_receive_all)
                    mReceiveType = "all"
                    dismissFunPopTip()
                }
                contentView.findViewById<View>(R.id.mTvRedFamily).setOnClickListener {
                    if (activity == null) {
                        return@setOnClickListener
                    }
                    mTvReceiveNum?.setText(R.string.can_receive_family)
                    mReceiveType = "family"
                    dismissFunPopTip()
                }
                contentView.findViewById<View>(R.id.mTvRedMan).setOnClickListener {
                    if (activity == null) {
                        return@setOnClickListener
                    }
                    mTvReceiveNum?.setText(R.string.can_receive_men)
                    mReceiveType = "male"
                    dismissFunPopTip()
                }
                contentView.findViewById<View>(R.id.mTvRedWomen).setOnClickListener {
                    if (activity == null) {
                        return@setOnClickListener
                    }
                    mTvReceiveNum?.setText(R.string.can_receive_women)
                    mReceiveType = "female"
                    dismissFunPopTip()
                }
                contentView.findViewById<View>(R.id.mTvRedRealPeople).setOnClickListener {
                    if (activity == null) {
                        return@setOnClickListener
                    }
                    mTvReceiveNum?.setText(R.string.can_receive_real_people)
                    mReceiveType = "real_certification"
                    dismissFunPopTip()
                }
            }
        }
                .setBgColor(ContextCompat.getColor(TxUiUtils.getContext(), R.color.white))
                .setShadowColor(Color.parseColor("#2f000000"))
                .setShadowSizeDp(6)
                .setArrowHeightDp(6)
                .setRadiusDp(6)
                .setTipGravity(272)
                .setTipOffsetXDp(6)
                .setTipOffsetYDp(6)
                .setArrowOffsetXDp(-6)
                .setArrowOffsetYDp(-6)
                .setArrowGravity(257)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true)
                .show()
    }

    /**
     * The open receiver popup, or null when none is shown.
     */
    private var mFunPop: TransformersTip? = null

    /**
     * Called by the option clicks and before a new popup opens; any exception thrown while closing
     * is swallowed.
     */
    fun dismissFunPopTip() {
        try {
            if (mFunPop != null) {
                mFunPop?.dismissTip()
                mFunPop = null
            }
            mIvReceiverChoose?.isSelected = false
        } catch (e: Exception) {

        }
    }

    /**
     * Builds a multipart POST to /live/Envelopes/send from the typed values and the fields set up
     * in onCreateDialog and the popup.
     */
    fun send(coin: String?, num: String?, content: String?) {
        val params = TxHashMap()
        // An empty message is replaced with the default hint string, so describe is always filled.
        if (TextUtils.isEmpty(content)) {
            params.put("describe", TxUiUtils.getString(R.string.redpacket_content_hint))
        } else {
            params.put("describe", content)
        }

        params.put("coin_number", coin)
        // room_id carries the roomOrUserId argument and category carries the type argument.
        params.put("room_id", mRoomId)
        params.put("packets_number", num)
        params.put("category", mType)
        params["receive_category"] = mReceiveType
        OkGo.post<TxSingleStringModel>(TxNetConstant.setHttpUrl("/live/Envelopes/send"))
                .params(params).isMultipart(true).execute(object : JsonCallback<TxSingleStringModel?>() {
                    override fun onRequestSuccess(model: TxSingleStringModel?, response: String) {
                        // The coin balance is updated before the activity check, so the stored
                        // balance changes even if the dialog has been detached.
                        TxUserControl.getInstance().setUserCoin(model?.d?.user_coin)
                        if (activity == null) {
                            return
                        }
                        TxToastUtils.showCenterToast(R.string.send_success)
                        // Dismisses only while the fragment is still added, so a late response
                        // does not touch a removed fragment.
                        if (isAdded) {
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onRequestFailure(errCode: Int, msg: String) {
                        if (activity == null) {
                            return
                        }
                        // Code 10010 opens a dialog that uses RealNameCertifyListener and a
                        // go-to-certify button, 10009 opens the recharge hint dialog, 10007 opens
                        // a dialog that uses BindPhoneListener, and any other code shows the
                        // server's message; the send dialog stays open in every failure case.
                        if (10010 == errCode) {
                            CommDialog.newInstance(activity).setClickTwoListener(RealNameCertifyListener())
                                    .setContent(R.string.send_redpacket_need_real_name)
                                    .setRightText(R.string.go_to_certifi)
                                    .showDialog()
                        } else if (10009 == errCode) {
                            TxRechargeHintDialog.newInstance(activity)
                                    .setOnRechargeListener {
                                        TxARouterUtil.getInstance().startActivityRecharge()
                                    }.showDialog()
                        } else if (10007 == errCode) {
                            CommDialog.newInstance(activity).setClickTwoListener(BindPhoneListener())
                                    .setContent(R.string.send_redpacket_need_bind_phone)
                                    .showDialog()
                        } else {
                            TxToastUtils.showToastShort(msg)
                        }

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (sDialog === this) {
            sDialog = null
        }
    }

    // Drops any earlier instance of this fragment before showing it again
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment from the manager before showing it, then shows it under the
            // fixed tag "sendRedpacket" and ignores the tag passed in; if an exception occurs it
            // is printed and the dialog is not shown.
            val ft = manager.beginTransaction()
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, "sendRedpacket")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The single instance shared by all newInstance calls.
         */
        private var sDialog: ChatRedpacketSendDialog? = null

        /**
         * Each call writes a new Bundle onto the shared instance, so the last call's bean, id and
         * type are the ones used; the result is never null even though the type allows it.
         */
        fun newInstance(bean: ChatRedpacketConfigModel.DBean?, roomOrUserId: String?, type: String?): ChatRedpacketSendDialog? {
            val bundle = Bundle()
            if (sDialog == null) {
                sDialog = ChatRedpacketSendDialog()
            }
            bundle.putParcelable("bean", bean)
            bundle.putString("roomOrUserId", roomOrUserId)
            bundle.putString("type", type)
            sDialog!!.arguments = bundle
            return sDialog
        }
    }

}
