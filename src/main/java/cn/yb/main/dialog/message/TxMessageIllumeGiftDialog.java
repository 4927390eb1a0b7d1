/*
 * Tells the user that a gift was lit on a gift wall (the "gift_presents_wall" message): either this
 * user lit a gift on the other side's wall (isMe) or the other side lit one on this user's wall.
 * The gift name is highlighted. "Continue sending" reports OnClickListener (the host opens its gift
 * panel); closing the dialog any other way reports OnDismissListener. Exactly one of the two is
 * reported per showing.
 */
package cn.yb.main.dialog.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogMessageIllumeGiftBinding;
import com.seldarel.event.TxGiftIllumeEvent;
import com.sjkj.kl.R;

public class TxMessageIllumeGiftDialog extends AppCompatDialogFragment {

    private OnClickListener mListener;
    /**
     * Set when the dialog closes through its click button, so onDismiss does not report a second
     * time.
     */
    private boolean mClicked = false;

    public static TxMessageIllumeGiftDialog newInstance(boolean isMe, TxGiftIllumeEvent.DataBean dataBean, String giftName) {
        TxMessageIllumeGiftDialog dialog = new TxMessageIllumeGiftDialog();
        Bundle args = new Bundle();
        args.putBoolean("isMe", isMe);
        args.putSerializable("bean", dataBean);
        args.putString("giftName", giftName);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mClicked = false;
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String giftName = args.getString("giftName");
        if (TextUtils.isEmpty(giftName)) giftName = "";
        String name = "「" + giftName + "」";
        String text = args.getBoolean("isMe") ? "你点亮了对方礼物墙上的" + name : "对方为你点亮了礼物墙上的" + name;

        TxDialogMessageIllumeGiftBinding binding = TxDialogMessageIllumeGiftBinding.inflate(getLayoutInflater());
        binding.mTvHint.setText("礼物墙点亮");
        SpannableString content = new SpannableString(text);
        int start = text.length() - name.length();
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E8B")), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.mTvContent.setText(content);
        binding.mTvClick.setText(R.string.continue_send_gift);
        binding.mTvClick.setOnClickListener(v -> {
            mClicked = true;
            if (mListener != null) {
                mListener.OnClickListener();
            }
            dismissAllowingStateLoss();
        });
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!mClicked && mListener != null) {
            mListener.OnDismissListener();
        }
    }

    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void OnClickListener();

        void OnDismissListener();
    }
}
