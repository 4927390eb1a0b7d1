/*
 * A family member or tourist row in the gift-recipient picker: avatar, nickname, family role and
 * a tick that follows the bean's check flag. Taps are handled by the list's item click listener.
 */
package cn.yb.main.gift.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.entity.model.TxFamilyMemberModel;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.sjkj.kl.R;

import java.util.List;

/**
 * Binds one recipient row per family member bean. The row has no listener of its own; the picker
 * reads and flips each bean's check flag and then rebinds, so convert only reflects that flag.
 */
public class TxGiftSelectFamilyUserAdapter extends BaseQuickAdapter<TxFamilyMemberModel.DBean.ListBean, BaseViewHolder> {

    public TxGiftSelectFamilyUserAdapter(List<TxFamilyMemberModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_gift_select_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxFamilyMemberModel.DBean.ListBean item) {
        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());
        TextView type = helper.getView(R.id.mTvType);
        // Only the three role strings shown get a label; any other role, or null, hides the label,
        // so a recycled row never keeps an old one.
        if ("patriarch".equals(item.getFamily_user_role())) {
            type.setText(R.string.shaikh);
            type.setVisibility(View.VISIBLE);
        } else if ("deputy".equals(item.getFamily_user_role())) {
            type.setText(R.string.shaikh_lost);
            type.setVisibility(View.VISIBLE);
        } else if ("elder".equals(item.getFamily_user_role())) {
            type.setText(R.string.elder);
            type.setVisibility(View.VISIBLE);
        } else {
            type.setVisibility(View.GONE);
        }
        helper.setImageResource(R.id.mIvSelect, R.drawable.beauty_ic_common_selected);
        // The tick is always drawn and only its alpha shows the pick, so rows keep the same layout
        // whether checked or not.
        helper.getView(R.id.mIvSelect).setAlpha(item.isCheck() ? 1f : 0.25f);
    }
}
