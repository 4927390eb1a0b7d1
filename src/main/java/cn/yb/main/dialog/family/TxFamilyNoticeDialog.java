/*
 * Publishes a family notice from the family chat's panel (家族公告, for the patriarch, deputies
 * and elders): /live/family/sendAffiche with at most 100 characters, counted as they are typed.
 * Once published, the listener gets the text so the chat can show it as a notice row.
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

import com.bellenor.live.databinding.TxDialogFamilyNoticeBinding;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * Bottom sheet that posts a family notice and, only once the server accepts it, hands the trimmed
 * text to the listener. The family id for the request is read from the arguments that newInstance
 * filled.
 */
public class TxFamilyNoticeDialog extends AppCompatDialogFragment {

    /**
     * One cap is shared by the input's LengthFilter and the counter label, so the counter can
     * never go past 100/100.
     */
    private static final int MAX_LENGTH = 100;
    /**
     * Kept only on this instance and not in the arguments. After the fragment is recreated it
     * stays null until it is set again, and a successful publish then only closes the dialog.
     */
    private OnPublishListener mListener;

    /**
     * The family id goes into the arguments so it survives recreation. The publish click reads it
     * back with requireArguments().
     */
    public static TxFamilyNoticeDialog newInstance(String familyId) {
        TxFamilyNoticeDialog dialog = new TxFamilyNoticeDialog();
        Bundle args = new Bundle();
        args.putString("familyId", familyId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so a caller can chain it between newInstance and show.
     */
    public TxFamilyNoticeDialog setOnPublishListener(OnPublishListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TxDialogFamilyNoticeBinding binding = TxDialogFamilyNoticeBinding.inflate(LayoutInflater.from(requireActivity()));
        // Typed or pasted text is cut at 100 characters, so this box never sends more than the
        // limit.
        binding.mENoticeText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The counter starts at zero because the field is empty when inflated. From then on
        // afterTextChanged keeps it in step.
        binding.mTvNoticeLength.setText("0/" + MAX_LENGTH);
        binding.mENoticeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, spaces included, while the published text is trimmed. For
                // example, "  hi  " shows 6/100 but posts "hi".
                binding.mTvNoticeLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.mTvPublish.setOnClickListener(v -> {
            // Trimmed and final, so the success callback passes the listener exactly the text that
            // was posted.
            final String content = binding.mENoticeText.getText().toString().trim();
            // Input that is only whitespace counts as empty: a toast is shown and no request is
            // made.
            if (content.isEmpty()) {
                TxToastUtils.showCenterToast("请输入公告内容");
                return;
            }
            OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_FAMILY_SENDAFFICHE))
                    .params("family_id", requireArguments().getString("familyId"))
                    .params("content", content)
                    .isMultipart(true)
                    .execute(new JsonCallback<BaseResponseModel>() {
                        @Override
                        public void onRequestSuccess(BaseResponseModel model, String msg) {
                            if (mListener != null) {
                                // The listener gets the locally trimmed content, not anything
                                // taken from the server response.
                                mListener.onPublish(content);
                            }
                            // The response can arrive after the activity has saved its state,
                            // where a plain dismiss() would throw an IllegalStateException.
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onRequestFailure(int code, String msg) {
                            // On failure the dialog stays open with the text intact, so the user
                            // can retry.
                            TxToastUtils.showCenterToast(msg);
                        }
                    });
        });
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width spreads the sheet across the screen. getWindow()
        // can return null, hence the check.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    public interface OnPublishListener {
        void onPublish(String content);
    }
}
