/*
 * Binds family recruiting broadcasts: the time through DataTimeUtils.timeBroadCast, the family
 * avatar and the message. An enter-group control is drawn in one of two forms, chosen by a flag
 * shared by all rows. Taps on the avatar and the content text reach the child click listener.
 */
package cn.yb.main.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;
import com.seldarel.model.message.TxFamilyHomingBroadcastModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：家族招募广播Adapter
 */

public class TxHomingBroadcastAdapter extends BaseQuickAdapter<TxFamilyHomingBroadcastModel.DBean.HomingBroadcast, BaseViewHolder> implements LoadMoreModule {


    /**
     * Only "Y" shows the red form mRlEnterGroupRed; anything else, null included, shows
     * mTvEnterGroup instead.
     */
    private String redFlag = "N";

    public TxHomingBroadcastAdapter(List<TxFamilyHomingBroadcastModel.DBean.HomingBroadcast> dataList) {
        super(R.layout.tx_adapter_homing_broadcast, dataList);

        addChildClickViewIds(R.id.mBroadcastAvatar,R.id.mTvBroadcastContent);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxFamilyHomingBroadcastModel.DBean.HomingBroadcast item) {

        helper.setText(R.id.mTvData, DataTimeUtils.timeBroadCast(item.getFamily_hiring_station_create_time()));
        FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mBroadcastAvatar), item.getFamily_hiring_station_family_avatar());
        helper.setText(R.id.mTvBroadcastContent, item.getFamily_hiring_station_content());

        if (!"Y".equals(redFlag)){
            helper.setGone(R.id.mRlEnterGroupRed,true);
            helper.setGone(R.id.mTvEnterGroup,false);
        }else {
            helper.setGone(R.id.mRlEnterGroupRed,false);
            helper.setGone(R.id.mTvEnterGroup,true);
        }

    }

    /**
     * Does not refresh rows; the caller must notify the adapter for rows already bound to switch
     * form.
     */
    public void setRedFlag(String redFlag) {
        this.redFlag = redFlag;
    }
}
