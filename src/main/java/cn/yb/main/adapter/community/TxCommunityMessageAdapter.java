/*
 * Binds community notification rows. Each convert call shows the sender's avatar, the post image,
 * a play marker for video posts, the nickname and the relative time. It then fills the content
 * text according to message_type. Likes show only an icon, comments show a colored "回复" prefix
 * before the message, and the two delete types show fixed string resources.
 */
package cn.yb.main.adapter.community;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.community.TxCommunityMessageModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 社区消息
 */
public class TxCommunityMessageAdapter extends BaseQuickAdapter<TxCommunityMessageModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxCommunityMessageAdapter(List<TxCommunityMessageModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_community_message, data);
        addChildClickViewIds(R.id.mRlItem, R.id.mTvDelete, R.id.mIvHead);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxCommunityMessageModel.DBean.ListBean item) {

        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvHead), item.getUser_avatar());
        // The post image is loaded through the same head-image controller that the avatar uses.
        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImage), item.getShort_posts_images());

        //视频播放图片显示
        holder.setGone(R.id.mIvPlay, !"video".equals(item.getShort_posts_type()));

        holder.setText(R.id.mTvName, item.getUser_nickname());
        holder.setText(R.id.mTvTime, DataTimeUtils.timeCommunity(item.getMessage_time()));
        TxSkinTextView textView = holder.getView(R.id.mTvContent);
        // Clearing the left drawable first keeps a like icon left on a reused row from showing on
        // non-like rows.
        textView.setLeftDrawable(0);
        //按消息类型显示内容：点赞、评论、删除通知
        switch (item.getMessage_type()) {
            case "like":
                textView.setLeftDrawable(R.drawable.tx_icon_community_zan_select);
                // A like row shows only the icon, so any text left from a reused row is cleared.
                textView.setText("");
                break;
            case "comment":
                // The prefix is followed by three spaces, and the span from 0 to 2 colors only the
                // two prefix characters. For content "hi" the text is "回复   hi", with the message
                // starting at index 5.
                SpannableString spannableString = new SpannableString("回复   " + item.getMessage_content());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_black)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                break;
            case "posts_delete":
                textView.setText(R.string.this_community_comment_is_delete);
                break;
            case "comment_delete":
                textView.setText(R.string.this_community_is_detele);
                break;
            default:
                break;

        }

    }
}
