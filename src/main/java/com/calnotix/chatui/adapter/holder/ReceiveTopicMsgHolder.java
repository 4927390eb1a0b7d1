/*
 * Binds a received topic question ("truth" game) in a private chat: the question and up to four
 * answer buttons. A tap on an answer reports that button's id, and the chat screen sends the
 * answer while none is chosen yet; the chosen answer stays marked as selected.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

import java.util.List;

public class ReceiveTopicMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TextView mTvContent;
    private TextView mTvIntegral;
    private LinearLayout mLlTopicAnswer;
    private TextView[] mTvAnswers;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_private_topic_msg, parent, false);
        return new ReceiveTopicMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveTopicMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                  OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mLlTopicAnswer = itemView.findViewById(R.id.mLlTopicAnswer);
        mTvAnswers = new TextView[]{itemView.findViewById(R.id.mTvAnswerOne), itemView.findViewById(R.id.mTvAnswerTwo),
                itemView.findViewById(R.id.mTvAnswerThree), itemView.findViewById(R.id.mTvAnswerFour)};
        mIvAvatar.setOnClickListener(this);
        for (TextView answer : mTvAnswers) {
            answer.setOnClickListener(this);
        }
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
        bindAnswers(msg, mLlTopicAnswer, mTvAnswers);
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }

    /**
     * Shows one button per option (at most four) and marks the chosen one; no options hide the
     * answer block.
     */
    static void bindAnswers(IMessage msg, LinearLayout block, TextView[] buttons) {
        List<String> options = msg.getImMessage() == null ? null : msg.getImMessage().getTopic_answer();
        block.setVisibility(options == null || options.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < buttons.length; i++) {
            if (options != null && i < options.size()) {
                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setText(options.get(i));
                buttons[i].setSelected(msg.getChooseAnswer() == i);
                // Once answered, the buttons no longer take taps.
                buttons[i].setEnabled(msg.getChooseAnswer() == -1);
            } else {
                buttons[i].setVisibility(View.GONE);
            }
        }
    }
}
