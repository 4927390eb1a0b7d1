/*
 * Binds the rows of a comment's reply list. Each convert call fills a reused row with the avatar,
 * nickname, relative time and content, and enables the swipe menu only for the current user's own
 * replies. When a reply targets another user, the content is prefixed with "回复 " and that user's
 * nickname, and both parts get colored spans. Otherwise the content goes straight through emoji
 * rendering. If any step throws, the same text is set without styling.
 */
package cn.yb.main.adapter.community;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
 * 评论回复列表
 */
public class TxCommunityCommentReplyAdapter extends BaseQuickAdapter<TxCommunityCommentBean, BaseViewHolder> implements LoadMoreModule {

    public TxCommunityCommentReplyAdapter(List<TxCommunityCommentBean> data) {
        super(R.layout.tx_adapter_community_comment_reply, data);
        // Routes taps on the avatar, delete button and row body to the child-click listener.
        addChildClickViewIds(R.id.mIvHead, R.id.mTvDelete, R.id.mRlItem);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxCommunityCommentBean item) {

        // Set in both branches because holders are reused, so a row once bound to the user's own
        // reply does not keep swiping enabled.
        if (!TxUserControl.getInstance().isMe(item.getUser_id())) {
            ((TxSwipeMenuLayout) holder.getView(R.id.mSwipeLayout)).setSwipeEnable(false);
        } else {
            ((TxSwipeMenuLayout) holder.getView(R.id.mSwipeLayout)).setSwipeEnable(true);
        }

        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvHead), item.getUser_avatar());
        //昵称
        holder.setText(R.id.mTvName, item.getUser_nickname());
        //时间
        holder.setText(R.id.mTvAddressAndTime, DataTimeUtils.timeCommunity(item.getComment_update_time()));
        //内容
        try {
            // An empty at-user id or the literal "0" means the reply has no target, so only the
            // plain content is shown.
            if (TextUtils.isEmpty(item.getComment_at_user_id()) || "0".equals(item.getComment_at_user_id())) {
                TxEmojiUtil.handlerEmojiText((TextView) holder.getView(R.id.mTvContent), item.getComment_content(), getContext(), false);
            } else {
                // For example, nickname "Ann" and content "ok" give "回复 Ann ok". The prefix takes
                // indices 0 and 1, the space is index 2, and the nickname runs from index 3 to 5,
                // which is exactly what the two spans below cover.
                String content = "回复 " + item.getComment_at_user_nickname() + " " + item.getComment_content();
                SpannableStringBuilder spannableStringBuilder = TxEmojiUtil.handlerEmojiContent((TextView) holder.getView(R.id.mTvContent), content, getContext());
                //"回复"设置颜色
                spannableStringBuilder.setSpan(new ForegroundColorSpan(TxUiUtils.getResources().getColor(R.color.comm_text_color_black)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //回复人昵称设置主题
                spannableStringBuilder.setSpan(new ForegroundColorSpan(TxUiUtils.getResources().getColor(R.color.comm_text_color_main)), 3, item.getComment_at_user_nickname().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.mTvContent, spannableStringBuilder);
            }
        } catch (Exception e) {
            // The fallback repeats the same empty-or-"0" check, so the unstyled text still carries
            // the reply prefix and nickname when there is a target.
            if (TextUtils.isEmpty(item.getComment_at_user_id()) || "0".equals(item.getComment_at_user_id())) {
                holder.setText(R.id.mTvContent, item.getComment_content());
            } else {
                String content = "回复 " + item.getComment_at_user_nickname() + " " + item.getComment_content();
                holder.setText(R.id.mTvContent, content);
            }
        }
    }
}
