/*
 * Bottom dialog with year, month and day wheels for picking a birthday. Years run from 80 years
 * ago to 18 years ago; the day wheel follows the chosen month. OK reports the date to
 * OnDatePickListener as plain numbers ("1995", "3", "7") and closes; the dialog keeps its
 * choice when shown again.
 */
package com.hn.library.picker.date_picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.hn.library.databinding.DialogDatePickerBinding;
import com.hn.library.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TxDatePickerDialog extends Dialog {

    public interface OnDatePickListener {
        void onClick(String year, String month, String day);
    }

    private final DialogDatePickerBinding mBinding;
    private final int mFirstYear;
    private OnDatePickListener mListener;

    public TxDatePickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        mFirstYear = thisYear - 80;
        mBinding.wvBirthYear.setItems(numbers(mFirstYear, thisYear - 18, "年"), 80 - 25);
        mBinding.wvBirthMonth.setItems(numbers(1, 12, "月"), 0);
        updateDays();
        mBinding.wvBirthYear.setOnItemSelectedListener(index -> updateDays());
        mBinding.wvBirthMonth.setOnItemSelectedListener(index -> updateDays());

        mBinding.btnDateCancel.setOnClickListener(v -> dismiss());
        mBinding.btnDateOk.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(String.valueOf(mFirstYear + mBinding.wvBirthYear.getCurrentItem()),
                        String.valueOf(mBinding.wvBirthMonth.getCurrentItem() + 1),
                        String.valueOf(mBinding.wvBirthDay.getCurrentItem() + 1));
            }
            dismiss();
        });
    }

    public void setBirthdayListener(OnDatePickListener listener) {
        mListener = listener;
    }

    // Day wheel: 28 to 31 days for the chosen year and month, keeping the chosen day if it fits.
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mFirstYear + mBinding.wvBirthYear.getCurrentItem(), mBinding.wvBirthMonth.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        WheelView dayWheel = mBinding.wvBirthDay;
        dayWheel.setItems(numbers(1, days, "日"), Math.min(dayWheel.getCurrentItem(), days - 1));
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }
}
