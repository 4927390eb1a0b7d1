/*
 * Shows a centered dialog with two numbered lists of text rules that do not scroll, both taken
 * from string lists passed in the fragment arguments. newInstance stores the two lists in a
 * Bundle. onCreateDialog copies them into mData and mData2, binds the inflated views, and builds
 * one adapter per list. It then sizes the window to 80% of the display width and 90% of its
 * height. In each list only the row at index 1 gets highlighted substrings; tapping mTvKnow
 * dismisses the dialog, and onDestroyView releases the view bindings.
 */
package cn.yb.main.dialog.invite;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.recycler.TxSpacesLinearDecoration;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxDimenUtil;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxInviteSkillDialog extends AppCompatDialogFragment{

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private Unbinder mUnbinder;
    private Activity mActivity;
    private CommRecyclerAdapter mAdapter;
    private List<String> mData = new ArrayList<>();
    private static TxInviteSkillDialog dialog;
    @BindView(R.id.mRecycler2)
    RecyclerView mRecycler2;
    private CommRecyclerAdapter mAdapter2;
    private List<String> mData2 = new ArrayList<>();
    /**
     * The substrings to color in the row at index 1: mSpanText is used only by the first list, and
     * mSpanText2 and mSpanText3 only by the second. Each is matched literally with contains and
     * indexOf, so only its first occurrence is colored.
     */
    private String mSpanText = "2元钱";
    private String mSpanText2 = "5个以上";
    private String mSpanText3 = "300%";

    /**
     * Either list may be null, and onCreateDialog then leaves the matching data list empty. The
     * keys "content" and "content2" must match the ones read in onCreateDialog.
     */
    public static TxInviteSkillDialog newInstance(ArrayList<String> content, ArrayList<String> content2) {
        TxInviteSkillDialog dialog = new TxInviteSkillDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("content", content);
        bundle.putStringArrayList("content2", content2);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder stays null if the view is torn down before onCreateDialog bound it. unbind
        // clears both RecyclerView fields and detaches the mTvKnow click listener.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreate runs before onCreateDialog, which inflates with it, and
        // the adapters use it to resolve colors.
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, so the dialog must be created through
        // newInstance.
        if (getArguments().getStringArrayList("content") != null) {
            // Clearing first keeps the rows from doubling if the dialog is rebuilt and this method
            // runs again.
            mData.clear();
            mData.addAll(getArguments().getStringArrayList("content"));
        }
        if (getArguments().getStringArrayList("content2") != null) {
            mData2.clear();
            mData2.addAll(getArguments().getStringArrayList("content2"));
        }
        View view = View.inflate(mActivity, R.layout.tx_dialog_invite_skill, null);
        // Binding must come before initAdapter and initAdapter2, which use the mRecycler and
        // mRecycler2 fields assigned here.
        mUnbinder = ButterKnife.bind(this, view);
        initAdapter();
        initAdapter2();
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cast truncates: on a 1080×2340 px display the window is 864 px wide and 2106 px
        // tall.
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        attributes.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.9);
        window.setAttributes(attributes);
        return dialog;
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips any position past the end of the list.
                if (position >= mData.size())
                    return;
                // Row numbers are 1-based, so index 0 shows "1".
                holder.setTextViewText(R.id.mTvNum, "" + (position + 1));
                // If mSpanText starts at index 5 of the row text, the span covers indices 5 up to
                // 5 + mSpanText.length(), end exclusive. A row without it is shown plain.
                if (position == 1) {
                    if (mData.get(position).contains(mSpanText)) {
                        String s = mData.get(position);
                        SpannableString spannableString = new SpannableString(s);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.invite_span_color)),
                                s.indexOf(mSpanText), s.indexOf(mSpanText) + mSpanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setTextViewText(R.id.mTvContent, spannableString);
                    } else {
                        holder.setTextViewText(R.id.mTvContent, mData.get(position));
                    }
                } else
                    holder.setTextViewText(R.id.mTvContent, mData.get(position));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adpter_invite_rule;
            }

        };
        // Vertical scrolling is disabled, so every row is laid out at once inside the dialog.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecycler.setHasFixedSize(true);
        // Adds 8 dp of spacing, converted to pixels for the current screen.
        mRecycler.addItemDecoration(new TxSpacesLinearDecoration(TxDimenUtil.dp2px(getActivity(), 8)));
        mRecycler.setAdapter(mAdapter);
    }

    private void initAdapter2() {
        mAdapter2 = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mData2.size())
                    return;
                holder.setTextViewText(R.id.mTvNum, "" + (position + 1));
                // Both substrings can be colored on the same SpannableString, each only if
                // present. The set at the end of this branch always applies, so a row containing
                // neither substring shows unstyled text.
                if (position == 1) {
                    String s = mData2.get(position);
                    SpannableString spannableString = new SpannableString(s);
                    if (mData2.get(position).contains(mSpanText2)) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.invite_span_color)),
                                s.indexOf(mSpanText2), s.indexOf(mSpanText2) + mSpanText2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setTextViewText(R.id.mTvContent, spannableString);
                    }
                    if (mData2.get(position).contains(mSpanText3)) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.invite_span_color)),
                                s.indexOf(mSpanText3), s.indexOf(mSpanText3) + mSpanText3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setTextViewText(R.id.mTvContent, spannableString);
                    }
                    holder.setTextViewText(R.id.mTvContent, spannableString);
                } else
                    holder.setTextViewText(R.id.mTvContent, mData2.get(position));
            }

            @Override
            public int getItemCount() {
                return mData2.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adpter_invite_rule;
            }

        };
        mRecycler2.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecycler2.setHasFixedSize(true);
        mRecycler2.addItemDecoration(new TxSpacesLinearDecoration(TxDimenUtil.dp2px(getActivity(), 8)));
        mRecycler2.setAdapter(mAdapter2);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first in case it is already added. It then always shows under
            // the tag "inviteRule", ignoring the caller's tag. Exceptions, such as showing after
            // state is saved, are only printed, so no dialog appears.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "inviteRule");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.mTvKnow)
    public void onViewClicked() {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

}
