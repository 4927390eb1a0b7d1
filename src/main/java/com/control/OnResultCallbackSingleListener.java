/*
 * Result of a single-pick PictureSelector session opened through TxPictureSelectControl: the one
 * chosen (or shot) picture or video, or onCancel when the user backed out without choosing.
 */
package com.control;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnResultCallbackSingleListener {

    void onResult(LocalMedia result);

    void onCancel();
}
