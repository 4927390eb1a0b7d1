/*
 * Privacy consent dialog. newInstance(true) is the first-start notice the splash shows until the
 * user agrees (it can't be dismissed without a choice); newInstance(false) is the short prompt of
 * the login screen when the rule box is not ticked. 《用户协议》 and 《隐私政策》 in the text open
 * the agreements in the web screen. Agree calls sureClick, disagree cancelClick; the host stores
 * the consent.
 */
package cn.yb.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogPrivateRuleBinding;
import com.hn.library.config.TxUrl;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.spantext.QMUITouchableSpan;
import com.sjkj.kl.R;

import cn.yb.main.activity.TxWebActivity;

public class TxPrivateRuleDialog extends AppCompatDialogFragment {

    /**
     * Links are placed by searching the text for these exact strings, so both texts must contain
     * them literally.
     */
    private static final String REGISTER_RULE = "《用户协议》";
    private static final String PRIVACY_RULE = "《隐私政策》";

    private OnClickDialogListener mListener;
    /**
     * Taken in onCreate and used by onCreateDialog and by the link taps, which check that it is
     * not finishing.
     */
    private Activity mActivity;

    public interface OnClickDialogListener {
        void sureClick();

        void cancelClick();
    }

    /**
     * @param isFirst true for the first-start notice, false for the login prompt
     */
    public static TxPrivateRuleDialog newInstance(boolean isFirst) {
        TxPrivateRuleDialog dialog = new TxPrivateRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirst", isFirst);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxPrivateRuleDialog setOnClickDialogListener(OnClickDialogListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments count as false, which gives the login prompt.
        boolean isFirst = getArguments() != null && getArguments().getBoolean("isFirst", false);
        TxDialogPrivateRuleBinding binding = TxDialogPrivateRuleBinding.inflate(mActivity.getLayoutInflater());

        String appName = TxUiUtils.getString(R.string.app_name);
        // Both texts include both agreement names, so ruleSpan finds a place for each link.
        String content = isFirst
                ? "欢迎使用" + appName + "！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读"
                + REGISTER_RULE + "和" + PRIVACY_RULE + "。为向您提供视频聊天、消息和动态等服务，我们需要在您同意后"
                + "使用设备信息，并在使用相应功能时申请相机、麦克风、存储和位置权限，您可以在系统设置中随时管理。"
                + "点击“同意”即表示您已阅读并同意上述协议。"
                : "请阅读并同意" + REGISTER_RULE + "和" + PRIVACY_RULE + "后继续登录。";
        binding.mTvContent.setText(ruleSpan(content));
        binding.mTvContent.setMovementMethodDefault();
        binding.mTvAgree.setText(isFirst ? "同意" : "同意并继续");
        binding.mTvNoAgree.setText(isFirst ? "不同意" : "取消");

        // Each button dismisses before calling the listener, so the host acts after the dialog is
        // already closing.
        binding.mTvAgree.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.sureClick();
            }
        });
        binding.mTvNoAgree.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.cancelClick();
            }
        });

        // The first-start notice needs an answer: back and outside taps don't close it.
        setCancelable(!isFirst);

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        // Outside taps follow the same rule as setCancelable: they close only the login prompt.
        dialog.setCanceledOnTouchOutside(!isFirst);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes 80% of the screen width; for example, 1080 px gives 864 px.
            params.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Makes both agreement names in the text open their page.
     */
    private SpannableString ruleSpan(String content) {
        SpannableString span = new SpannableString(content);
        // The same color is used for normal and pressed text, with transparent backgrounds in both
        // states.
        int color = ContextCompat.getColor(mActivity, R.color.main_color);
        addLink(span, content, REGISTER_RULE, color, R.string.user_register_rule, TxUrl.REGISTER_AGREEMENT);
        addLink(span, content, PRIVACY_RULE, color, R.string.private_rule_title, TxUrl.PRIVACY_AGREEMENT);
        return span;
    }

    private void addLink(SpannableString span, String content, String word, int color, final int titleId, final String url) {
        // Only the first occurrence is linked. In the login text, 《用户协议》 starts at 6 and spans 6
        // to 12, and 《隐私政策》 spans 13 to 19. A missing word adds no link.
        int start = content.indexOf(word);
        if (start < 0) {
            return;
        }
        span.setSpan(new QMUITouchableSpan(color, color, Color.TRANSPARENT, Color.TRANSPARENT) {
            @Override
            public void onSpanClick(View widget) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    // Opens the web screen with the agreement title, its url and the "Rule" tag.
                    TxWebActivity.luncher(mActivity, TxUiUtils.getString(titleId), url, "Rule");
                }
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this fragment first in case it was already added, then shows it under the
            // fixed tag "TxPrivateRuleDialog", ignoring the tag passed in. Exceptions are only
            // printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "TxPrivateRuleDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
