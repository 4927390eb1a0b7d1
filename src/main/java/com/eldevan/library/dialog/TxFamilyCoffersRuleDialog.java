/*
 * Shows a centered dialog listing vault rules, each with a title and an optional list of content
 * lines. newInstance parcels the rule list into the arguments; onCreateDialog unparcels it into
 * mData, which backs an outer RecyclerView. Each outer row gets a nested RecyclerView for its
 * content lines. The window is sized as a share of the display, so the lists scroll inside a fixed
 * box.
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
import com.eldevan.library.entity.model.TxFamilyCoffersTodayModel;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.recycler.TxWrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 家族金库规则dialog
 */
public class TxFamilyCoffersRuleDialog extends AppCompatDialogFragment {

    // 宿主Activity
    private Activity mActivity;
    // 列表数据
    private ArrayList<TxFamilyCoffersTodayModel.DBean.VaultRuleBean> mData = new ArrayList<>();

    /**
     * The list is stored as a parcelable array list, so the rule bean must be Parcelable and is
     * read back as a new list in onCreateDialog.
     */
    public static TxFamilyCoffersRuleDialog newInstance(ArrayList<TxFamilyCoffersTodayModel.DBean.VaultRuleBean> data) {
        TxFamilyCoffersRuleDialog dialog = new TxFamilyCoffersRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws NullPointerException if the arguments hold no data list;
        // getArguments itself is null if the dialog was not made through newInstance. mData is
        // cleared first, so a dialog shown again holds each rule once.
        mData.clear();
        mData.addAll(Objects.requireNonNull(getArguments().getParcelableArrayList("data")));
        @SuppressLint("InflateParams")View view = View.inflate(mActivity, R.layout.tx_dialog_family_coffers_rule, null);
        // 取消点击
        view.findViewById(R.id.mIvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // 列表控件
        RecyclerView mRecycler = view.findViewById(R.id.mRecycler);
        // 布局管理器
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // 设置高度已知
        mRecycler.setHasFixedSize(true);
        // 添加适配器
        mRecycler.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_coffers_rule;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Positions past the list end are skipped, leaving that row as it was last bound.
                if (position >= mData.size()) return;
                holder.setTextViewText(R.id.mTvTitle,mData.get(position).getTitle());
                // 说明
                if (mData.get(position).getContent() != null && !mData.get(position).getContent().isEmpty()) {
                    RecyclerView mRecyclerContent = (RecyclerView) holder.getView(R.id.mRecyclerContent);
                    mRecyclerContent.setVisibility(View.VISIBLE);
                    // Each bind of a row with content makes a new layout manager and adapter for
                    // the nested list, so a recycled row holder never shows another rule's lines.
                    mRecyclerContent.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                    // 设置高度已知
                    mRecyclerContent.setHasFixedSize(true);
                    mRecyclerContent.setAdapter(new CommRecyclerAdapter() {
                        @Override
                        protected int getLayoutID(int viewType) {
                            return R.layout.tx_adapter_coffers_rule_child;
                        }

                        @Override
                        protected void onBindView(BaseViewHolder childHolder, int childPosition) {
                            // The child adapter captures the outer position when it is created, so
                            // it always reads the content of the rule bound at that moment; the
                            // guard keeps childPosition inside that content list.
                            if (childPosition >= mData.get(position).getContent().size()) return;
                            childHolder.setTextViewText(R.id.mTvContent,mData.get(position).getContent().get(childPosition));
                        }

                        @Override
                        public int getItemCount() {
                            return mData.get(position).getContent().size();
                        }
                    });
                } else {
                    holder.getView(R.id.mRecyclerContent).setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        // 创建dialog
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width and height are fixed shares of the display: on a 1080 by 2340 screen, 1080 × 0.82
        // = 885.6 truncates to 885 and 2340 × 0.56 = 1310.4 truncates to 1310, and longer rule
        // lists scroll inside that box.
        wl.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth()*0.82);
        wl.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight()*0.56);
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing the fragment first lets the same instance be shown again under the fixed
            // familyCoffersRule tag; the passed tag is unused and failures are only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "familyCoffersRule");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

}
