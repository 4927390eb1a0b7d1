/*
 * Binds a chat row that shows a text message in one TextView, making parts of it tappable when the
 * message carries extra entries. setData picks one of three renderings: the plain content when
 * there are no extras; the content with a fixed suffix removed when the message is addressed to
 * the current user and ends with that suffix; otherwise a SpannableString from generateSp. In that
 * string each extra's text becomes a touchable span. Tapping a span reports the extra's type, the
 * row's adapter position and the extra itself to the revoke listener passed in at creation.
 */
package com.calnotix.chatui.adapter.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.spantext.QMUITouchableSpan;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;

import java.util.List;

public class ExtraOtherMsgHolder extends ChatLogBaseHolder{
    private QMUISpanTouchFixTextView mTvContent;
    private Context mContext;
    /**
     * Only receiver of span taps; it may be null, in which case tapping a span does nothing.
     */
    private OnRevokeMsgClickListener mOnRevokeMsgClickListener;

    public static ChatLogBaseHolder createHolder(ViewGroup viewGroup, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener,OnRevokeMsgClickListener onRevokeMsgClickListener) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_extra_other_msg, viewGroup, false);
        return new ExtraOtherMsgHolder(viewGroup.getContext(),view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onRevokeMsgClickListener);
    }

    private ExtraOtherMsgHolder(Context context,View itemView, OnAvatarClickListener onAvatarClickListener,
                                OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener,OnRevokeMsgClickListener onRevokeMsgClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        this.mContext=context;
        this.mOnRevokeMsgClickListener=onRevokeMsgClickListener;
        initView(itemView);
    }

    private void initView(View itemView) {
        mTvContent = (QMUISpanTouchFixTextView) itemView.findViewById(R.id.mTvContent);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        if (msg.getImMessage().haveExtra()) {
            // The suffix branch needs all three checks: a non-null recipient who is the current
            // user, non-empty content, and content ending with the fixed suffix.
            if (msg.getImMessage().getToUser()!=null&& TxUserControl.getInstance().isMe(msg.getImMessage().getToUser().getUser_id())&&!TextUtils.isEmpty(msg.getContent())&& msg.getContent().endsWith("，点击欢迎")) {
                // replace strips every occurrence of the suffix, not only the trailing one, and
                // this branch applies no spans.
                mTvContent.setText(msg.getContent().replace("，点击欢迎",""));
            } else {
                // Only the span branch makes these two calls on the text view, and it makes them
                // before the spannable text is set.
                mTvContent.setMovementMethodDefault();
                mTvContent.setNeedForceEventToParent(false);
                mTvContent.setText(generateSp(msg.getImMessage().getExtra(), msg.getImMessage().getContent()));
            }
        } else {
            // Without extras the message content is shown as-is.
            mTvContent.setText( msg.getContent());
        }
    }
    /**
     * Builds spans over the first occurrence of each extra's content. For example, with txt "Tom
     * revoked a message. Re-edit" and an extra with content "Re-edit", indexOf gives 23 and the
     * span covers 23 to 30.
     */
    private SpannableString generateSp(List<IMMessageImpl.ExtraBean> extraList, String txt){
        SpannableString sp = new SpannableString(txt);
        for (final IMMessageImpl.ExtraBean atItem : extraList) {
            // Extras whose text is absent from the message get no span, so a mismatched extra is
            // ignored rather than throwing.
            if (!txt.contains(atItem.getContent()))
                continue;

            // The same main text colour is passed for both colour arguments, with 0 for the last
            // two. SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start.
            sp.setSpan(new QMUITouchableSpan(ContextCompat.getColor(TxUiUtils.getContext(), R.color.comm_text_color_main),
                            ContextCompat.getColor(TxUiUtils.getContext(), R.color.comm_text_color_main), 0, 0) {
                        @Override
                        public void onSpanClick(View widget) {
                            if(mOnRevokeMsgClickListener!=null){
                                // getAdapterPosition is read at tap time, so it reflects the row's
                                // current position rather than the one at binding.
                                mOnRevokeMsgClickListener.onRevokeMsgClickListener(atItem.getType(),getAdapterPosition(),atItem);
                            }
                        }
                    }, txt.indexOf(atItem.getContent()), txt.indexOf(atItem.getContent())+atItem.getContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
