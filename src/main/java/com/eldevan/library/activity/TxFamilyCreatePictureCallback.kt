/*
 * Receives the single picture chosen in the picker and passes it to TxFamilyCreateActivity.
 */
package com.eldevan.library.activity

import com.control.OnResultCallbackSingleListener
import com.hn.library.fresco.FrescoConfig
import com.luck.picture.lib.entity.LocalMedia

/**
 * description: 上传家族头像回调
 */
class TxFamilyCreatePictureCallback(val activity: TxFamilyCreateActivity) :
    OnResultCallbackSingleListener {
    override fun onResult(result: LocalMedia) {
        // Acts only when a compressed file exists: it previews that file in the head view, then
        // uploads the same path.
        if (!result.compressPath.isNullOrEmpty()) {
            //加载本地压缩后的图片
            FrescoConfig.getControllerFile(activity.mIvFamilyHead, result.compressPath)
            //上传图片
            activity.uploadAvatar(result.compressPath)
        }
    }

    /**
     * Cancelling leaves the current head image untouched.
     */
    override fun onCancel() {
    }
}
