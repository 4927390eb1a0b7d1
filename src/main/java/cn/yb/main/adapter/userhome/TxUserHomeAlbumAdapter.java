/*
 * Photo-wall grid of a profile. The row layout is passed in: the profile page uses
 * tx_adapter_user_home_album and the album editor tx_adapter_user_home_my_album; both are one
 * FrescoImageView with id mIvImg. The profile owner's list starts with a placeholder entry whose
 * image is the word "add", drawn as the add icon; every other entry shows its photo.
 */
package cn.yb.main.adapter.userhome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.TxUserHomeModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxUserHomeAlbumAdapter extends BaseQuickAdapter<TxUserHomeModel.DBean.UserPhotoWallBean, BaseViewHolder> {

    public TxUserHomeAlbumAdapter(int layoutResId, List<TxUserHomeModel.DBean.UserPhotoWallBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxUserHomeModel.DBean.UserPhotoWallBean item) {
        FrescoImageView mIvImg = holder.getView(R.id.mIvImg);
        if ("add".equals(item.getPhoto_wall_images())) {
            FrescoConfig.getController(mIvImg, R.drawable.tx_icon_add_flag_greeting_photo);
        } else {
            FrescoConfig.getController(mIvImg, item.getPhoto_wall_images());
        }
    }
}
