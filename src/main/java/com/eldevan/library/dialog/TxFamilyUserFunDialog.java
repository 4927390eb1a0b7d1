/*
 * The actions the viewer may take on one family member, from the two roles: anyone may look at
 * the member's page; a patriarch may set or revoke deputies and elders and kick out; a deputy may
 * set or revoke elders and kick out ordinary members and elders. A row reports its key through
 * OnItemFunClickListener (familyLookMessage, set_deputy, out_deputy, set_elder, cancel_deputy,
 * family_kick_out) and closes the dialog.
 */
package com.eldevan.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.R;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.seldarel.bean.TxTabCateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:家族成员操作
 */
public class TxFamilyUserFunDialog extends AppCompatDialogFragment {

    /**
     * The rows of the sheet, rebuilt from the arguments by initData each time onCreateDialog runs.
     * Each row's id is the key handed to the listener, and its name is the label shown.
     */
    private final List<TxTabCateBean> mData = new ArrayList<>();
    /**
     * Not kept in the arguments, so after the fragment is re-created it is null and a tap on a row
     * only closes the dialog.
     */
    private OnItemFunClickListener mListener;

    /**
     * @param role     the member's role
     * @param mineRole the viewer's role
     * @param userId   the member's user id
     */
    public static TxFamilyUserFunDialog newInstance(String role, String mineRole, String userId) {
        // The three values are read back from the Bundle as they are. The role strings must match
        // the literals compared in initData exactly, including case, or only the look row is
        // offered.
        TxFamilyUserFunDialog dialog = new TxFamilyUserFunDialog();
        Bundle bundle = new Bundle();
        bundle.putString("role", role);
        bundle.putString("mineRole", mineRole);
        bundle.putString("userId", userId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    public TxFamilyUserFunDialog setOnItemFunClickListener(OnItemFunClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // initData clears mData first, so running onCreateDialog again rebuilds the rows without
        // duplicating them.
        initData(args.getString("role"), args.getString("mineRole"), args.getString("userId"));
        View view = View.inflate(requireActivity(), R.layout.tx_dialog_family_detail_more, null);
        view.findViewById(R.id.mTvCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        RecyclerView recyclerView = view.findViewById(R.id.mRecycler);
        CommRecyclerAdapter adapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Binding and clicking both ignore a position past the end of the list.
                if (position >= mData.size()) return;
                holder.setTextViewText(R.id.mTvContent, mData.get(position).getName());
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_text_height64;
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        // A tap passes the row's key, not its label, to the listener and then closes the dialog,
        // whether or not a listener is set.
        adapter.setOnItemClickListener(position -> {
            if (position >= mData.size()) return;
            if (mListener != null) {
                mListener.onClick(mData.get(position).getId());
            }
            dismissAllowingStateLoss();
        });
        recyclerView.setLayoutManager(new TxWrapLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Shown at the bottom at full width. Unlike the other dialogs in this package, it does not
        // call setCanceledOnTouchOutside; the cancel text dismisses it.
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Some worked cases. A patriarch viewing an elder gets familyLookMessage, set_deputy,
     * cancel_deputy and family_kick_out, in that order. A deputy viewing a member gets
     * familyLookMessage, set_elder and family_kick_out. A deputy viewing another deputy gets only
     * familyLookMessage.
     */
    private void initData(String role, String mineRole, String userId) {
        mData.clear();
        mData.add(new TxTabCateBean("familyLookMessage", "查看资料"));
        // When the member is the viewer, the method stops after the look row whatever the two
        // roles are, so no action is offered on one's own entry.
        if (TxUserControl.getInstance().isMe(userId)) {
            return;
        }
        // Any mineRole other than "patriarch" or "deputy", null included, adds nothing past the
        // look row. Because equals is called on the literals, null roles never throw.
        if ("patriarch".equals(mineRole)) {
            if ("deputy".equals(role)) {
                mData.add(new TxTabCateBean("out_deputy", "撤销副族长"));
            } else if ("elder".equals(role)) {
                mData.add(new TxTabCateBean("set_deputy", "设为副族长"));
                mData.add(new TxTabCateBean("cancel_deputy", "撤销长老"));
            } else if ("member".equals(role)) {
                mData.add(new TxTabCateBean("set_deputy", "设为副族长"));
                mData.add(new TxTabCateBean("set_elder", "设为长老"));
            }
            // Kick-out is appended after the role-specific rows, so it is always the last row. A
            // member whose role is none of the three, such as "patriarch", gets no kick-out.
            if ("deputy".equals(role) || "elder".equals(role) || "member".equals(role)) {
                mData.add(new TxTabCateBean("family_kick_out", "踢出家族"));
            }
        } else if ("deputy".equals(mineRole)) {
            if ("elder".equals(role)) {
                mData.add(new TxTabCateBean("cancel_deputy", "撤销长老"));
            } else if ("member".equals(role)) {
                mData.add(new TxTabCateBean("set_elder", "设为长老"));
            }
            if ("elder".equals(role) || "member".equals(role)) {
                mData.add(new TxTabCateBean("family_kick_out", "踢出家族"));
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, "familyUserFun");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the key of the tapped row; it is called before the dialog dismisses.
     */
    public interface OnItemFunClickListener {
        void onClick(String sort);
    }
}
