/*
 * Holder for one photo-wall page in a user home banner. initView finds the photo view and the
 * play-icon view, and updateUI loads the photo and decides whether the play icon shows.
 */
package cn.yb.main.adapter.banner;

import android.view.View;
import android.widget.ImageView;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.TxUserHomeModel;
import com.sjkj.kl.R;

public class TxBannerUserHomeAdapter extends Holder<TxUserHomeModel.DBean.UserPhotoWallBean> {
    private FrescoImageView mIvImg;
    private ImageView mIvPlay;

    public TxBannerUserHomeAdapter(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mIvImg = itemView.findViewById(R.id.mIvImg);
        mIvPlay = itemView.findViewById(R.id.mIvPlay);
    }

    @Override
    public void updateUI(TxUserHomeModel.DBean.UserPhotoWallBean data) {
        try {
            if (mIvImg != null) {
                FrescoConfig.getControllerBig(mIvImg, data.getPhoto_wall_images());
            }
            if (mIvPlay != null) {
                // Only a photo_wall_id equal to the string "-1" shows the play icon, and any other
                // id, including null, hides it. For example, "-1" gives VISIBLE and "12" gives
                // GONE.
                if ("-1".equals(data.getPhoto_wall_id())) {
                    mIvPlay.setVisibility(View.VISIBLE);
                } else if (mIvPlay != null) {
                    mIvPlay.setVisibility(View.GONE);
                }
            }
        } catch (Error e) {
        } catch (Exception e) {
        }
    }
}
