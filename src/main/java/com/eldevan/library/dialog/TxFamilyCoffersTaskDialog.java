/*
 * Shows a bottom-sheet list of family coffers tasks for one family and reports which task the user
 * picks. newInstance stores the family id in the arguments. onCreateDialog builds the views,
 * registers this fragment as the request listener of a TxFamilyBiz and starts the task request.
 * The result comes back later through requestSuccess or requestFail. Those callbacks refill the
 * shared mData list behind the adapter, update the proportion text and decide whether the empty
 * view is shown. Tapping an eligible task's state view hands its task flag to the OnClickListener
 * and closes the dialog, and dismissal clears mFamilyBiz so that late callbacks are ignored.
 */
package com.eldevan.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.eldevan.library.R;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.adapter.TxFamilyCoffersTaskAdapter;
import com.eldevan.library.entity.model.TxFamilyCoffersTaskModel;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class TxFamilyCoffersTaskDialog extends AppCompatDialogFragment implements RequestStateListener
{
    /**
     * Taken in onCreate, which runs before onCreateDialog, so the dialog builder can use it as its
     * context.
     */
    private Activity mActivity;

    private TxFamilyCoffersTaskAdapter mAdapter;
    /**
     * Backing list handed to the adapter by reference; requestSuccess clears and refills it in
     * place, and notifyDataSetChanged makes the adapter show the new rows.
     */
    private List<TxFamilyCoffersTaskModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Set in onCreateDialog and nulled in onDismiss; both request callbacks treat null as a closed
     * dialog and return.
     */
    private TxFamilyBiz mFamilyBiz;

    private TextView mTvAddProportion;
    private String mFamilyId;
    private OnClickListener mListener;
    private View mEmptyLayout;
    private TxLoadingLayout mLoadingLayout;

    /**
     * The family id travels in the arguments bundle, which onCreateDialog reads back; a fragment
     * built without this method has no arguments, and onCreateDialog then throws.
     */
    public static TxFamilyCoffersTaskDialog newInstance(String familyId)
    {
        TxFamilyCoffersTaskDialog dialog = new TxFamilyCoffersTaskDialog();
        Bundle bundle = new Bundle();
        bundle.putString("familyId", familyId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        mFamilyId = getArguments().getString("familyId");
        mFamilyBiz = new TxFamilyBiz(mActivity);
        mFamilyBiz.setListener(this);

        View view = View.inflate(mActivity, R.layout.tx_dialog_family_coffers_task, null);
        mTvAddProportion = view.findViewById(R.id.mTvAddProportion);
        mLoadingLayout = view.findViewById(R.id.mLoadingLayout);
        mLoadingLayout.setLoadViewState(4, mLoadingLayout);

        view.findViewById(R.id.mIvBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissAllowingStateLoss();
            }
        });


        RecyclerView recyclerView = view.findViewById(R.id.mRecycler);
        mAdapter = new TxFamilyCoffersTaskAdapter(mData);
        recyclerView.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

        // Inflated against the recycler's parent only to get matching layout params, with attach
        // set to false; it is kept in mEmptyLayout and passed to showEmptyView after each request
        // ends.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) recyclerView.getParent(), false);
        TxLoadingLayout emptyLoadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoadingLayout.setEmptyImage(R.drawable.empty_com).setEmptyText(TxUiUtils.getString(R.string.now_no_family_coffers_task));
        emptyLoadingLayout.setStatus(1);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                // Ignores a click on a row index that is past the end of the current list.
                if (position >= mData.size())
                {
                    return;
                }

                if (view.getId() == R.id.mTvState)
                {
                    // Only rows whose reward flag is exactly "N" react; any other value, including
                    // null, returns here without notifying the listener or closing.
                    if (!"N".equals(mData.get(position).getReward_flg()))
                    {
                        return;
                    }

                    if (mListener != null)
                    {
                        mListener.onClick(mData.get(position).getFamily_vault_task_flg());
                    }

                    dismissAllowingStateLoss();
                }
            }
        });
        // Sent only after the adapter and empty view exist, because both callbacks use them.
        mFamilyBiz.getFamilyCoffersTask(mFamilyId);
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the bottom dialog to the full display width in pixels.
        attributes.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        return dialog;
    }

    public TxFamilyCoffersTaskDialog setOnClickListener(OnClickListener mListener)
    {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void requesting()
    {
    }

    @Override
    public void requestSuccess(String requestName, String msg, Object object)
    {
        // Results can arrive after dismissal or detach; this check keeps the callback from
        // touching the views and adapter of a dialog that is no longer on screen.
        if (mFamilyBiz == null || !isShow())
        {
            return;
        }

        if ("FamilyCoffersTask".equals(requestName))
        {
            TxFamilyCoffersTaskModel model = (TxFamilyCoffersTaskModel) object;
            // Rows are replaced only when the response carries a list; a null list keeps whatever
            // rows were already shown.
            if (model.getD() != null && model.getD().getList() != null)
            {
                mData.clear();
                mData.addAll(model.getD().getList());
                mAdapter.notifyDataSetChanged();
            }

            if (mTvAddProportion != null && model.getD() != null)
            {
                // The divided value fills the first placeholder, and the percent sign is passed as
                // the second argument rather than written into the format string.
                mTvAddProportion.setText(String.format(TxUiUtils.getString(R.string.family_coffers_today_add_task_proportion), model.getD().getDivided(), "%"));
            }

            // Uses the current row count, so an empty response leads to the empty view, while a
            // response without a list keeps the earlier rows.
            TxUiUtils.showEmptyView(mLoadingLayout, mData.size(), mAdapter, mEmptyLayout);
        }
    }

    @Override
    public void requestFail(String requestName, int code, String msg, MessageInfo messageInfo)
    {
        if (mFamilyBiz == null || !isShow())
        {
            return;
        }

        if ("FamilyCoffersTask".equals(requestName))
        {
            // On failure mData keeps its previous rows, so the empty view appears only if nothing
            // had loaded before.
            TxUiUtils.showEmptyView(mLoadingLayout, mData.size(), mAdapter, mEmptyLayout);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        mFamilyBiz = null;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag)
    {
        try
        {
            // Removes this instance before showing it again under a fixed tag, ignoring the
            // caller's tag; any exception is printed and swallowed, so a failed show is silent.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "familyCoffersTask");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private boolean isShow()
    {
        // True only while the host activity exists, the fragment is attached and its dialog is
        // actually on screen.
        return getActivity() != null && !isDetached() && getDialog() != null && getDialog().isShowing();
    }

    public interface OnClickListener
    {
        /**
         * Receives the tapped row's task flag string, not its position.
         */
        void onClick(String id);
    }
}
