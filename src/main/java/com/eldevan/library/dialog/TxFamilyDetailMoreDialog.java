/*
 * Shows a bottom-sheet menu of family actions and reports which action was chosen. The entries
 * depend on the role string passed to newInstance. onCreateDialog reads that role, then
 * initAdapter fills mData with id and label pairs and builds an adapter that reads the same list.
 * A row tap hands that entry's id to OnFamilyDetailMoreClickListener and dismisses the dialog,
 * while the cancel view only dismisses.
 */
package com.eldevan.library.dialog;

import android.app.Activity;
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
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.bean.TxTabCateBean;

import java.util.ArrayList;
import java.util.List;

public class TxFamilyDetailMoreDialog extends AppCompatDialogFragment
{
    private Activity mActivity;
    /**
     * Role string read from the arguments and matched exactly, so any other value, including null,
     * yields only the settings entry.
     */
    private String mType;
    private CommRecyclerAdapter mAdapter;
    /**
     * Refilled by initAdapter on each onCreateDialog call; an entry's id is what the listener
     * receives, and its name is what the row shows.
     */
    private List<TxTabCateBean> mData = new ArrayList<>();

    private OnFamilyDetailMoreClickListener mListener;

    public static TxFamilyDetailMoreDialog newInstance(String type)
    {
        TxFamilyDetailMoreDialog dialog = new TxFamilyDetailMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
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
        // Must be read before initAdapter runs, because initAdapter branches on it; getArguments()
        // is set only by newInstance.
        mType = getArguments().getString("type");
        View view = View.inflate(mActivity, R.layout.tx_dialog_family_detail_more, null);

        view.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissAllowingStateLoss();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.mRecycler);
        initAdapter();
        recyclerView.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        return dialog;
    }

    private void initAdapter()
    {
        mData.clear();
        // Always the first entry, whatever the role.
        mData.add(new TxTabCateBean("familySetting", TxUiUtils.getString(R.string.family_setting)));

        // Example: "patriarch" gives five entries ending with dissolve family; "deputy" or "elder"
        // give the same first four entries and then exit family; "member" gives settings plus
        // exit, two rows in all.
        if ("patriarch".equals(mType))
        {
            mData.add(new TxTabCateBean("familyApply", TxUiUtils.getString(R.string.family_check)));
            mData.add(new TxTabCateBean("familyEdit", TxUiUtils.getString(R.string.family_edit_message)));
            mData.add(new TxTabCateBean("familyClearUser", TxUiUtils.getString(R.string.clear_family_user)));
            mData.add(new TxTabCateBean("family_dissolution", TxUiUtils.getString(R.string.dissolve_family)));
        } else if ("deputy".equals(mType) || "elder".equals(mType))
        {
            mData.add(new TxTabCateBean("familyApply", TxUiUtils.getString(R.string.family_check)));
            mData.add(new TxTabCateBean("familyEdit", TxUiUtils.getString(R.string.family_edit_message)));
            mData.add(new TxTabCateBean("familyClearUser", TxUiUtils.getString(R.string.clear_family_user)));
            mData.add(new TxTabCateBean("familyExit", TxUiUtils.getString(R.string.exit_family)));
        } else if ("member".equals(mType))
        {
            mData.add(new TxTabCateBean("familyExit", TxUiUtils.getString(R.string.exit_family)));
        }

        mAdapter = new CommRecyclerAdapter()
        {
            @Override
            protected void onBindView(BaseViewHolder holder, int position)
            {
                // Skips binding when the position falls outside the list.
                if (position >= mData.size())
                {
                    return;
                }

                holder.setTextViewText(R.id.mTvContent, mData.get(position).getName());
            }

            @Override
            protected int getLayoutID(int viewType)
            {
                // Every row uses the same layout, so viewType is ignored.
                return R.layout.tx_adapter_text_height64;
            }

            @Override
            public int getItemCount()
            {
                return mData.size();
            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // Ignores a tap on an index outside the list.
                if (position >= mData.size())
                {
                    return;
                }

                if (mListener != null)
                {
                    // Passes the entry id such as "familyExit", not the display label, so callers
                    // branch on a fixed string.
                    mListener.onClick(mData.get(position).getId());
                }

                // Closes the menu whether or not a listener is set.
                dismissAllowingStateLoss();
            }
        });
    }

    public TxFamilyDetailMoreDialog setOnFamilyDetailMoreClickListener(OnFamilyDetailMoreClickListener listener)
    {
        this.mListener = listener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag)
    {
        try
        {
            // Removes this instance before showing it under a fixed tag, ignoring the caller's
            // tag; exceptions are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "familyDetailMore");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public interface OnFamilyDetailMoreClickListener
    {
        void onClick(String id);
    }
}
