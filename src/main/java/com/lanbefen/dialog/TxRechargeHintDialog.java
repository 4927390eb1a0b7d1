/*
 * Shows a fixed-width centred dialog telling the user they lack enough of the app's configured
 * coin, with three actions: close, open the user task screen, or recharge through a
 * caller-supplied listener. The constructor inflates the layout, fills the three texts with the
 * coin name from TxAppConfigUtil, wires the clicks and sizes the window. newInstance stores the
 * new dialog in a static field, and isShow, showDialog and setCanceledOnOutside act on that stored
 * dialog. So the usual order is newInstance, then setOnRechargeListener and other setters, then
 * showDialog.
 */
package com.lanbefen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.eldevan.library.R;
import com.hn.library.TxARouterUtil;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxUiUtils;

public class TxRechargeHintDialog extends Dialog {

    /**
     * Shared by every instance and set only by newInstance. The show and cancel helpers below read
     * this, not the receiver, so they see the most recently created dialog.
     */
    private static TxRechargeHintDialog dialog;
    private OnRechargeListener listener;

    TextView mTvTitle;
    TextView mTvContent;
    TextView mTvTask;

    public TxRechargeHintDialog(Context context) {
        super(context, R.style.PXCenterDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.tx_dialog_recharge_hint, null);
        setContentView(view);
        mTvTitle = view.findViewById(R.id.mTvTitle);
        mTvContent = view.findViewById(R.id.mTvContent);
        mTvTask = view.findViewById(R.id.mTvTask);

        // The coin name is placed in front of the fixed suffix; "%1s" pads to a minimum width of
        // one, so any non-empty name is unchanged.
        mTvTitle.setText(String.format("%1s不足",TxAppConfigUtil.getInstance().getCoinName()));

        mTvContent.setText(String.format(TxUiUtils.getString(R.string.recharge_hint), TxAppConfigUtil.getInstance().getCoinName()));

        mTvTask.setText(String.format(TxUiUtils.getString(R.string.free_get_coin), TxAppConfigUtil.getInstance().getCoinName()));
        // Paint.setFlags replaces all paint flags with the underline flag alone, which clears
        // anti-aliasing; the next line turns it back on.
        mTvTask.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvTask.getPaint().setAntiAlias(true);

        view.findViewById(R.id.mIvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        view.findViewById(R.id.mTvTask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxARouterUtil.getInstance().startActivityUserTask();
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        // The listener runs before the dialog dismisses; with no listener set, a tap only closes
        // the dialog.
        view.findViewById(R.id.mTvRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TxRechargeHintDialog.this.listener != null) {
                    TxRechargeHintDialog.this.listener.onRecharge();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window width is fixed to 285 dp, converted to pixels by TxDimenUtil.dp2px, while the
        // height keeps the dialog style's value.
        lp.width = TxDimenUtil.dp2px(context, 285);
        dialogWindow.setAttributes(lp);
    }

    public static TxRechargeHintDialog newInstance(Context context) {
        return dialog = new TxRechargeHintDialog(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 是否显示
     *
     * @return false:否    true:是
     */
    public boolean isShow() {
        // Reports the static dialog's state, not this instance's, and gives false if newInstance
        // was never called.
        return (dialog != null && dialog.isShowing());
    }


    /**
     * 显示弹框
     */
    public void showDialog() {
        // Shows the static dialog only if it exists and is not already visible, so repeated calls
        // do not show it twice.
        if (dialog != null && !dialog.isShow()) {
            dialog.show();
        }
    }


    /**
     * 点击外部是否可以取消
     */
    public TxRechargeHintDialog setCanceledOnOutside(boolean canceled) {
        // The touch-outside setting applies to this instance, but the return value is the static
        // dialog, or null if newInstance was never called. A chained call on that null result
        // would throw.
        if (dialog != null) {
            setCanceledOnTouchOutside(canceled);
            return dialog;
        } else {
            return null;
        }
    }

    public TxRechargeHintDialog setOnRechargeListener(OnRechargeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnRechargeListener {
        void onRecharge();
    }
}
