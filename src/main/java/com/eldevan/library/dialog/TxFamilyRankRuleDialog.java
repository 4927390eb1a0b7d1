/*
 * Shows a centered rule sheet for one of two rankings, choosing its data, title, height and row
 * layout from the arguments. newInstance stores contribution rules under "data", and
 * newInstanceLove stores love-rank rules under "loveData" together with an isLove flag.
 * onCreateDialog reads that flag twice. The first read copies the matching list into mData or
 * mFamilyLoveData and sizes the container, and the second builds the matching adapter. Love-rank
 * rows also join their content lines and, when awards exist, fill a three-column grid of award
 * images through a nested adapter.
 */
package com.eldevan.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyContributeModel;
import com.eldevan.library.entity.model.TxFamilyLoveRankModel;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxUiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TxFamilyRankRuleDialog extends AppCompatDialogFragment
{
    /**
     * Static field that each factory call overwrites, so it holds the most recently created
     * instance until that instance is destroyed.
     */
    private static TxFamilyRankRuleDialog dialog;
    private Activity mActivity;
    /**
     * Filled only in contribution mode, from the "data" argument.
     */
    private List<TxFamilyContributeModel.DBean.RuleBean> mData = new ArrayList<>();
    /**
     * Filled only in love mode, from the "loveData" argument.
     */
    private List<TxFamilyLoveRankModel.DBean.RuleBean> mFamilyLoveData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;
    private CommRecyclerAdapter mAdapterLove;

    private TextView mTxDialogTitle;
    private LinearLayout mLlContain;

    public static TxFamilyRankRuleDialog newInstance(ArrayList<TxFamilyContributeModel.DBean.RuleBean> data)
    {
        // No isLove flag is stored here, so onCreateDialog falls back to false and reads "data".
        dialog = new TxFamilyRankRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static TxFamilyRankRuleDialog newInstanceLove(ArrayList<TxFamilyLoveRankModel.DBean.RuleBean> data, boolean isLove)
    {
        dialog = new TxFamilyRankRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("loveData", data);
        // Only true selects the love list; with false, onCreateDialog reads the "data" key, which
        // this factory never sets, and requireNonNull throws.
        bundle.putBoolean("isLove", isLove);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (dialog == this)
        {
            dialog = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        View view = View.inflate(mActivity, R.layout.tx_dialog_family_rank_rule, null);
        mTxDialogTitle = view.findViewById(R.id.mTxDialogTitle);
        mLlContain = view.findViewById(R.id.mLlContain);
        ViewGroup.LayoutParams layoutParams = mLlContain.getLayoutParams();
        // Love mode gets a fixed 340dp container, while contribution mode wraps its content.
        if (getArguments().getBoolean("isLove", false))
        {
            mFamilyLoveData.clear();
            // requireNonNull throws at once if the list is missing, rather than letting addAll
            // fail on a null collection.
            mFamilyLoveData.addAll(Objects.requireNonNull(getArguments().getParcelableArrayList("loveData")));
            mTxDialogTitle.setText(TxUiUtils.getString(R.string.family_love_rank_rule));
            layoutParams.height = TxDimenUtil.dp2px(mActivity, 340);
        } else
        {
            mData.clear();
            mData.addAll(Objects.requireNonNull(getArguments().getParcelableArrayList("data")));
            mTxDialogTitle.setText(TxUiUtils.getString(R.string.contribute_rank_rule));
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mLlContain.setLayoutParams(layoutParams);

        view.findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissAllowingStateLoss();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.mRecycler);

        // Vertical scrolling is switched off for the list itself, so the recycler never scrolls
        // its rows on its own.
        recyclerView.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);

        // Reads the same flag as above, so the adapter always matches the list that was filled.
        if (getArguments().getBoolean("isLove", false))
        {
            initLoveAdapter();
            recyclerView.setAdapter(mAdapterLove);
        } else
        {
            initAdapter();
            recyclerView.setAdapter(mAdapter);
        }

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 80% of the display width: a display 1080 px wide gives 864 px, and the
        // cast drops any fraction.
        attributes.width = (int) ((double) (mActivity.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);
        window.setAttributes(attributes);
        return dialog;
    }

    private void initAdapter()
    {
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
                holder.setTextViewText(R.id.mTvTitle, mData.get(position).getTitle());
                holder.setTextViewText(R.id.mTvContent, mData.get(position).getContent());
            }

            @Override
            protected int getLayoutID(int viewType)
            {
                return R.layout.tx_adapter_family_contribute_rank_rule;
            }

            @Override
            public int getItemCount()
            {
                return mData.size();
            }
        };
    }

    private void initLoveAdapter()
    {
        mAdapterLove = new CommRecyclerAdapter()
        {
            @Override
            protected void onBindView(BaseViewHolder holder, int position)
            {
                if (position >= mFamilyLoveData.size())
                {
                    return;
                }
                holder.setTextViewText(R.id.mTvTitle, mFamilyLoveData.get(position).getTitle());

                StringBuilder stringBuilder = new StringBuilder();
                // Joins the content lines with newlines, with none after the last one:
                // ["a","b","c"] becomes "a\nb\nc", a single line stays as it is, and an empty list
                // gives empty text.
                for (int i = 0; i < mFamilyLoveData.get(position).getContent().size(); i++)
                {
                    if (i == mFamilyLoveData.get(position).getContent().size() - 1)
                    {
                        stringBuilder.append(mFamilyLoveData.get(position).getContent().get(i));
                    } else
                    {
                        stringBuilder.append(mFamilyLoveData.get(position).getContent().get(i) + "\n");
                    }
                }

                holder.setTextViewText(R.id.mTvContent, stringBuilder);

                // A null or empty award list switches the grid off; otherwise the grid is switched
                // on and rebuilt with a new layout manager and adapter on every bind.
                if (mFamilyLoveData.get(position).getAward() == null || mFamilyLoveData.get(position).getAward().isEmpty())
                {
                    holder.setGone(R.id.mAwardRecycler, false);
                } else
                {
                    holder.setGone(R.id.mAwardRecycler, true);
                    RecyclerView recycler = (RecyclerView) holder.getView(R.id.mAwardRecycler);
                    recycler.setHasFixedSize(true);
                    // Three award images per grid row, so seven awards fill three rows.
                    recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    recycler.setAdapter(new CommRecyclerAdapter()
                    {
                        @Override
                        protected void onBindView(BaseViewHolder holder, int positionVal)
                        {
                            // positionVal indexes the awards of the outer row captured as
                            // position; each element is cast to AwardBean, and its source is
                            // loaded into the image.
                            FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), mFamilyLoveData.get(position).getAward().get(positionVal).getSource());//奖励
                        }

                        @Override
                        protected int getLayoutID(int viewType)
                        {
                            return R.layout.tx_adapter_love_award_item;
                        }

                        @Override
                        public int getItemCount()
                        {
                            // Counts the awards of the outer row, which the check above guarantees
                            // is non-empty.
                            return mFamilyLoveData.get(position).getAward().size();
                        }
                    });
                }


            }

            @Override
            protected int getLayoutID(int viewType)
            {
                return R.layout.tx_adapter_family_love_rank_rule;
            }

            @Override
            public int getItemCount()
            {
                return mFamilyLoveData.size();
            }
        };
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag)
    {
        try
        {
            // Removes this instance before showing it under a fixed tag, ignoring the caller's
            // tag; exceptions are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "familyRankRule");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
