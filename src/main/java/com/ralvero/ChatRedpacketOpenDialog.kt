/*
 * Shows a dialog for opening a chat red packet and turns it over to reveal the result. The message
 * bean and category come in through the arguments set by newInstance. onCreateDialog inflates the
 * layout, fills in the sender's avatar, name and description, and wires up the buttons. Tapping
 * open posts a receive request. On success it stores the amount and flips the card, and the end of
 * the animation swaps the visible panels according to the returned status. mHaveOpen and
 * mRedEnvelopeStatus carry that outcome to dialogDismiss, which tells the listener either openNext
 * with the status or dismiss.
 */
package com.ralvero

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.eldevan.library.R
import com.hn.library.base.BaseActivity
import com.hn.library.config.TxNetConstant
import com.hn.library.control.TxAppConfigUtil
import com.hn.library.control.TxUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.fresco.FrescoConfig
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.TxToastUtils
import com.lzy.okgo.OkGo
import com.calnotix.chatui.bean.enity.IMMessageImpl
import com.ralvero.model.ChatRedpacketOpenModel

class ChatRedpacketOpenDialog : AppCompatDialogFragment() {
    /**
     * Set in onCreate from the host activity, so the host must be a BaseActivity. The network
     * callbacks check it for null before touching views.
     */
    private var mActivity: BaseActivity? = null

    private var mIvClickOpen: ImageView? = null
    private var mProgressLoading: ProgressBar? = null
    private var mRlRedpacket: RelativeLayout? = null
    private var mFlNoOpen: LinearLayout? = null
    private var mIvHead: ImageView? = null
    private var mTvName: TextView? = null
    private var mTvContent: TextView? = null
    private var mTvLookDetail: TextView? = null

    private var mTvHaveCoinHint: TextView? = null
    private var mLlOpenHaveCoin: LinearLayout? = null
    private var mTvHaveCoin: TextView? = null
    private var mTvCoinName1: TextView? = null

    private var mTvOpenNoCoin: TextView? = null
    private var mTvNoPermission: TextView? = null
    private var mListener: OnNewRedpacketListener? = null
    private var mRedpacketBean: IMMessageImpl? = null
    private var mRedpacketId: String? = null
    private var mRedpacketType: String? = null
    /**
     * Becomes true only after a successful response that carries data. dialogDismiss uses it to
     * choose between openNext and dismiss.
     */
    private var mHaveOpen: Boolean? = false
    /**
     * The status passed to openNext on close. It starts as "A" and is replaced when the flip ends:
     * type "Y" stores "D", "R" stores "C", and any other value stores "A".
     */
    private var mRedEnvelopeStatus: String? = "A"

    /**
     * Callbacks for the host: dismiss is called when the dialog closes without a successful open,
     * and openNext receives the stored status when it closes after one.
     */
    interface OnNewRedpacketListener {

        fun dismiss()

        fun openNext(redStatu: String)

        fun openDetail()
    }

    /**
     * Returns this so it can be chained directly after newInstance.
     */
    fun setOnNewRedpacketListener(listener: OnNewRedpacketListener): ChatRedpacketOpenDialog {
        this.mListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as BaseActivity?
    }

