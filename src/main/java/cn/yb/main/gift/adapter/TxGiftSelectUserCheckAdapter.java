/*
 * The heads of the recipients picked so far in TxGiftSelectFamilyUserDialog; a tap on one drops
 * it (handled by the dialog's item click listener).
 */
package cn.yb.main.gift.adapter;

import cn.yb.main.gift.bean.TxGiftSelectUserBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.sjkj.kl.R;

import java.util.List;

public class TxGiftSelectUserCheckAdapter extends BaseQuickAdapter<TxGiftSelectUserBean, BaseViewHolder> {

    public TxGiftSelectUserCheckAdapter(List<TxGiftSelectUserBean> data) {
        super(R.layout.tx_adapter_gift_select_user_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxGiftSelectUserBean item) {
        FrescoConfig.getHeadController((FrescoImageView) helper.itemView, item.getUserAvatar());
    }
}
