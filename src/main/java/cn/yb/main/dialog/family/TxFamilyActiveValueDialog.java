/*
 * Bottom sheet that shows a family's weekly and daily activity scores, plus a detail text built
 * from three rule entries. newInstance stores a TxFamilyActiveModel.DBean in the arguments under
 * "dBean". onCreate caches the host activity. onCreateDialog then uses that activity to inflate
 * the layout, reads the bean back and sizes the window. show always registers the dialog under the
 * tag "familyActive".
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

import com.eldevan.library.entity.model.TxFamilyActiveModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

public class TxFamilyActiveValueDialog extends AppCompatDialogFragment {
    /**
     * Not assigned; newInstance keeps each new instance in a local.
     */
    private static TxFamilyActiveValueDialog dialog;
    private BaseActivity mActivity;
    private TextView mTvFamilyActiveWeek;
    private TextView mTvFamilyActiveDay;
    private TextView mTvFamilyDetail;
    private TxFamilyActiveModel.DBean bean;

    public static TxFamilyActiveValueDialog newInstance(TxFamilyActiveModel.DBean bean) {
        TxFamilyActiveValueDialog dialog = new TxFamilyActiveValueDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("dBean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity; onCreateDialog depends on this field
        // being set here first.
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        if (getArguments() != null) {
            bean = getArguments().getParcelable("dBean");
        }
        View view = View.inflate(mActivity, R.layout.tx_dialog_family_active_value, null);
        mTvFamilyActiveWeek = (TextView) view.findViewById(R.id.mTvFamilyActiveWeek);
        // bean is assigned only when arguments exist, so these setText calls rely on the fragment
        // having been built through newInstance.
        mTvFamilyActiveWeek.setText(bean.getWeek_score());
        mTvFamilyActiveDay = (TextView) view.findViewById(R.id.mTvFamilyActiveDay);
        mTvFamilyActiveDay.setText(bean.getDay_score());
        mTvFamilyDetail = (TextView) view.findViewById(R.id.mTvFamilyDetail);
        // The rule list must hold at least three entries: items 0, 1 and 2 fill the three
        // placeholders of the format string, in that order.
        mTvFamilyDetail.setText(String.format(TxUiUtils.getString(R.string.family_active_value_intro_detail), bean.getRule().get(0).getContent(), bean.getRule().get(1).getContent(), bean.getRule().get(2).getContent()));
        Dialog moneyDialog = new Dialog(mActivity, R.style.PXBottomDialog);
        moneyDialog.setCanceledOnTouchOutside(true);
        moneyDialog.setContentView(view);
        Window dialogWindow = moneyDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is set to the full default display width, so the sheet spans the screen along
        // the bottom edge.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        return moneyDialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing this fragment first lets show run on an instance that is already added. The
            // passed tag is ignored, and any exception from the transaction or from show is
            // printed rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "familyActive");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
