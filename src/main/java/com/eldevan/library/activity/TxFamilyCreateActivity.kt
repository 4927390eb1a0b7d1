/*
 * Lets the user create a family by choosing and uploading a head image, entering a name and an
 * introduction, and submitting them through TxFamilyBiz. The activity registers itself as the
 * request listener, so TxFamilyBiz reports back through requesting, requestSuccess and
 * requestFail. A chosen image goes through TxFamilyCreatePictureCallback to uploadAvatar, and the
 * upload key it returns becomes mHeadUrl. The create click and canCreateFamily both read mHeadUrl
 * and mHeadUrlPass. canCreateFamily recomputes the button and warning state after every edit,
 * upload or rejection.
 */
package com.eldevan.library.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.control.TxPictureSelectControl
import com.eldevan.library.R
import com.eldevan.library.TxFamilyBiz
import com.eldevan.library.entity.model.TxFamilySingleModel
import com.hjq.permissions.Permission
import com.hjq.util.PermissionRequestUtil
import com.hn.library.TxARouterUtil
import com.hn.library.base.BaseActivity
import com.hn.library.control.TxUpLoadPhotoControl
import com.hn.library.control.TxUserControl
import com.hn.library.fresco.FrescoConfig
import com.hn.library.fresco.FrescoImageView
import com.hn.library.utils.TxKeyboardUtil
import com.hn.library.utils.TxToastUtils
import com.hn.library.utils.TxUtils
import com.calnotix.chatui.RequestStateListener
import com.calnotix.chatui.bean.enity.MessageInfo
import com.seldarel.bean.TxChatFriendMsgBean

/**
 * description: 创建家族
 */
class TxFamilyCreateActivity : BaseActivity(), RequestStateListener {

    private val mEtName by lazy { findViewById<EditText>(R.id.mEtName) }
    private val mEtIntro by lazy { findViewById<EditText>(R.id.mEtIntro) }
    private val mTvNameNum by lazy { findViewById<TextView>(R.id.mTvNameNum) }
    private val mTvIntroNum by lazy { findViewById<TextView>(R.id.mTvIntroNum) }
    private val mTvNoPass by lazy { findViewById<TextView>(R.id.mTvNoPass) }
    private val mTvCreate by lazy { findViewById<TextView>(R.id.mTvCreate) }
    internal val mIvFamilyHead by lazy { findViewById<FrescoImageView>(R.id.mIvFamilyHead) }
    private var mFamilyBiz: TxFamilyBiz? = null
    /**
     * Holds the key returned by a successful upload, not the local file path. It stays null until
     * the first upload succeeds, and the create click refuses to submit while it is null or empty.
     */
    private var mHeadUrl: String? = null
    /**
     * Starts true and turns false when a create request fails with code 10020. It turns true again
     * only after a new head image uploads. While it is false, the create click shows a toast
     * instead of submitting and mTvNoPass is visible.
     */
    private var mHeadUrlPass: Boolean = true

    override fun getContentViewId(): Int {
        return R.layout.tx_activity_family_create
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setShowTitleBar(true)
        setShowBack(true)
        setTitle(R.string.family_create)
        // Must be set up here, because the create click calls createFamily through a safe call and
        // would do nothing if this were still null.
        mFamilyBiz = TxFamilyBiz(this).apply {
            setListener(this@TxFamilyCreateActivity)
        }

        mEtName.addTextChangedListener(object : TextWatcher {
            // Holds the text seen in onTextChanged so that afterTextChanged can measure its
            // length.
            private var temp: CharSequence? = null
            private var editStart: Int = 0
            private var editEnd: Int = 0
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                temp = s
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                editStart = mEtName.selectionStart
                editEnd = mEtName.selectionEnd
                // The counter is written only for lengths up to 10; for example, 7 characters show
                // 7/10.
                if (temp!!.length <= 10) {
                    mTvNameNum.text = "${temp!!.length}/10"
                }
                if (temp!!.length > 10) {
                    try {
                        // Removes the character just before the cursor along with any selection.
                        // Typing an eleventh character at the end, with the cursor at 11, deletes
                        // range 10 to 11 and brings the name back to 10. Exceptions such as a
                        // negative start are swallowed.
                        s!!.delete(editStart - 1, editEnd)
                        val tempSelection: Int = editStart
                        mEtName.text = s
                        // Puts the cursor back where it was before the text was reassigned.
                        mEtName.setSelection(tempSelection)
                    } catch (e: Exception) {
                    }
                }
                // Re-evaluates the create button after every change, whether or not the text was
                // trimmed.
                canCreateFamily()
            }
        })

