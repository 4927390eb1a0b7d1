/*
 * The heads of the users a gift goes to, in the gift panel's "send to" row.
 */
package cn.yb.main.gift.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.sjkj.kl.R;

import java.util.List;

public class TxGiftUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TxGiftUserAdapter(List<String> avatars) {
        super(R.layout.tx_adapter_gift_user, avatars);
    }

    @Override
    protected void convert(BaseViewHolder helper, String avatar) {
        FrescoConfig.getGlideCircleHeadController(getContext(), (ImageView) helper.getView(R.id.mIvHead), avatar);
    }
}