    /**
     * Reads the category from the "type" argument and binds every view reference used later. It
     * also picks the hint text from the current user's gender: a man's share goes to his coins
     * (account), a woman's to her points.
     */
    private fun initView(view: View) {
        val bundle = arguments
        mRedpacketType = bundle?.getString("type")
        mIvClickOpen = view.findViewById(R.id.mIvClickOpen)
        mProgressLoading = view.findViewById(R.id.mProgressLoading)
        mRlRedpacket = view.findViewById(R.id.mRlRedpacket)
        mFlNoOpen = view.findViewById(R.id.mFlNoOpen)
        mIvHead = view.findViewById(R.id.mIvHead)

        mTvName = view.findViewById(R.id.mTvName)
        mTvContent = view.findViewById(R.id.mTvContent)
        mTvLookDetail = view.findViewById(R.id.mTvLookDetail)

        mTvHaveCoinHint = view.findViewById(R.id.mTvHaveCoinHint)
        mLlOpenHaveCoin = view.findViewById(R.id.mLlOpenHaveCoin)
        mTvHaveCoin = view.findViewById(R.id.mTvHaveCoin)
        mTvCoinName1 = view.findViewById(R.id.mTvCoinName1)
        mTvOpenNoCoin = view.findViewById(R.id.mTvOpenNoCoin)
        mTvNoPermission = view.findViewById(R.id.mTvNoPermission)
        // The close icon goes through dialogDismiss rather than dismiss, so the listener hears
        // about the close before the fragment goes away.
        view.findViewById<ImageView>(R.id.mIvClose).setOnClickListener { dialogDismiss() }
        if ("male" == TxUserControl.getInstance().userGender) {
            mTvHaveCoinHint?.setText(R.string.redpacket_in_account)
        } else {
            mTvHaveCoinHint?.setText(R.string.redpacket_in_account_girl)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        // Reads the bean under the "bean" key written by newInstance. The packet id is taken from
        // its redPacket, and both later feed the receive request and the detail dialog.
        mRedpacketBean = bundle?.getSerializable("bean") as IMMessageImpl?
        mRedpacketId = mRedpacketBean?.redPacket?.red_envelopes_id
        val contentView = View.inflate(mActivity, R.layout.tx_dialog_redpack_open, null)
        initView(contentView)
        mTvCoinName1?.text = TxAppConfigUtil.getInstance().coinName
        mIvClickOpen?.setOnClickListener {
            openRedpacket()
        }
        // Opens the detail dialog in the child fragment manager with the id, sender avatar,
        // nickname and category. All four are force-unwrapped, so they must be present when this
        // is tapped.
        mTvLookDetail?.setOnClickListener {
            val redpackDetailDialog =
                ChatRedpacketDetailDialog.newInstance(mRedpacketId!!, mRedpacketBean!!.fromUser.user_avatar,
                    mRedpacketBean!!.fromUser.user_nickname, mRedpacketType!!)
            redpackDetailDialog?.show(childFragmentManager, "")
            if (mLlOpenHaveCoin?.visibility != View.GONE) {
            }
        }
        FrescoConfig.getGlideCircleController(activity, mIvHead, mRedpacketBean!!.fromUser.user_avatar)
        mTvName?.text = "${mRedpacketBean!!.fromUser.user_nickname}的红包"
        mTvContent?.text = mRedpacketBean?.redPacket?.red_envelopes_describe

        // The sender sees the detail link straight away in the other color. Everyone else gets
        // INVISIBLE, which keeps the layout space until the flip reveals the link.
        if (TxUserControl.getInstance().isMe(this.mRedpacketBean!!.fromUser.user_id)) {
            mTvLookDetail?.visibility = View.VISIBLE
            mTvLookDetail?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.redpacket_comm_color_other))
        } else {
            mTvLookDetail?.visibility = View.INVISIBLE
        }
        setCanOpenState()
        // The dialog uses the PXCenterDialog style and is built only when a host activity was
        // captured in onCreate.
        val dialog = if (mActivity == null) {
            null
        } else {
            Dialog(mActivity!!, R.style.PXCenterDialog)
        }
        dialog!!.setContentView(contentView)
        // Taps outside do not close the dialog; the close icon is the path that notifies the
        // listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        val params = dialog.window!!.attributes
        // Makes the dialog window as wide as the default display.
        params.width = mActivity?.windowManager?.defaultDisplay?.width!!
        dialog.window!!.attributes = params
        return dialog
    }

    private fun setCanOpenState() {
        mIvClickOpen?.visibility = View.VISIBLE
    }

    /**
     * After an open, it reports openNext with the last stored status, and skips the call when that
     * status is null. Otherwise it reports dismiss. Either way the fragment is removed with
     * dismissAllowingStateLoss, which still works after the host has saved its state.
     */
    private fun dialogDismiss() {
        if (mListener != null) {
            if (mHaveOpen!!) {
                if (mRedEnvelopeStatus != null) {
                    mListener!!.openNext(mRedEnvelopeStatus!!)
                }
            } else {
                mListener!!.dismiss()
            }
        }
        dismissAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Removes this fragment from the manager first, then shows it under the fixed tag
     * "redpackOpen" whatever tag the caller passed. Any exception is printed instead of thrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, "redpackOpen")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two-stage turn: the first animator rotates the card 0→90° on the Y axis while accelerating,
     * and its end starts the second, which rotates -90→0° while decelerating. Each takes 500 ms,
     * so the content swap happens at about 500 ms while the card is edge-on and invisible, and the
     * whole turn lasts about 1 s.
     */
    fun flipAnimatorXViewShow(type: String?, msg: String?) {
        val animator = ObjectAnimator.ofFloat(mRlRedpacket, "rotationY", 0f, 90f)
        var animator2 = ObjectAnimator.ofFloat(mRlRedpacket, "rotationY", -90f, 0f)
        animator.interpolator = AccelerateInterpolator(2f)
        animator2?.interpolator = DecelerateInterpolator(2f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The animation can finish after the fragment has detached, in which case nothing
                // is updated.
                if (activity == null) {
                    return
                }

                try {
                    // Rebuilds the second half only if it is missing. Errors while starting it are
                    // swallowed, so the panel swap below still runs.
                    if (animator2 == null) {
                        animator2 = ObjectAnimator.ofFloat(mRlRedpacket, "rotationY", -90f, 0f)
                        animator2?.interpolator = DecelerateInterpolator(2f)
                    }
                    animator2?.setDuration(500)?.start()
                } catch (e: Exception) {
                }

                mTvLookDetail?.setTextColor(ContextCompat.getColor(activity!!, R.color.redpacket_comm_color))

                // Chooses the revealed panel from the server status passed in by openRedpacket.
                when (type) {
                    "Y" -> {
                        mRedEnvelopeStatus = "D"
                        mRlRedpacket?.setBackgroundResource(R.drawable.icon_redpacket_open)
                        mFlNoOpen?.visibility = View.GONE
                        mTvOpenNoCoin?.visibility = View.VISIBLE
                        mLlOpenHaveCoin?.visibility = View.GONE
                        mTvNoPermission?.visibility = View.GONE
                        mTvLookDetail?.visibility = View.VISIBLE
                    }
                    "R" -> {
                        // Shows the server's message in mTvNoPermission and hides the amount row.
                        // The detail link is hidden again unless the current user sent the packet.
                        mRedEnvelopeStatus = "C"
                        mFlNoOpen?.visibility = View.GONE
                        mTvOpenNoCoin?.visibility = View.VISIBLE
                        mLlOpenHaveCoin?.visibility = View.GONE
                        mTvNoPermission?.visibility = View.VISIBLE
                        mTvNoPermission?.text = msg
                        mTvLookDetail?.visibility = View.GONE
                        if (TxUserControl.getInstance().isMe(mRedpacketBean!!.fromUser.user_id)) {
                            mTvLookDetail?.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        // The regular case shows the amount row, which was filled from
                        // red_envelopes_amount before the flip started.
                        mRedEnvelopeStatus = "A"
                        mRlRedpacket?.setBackgroundResource(R.drawable.icon_redpacket_open)
                        mFlNoOpen?.visibility = View.GONE
                        mLlOpenHaveCoin?.visibility = View.VISIBLE
                        mTvLookDetail?.visibility = View.VISIBLE

                        mTvHaveCoinHint?.visibility = View.VISIBLE

                        mTvName?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.redpacket_comm_color))

                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.setDuration(500).start()
        if (mIvClickOpen == null) {
            return
        }
        // The open button is re-enabled as soon as the first half starts, not when the flip
        // finishes.
        mIvClickOpen?.isEnabled = true
    }

    /**
     * Users without a bound phone get the prompt and no request is sent. Otherwise the button is
     * disabled and the progress bar shown until a callback restores them, which blocks repeat
     * taps. The packet id and category are posted to the receive endpoint.
     */
    private fun openRedpacket() {
        if (!TxUserControl.getInstance().isHavePhone) {
            showBindPhone()
            return
        }
        mIvClickOpen?.isEnabled = false
        mProgressLoading?.visibility = View.VISIBLE
        OkGo.post<ChatRedpacketOpenModel>(TxNetConstant.setHttpUrl("/live/Envelopes/receive"))
            .params("red_envelopes_id", mRedpacketId)
            .params("category", mRedpacketType)
            .execute(object : JsonCallback<ChatRedpacketOpenModel>() {
                override fun onRequestSuccess(model: ChatRedpacketOpenModel?, response: String) {
                    if (mActivity == null) {
                        return
                    }
                    // Status "L" with an empty user_coin shows a toast, reports openNext("A") and
                    // closes the dialog without flipping.
                    val l = "L" == model?.d?.red_envelopes_status
                    if (l) {
                        if (TextUtils.isEmpty(model!!.d.user_coin)) {
                            TxToastUtils.showToastShort("已领取过该红包哦~")
                            if (mListener != null) {
                                mListener!!.openNext("A")
                            }
                            dismissAllowingStateLoss()
                            return
                        }
                    }

                    // Stores the returned coin balance on the shared user control.
                    if (model!!.d != null) {
                        TxUserControl.getInstance().userCoin = model.d.user_coin
                    }
                    if (mProgressLoading != null) {
                        mProgressLoading?.visibility = View.GONE
                    }
                    // A response without data shows its message field and lets the user tap open
                    // again.
                    if (model.d == null) {
                        TxToastUtils.showToastShort(model.m)
                        if (mIvClickOpen == null) {
                            return
                        }
                        mIvClickOpen?.isEnabled = true
                    } else {
                        // The flag is set before the animation starts, so closing mid-flip still
                        // reports openNext.
                        mHaveOpen = true
                        mTvHaveCoin?.text = model.d?.red_envelopes_amount.toString()

                        flipAnimatorXViewShow(model.d?.red_envelopes_status, model.d.red_envelopes_expire_message)
                        return
                    }
                }

                // Every failure restores the button and hides the progress bar. Code 10007 shows
                // the bind-phone prompt, 10010 shows a real-name prompt with a certify button, and
                // any other code shows the server message as a toast.
                override fun onRequestFailure(errCode: Int, msg: String) {
                    if (mActivity == null) {
                        return
                    }
                    if (mIvClickOpen != null) {
                        mIvClickOpen?.isEnabled = true
                    }
                    if (mProgressLoading != null) {
                        mProgressLoading?.visibility = View.GONE
                    }
                    if (10007 == errCode) {
                        showBindPhone()
                        return
                    }
                    if (10010 == errCode) {
                        CommDialog.newInstance(activity).setClickTwoListener(object : CommDialog.TwoSelDialog {
                            override fun leftClick() {}

                            override fun rightClick() {}
                        })
                            .setContent(R.string.get_redpacket_need_real_name).setRightText(R.string.go_to_certifi)
                            .showDialog()

                        return
                    }

                    TxToastUtils.showToastShort(msg)
                }
            })
    }

    /**
     * Also used by openRedpacket before sending when the user has no phone on record.
     */
    fun showBindPhone() {
        CommDialog.newInstance(mActivity).setClickTwoListener(object : CommDialog.TwoSelDialog {
            override fun leftClick() {}

            override fun rightClick() {}
        })
            .setContent(R.string.get_redpacket_need_bind_phone).showDialog()
    }

    companion object {
        /**
         * Packs the bean under "bean" and the category under "type". onCreateDialog dereferences
         * the bean and its fromUser, so callers must pass a non-null bean.
         */
        fun newInstance(bean: IMMessageImpl?, redpacketType: String?): ChatRedpacketOpenDialog {
            val bundle = Bundle()
            val detailDialog = ChatRedpacketOpenDialog()
            bundle.putSerializable("bean", bean)
            bundle.putString("type", redpacketType)
            detailDialog.arguments = bundle
            return detailDialog
        }
    }
}