        mEtIntro.addTextChangedListener(object : TextWatcher {
            private var temp: CharSequence? = null
            private var editStart: Int = 0
            private var editEnd: Int = 0
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                temp = s
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                editStart = mEtIntro.selectionStart
                editEnd = mEtIntro.selectionEnd
                // Works the same way as the name field but with a limit of 200; for example, 150
                // characters show 150/200.
                if (temp!!.length <= 200) {
                    mTvIntroNum.text = "${temp!!.length}/200"
                }
                if (temp!!.length > 200) {
                    try {
                        s!!.delete(editStart - 1, editEnd)
                        val tempSelection: Int = editStart
                        mEtIntro.text = s
                        mEtIntro.setSelection(tempSelection)
                    } catch (e: Exception) {
                    }
                }
                canCreateFamily()
            }
        })

        TxKeyboardUtil(this).setOnKeyboardChangeListener(TxFamilyCreateKeyboardListener())

        // Touching the parent layout hides the keyboard for both fields. Returning false leaves
        // the touch unconsumed, so it still reaches normal handling.
        mRlParent.setOnTouchListener { v, event ->
            TxUtils.hideSoftInputFrom(mEtName,this)
            TxUtils.hideSoftInputFrom(mEtIntro,this)
            false
        }
    }

    override fun getInitData() {
        mIvFamilyHead.setOnClickListener {
            TxUtils.hideSoftInputFrom(mEtName,this)
            TxUtils.hideSoftInputFrom(mEtIntro,this)
            // Choosing a head image starts with the storage permission request.
            checkPermission()
        }

        mTvCreate.setOnClickListener {
            TxUtils.hideSoftInputFrom(mEtName,this)
            TxUtils.hideSoftInputFrom(mEtIntro,this)
            // Every empty check must pass before the nested length checks run. If the head key,
            // the trimmed name or the trimmed introduction is empty, control falls through to the
            // single toast at the end.
            if (!mHeadUrl.isNullOrEmpty()) {
                // The trim predicate drops leading and trailing characters at or below a space, so
                // a name made only of control characters also counts as blank.
                if (!mEtName.text.toString().trim { it <= ' ' }.isNullOrEmpty()) {
                    if (!mEtIntro.text.toString().trim { it <= ' ' }.isNullOrEmpty()) {
                        // A trimmed name of one character is rejected; two or more characters are
                        // accepted.
                        if (mEtName.text.toString().trim { it <= ' ' }.length < 2) {
                            TxToastUtils.showCenterToast(R.string.family_create_name_length)
                            return@setOnClickListener
                        }
                        // The trimmed introduction needs at least 8 characters.
                        if (mEtIntro.text.toString().trim { it <= ' ' }.length < 8) {
                            TxToastUtils.showCenterToast(R.string.family_create_remark_length)
                            return@setOnClickListener
                        }

                        if (!mHeadUrlPass) {
                            TxToastUtils.showCenterToast(R.string.can_upload_pass_image_create_family)
                            return@setOnClickListener
                        }

                        // Sends the trimmed name and introduction together with the upload key.
                        // The outcome arrives through requestSuccess or requestFail.
                        mFamilyBiz?.createFamily(mEtName.text.toString().trim(),
                            mEtIntro.text.toString().trim(),
                            mHeadUrl)
                        return@setOnClickListener
                    }
                }
            }
            TxToastUtils.showCenterToast(R.string.can_input_all_message_create_family)
        }
    }

    /**
     * Marks the button as ready only when both trimmed fields are non-empty and the head image has
     * not been rejected. It does not check mHeadUrl, so the click handler still guards against a
     * missing upload.
     */
    fun canCreateFamily() {
        mTvCreate?.isSelected = (!mEtName.text.toString().trim { it <= ' ' }
            .isNullOrEmpty() && !mEtIntro.text.toString().trim { it <= ' ' }
            .isNullOrEmpty()) && mHeadUrlPass

        mTvNoPass?.visibility = if (mHeadUrlPass) View.GONE else View.VISIBLE
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        // Skips the request while the activity is closing. The granted callback checks again
        // because it can arrive later.
        if (isFinishing)
            return
        PermissionRequestUtil.getInstance()
            .setOnCheckPermissionListener(object : PermissionRequestUtil.OnCheckPermissionListener {
                override fun onGranted() {
                    if (isFinishing)
                        return
                    //打开相册
                    TxPictureSelectControl.getInstance()
                        .selectPictureImage(this@TxFamilyCreateActivity,
                            true,
                            true,
                            true,
                            false,
                            TxFamilyCreatePictureCallback(this@TxFamilyCreateActivity))
                }

                // Denial and rationale are ignored, so the head image stays as it was.
                override fun onDenied(deniedStr: String) {
                }

                override fun rationale(requestCode: Boolean) {
                }
            })
            .checkPermission(this, *arrayOf(Permission.Group.STORAGE_MEDIA))
    }

    /**
     * 上传家族头像
     */
    internal fun uploadAvatar(result: String) {
        // Uploads the local file at result with type 1 under the avatar category. Every callback
        // checks isFinishing before it touches views.
        TxUpLoadPhotoControl.getTenSign(result,
            1,
            "avatar",
            object : TxUpLoadPhotoControl.UpStutaListener {
                override fun uploadProgress(progress: Int) {
                }

                override fun uploadError(code: Int, msg: String) {
                    if (isFinishing)
                        return
                    // Restores the add icon in place of the preview that the picture callback
                    // showed. mHeadUrl keeps any earlier successful key.
                    FrescoConfig.getController(mIvFamilyHead, R.drawable.tx_icon_family_create_add)
                    TxToastUtils.showCenterToast(msg)
                }

                override fun uploadSuccess(key: String, token: Any?, type: Int) {
                    if (isFinishing)
                        return
                    mHeadUrl = key
                    // A new upload clears any earlier rejection, so the warning hides and the
                    // button can become ready again.
                    mHeadUrlPass = true
                    canCreateFamily()
                }
            })
    }

    override fun requesting() {
        showDoing("",
            true,
            null)
    }

    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
        if (isFinishing)
            return
        done()
        // Only the create request is handled here; for other types this method just closes the
        // progress that requesting opened.
        if (type == mFamilyBiz?.FamilyCreate) {
            var model = obj as TxFamilySingleModel
            if (model.d.haveFamilyId()) {
                // Stores the new family id for the current user before the dialog appears, so the
                // id is saved even if the dialog is never dismissed.
                TxUserControl.getInstance()
                    .setMineFamilyId(model?.d?.family_id!!)
                setTipDialog(getString(R.string.family_create_success_hint),
                    2,
                    object : BaseActivity.OnTipDismissListener {
                        override fun onTipDisMiss() {
                            if (isFinishing)
                                return
                            // Once the tip closes, opens the family chat with the new id, the head
                            // key and the trimmed name, then closes this screen.
                            TxARouterUtil.getInstance()
                                .startActivityChat(TxChatFriendMsgBean(model?.d?.family_id!!,
                                    mHeadUrl,
                                    mEtName.text.toString().trim(),
                                    true))
                            finish()
                        }
                    })
            } else {
                // A response without a family id is treated as a failure.
                TxToastUtils.showCenterToast(R.string.family_create_fail_hint)
            }
        }
    }

    override fun requestFail(type: String?, code: Int, msg: String?, info: MessageInfo?) {
        if (isFinishing)
            return
        done()
        // Code 10020 marks the head image as rejected, which blocks further create clicks until a
        // new image uploads. Every failure still shows the server message.
        if (code == 10020) {
            mHeadUrlPass = false
            mTvNoPass?.visibility = View.VISIBLE
            canCreateFamily()
        }
        TxToastUtils.showCenterToast(msg)
    }
}
