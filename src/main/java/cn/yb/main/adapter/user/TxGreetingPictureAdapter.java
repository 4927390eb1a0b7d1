/*
 * Shows the custom greeting photo grid. An item with AddFlag "Y" is the add tile, and every other
 * item is a photo whose URL sits in its content field. A status label appears only for rejected
 * ("N") and in-review ("C") items, and no child clicks are registered here.
 */
package cn.yb.main.adapter.user;

import android.view.View;

import cn.yb.main.model.TxGreetingPhotoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：自定义问候语图集Adapter
 */

public class TxGreetingPictureAdapter extends BaseQuickAdapter<TxGreetingPhotoModel.DBean.ListBean, BaseViewHolder> {

    public TxGreetingPictureAdapter(List<TxGreetingPhotoModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_greeting_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxGreetingPhotoModel.DBean.ListBean item) {
        // The add tile loads a local drawable, so its content field is never read.
        if ("Y".equals(item.getAddFlag())) {
            //添加
            FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvImg), R.drawable.tx_icon_add_flag_greeting_photo);
        } else {
            //正常
            FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_custom_say_content());
        }

        //审核状态显示
        if ("Y".equals(item.getUser_custom_say_check_status())) {
            //通过
            helper.getView(R.id.mTvStatus).setVisibility(View.GONE);
        }else if ("N".equals(item.getUser_custom_say_check_status())){
            //不通过
            helper.getView(R.id.mTvStatus).setVisibility(View.VISIBLE);
            helper.setText(R.id.mTvStatus, R.string.greeting_photo_fail);
        }  else if ("C".equals(item.getUser_custom_say_check_status())){
            //审核中
            helper.getView(R.id.mTvStatus).setVisibility(View.VISIBLE);
            helper.setText(R.id.mTvStatus, R.string.greeting_photo_check);
        } else {
            // Passed and unknown statuses, null included, hide the label, which also clears a
            // label left on a recycled view.
            helper.getView(R.id.mTvStatus).setVisibility(View.GONE);
        }
    }
}
