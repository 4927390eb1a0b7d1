/*
 * Lets a user change a family's avatar, name and introduction and submit the change through
 * TxFamilyBiz. The launcher puts the current values into the Intent, and onCreateNew fills the
 * views from them and attaches length-limited text watchers. getInitData wires the avatar click
 * and the submit click. Picking an avatar runs a permission check, picture selection, a local
 * preview and then an upload, whose URL replaces mHeadUrl. The activity is its own
 * RequestStateListener, so the edit request reports back through requesting, requestFail and
 * requestSuccess, while mHeadUrlPass is shared by the upload and failure paths and gates both the
 * button look and the submit.
 */
package com.eldevan.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.control.OnResultCallbackSingleListener
import com.control.TxPictureSelectControl
import com.eldevan.library.R
import com.eldevan.library.TxFamilyBiz
import com.hjq.permissions.Permission
import com.hjq.util.PermissionRequestUtil
import com.hn.library.base.BaseActivity
import com.hn.library.control.TxUpLoadPhotoControl
import com.hn.library.fresco.FrescoConfig
import com.hn.library.fresco.FrescoImageView
import com.hn.library.utils.TxKeyboardUtil
import com.hn.library.utils.TxToastUtils
import com.hn.library.utils.TxUiUtils
import com.hn.library.utils.TxUtils
import com.calnotix.chatui.RequestStateListener
import com.calnotix.chatui.bean.enity.MessageInfo
import com.luck.picture.lib.entity.LocalMedia

class TxFamilyEditMessageActivity : BaseActivity(), RequestStateListener {

    /**
     * Views are looked up once, on first access, and cached by lazy.
     */
    private val mIvFamilyHead by lazy { findViewById<FrescoImageView>(R.id.mIvFamilyHead) }
    private val mEtName by lazy { findViewById<EditText>(R.id.mEtName) }
    private val mEtIntro by lazy { findViewById<EditText>(R.id.mEtIntro) }
    private val mTvNameNum by lazy { findViewById<TextView>(R.id.mTvNameNum) }
    private val mTvIntroNum by lazy { findViewById<TextView>(R.id.mTvIntroNum) }
    private val mTvCreate by lazy { findViewById<TextView>(R.id.mTvCreate) }
    private val mTvNoPass by lazy { findViewById<TextView>(R.id.mTvNoPass) }

    /**
     * Avatar URL sent with the edit. It starts as the Intent's avatar and is replaced only by a
     * successful upload, not by merely picking an image.
     */
    private var mHeadUrl: String? = null
    /**
     * Becomes false only when the edit request fails with code 10020, and a later successful
     * upload sets it back to true. While it is false the submit is refused and mTvNoPass is shown.
     */
    private var mHeadUrlPass: Boolean = true

    private var mFamilyBiz: TxFamilyBiz? = null

