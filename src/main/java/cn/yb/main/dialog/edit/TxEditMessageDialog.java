/*
 * Bottom wheel picker for one profile field (height, weight, job, income ...). newInstance takes
 * the options and the field key; the key picks the title. Confirming hands the option under the
 * wheel to the listener; both buttons close the sheet.
 */
package cn.yb.main.dialog.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogEditMessageBinding;
import com.eldevan.library.adapter.ArrayWheelAdapter;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxEditMessageDialog extends AppCompatDialogFragment {

    private static TxEditMessageDialog dialog;
    /**
     * Set through the method named OnEditMessageItemClickListener. It is not kept across
     * recreation.
     */
    private OnEditMessageItemClickListener listener;
    /**
     * The options the wheel shows. The adapter reads this list, and the confirm button indexes
     * into it.
     */
    private final List<String> mData = new ArrayList<>();

    public static TxEditMessageDialog newInstance(ArrayList<String> data, String type) {
        TxEditMessageDialog dialog = new TxEditMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogEditMessageBinding binding = TxDialogEditMessageBinding.inflate(requireActivity().getLayoutInflater());
        // Cleared before refilling, so a rebuilt dialog does not show the options twice.
        mData.clear();
        // Missing arguments or a missing list leave the wheel empty.
        ArrayList<String> data = getArguments() == null ? null : getArguments().getStringArrayList("data");
        if (data != null) {
            mData.addAll(data);
        }
        // The field key picks the title, e.g. "user_weight" gives "体重".
        binding.mTvTitle.setText(getTitle(getArguments() == null ? null : getArguments().getString("type")));
        binding.mTvCancel.setText("取消");
        binding.mTvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.mTvSure.setOnClickListener(v -> {
            // With an empty list the size is 0, so no index passes the bounds check. The listener
            // is then skipped, but the sheet still closes.
            int index = binding.mWheel.getCurrentItem();
            if (listener != null && index >= 0 && index < mData.size()) {
                listener.sureClick(mData.get(index));
            }
            dismissAllowingStateLoss();
        });
        // The wheel stops at both ends instead of wrapping around.
        binding.mWheel.setCyclic(false);
        binding.mWheel.setAdapter(new ArrayWheelAdapter<>(mData));
        // Opens in the middle of the list, e.g. 170CM among the heights.
        binding.mWheel.setCurrentItem(mData.size() / 2);

        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = window.getAttributes();
            // As wide as the screen, anchored to the bottom.
            p.width = requireActivity().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(p);
        }
        return dialog;
    }

    /**
     * The sheet's title for a profile field key; an unknown key gets a generic title.
     */
    private static String getTitle(String type) {
        // A null key gets the same generic title as an unknown one.
        if (type == null) {
            return "请选择";
        }
        switch (type) {
            case "user_height":
                return "身高";
            case "user_weight":
                return "体重";
            case "user_profession":
                return "职业";
            case "user_income":
                return "收入";
            case "user_emotional_state":
                return "情感状况";
            case "user_date_intention":
                return "接受约会";
            case "user_live":
                return "居住情况";
            case "user_live_together":
                return "婚前同居";
            case "user_house_exists":
                return "住房情况";
            case "user_car_exists":
                return "购车情况";
            default:
                return "请选择";
        }
    }

    /**
     * Despite its name, this is the setter for the confirm listener. It returns this for chaining.
     */
    public TxEditMessageDialog OnEditMessageItemClickListener(OnEditMessageItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The tag passed in is ignored. The sheet is always shown under "editMessage".
            super.show(manager, "editMessage");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnEditMessageItemClickListener {
        /**
         * Receives the option text exactly as it appeared in the list.
         */
        void sureClick(String value);
    }
}
