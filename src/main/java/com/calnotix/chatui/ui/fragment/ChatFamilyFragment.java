/*
 * The family group chat's message part (fragment_chat_family, FragmentChatFamilyBinding): the
 * chat of ChatUserFragment with the group's function panel (猜拳, 掷骰子, 召唤空投 and, for the
 * family's managers, 家族公告) and the input bar's red packet. Every action still goes to the
 * ChatController.
 */
package com.calnotix.chatui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotix.chatui.R;
import com.calnotix.chatui.databinding.FragmentChatFamilyBinding;

public class ChatFamilyFragment extends ChatUserFragment {

    private FragmentChatFamilyBinding mBinding;
    private ChatFunctionChatFragment mFunctionFragment;
    private boolean mShowFamilyNotice;

    /** familyId is the chat's id (the IM group). */
    public static ChatFamilyFragment newInstance(String familyId) {
        ChatFamilyFragment fragment = new ChatFamilyFragment();
        Bundle args = new Bundle();
        args.putString("uid", familyId);
        args.putBoolean("dialog", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentChatFamilyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_redpacket).setOnClickListener(v -> {
            if (mChatController != null) {
                mChatController.onSendRedPacket();
            }
        });
    }

    @Override
    protected ChatFunctionChatFragment newFunctionFragment() {
        mFunctionFragment = ChatFunctionChatFragment.newInstance(mShowFamilyNotice, "Y");
        return mFunctionFragment;
    }

    /** The panel's 家族公告, for the family's patriarch, deputies and elders (known once the family is read). */
    public void setShowFamilyNotice(boolean show) {
        mShowFamilyNotice = show;
        if (mFunctionFragment != null) {
            mFunctionFragment.setShowFamilyNotice(show);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
