/*
 * Bottom sheet that shows a list of airdrop rule strings as one text block, with a close button.
 * newInstance stores the list under "rule" and onCreate caches the host activity. onCreateDialog
 * reads the list back, joins it into one text and anchors the window at the bottom at full width.
 */
package cn.yb.main.dialog.family;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxFamilyAirDropRuleDialog extends AppCompatDialogFragment {
    private BaseActivity mActivity;

    private TextView mTxRule;

    /**
     * Replaced by the argument list in onCreateDialog; the initial empty list is never read.
     */
    private List<String> mRule = new ArrayList<>();

    public static TxFamilyAirDropRuleDialog newInstance(ArrayList<String> mRule) {
        Bundle bundle = new Bundle();
        TxFamilyAirDropRuleDialog dialog = new TxFamilyAirDropRuleDialog();
        bundle.putStringArrayList("rule", mRule);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_family_air_drop_rule, null);
        // The arguments must come from newInstance with a non-null list, since the loop below
        // iterates mRule directly.
        mRule = getArguments().getStringArrayList("rule");
        view.findViewById(R.id.mIvClose).setOnClickListener(view1 -> {
            // dismissAllowingStateLoss closes the dialog even if the host state has already been
            // saved.
            dismissAllowingStateLoss();
        });
        StringBuilder builder = new StringBuilder();
        // Each rule is followed by a blank line, so ["a", "b"] becomes "a\n\nb\n\n" and the text
        // always ends with two newlines.
        for (String s : mRule) {
            builder.append(s);
            builder.append("\n\n");
        }
        mTxRule = (TextView) view.findViewById(R.id.mTxRule);
        mTxRule.setText(builder);
        Dialog moneyDialog = new Dialog(mActivity, R.style.PXBottomDialog);
        moneyDialog.setCanceledOnTouchOutside(true);
        moneyDialog.setContentView(view);
        Window dialogWindow = moneyDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        return moneyDialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes the fragment first, then shows it under the fixed tag
            // "TxFamilyAirDropRuleDialog". The passed tag is ignored and any exception is printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "TxFamilyAirDropRuleDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
