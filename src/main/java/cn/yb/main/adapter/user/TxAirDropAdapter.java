/*
 * Binds one record of a family airdrop claim: the claimer's avatar and name, the claim time
 * formatted by DataTimeUtils.timeBroadCast, the coin amount with its suffix, and the gift's icon
 * and name. No child click views are registered, and LoadMoreModule allows appending further
 * pages.
 */
package cn.yb.main.adapter.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.entity.model.TxFamilyAirDropDetailModel;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：空投Adapter
 */

public class TxAirDropAdapter extends BaseQuickAdapter<TxFamilyAirDropDetailModel.DBean.UserGiftAirDropReceiveBean, BaseViewHolder> implements LoadMoreModule {

    public TxAirDropAdapter(List<TxFamilyAirDropDetailModel.DBean.UserGiftAirDropReceiveBean> data) {
        super(R.layout.tx_adapter_air_drop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxFamilyAirDropDetailModel.DBean.UserGiftAirDropReceiveBean item) {
        FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_gift_air_drop_receive_user_avatar());
        helper.setText(R.id.mTvName,item.getUser_gift_air_drop_receive_user_name());
        helper.setText(R.id.mTvTime, DataTimeUtils.timeBroadCast(item.getUser_gift_air_drop_receive_create_time()));
        helper.setText(R.id.mTvCoin,item.getUser_gift_air_drop_receive_gift_coin()+"金币");

        // The gift icon goes through FrescoConfig's Glide helper into a plain ImageView using the
        // adapter context, unlike the avatar, which uses a FrescoImageView.
        FrescoConfig.getGlideController(getContext(), (ImageView) helper.getView(R.id.mIvGift), item.getUser_gift_air_drop_receive_gift_icon());
        helper.setText(R.id.mTvGiftName,item.getUser_gift_air_drop_receive_gift_name());
    }
}
