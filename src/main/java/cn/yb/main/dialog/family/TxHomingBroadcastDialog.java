/*
 * Publishes a recruiting broadcast for a family (/live/family/hiringStation, at most 30
 * characters, counted as they are typed). The broadcast then reaches every user over IM
 * ("hiring_station"), the publisher included, so the strip of the family chat shows it.
 */
package cn.yb.main.dialog.family;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogHomingBroadcastBinding;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * Bottom sheet that posts a recruiting broadcast for one family. Unlike the notice dialog it has
 * no listener, and success only shows the server's message and closes.
 */
public class TxHomingBroadcastDialog extends AppCompatDialogFragment {

    /**
     * Shared by the LengthFilter and the counter label.
     */
    private static final int MAX_LENGTH = 30;

    /**
     * The family id is stored in the arguments and read back with requireArguments() when
     * publishing.
     */
    public static TxHomingBroadcastDialog newInstance(String familyId) {
        TxHomingBroadcastDialog dialog = new TxHomingBroadcastDialog();
        Bundle args = new Bundle();
        args.putString("familyId", familyId);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TxDialogHomingBroadcastBinding binding = TxDialogHomingBroadcastBinding.inflate(LayoutInflater.from(requireActivity()));
        // Input is cut at 30 characters, so the posted content is at most 30 characters once
        // trimmed.
        binding.mEtBroadcast.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.mTvBroadcastLength.setText("0/" + MAX_LENGTH);
        binding.mEtBroadcast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Raw length with spaces. For example, 30 spaces show 30/30, yet publishing is
                // refused as empty.
                binding.mTvBroadcastLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.mTvBroadcastPublish.setOnClickListener(v -> {
            // Trimming makes input that is only whitespace count as empty.
            String content = binding.mEtBroadcast.getText().toString().trim();
            if (content.isEmpty()) {
                // The empty-input toast reuses the field's hint string resource.
                TxToastUtils.showCenterToast(getString(R.string.homing_broadcast_hint));
                return;
            }
            // Sent as a multipart form with family_id and content. JsonCallback splits the outcome
            // into success and failure.
            OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.Live_Family_HiringStation))
                    .params("family_id", requireArguments().getString("familyId"))
                    .params("content", content)
                    .isMultipart(true)
                    .execute(new JsonCallback<BaseResponseModel>() {
                        @Override
                        public void onRequestSuccess(BaseResponseModel model, String msg) {
                            // The server's msg serves as the confirmation, and nothing is handed
                            // back to the caller.
                            TxToastUtils.showCenterToast(msg);
                            // State loss is allowed because the response may come after the
                            // activity saved its state.
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onRequestFailure(int code, String msg) {
                            // The dialog stays open and keeps the typed text for a retry.
                            TxToastUtils.showCenterToast(msg);
                        }
                    });
        });
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // getWindow() may be null. Otherwise the sheet is pinned to the bottom at full width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}
