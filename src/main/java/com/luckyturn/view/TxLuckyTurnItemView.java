/*
 * One prize cell of the lucky turntable grid (tx_layout_turn_panel_item): the prize picture, name
 * and coin value, or the "thanks" picture for an empty cell. The running highlight of
 * TxLuckyTurnView marks the cell through setFocus (the background's selected state).
 */
package com.luckyturn.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldevan.library.databinding.TxLayoutTurnPanelItemBinding;
import com.hn.library.fresco.FrescoConfig;

public class TxLuckyTurnItemView extends FrameLayout {

    private final TxLayoutTurnPanelItemBinding mBinding;

    public TxLuckyTurnItemView(Context context) {
        this(context, null);
    }

    public TxLuckyTurnItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxLuckyTurnItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = TxLayoutTurnPanelItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows a prize; an empty image means "thanks for taking part" (no prize).
     */
    public void setGift(String name, String coin, String img) {
        boolean empty = TextUtils.isEmpty(img);
        mBinding.mIvThanks.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.mIvGift.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            FrescoConfig.getControllerMax(mBinding.mIvGift, img);
        }
        mBinding.mTvGiftName.setText(name);
        mBinding.mTvGiftCoin.setText(coin);
        mBinding.mTvGiftCoin.setVisibility(TextUtils.isEmpty(coin) ? View.GONE : View.VISIBLE);
    }

    public void setFocus(boolean focus) {
        mBinding.mRlBg.setSelected(focus);
    }
}
