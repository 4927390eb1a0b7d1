/*
 * Binds one blocked user: the avatar, the nickname, a certification badge and an age label whose
 * selected state marks gender. Taps on the remove button and on the avatar reach the adapter's
 * child click listener.
 */
package cn.yb.main.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.user.TxUserBlackModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：黑名单Adapter
 */

public class TxBlackSettingAdapter extends BaseQuickAdapter<TxUserBlackModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    public TxBlackSettingAdapter(List<TxUserBlackModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_black_setting, data);
        addChildClickViewIds(R.id.mTvRemove,R.id.mIvImg);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxUserBlackModel.DBean.ListBean item) {

        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());

        // The badge is hidden only for "N"; any other value, null included, shows it.
        helper.setGone(R.id.mIvCertify, "N".equals(item.getUser_real_certification_flg()));

        //设置字体&图标
        TxSkinTextView mTvSex = helper.getView(R.id.mTvSex);

        // The label text is the age that DateUtils.getAge derives from the birth field. Only
        // "male" selects the view; every other gender value, null included, leaves it unselected.
        mTvSex.setText(DateUtils.getAge(item.getUser_birth()) + "");
        if ("male".equals(item.getUser_gender())){
            //男性
            mTvSex.setSelected(true);
        } else {
            //女性
            mTvSex.setSelected(false);
        }

    }
}
