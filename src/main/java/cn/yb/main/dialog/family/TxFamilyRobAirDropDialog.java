/*
 * What a claim of a family air drop (立即领取 on its chat row) won: the gift with its icon and
 * coins, or, when the drop was already empty, the empty state. 知道了 or the close icon dismiss it.
 */
package cn.yb.main.dialog.family;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogFamilyRobAirDropBinding;
import com.bumptech.glide.Glide;
import com.sjkj.kl.R;

/**
 * Centred result card whose content is fixed by the arguments. It has no listener and sends no
 * requests.
 */
public class TxFamilyRobAirDropDialog extends AppCompatDialogFragment {

    /** A won gift; giftName empty shows the empty state with emptyText. */
    public static TxFamilyRobAirDropDialog newInstance(String airDropName, String giftName, String giftCoin, String giftIcon, String emptyText) {
        // All five values go into the arguments so the card can be rebuilt after recreation.
        TxFamilyRobAirDropDialog dialog = new TxFamilyRobAirDropDialog();
        Bundle args = new Bundle();
        args.putString("airDropName", airDropName);
        args.putString("giftName", giftName);
        args.putString("giftCoin", giftCoin);
        args.putString("giftIcon", giftIcon);
        args.putString("emptyText", emptyText);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        TxDialogFamilyRobAirDropBinding binding = TxDialogFamilyRobAirDropBinding.inflate(LayoutInflater.from(requireActivity()));
        binding.mTvAirDrop.setText(args.getString("airDropName"));
        // Only giftName decides the case. Null and "" both mean empty, and then giftCoin and
        // giftIcon are ignored.
        boolean won = !TextUtils.isEmpty(args.getString("giftName"));
        // Exactly one of the two panels is visible in each case.
        binding.mRlRobResult.setVisibility(won ? View.VISIBLE : View.GONE);
        binding.mRlEmpty.setVisibility(won ? View.GONE : View.VISIBLE);
        if (won) {
            binding.mTvRobResult.setText("恭喜抢到 " + args.getString("giftName"));
            // The coin string is shown as passed: "50" gives "50金币已存入账户".
            binding.mTvReward.setText(args.getString("giftCoin") + "金币已存入账户");
            // Without an icon URL no load is made, and the image keeps whatever the layout gives
            // it.
            if (!TextUtils.isEmpty(args.getString("giftIcon"))) {
                // Glide.with(view) ties the load to that view's lifecycle.
                Glide.with(binding.mIvGiftIcon).load(args.getString("giftIcon")).into(binding.mIvGiftIcon);
            }
        } else {
            binding.mTvRobEmpty.setText(args.getString("emptyText"));
        }
        // Both buttons only dismiss; nothing is reported back.
        binding.mTvKnow.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        // Tapping outside the card also dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
