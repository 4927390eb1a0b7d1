/*
 * One page of the gift panel grid. Gift items (tx_adapter_item_gift_coin) show picture, name,
 * price and an optional corner badge; backpack items (tx_adapter_item_gift_backpack) show the
 * count held instead of a badge. The picked item carries check and is drawn selected.
 */
package cn.yb.main.gift.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.TxGiftListModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * Binds one gift item per grid cell each time the list scrolls or is refreshed. The backpack flag
 * passed to the constructor picks the layout and whether the cell shows a count or a badge. It
 * stays fixed for the adapter's life. Every branch sets the visibility it needs, so a recycled
 * cell never keeps the badge or tick of the item it showed before. Selection is read from each
 * item's own check flag, so the owner changes the flags and then notifies the adapter.
 */
public class TxGiftItemAdapter extends BaseQuickAdapter<TxGiftListModel.DBean.ItemsBean, BaseViewHolder> {

    private final boolean mBackpack;

    public TxGiftItemAdapter(List<TxGiftListModel.DBean.ItemsBean> data, boolean backpack) {
        // Both layouts must hold mIvGift, mTvGiftName, mTvGiftCoin and mIvSelect; only the
        // backpack one needs mTvNum, and only the coin one needs mIvGiftCorner.
        super(backpack ? R.layout.tx_adapter_item_gift_backpack : R.layout.tx_adapter_item_gift_coin, data);
        mBackpack = backpack;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxGiftListModel.DBean.ItemsBean item) {
        FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvGift), item.getGift_logo());
        helper.setText(R.id.mTvGiftName, item.getGift_name());
        // The price and the app's coin name are joined with no space, e.g. a coin of 9.0 shows as
        // "9" followed by the coin name.
        helper.setText(R.id.mTvGiftCoin, formatCoin(item.getGift_coin()) + TxAppConfigUtil.getInstance().getCoinName());
        if (mBackpack) {
            helper.setText(R.id.mTvNum, "x" + item.getGift_number());
        } else {
            FrescoImageView corner = helper.getView(R.id.mIvGiftCorner);
            if (TextUtils.isEmpty(item.getGift_corner_source())) {
                corner.setVisibility(View.GONE);
            } else {
                corner.setVisibility(View.VISIBLE);
                FrescoConfig.getController(corner, item.getGift_corner_source());
            }
        }
        helper.setImageResource(R.id.mIvSelect, R.drawable.beauty_ic_common_selected);
        // The tick and the cell's selected state both follow the same check flag.
        helper.setGone(R.id.mIvSelect, !item.isCheck());
        helper.itemView.setSelected(item.isCheck());
    }

    /**
     * 10.0 shows as 10, 9.5 as 9.5.
     */
    public static String formatCoin(double coin) {
        // A whole number is printed through long to drop the ".0", e.g. 0.0 gives "0".
        if (coin == Math.floor(coin)) return String.valueOf((long) coin);
        return String.valueOf(coin);
    }
}
