/*
 * Binds community comment rows for a load-more list. Each convert call fills one reused row from a
 * TxCommunityCommentBean with the avatar, nickname, emoji-rendered content and relative time. It
 * also shows an optional preview of the nested reply together with its count. The swipe menu is
 * turned on or off per row from the current-user check. Emoji rendering falls back to plain text
 * whenever it throws.
 */
package cn.yb.main.adapter.community;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.emoji.TxEmojiUtil;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.view.group.TxSwipeMenuLayout;
import com.seldarel.model.community.TxCommunityCommentBean;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 评论
 */
public class TxCommunityCommentAdapter extends BaseQuickAdapter<TxCommunityCommentBean, BaseViewHolder> implements LoadMoreModule {

    public TxCommunityCommentAdapter(List<TxCommunityCommentBean> data) {
        super(R.layout.tx_adapter_community_comment, data);
        // Registers these child views so that taps on the reply preview, avatar, row body and
        // delete button reach the adapter's child-click listener.
        addChildClickViewIds(R.id.mRlReply, R.id.mIvHead, R.id.mRlItem, R.id.mTvDelete);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxCommunityCommentBean item) {

        // Both branches set the flag because holders are reused. Swiping is enabled only when isMe
        // reports the comment's user_id as the current user.
        if (!TxUserControl.getInstance().isMe(item.getUser_id())) {
            ((TxSwipeMenuLayout) holder.getView(R.id.mSwipeLayout)).setSwipeEnable(false);
        } else {
            ((TxSwipeMenuLayout) holder.getView(R.id.mSwipeLayout)).setSwipeEnable(true);
        }

        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvHead), item.getUser_avatar());
        holder.setText(R.id.mTvName, item.getUser_nickname());
        //内容
        try {
            TxEmojiUtil.handlerEmojiText((TextView) holder.getView(R.id.mTvContent), item.getComment_content(), getContext(), false);
        } catch (Exception e) {
            holder.setText(R.id.mTvContent, item.getComment_content());
        }

        holder.setText(R.id.mTvAddressAndTime, DataTimeUtils.timeCommunity(item.getComment_update_time()));

        // A missing nested comment or a count of zero hides the reply block. Otherwise the block
        // is shown again, since a reused row may have hidden it before.
        if (item.getComment() == null || item.getComment().getCommentCont() == 0) {
            holder.setGone(R.id.mRlReply, true);
        } else {
            holder.setGone(R.id.mRlReply, false);
            holder.setText(R.id.mTvReplyNum, String.format(TxUiUtils.getString(R.string.bbs_comment_reply_num), item.getComment().getCommentCont()));
            try {
                SpannableStringBuilder spannableStringBuilder = TxEmojiUtil.handlerEmojiContent((TextView) holder.getView(R.id.mTvReply), item.getComment().getUser_nickname() + "：" + item.getComment().getComment_content(), getContext());
                // The span runs from 0 to the nickname length, so in "Ann：hi" only "Ann" (indices
                // 0 to 2) is colored, and the full-width colon and the content keep the default
                // color.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(TxUiUtils.getResources().getColor(R.color.comm_text_color_black)), 0, item.getComment().getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.mTvReply, spannableStringBuilder);
            } catch (Exception e) {
                // Any failure in emoji parsing or span setup falls back to the same nickname,
                // colon and content string without styling.
                holder.setText(R.id.mTvReply, item.getComment().getUser_nickname() + "：" + item.getComment().getComment_content());
            }
        }
    }
}
