/*
 * Long text folded to a few lines with a "全文"/"收起" toggle below it. The children are the
 * expandable_text and expand_collapse text views (from the item layout, or the library's
 * expandabletextview layout when absent). In lists, setText(text, states, position) keeps each
 * row's expanded state in the caller's SparseBooleanArray (true = collapsed).
 */
package com.hn.library.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.R;
import com.hn.library.databinding.ExpandabletextviewBinding;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 4;

    private TextView mTv;
    private TextView mButton;
    private boolean mCollapsed = true;
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        if (mTv != null) {
            return;
        }
        if (findViewById(R.id.expandable_text) == null) {
            ExpandabletextviewBinding.inflate(LayoutInflater.from(getContext()), this);
        }
        mTv = findViewById(R.id.expandable_text);
        mButton = findViewById(R.id.expand_collapse);
        mButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        if (mCollapsedStatus != null) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        applyState();
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        mCollapsed = collapsedStatus.get(position, true);
        findViews();
        mTv.setMaxLines(Integer.MAX_VALUE);
        mTv.setText(text);
        mButton.setVisibility(View.GONE);
        // The line count is known only after layout.
        mTv.post(() -> {
            if (mTv.getLineCount() > MAX_COLLAPSED_LINES) {
                mButton.setVisibility(View.VISIBLE);
                applyState();
            }
        });
    }

    private void applyState() {
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mButton.setText(mCollapsed ? "全文" : "收起");
    }
}
