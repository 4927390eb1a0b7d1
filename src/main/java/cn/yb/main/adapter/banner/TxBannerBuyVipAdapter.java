/*
 * Holder for one slide in a member purchase banner. initView looks up the icon, title and subtitle
 * views once, and updateUI fills them from an explanation entry, skipping each step whose view was
 * not found.
 */
package cn.yb.main.adapter.banner;

import android.view.View;
import android.widget.TextView;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.member.TxMemberBuyListModel;
import com.sjkj.kl.R;

public class TxBannerBuyVipAdapter extends Holder<TxMemberBuyListModel.DBean.ExplainBean> {
    private FrescoImageView mIvImg;
    private TextView mTvTitle;
    private TextView mTvContent;

    public TxBannerBuyVipAdapter(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mIvImg = itemView.findViewById(R.id.mIvImg);
        mTvTitle = itemView.findViewById(R.id.mTvTitle);
        mTvContent = itemView.findViewById(R.id.mTvContent);
    }

    @Override
    public void updateUI(TxMemberBuyListModel.DBean.ExplainBean data) {
        try {
            if (mIvImg != null) {
                // Loads the entry's icon with FrescoConfig.getControllerMax. A throw here or in
                // either text step is caught below and ends the update, which leaves the later
                // fields unset.
                FrescoConfig.getControllerMax(mIvImg, data.getIcon());
            }
            if (mTvTitle != null) {
                mTvTitle.setText(data.getTitle());
            }
            if (mTvContent != null) {
                mTvContent.setText(data.getSubtitle());
            }
        } catch (Error e) {
        } catch (Exception e) {
        }
    }
}
