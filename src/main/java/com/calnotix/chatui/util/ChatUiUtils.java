/*
 * Small chat UI helpers: saveKeyboardHeight remembers the soft keyboard's height from any screen
 * with an input, so the chat's emoji / function panel opens as tall as the keyboard; setBubbleGif
 * puts a chat bubble's decorations (mall bubble ornaments) on its corner pictures.
 */
package com.calnotix.chatui.util;

import android.app.Activity;
import android.view.View;

import com.calnotix.chatui.widget.EmotionInputDetector;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxKeyboardUtil;
import com.seldarel.bean.TxMallBubbleGifBean;

public class ChatUiUtils {

    public static void saveKeyboardHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        new TxKeyboardUtil(activity).setOnKeyboardChangeListener(new TxKeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                EmotionInputDetector.setSoftInputHeight(height);
            }
        });
    }

    /**
     * Shows the bubble's corner and bottom pictures. TxMallBubbleGifBean names no pictures yet, so
     * every decoration view is hidden and the plain bubble shows.
     */
    public static void setBubbleGif(TxMallBubbleGifBean bean, FrescoImageView leftTop, FrescoImageView leftBottom,
                                    FrescoImageView rightTop, FrescoImageView rightBottom,
                                    FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        FrescoImageView[] views = {leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom};
        for (FrescoImageView view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