    companion object {
        /**
         * Starts the screen with the current family data; the name, avatar and remark keys must
         * match those read in onCreateNew.
         */
        fun luncher(
            activity: Context,
            groupId: String?,
            avatar: String?,
            name: String?,
            remark: String?
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    TxFamilyEditMessageActivity::class.java
                ).putExtra("groupId", groupId)
                    .putExtra("avatar", avatar)
                    .putExtra("name", name)
                    .putExtra("remark", remark)
            )
        }
    }

    override fun getContentViewId() = R.layout.tx_activity_family_edit_message

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setTitle(R.string.family_edit_message)
        setShowBack(true)
        setShowSubTitle(true)

        mFamilyBiz = TxFamilyBiz(this)
        // Registering this activity as listener routes editFamilyMessage's progress and results to
        // the callbacks at the end of the class.
        mFamilyBiz!!.setListener(this)

        val name = intent.getStringExtra("name")
        val remark = intent.getStringExtra("remark")
        mHeadUrl = intent.getStringExtra("avatar")

        FrescoConfig.getController(mIvFamilyHead, mHeadUrl)
        // The text is set before the watchers are attached, so these calls update neither the
        // counters nor the button; the canCreateFamily call at the end of onCreateNew covers the
        // button.
        mEtName.setText(name)
        mEtIntro.setText(remark)


        mEtName.addTextChangedListener(object : TextWatcher {
            // temp holds the text captured in onTextChanged so that afterTextChanged can measure
            // it.
            private var temp: CharSequence? = null
            private var editStart: Int = 0
            private var editEnd: Int = 0

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                temp = s
            }

            override fun afterTextChanged(s: Editable?) {
                editStart = mEtName.selectionStart
                editEnd = mEtName.selectionEnd
                // The counter is updated only while the text fits the 10-character limit.
                if (temp!!.length <= 10) {
                    mTvNameNum.text = "${temp!!.length}/10"
                }
                if (temp!!.length > 10) {
                    try {
                        // Over the limit, the excess characters just before the cursor are
                        // removed. For example, typing an 11th character with the cursor at 11
                        // deletes the range 10..11 and leaves 10 characters.
                        val excess = temp!!.length - 10
                        s!!.delete(editStart - excess, editEnd)
                        val tempSelection = editStart - excess
                        // setText runs this watcher again with the shortened text, which then
                        // updates the counter. Any exception from the trim or the cursor restore
                        // is swallowed.
                        mEtName.setText(s)
                        mEtName.setSelection(tempSelection)
                    } catch (e: java.lang.Exception) {
                    }
                }
                // Re-evaluates the submit button after every edit.
                canCreateFamily()
            }
        })

        mEtIntro.addTextChangedListener(object : TextWatcher {
            private var temp: CharSequence? = null
            private var editStart: Int = 0
            private var editEnd: Int = 0

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                temp = s
            }

            override fun afterTextChanged(s: Editable?) {
                editStart = mEtIntro.selectionStart
                editEnd = mEtIntro.selectionEnd
                // Same scheme as the name watcher but with a 200-character limit. For example, a
                // 201st character typed at the end is deleted and the counter stays at 200/200.
                if (temp!!.length <= 200) {
                    mTvIntroNum.text = "${temp!!.length}/200"
                }
                if (temp!!.length > 200) {
                    try {
                        val excess = temp!!.length - 200
                        s!!.delete(editStart - excess, editEnd)
                        val tempSelection = editStart - excess
                        mEtIntro.setText(s)
                        mEtIntro.setSelection(tempSelection)
                    } catch (e: java.lang.Exception) {
                    }
                }
                canCreateFamily()
            }
        })


        TxKeyboardUtil(this).setOnKeyboardChangeListener(object : TxKeyboardUtil.KeyboardChangeListener {
            override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
            }
        })

        // Returning false hides the keyboard without consuming the touch, so the touch is still
        // delivered normally.
        mRlParent.setOnTouchListener { _, _ ->
            TxUtils.hideSoftInputFrom(mEtName, this)
            TxUtils.hideSoftInputFrom(mEtIntro, this)
            false
        }

        // Sets the initial button state from the prefilled text and mHeadUrlPass.
        canCreateFamily()
    }

    override fun getInitData() {
        mIvFamilyHead.setOnClickListener {
            TxUtils.hideSoftInputFrom(mEtName, this)
            TxUtils.hideSoftInputFrom(mEtIntro, this)
            checkPermission()
        }

        mTvCreate.setOnClickListener {
            TxUtils.hideSoftInputFrom(mEtName, this)
            TxUtils.hideSoftInputFrom(mEtIntro, this)
            // The checks run in order and stop at the first failure: all three values present,
            // trimmed name at least 2 characters, trimmed intro at least 8 characters, then
            // mHeadUrlPass. trim { it <= ' ' } drops spaces and control characters at both ends.
            if (TextUtils.isEmpty(mHeadUrl) || TextUtils.isEmpty(
                    mEtName.text.toString().trim { it <= ' ' }
                ) || TextUtils.isEmpty(
                    mEtIntro.text.toString().trim { it <= ' ' }
                )
            ) {
                TxToastUtils.showCenterToast(R.string.can_input_all_message_edit_family)
                return@setOnClickListener
            }
            if (mEtName.text.toString()
                    .trim { it <= ' ' }
                    .length < 2
            ) {
                TxToastUtils.showCenterToast(R.string.family_create_name_length)
                return@setOnClickListener
            }
            if (mEtIntro.text.toString()
                    .trim { it <= ' ' }
                    .length < 8
            ) {
                TxToastUtils.showCenterToast(R.string.family_create_remark_length)
                return@setOnClickListener
            }
            if (!mHeadUrlPass) {
                TxToastUtils.showCenterToast(R.string.can_upload_pass_image_create_family)
                return@setOnClickListener
            }
            // Arguments go in the order intro, avatar URL, name. The result arrives through the
            // RequestStateListener callbacks.
            mFamilyBiz?.editFamilyMessage(
                mEtIntro.text.toString().trim(),
                mHeadUrl, mEtName.text.toString().trim()
            )
        }
    }

    /**
     * Drives only the button's selected look and the mTvNoPass hint. It checks for non-empty
     * fields and mHeadUrlPass, but not mHeadUrl or the minimum lengths, which the submit click
     * enforces.
     */
    fun canCreateFamily() {
        mTvCreate.isSelected =
            !(TextUtils.isEmpty(mEtName.text.toString().trim { it <= ' ' }) || TextUtils.isEmpty(
                mEtIntro.text.toString().trim { it <= ' ' }
            )) && mHeadUrlPass
        mTvNoPass?.visibility = if (mHeadUrlPass) View.GONE else View.VISIBLE
    }

    //检查权限
    private fun checkPermission() {
        // Nothing is requested once the activity is closing. onGranted checks again because the
        // grant can arrive after the activity has started finishing.
        if (isFinishing) return
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(object :
            PermissionRequestUtil.OnCheckPermissionListener {
            override fun onGranted() {
                if (isFinishing) return
                TxPictureSelectControl.getInstance().selectPictureImage(
                    this@TxFamilyEditMessageActivity,
                    true,
                    true,
                    true,
                    false,
                    object : OnResultCallbackSingleListener {
                        override fun onResult(media: LocalMedia) {
                            // An empty compressPath is ignored, leaving both the preview and
                            // mHeadUrl unchanged.
                            if (!TextUtils.isEmpty(media.compressPath)) {
                                // The local file is previewed at once, while mHeadUrl keeps its
                                // previous value until the upload succeeds.
                                FrescoConfig.getControllerFile(
                                    mIvFamilyHead,
                                    media.compressPath
                                )
                                uploadAvatar(media.compressPath)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }

            override fun onDenied(deniedPermissionHint: String) {
            }

            override fun rationale(show: Boolean) {
            }
        }).checkPermission(this, *arrayOf(Permission.Group.STORAGE_MEDIA))
    }

    private fun uploadAvatar(mediaPath: String) {
        TxUpLoadPhotoControl.getTenSign(
            mediaPath, 1, "avatar", object : TxUpLoadPhotoControl.UpStutaListener {
                // A successful upload clears any earlier rejection, so the button can become
                // selected again.
                override fun uploadSuccess(url: String, mQNsign: Any?, type: Int) {
                    if (isFinishing) return
                    mHeadUrl = url
                    mHeadUrlPass = true
                    canCreateFamily()
                }

                override fun uploadProgress(uploadProgress: Int) {
                }

                // On error only a toast appears, and mHeadUrl keeps the earlier URL.
                override fun uploadError(errorCode: Int, msg: String) {
                    if (isFinishing) return
                    TxToastUtils.showCenterToast(msg)
                }
            })
    }

    override fun requesting() {
        // The progress shown here is dismissed by done() in either result callback.
        showDoing("", true, null)
    }

    override fun requestFail(type: String?, code: Int, msg: String?, data: MessageInfo?) {
        if (isFinishing) return
        done()
        // Code 10022 shows the family_have_dissolve tip and closes the screen when the tip is
        // dismissed. Code 10020 marks the avatar as not passed, which blocks submit until a new
        // upload succeeds. Any other code shows the server message.
        when (code) {
            10022 -> {
                setTipDialog(
                    getString(R.string.family_have_dissolve),
                    0
                ) {
                    if (isFinishing) return@setTipDialog
                    finish()
                }
            }
            10020 -> {
                mHeadUrlPass = false
                canCreateFamily()
            }
            else -> {
                TxToastUtils.showCenterToast(msg)
            }
        }
    }

    override fun requestSuccess(type: String?, response: String?, data: Any?) {
        if (isFinishing) return
        done()
        // Only the FamilyEdit request type closes the screen, after the save_success tip is
        // dismissed; other types just dismiss the progress.
        if (type == mFamilyBiz?.FamilyEdit) {
            setTipDialog(
                TxUiUtils.getString(R.string.save_success),
                2,
                object : BaseActivity.OnTipDismissListener {
                    override fun onTipDisMiss() {
                        if (isFinishing) return
                        finish()
                    }
                })
        }
    }
}
