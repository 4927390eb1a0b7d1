/*
 * Shows a bottom sheet listing three fixed options for clearing members inactive over 7, 3 or 1
 * days, and reports the tapped row to a listener. onCreateDialog builds the list: initAdapter
 * makes an adapter with a hard-coded count of three and a click handler, and the RecyclerView then
 * gets that adapter. The click handler reads mListener when the tap happens, so the listener can
 * be set before or after show. Every tap, with or without a listener, dismisses the dialog.
 */
package com.eldevan.library.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.R;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.recycler.TxWrapLinearLayoutManager;

/**
 * 清理不活跃成员选择dialog
 */
public class TxFamilyClearUserSelectDialog extends AppCompatDialogFragment {

    // 宿主Activity
    private Activity mActivity;
    // 适配器
    private CommRecyclerAdapter mAdapter;
    // 监听
    private OnFamilyDetailMoreClickListener mListener;

    public static TxFamilyClearUserSelectDialog newInstance() {
        return new TxFamilyClearUserSelectDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The layout is inflated with mActivity set in onCreate, so this runs after onCreate and
        // before the view has any parent.
        @SuppressLint("InflateParams")View view = View.inflate(mActivity, R.layout.tx_dialog_family_detail_more, null);
        // 取消点击事件
        view.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // 列表控件
        RecyclerView mRecycler = view.findViewById(R.id.mRecycler);
        // 初始化适配器
        initAdapter();
        // 布局管理器
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // 设置高度已知
        mRecycler.setHasFixedSize(true);
        // 添加适配器
        mRecycler.setAdapter(mAdapter);

        // 创建dialog
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
        return dialog;
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_text_height64;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position == 0) {
                    // Rows map to day counts in falling order: position 0 formats 7 into the
                    // pattern, giving 最近7日不活跃成员, position 1 gives 3 and position 2 gives 1. %1s is
                    // a string conversion with width 1, so single-digit counts print unchanged.
                    holder.setTextViewText(R.id.mTvContent, String.format("最近%1s日" +
                            "不活跃成员", 7));
                } else if (position == 1) {
                    holder.setTextViewText(R.id.mTvContent, String.format("最近%1s日" +
                            "不活跃成员", 3));
                } else if (position == 2) {
                    holder.setTextViewText(R.id.mTvContent, String.format("最近%1s日" +
                            "不活跃成员", 1));
                }
            }

            @Override
            public int getItemCount() {
                // The count is fixed at three to match the three positions handled in onBindView;
                // a larger count would leave the extra rows with the layout's default text.
                return 3;
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mListener != null) {
                    // The listener receives the row position 0, 1 or 2, not the day count, so
                    // callers must map 0 to 7 days, 1 to 3 days and 2 to 1 day themselves.
                    mListener.onClick(position);
                }
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * @param listener 监听
     * @return 点击事件回调
     */
    public TxFamilyClearUserSelectDialog setOnFamilyDetailMoreClickListener(OnFamilyDetailMoreClickListener listener) {
        // Returns this so the call can be chained after newInstance; a null listener is allowed
        // and only suppresses the callback.
        this.mListener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any earlier transaction holding this fragment is removed first, then the dialog is
            // shown under a fixed tag instead of the passed one; exceptions are printed and
            // otherwise swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "familyClearUserSelect");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public interface OnFamilyDetailMoreClickListener {
        // 选项点击
        public void onClick(int position);

    }
}
