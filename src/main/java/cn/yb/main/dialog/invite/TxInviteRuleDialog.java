/*
 * Shows a centered dialog that lists rule lines, each with a 1-based number in front. newInstance
 * puts the string list into the fragment arguments. onCreate keeps the host activity, which
 * onCreateDialog then uses to inflate the layout, build the Dialog and size it to 80% of the
 * display width and 65% of its height. onCreateDialog also copies the arguments into mData, which
 * the adapter reads. show removes this fragment before showing it again under the fixed tag
 * "inviteRule". The confirm button dismisses the dialog.
 */
package cn.yb.main.dialog.invite;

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

/**
 * @Description Dialog 内容
 */

public class TxInviteRuleDialog extends AppCompatDialogFragment  {
    /**
     * Not assigned; newInstance keeps each new instance in a local.
     */
    private static TxInviteRuleDialog dialog;
    private Activity mActivity;
    private List<String> mData = new ArrayList<>();

    /**
     * The list goes under the key "content". A null list is accepted because onCreateDialog checks
     * for it.
     */
    public static TxInviteRuleDialog newInstance(ArrayList<String> content) {
        TxInviteRuleDialog dialog = new TxInviteRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;


    private Unbinder mUnbinder;

    /**
     * The views are unbound here. The null check covers a view that was never bound because
     * onCreateDialog did not run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before onCreateDialog, which uses mActivity for inflation, the Dialog
        // constructor and the display size.
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Requires the arguments set by newInstance. A null list leaves mData empty. The clear
        // before addAll keeps a recreated dialog from showing the rules twice.
        if(getArguments().getStringArrayList("content")!=null){
            mData.clear();
            mData.addAll(getArguments().getStringArrayList("content"));
        }


        View view = View.inflate(mActivity, R.layout.tx_dialog_invite_rule, null);
        // Binding must come before initAdapter, because initAdapter reads mRecycler.
        mUnbinder = ButterKnife.bind(TxInviteRuleDialog.this, view);
        initAdapter();

        final Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();/*获取对话框当前的参值*/
        // The window size is a fraction of the display; for example, a 1080x1920 display gives a
        // width of 864 px and a height of 1248 px.
        lp.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.65);

        dialogWindow.setAttributes(lp);
        return dialog;

    }

    private CommRecyclerAdapter mAdapter;

    private void initAdapter() {

        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                // Skips binding for any position past the end of mData, so get() cannot go out of
                // range.
                if(position>=mData.size()){
                    return;
                }
                // Numbers start at 1, so position 0 shows "1".
                holder.setTextViewText(R.id.mTvNum,""+(position+1));
                holder.setTextViewText(R.id.mTvContent,mData.get(position));

            }

            @Override
            public int getItemCount() {

                return mData.size();
            }

            @Override
            protected int getLayoutID(int i) {
                return R.layout.tx_adpter_invite_rule;
            }

        };
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(), TxWrapLinearLayoutManager.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        // Sets an 8dp gap between rows, converted to pixels for the current screen density.
        mRecycler.addItemDecoration(new TxSpacesLinearDecoration(TxDimenUtil.dp2px(getActivity(), 8.0F)));
        mRecycler.setAdapter(mAdapter);
    }
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing this fragment first lets the same instance be shown again. The tag argument
            // is ignored and "inviteRule" is always used. Any exception is printed and swallowed,
            // so a failed show leaves no dialog on screen.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "inviteRule");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.mTvKnow)
    public void onViewClicked() {
        // Allowing state loss lets the dialog close even after the activity has saved its state.
        dismissAllowingStateLoss();
    }
}
