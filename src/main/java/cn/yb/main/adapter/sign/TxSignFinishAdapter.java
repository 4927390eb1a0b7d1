/*
 * Binds each recommended user after sign-in as a rounded avatar with a selection mark that follows
 * the item's check flag.
 */
package cn.yb.main.adapter.sign;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.model.sign.TxSignRecommendUserModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxSignFinishAdapter extends BaseQuickAdapter<TxSignRecommendUserModel.DBean.UserListBean, BaseViewHolder> {

    public TxSignFinishAdapter(List<TxSignRecommendUserModel.DBean.UserListBean> list) {
        super(R.layout.tx_adapter_sign_finish, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxSignRecommendUserModel.DBean.UserListBean item) {
        // The avatar is loaded through the rounded GIF-capable loader with corner value 6.
        FrescoConfig.getGlideGifRoundController(getContext(), (ImageView) helper.getView(R.id.mIvImg), item.getUser_avatar(), 6);

        // The selected state is read from the item on every bind, so toggling it takes effect only
        // after the row is refreshed.
        helper.getView(R.id.mIvSelect).setSelected(item.isCheck());
    }
}
