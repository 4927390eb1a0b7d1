/*
 * Shows a bottom sheet with a non-cyclic wheel of strings and returns the chosen string through a
 * listener. newInstance puts the list and a type key into the arguments; onCreateDialog reads the
 * type to pick the title and copies the list into mData, which backs both the wheel adapter and
 * the value handed back on confirm. The host activity is cast in onCreate, so it must be a
 * BaseActivity. show first removes this fragment and then shows it under a fixed tag.
 */
package com.eldevan.library.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eldevan.library.R;
import com.eldevan.library.adapter.ArrayWheelAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.view.wheel.WheelPickView;
import com.hn.library.view.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑消息dialog
 */
public class TxEditMessageDialog extends AppCompatDialogFragment {

    // 宿主Activity
    private BaseActivity mActivity;
    // 滚轮控件
    private WheelPickView mWheel;
    // 标题控件
    private TextView mTvTitle;
    // 滚轮数据
    private List<String> mData = new ArrayList<>();
    // 未赋值；newInstance 用局部变量保存新实例
    private static TxEditMessageDialog dialog;
    // 点击事件回掉
    private OnEditMessageItemClickListener listener;

    // 编辑邀请
    public static final String EDIT_INVITE = "edit_invite";
    // 编辑等级
    public static final String EDIT_LEVEL = "edit_level";

    /**
     * @param data 数据
     * @param type 类型
     * @return 返回新建的实例
     */
    public static TxEditMessageDialog newInstance(ArrayList<String> data, String type) {
        // The listener setter returns this, so a chained call keeps pointing at the same object.
        TxEditMessageDialog dialog = new TxEditMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putStringArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException if the host is not a BaseActivity; mActivity is
        // then used to inflate the view and size the window.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")View view = View.inflate(mActivity, R.layout.tx_dialog_wheel_view, null);
        // 滚轮控件
        mWheel = view.findViewById(R.id.mWheel);
        // 标题控件
        mTvTitle = view.findViewById(R.id.mTvTitle);
        // 取消点击事件
        view.findViewById(R.id.mTvCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        // 确定点击事件
        view.findViewById(R.id.mTvSure).setOnClickListener(v -> {
            if (listener != null) {
                // The confirmed value is the mData entry at the wheel's current index, so mData
                // and the adapter must hold the same list in the same order.
                listener.sureClick(mData.get(mWheel.getCurrentItem()));
            }
            dismissAllowingStateLoss();
        });

        String type = getArguments().getString("type");
        // A type other than the two constants leaves the title text as set in the layout; a
        // missing type is null, and a switch on a null String throws NullPointerException.
        switch (type) {
            case EDIT_INVITE:
                mTvTitle.setText("邀请");
                break;
            case EDIT_LEVEL:
                mTvTitle.setText("等级");
                break;
        }
        // 是否循环
        mWheel.setCyclic(false);
        // Three rows are visible at once, which with setCyclic(false) means the first and last
        // entries sit at the ends instead of wrapping.
        mWheel.setItemsVisibleCount(3);
        // 初始化数据
        initStartData();
        // 设置适配器
        mWheel.setAdapter(new ArrayWheelAdapter(mData));
        // 滑动监听
        mWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        // 创建dialog
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Setting the width to the full display width makes the bottom-gravity dialog span the
        // screen edge to edge instead of wrapping its content.
        wl.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
        return dialog;
    }

    private void initStartData() {
        // Clearing first means that a second call copies the arguments list again instead of
        // appending to what is already there.
        mData.clear();
        mData.addAll(getArguments().getStringArrayList("data"));
    }

    /**
     * @param listener 点击事件回掉
     */
    public TxEditMessageDialog OnEditMessageItemClickListener(OnEditMessageItemClickListener listener) {
        this.listener = listener;
        // Returns this dialog, so a chained call keeps pointing at the same object.
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment is removed before showing, and the tag argument is ignored in favour of
            // a fixed one; any exception is only printed, so a failed show leaves the dialog
            // hidden with no other signal.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "editMessage");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public interface OnEditMessageItemClickListener {
        public void sureClick(String data);
    }
}
