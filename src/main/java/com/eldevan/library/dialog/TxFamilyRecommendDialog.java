/*
 * The one-time family recommendation of the plaza: avatar, name and intro of a family; accepting
 * opens its detail page, where the user can apply.
 */
package com.eldevan.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eldevan.library.R;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.databinding.TxDialogFamilyRecommendBinding;
import com.hn.library.fresco.FrescoConfig;

/**
 * Des:推荐家族
 */
public class TxFamilyRecommendDialog extends AppCompatDialogFragment {

    /**
     * Puts the four values in the arguments Bundle rather than in fields, so they survive when the
     * system re-creates the fragment. onCreateDialog reads them back under the same keys, and a
     * value passed as null is read back as null.
     */
    public static TxFamilyRecommendDialog newInstance(String avatar, String name, String remark, String familyId) {
        TxFamilyRecommendDialog dialog = new TxFamilyRecommendDialog();
        Bundle bundle = new Bundle();
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putString("remark", remark);
        bundle.putString("familyId", familyId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no Bundle was set, so the dialog must
        // be built through newInstance and not through the bare constructor.
        Bundle args = requireArguments();
        // Read once here and captured by the click listener, so the family id the accept tap uses
        // is the one in the arguments when the dialog was built.
        final String familyId = args.getString("familyId");
        TxDialogFamilyRecommendBinding binding = TxDialogFamilyRecommendBinding.inflate(LayoutInflater.from(requireActivity()));
        FrescoConfig.getController(binding.mIvImg, args.getString("avatar"));
        binding.mTvName.setText(args.getString("name"));
        binding.mTvIntro.setText(args.getString("remark"));
        // Accept starts the detail page first and then closes the dialog. dismissAllowingStateLoss
        // lets the close go through even when the activity's state has already been saved.
        binding.mTvAccept.setOnClickListener(v -> {
            TxFamilyDetailActivity.Companion.luncher(requireActivity(), familyId);
            dismissAllowingStateLoss();
        });
        // The dialog is centered and can be cancelled by a touch outside its window.
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 80% of the display width, truncated by the int cast. For example, a
            // display 1081 pixels wide gives 864.8, which becomes 864.
            params.width = (int) (requireActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Always registers under the fixed tag "familyRecommend" and ignores the caller's tag. Any
     * exception thrown while showing is printed and swallowed, so the dialog then simply does not
     * appear.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, "familyRecommend");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
