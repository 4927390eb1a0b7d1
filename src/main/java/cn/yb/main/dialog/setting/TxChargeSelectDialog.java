/*
 * Bottom sheet price picker of the charge settings (TxChargeSettingActivity,
 * TxSmallVideoApplyActivity): one row per price option from the server. An option whose charm
 * level is above the user's shows as locked. Confirming hands the chosen option's id and coin
 * price to OnEditMessageItemClickListener. The sheet is built in code (no layout of its own).
 */
package cn.yb.main.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.seldarel.model.setting.TxSettingChargeListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * 功能：收费价格选择
 */
public class TxChargeSelectDialog extends AppCompatDialogFragment {

    /**
     * Called only by the confirm button, and only after an option in range is checked. Disabled
     * (locked) buttons can't be checked by touch.
     */
    public interface OnEditMessageItemClickListener {
        /**
         * @param chargeId 选中的价格 id
         * @param coin     选中的价格
         */
        void sureClick(String chargeId, String coin);
    }

    /**
     * Lives only in this field, so a recreated dialog reports nothing on confirm.
     */
    private OnEditMessageItemClickListener mListener;

    /**
     * @param list       价格选项
     * @param charmLevel 用户魅力等级
     * @param isNews     是否私信价格(按条计费), 否则按分钟
     */
    public static TxChargeSelectDialog newInstance(ArrayList<TxSettingChargeListModel.DBean.ListBean> list,
                                                   int charmLevel, boolean isNews) {
        TxChargeSelectDialog dialog = new TxChargeSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        bundle.putInt("charmLevel", charmLevel);
        bundle.putBoolean("isNews", isNews);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxChargeSelectDialog setOnEditMessageItemClickListener(OnEditMessageItemClickListener listener) {
        mListener = listener;
        return this;
    }

    /** Price text as the charge settings screen shows it: free, smart, or per message/minute. */
    private String priceText(String coin, boolean isNews) {
        // An empty or "0" coin shows the free text, and "-1" shows the smart-charge text. Any
        // other value is formatted with the coin name into the per-message (isNews) or per-minute
        // string, e.g. "30" plus the coin name.
        if (TextUtils.isEmpty(coin) || "0".equals(coin)) return TxUiUtils.getString(R.string.free);
        if ("-1".equals(coin)) return TxUiUtils.getString(R.string.zhineng_charge);
        return String.format(TxUiUtils.getString(isNews ? R.string.how_much_strip : R.string.how_much_min),
                coin + TxAppConfigUtil.getInstance().getCoinName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = requireActivity();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final ArrayList<TxSettingChargeListModel.DBean.ListBean> list =
                args.getParcelableArrayList("list") == null ? new ArrayList<>() : args.getParcelableArrayList("list");
        // A missing charmLevel reads as 0, so every option above level 0 shows as locked.
        int charmLevel = args.getInt("charmLevel");
        boolean isNews = args.getBoolean("isNews");
        int pad = TxUtils.dip2px(activity, 16);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText(isNews ? "设置私信价格" : "设置通话价格");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        final RadioGroup group = new RadioGroup(activity);
        for (int i = 0; i < list.size(); i++) {
            TxSettingChargeListModel.DBean.ListBean bean = list.get(i);
            RadioButton button = new RadioButton(activity);
            // Ids start at 1 so that id − 1 is the list index. getCheckedRadioButtonId returns −1
            // when nothing is checked, which gives index −2 and fails the range check.
            button.setId(i + 1);
            // Locked only when the option's level is strictly above the user's. An option at level
            // 5 with a user at level 3 becomes disabled and reads "…（魅力等级5级解锁）", while level 3
            // against 3 stays enabled.
            boolean locked = bean.getCharm_level() > charmLevel;
            String text = priceText(bean.getCoin(), isNews);
            if (locked) text += "（魅力等级" + bean.getCharm_level() + "级解锁）";
            button.setText(text);
            button.setEnabled(!locked);
            button.setPadding(0, pad / 2, 0, pad / 2);
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(group);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4)));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad / 2, 0, pad / 2);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        TextView sure = new TextView(activity);
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(0, pad / 2, 0, pad / 2);
        sure.setOnClickListener(v -> {
            // Example: with three options, checking the second gives id 2 and index 1.
            int index = group.getCheckedRadioButtonId() - 1;
            if (index < 0 || index >= list.size()) {
                TxToastUtils.showCenterToast("请选择价格");
                return;
            }
            if (mListener != null) {
                // Both values are passed as the server gave them, so a smart price is reported as
                // coin "-1".
                mListener.sureClick(list.get(index).getCharge_id(), list.get(index).getCoin());
            }
            dismissAllowingStateLoss();
        });
        // Width 0 with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(root);
        // A touch outside or the back key closes the sheet without calling the listener, just like
        // cancel.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}
