/*
 * Bottom input bar for writing a comment on a post. The owner keeps one instance, seeds it with
 * setContent (the draft) and setHintText (the reply target), and gets every change through
 * onTextMsg and the text to send through onTextSend; sending closes the bar.
 */
package cn.yb.main.dialog.community;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.yb.main.utils.OnTextSendListener;

import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

/**
 * 评论输入框
 */
public class TxCommunityInputTextDialog extends AppCompatDialogFragment {
    /**
     * Captured in onCreate and used in onCreateDialog for inflating.
     */
    private Activity mActivity;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Only set while the view exists. It is nulled in onDestroyView, which the setters check
     * before writing.
     */
    private EditText mEtComm;
    /**
     * mContent and mHint keep the draft and hint while no view exists. onCreateDialog applies them
     * when it next builds the bar.
     */
    private String mContent = "";
    private String mHint = "";

    public static TxCommunityInputTextDialog newInstance() {
        TxCommunityInputTextDialog dialog = new TxCommunityInputTextDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public TxCommunityInputTextDialog setmOnTextSendListener(OnTextSendListener listener) {
        this.mOnTextSendListener = listener;
        return this;
    }

    /**
     * @param isReply true when the hint names the comment being replied to ("@nickname")
     */
    public void setHintText(String hint, boolean isReply) {
        // A null hint is stored as "". The field updates at once only when the bar is built.
        mHint = hint == null ? "" : hint;
        if (mEtComm != null) {
            mEtComm.setHint(mHint);
        }
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        if (mEtComm != null) {
            mEtComm.setText(mContent);
            // Moves the caret to the end of the draft, e.g. after "hello" to position 5.
            mEtComm.setSelection(mEtComm.getText().length());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_community_input_text, null);
        // The emoji button and its panel are hidden, so only plain typed text is offered.
        view.findViewById(R.id.iv_emoji).setVisibility(View.GONE);
        view.findViewById(R.id.mllEjom).setVisibility(View.GONE);
        // The blank area above the bar closes it.
        view.findViewById(R.id.mView).setOnClickListener(v -> dismissAllowingStateLoss());
        mEtComm = view.findViewById(R.id.mEtComm);
        mEtComm.setHint(mHint);
        mEtComm.setText(mContent);
        mEtComm.setSelection(mEtComm.getText().length());
        // Added after the seed text is set, so seeding here does not echo back. Later edits,
        // including ones from setContent while the view exists, reach onTextMsg.
        mEtComm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the draft field in step with each edit, so a rebuilt bar reopens with it.
                mContent = s.toString();
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextMsg(mContent);
                }
            }
        });
        // The keyboard's send key works like the send button. Returning true consumes it, and any
        // other action falls through to the default handling.
        mEtComm.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        view.findViewById(R.id.mTvSend).setOnClickListener(v -> send());

        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Opens the keyboard with the bar and resizes the window so the bar sits above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        mEtComm.requestFocus();
        return dialog;
    }

    private void send() {
        // Text is trimmed, so "   " becomes "" and is refused with a toast. The bar then stays
        // open.
        String msg = mEtComm.getText() == null ? "" : mEtComm.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            TxToastUtils.showCenterToast("请输入评论内容");
            return;
        }
        if (mOnTextSendListener != null) {
            // The listener gets the trimmed text before the field is cleared.
            mOnTextSendListener.onTextSend(msg, true);
        }
        mContent = "";
        // Clearing fires afterTextChanged, which reports "" through onTextMsg, so the owner's copy
        // of the draft is emptied too.
        mEtComm.setText("");
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so later setters only store their values.
        mEtComm = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance before showing it again. Exceptions are
            // printed and dropped.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
