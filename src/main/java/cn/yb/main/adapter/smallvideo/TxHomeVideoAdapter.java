/*
 * Binds one home-feed video card: a cover image, an online-state label, the price text, the
 * nickname, an optional free badge and an inline player prepared with the item's video and poster.
 * The free badge follows one flag for every row, set through setShowFree. Taps on the call button
 * and the spacer view go to the adapter's child click listener, and LoadMoreModule lets the list
 * append more pages.
 */
package cn.yb.main.adapter.smallvideo;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.home.TxHomeVideoListModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：主页视频adapter
 */

public class TxHomeVideoAdapter extends BaseQuickAdapter<TxHomeVideoListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared by all rows; true shows mTvFree. Changing it does not refresh rows already bound.
     */
    public boolean mShowFree = false;

    public TxHomeVideoAdapter(List<TxHomeVideoListModel.DBean.ListBean> dataList) {
        super(R.layout.tx_adapter_home_video, dataList);

        addChildClickViewIds(R.id.mTvVideoCall,R.id.mSpace);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxHomeVideoListModel.DBean.ListBean item) {
        //配图
        if (!TextUtils.isEmpty(item.getCover_video_gif_content())
                && item.getCover_video_gif_content().startsWith("http")) {
            // The cover is used only when it is non-empty and starts with "http"; an empty cover
            // or one without that prefix falls back to the avatar.
            FrescoConfig.getControllerBig((FrescoImageView) helper.getView(R.id.mIvImg), item.getCover_video_gif_content());
        }else {
            FrescoConfig.getControllerBig((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        }

        //设置字体&图标
        TxSkinTextView mTvOnline = helper.getView(R.id.mTvOnline);

        // "Y" is online and "R" busy; any other value, null included, shows the offline look.
        if ("Y".equals(item.getOnline())) {
            //在线
            mTvOnline.setLeftDrawable(R.drawable.tx_icon_home_video_online);
            mTvOnline.setText("在等你");
        } else if ("R".equals(item.getOnline())) {
            //忙碌
            mTvOnline.setLeftDrawable(R.drawable.tx_icon_home_video_busy);
            mTvOnline.setText(R.string.busy);
        } else {
            //离线
            mTvOnline.setLeftDrawable(R.drawable.tx_icon_home_video_offline);
            mTvOnline.setText(R.string.offline);
        }

        //设置内容
        helper.setText(R.id.mTxCoin, String.format(TxUiUtils.getString(R.string.video_demand_price), item.getUser_video_price()));
        helper.setText(R.id.mTvName, item.getUser_nickname());
        helper.setGone(R.id.mTvFree,!mShowFree);
        JzvdStd jzvdStd = helper.getView(R.id.mJzvdStd);
        // Prepares the player with the video URL, an empty title and JZMediaSystem as its engine.
        // The poster is then loaded separately into the player's posterImageView.
        jzvdStd.setUp(item.getCover_video_content(), "", 0,JZMediaSystem.class);

        FrescoConfig.getController(jzvdStd.posterImageView, item.getCover_video_picture_url());
    }

    public void setShowFree(boolean bool){
        mShowFree = bool;
    }
}
