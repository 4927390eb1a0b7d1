/*
 * The built-in emoji page of the emotion panel (its first tab): a grid of emoji and a delete key.
 * A tap goes to GlobalOnItemClickManagerUtils, which types the emoji into the chat input the chat
 * screen attached, or deletes before the cursor. The emoji are plain Unicode characters, so they
 * show the same wherever the text is shown.
 */
package com.calnotix.chatui.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calnotix.chatui.R;
import com.calnotix.chatui.databinding.FragmentChatEmotionDefBinding;
import com.calnotix.chatui.util.GlobalOnItemClickManagerUtils;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.utils.TxDimenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatEmotionDefFragment extends BaseLayFragment {

    private static final int COLUMNS = 8;
    private static final String[] EMOJI = {
            "\uD83D\uDE42", "\uD83D\uDE04", "\uD83D\uDE01", "\uD83E\uDD2D", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE20", "\uD83D\uDE32", "\uD83D\uDE05", "\uD83E\uDD14", "\uD83D\uDE34",
            "\uD83D\uDE35", "\uD83D\uDC4B", "\uD83D\uDC4D", "\uD83E\uDD1D", "\u270C\uFE0F", "\uD83D\uDC4C", "\uD83D\uDE4F", "\u2764\uFE0F",
            "\uD83D\uDC94", "\uD83C\uDF39", "\uD83C\uDF81", "\u2600\uFE0F", "\uD83C\uDF19", "\u2615", "\uD83C\uDF82", "\uD83D\uDC4F",
    };

    public static ChatEmotionDefFragment newInstance() {
        return new ChatEmotionDefFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_emotion_def;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChatEmotionDefBinding binding = FragmentChatEmotionDefBinding.bind(getView());
        List<String> items = new ArrayList<>(Arrays.asList(EMOJI));
        items.add(GlobalOnItemClickManagerUtils.DELETE);
        final int cellHeight = TxDimenUtil.dp2px(getContext(), 44);
        binding.mRecycler.setNumColumns(COLUMNS);
        binding.mRecycler.setAdapter(new ArrayAdapter<String>(requireContext(), 0, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                cell.setText(getItem(position));
                return cell;
            }
        });
        binding.mRecycler.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
    }

    @Override
    public void fetchData() {
        // The emoji are built in; nothing to load.
    }
}
