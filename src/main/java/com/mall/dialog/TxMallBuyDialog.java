/*
 * Confirms buying (or renewing) an ornament: what it costs for how many days and the user's
 * coins. The right button hands over to OnBuyListener; the left one closes.
 */
package com.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogMallBuyBinding;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxDimenUtil;
import com.mall.model.TxMallListModel;

public class TxMallBuyDialog extends Dialog {

    /**
     * Optional: without a listener, the right button only closes the dialog.
     */
    private OnBuyListener mListener;

    public TxMallBuyDialog(Context context, TxMallListModel.DBean.ListBean item, boolean renew) {
        super(context, R.style.PXCenterDialog);
        TxDialogMallBuyBinding binding = TxDialogMallBuyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        String coinName = TxAppConfigUtil.getInstance().getCoinName();
        // Reads as name, price, coin name, "/" and days; for example, an ornament priced 100 for 7
        // days shows "Frame 100coins/7天".
        binding.mTvNeedCoin.setText(String.format("%1$s %2$s%3$s/%4$s天", item.getOrnament_name(),
                item.getOrnament_sale_coin(), coinName, item.getOrnament_effective_day()));
        // The balance is read once, when the dialog is built, and is not refreshed while it stays
        // open.
        binding.mTvMyCoin.setText(String.format("我的%1$s：%2$s", coinName, TxUserControl.getInstance().getUserCoin()));
        binding.mTvLeft.setText("取消");
        binding.mTvRight.setText(renew ? "续费" : "购买");
        binding.mTvLeft.setOnClickListener(v -> dismiss());
        binding.mTvRight.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so it is already gone when the
            // purchase request starts.
            dismiss();
            if (mListener != null) {
                mListener.onBuy();
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is fixed at 280dp, converted to pixels for the screen density; the height
            // is left as the layout sets it.
            lp.width = TxDimenUtil.dp2px(context, 280f);
            window.setAttributes(lp);
        }
    }

    /**
     * @param renew an expired ornament of the user's own, bought again
     */
    public static TxMallBuyDialog newInstance(Context context, TxMallListModel.DBean.ListBean item, boolean renew) {
        return new TxMallBuyDialog(context, item, renew);
    }

    /**
     * Returns this so calls chain, as in newInstance(...).setOnBuyListener(...).showDialog().
     */
    public TxMallBuyDialog setOnBuyListener(OnBuyListener listener) {
        mListener = listener;
        return this;
    }

    public void showDialog() {
        // If show() fails, for example because the owning activity's window is gone, the exception
        // is printed instead of thrown.
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnBuyListener {
        void onBuy();
    }
}
