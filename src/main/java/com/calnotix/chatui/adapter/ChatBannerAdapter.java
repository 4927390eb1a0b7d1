/*
 * One page of the chat screen's activity banner: the activity's picture. A tap is handled by the
 * banner itself (BaseChatFragment hands the page's category and content to the chat controller).
 */
package com.calnotix.chatui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calnotix.chatui.R;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.TxActivityOpenModel;

public class ChatBannerAdapter implements MZViewHolder<TxActivityOpenModel.DBean.ListBean> {
    private FrescoImageView mIvImg;
    private View mIvPlay;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chat_banner, null);
        mIvImg = view.findViewById(R.id.mIvImg);
        mIvPlay = view.findViewById(R.id.mIvPlay);
        return view;
    }

    @Override
    public void onBind(Context context, int position, TxActivityOpenModel.DBean.ListBean data) {
        if (mIvImg == null || data == null) {
            return;
        }
        FrescoConfig.getController(mIvImg, data.getActivity_image());
        // The play mark is for video pages only; activity pages are pictures.
        mIvPlay.setVisibility(View.GONE);
    }
}
