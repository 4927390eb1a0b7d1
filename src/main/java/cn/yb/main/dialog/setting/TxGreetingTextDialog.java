/*
 * Bottom dialog where the user writes a text greeting (TxGreetingTextFragment). Opened in "save"
 * mode it creates a new greeting; in "edit" mode it shows the greeting's text with delete and
 * save buttons. The dialog saves through TxGreetingBiz itself and, once the server accepts,
 * closes and calls GreetingTextChangeListener so the list is fetched again.
 */
package cn.yb.main.dialog.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.yb.main.biz.TxGreetingBiz;

import com.bellenor.live.databinding.TxDialogGreetingTextBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

/**
 * 功能：文字招呼 新建/编辑
 */
public class TxGreetingTextDialog extends AppCompatDialogFragment implements BaseRequestStateListener {

    /** 招呼文字最多字数 */
    private static final int MAX_LENGTH = 50;

    /**
     * Called from requestSuccess after every successful request, whatever its tag, just before the
     * dialog closes.
     */
    public interface GreetingTextChangeListener {
        void updateGreetingText();
    }

    /**
     * Optional; when null, successful requests still toast and close, but nobody is told to
     * reload.
     */
    private GreetingTextChangeListener mListener;
    /**
     * Inflated in onCreateDialog. save() and the text watcher read it, so they work only once the
     * dialog has been created.
     */
    private TxDialogGreetingTextBinding mBinding;
    /**
     * Built in onCreateDialog with this dialog as its request listener. Its tag fields are
     * compared in requestSuccess to pick the toast.
     */
    private TxGreetingBiz mGreetingBiz;
    /**
     * Set only when the host is a BaseActivity. Otherwise it stays null and the progress calls in
     * requesting, requestSuccess and requestFail are skipped.
     */
    private BaseActivity mActivity;

    /**
     * @param type     "save" 新建, "edit" 编辑
     * @param content  编辑时原来的文字
     * @param id       编辑时招呼 id
     * @param isRefuse 原来的文字审核未通过
     */
    public static TxGreetingTextDialog newInstance(String type, String content, String id, boolean isRefuse) {
        // The values go into arguments rather than fields so that they survive the fragment being
        // recreated by the system.
        TxGreetingTextDialog dialog = new TxGreetingTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("content", content);
        bundle.putString("id", id);
        bundle.putBoolean("isRefuse", isRefuse);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxGreetingTextDialog setGreetingListener(GreetingTextChangeListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Only the exact string "edit" selects edit mode, so null or any other type counts as create
     * mode. It needs the arguments set by newInstance, because getArguments() is dereferenced
     * without a check.
     */
    private boolean isEdit() {
        return "edit".equals(getArguments().getString("type"));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() instanceof BaseActivity) mActivity = (BaseActivity) getActivity();
        mGreetingBiz = new TxGreetingBiz(requireActivity());
        mGreetingBiz.setListener(this);

        mBinding = TxDialogGreetingTextBinding.inflate(requireActivity().getLayoutInflater());
        // The title depends only on the mode: edit mode gets a fixed edit title, and any other
        // type gets the create title.
        mBinding.mTvGreeting1.setText(isEdit() ? "编辑文字招呼" : getString(R.string.create_text_greeting));
        // isRefuse picks the hint: a rejected text asks for changes and a resubmit; otherwise the
        // hint says greetings are sent only after review.
        mBinding.mTvGreeting2.setText(getArguments().getBoolean("isRefuse")
                ? getString(R.string.greeting_state_fail) + "，请修改后重新提交" : "招呼内容审核通过后才会发送给对方");
        // Edit mode shows the row with delete and save, create mode the single save button, so
        // exactly one of the two is visible.
        mBinding.mLlGreetingEdit.setVisibility(isEdit() ? View.VISIBLE : View.GONE);
        mBinding.mLlGreetingSave.setVisibility(isEdit() ? View.GONE : View.VISIBLE);

        // InputFilters also run on setText, so an original text longer than 50 characters is cut
        // to 50 when it is loaded below.
        mBinding.mEtGreetingText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mBinding.mEtGreetingText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter in step with every change, for example typing 12 characters
                // shows "12/50".
                mBinding.mTvGreetingLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // Bundle.getString with a default returns "" both for a missing key and for a stored null,
        // so a new greeting starts empty.
        String content = getArguments().getString("content", "");
        mBinding.mEtGreetingText.setText(content);
        mBinding.mTvGreetingLength.setText((content == null ? 0 : content.length()) + "/" + MAX_LENGTH);

        // Closing by the icon does not call the listener; only a successful request does.
        mBinding.mIvDialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Both save buttons share save(), which picks create or edit from the mode itself.
        mBinding.mTvGreetingSave.setOnClickListener(v -> save());
        mBinding.mTvGreetingEditSave.setOnClickListener(v -> save());
        // Delete asks for confirmation first; leftClick does nothing here, and only the right
        // button sends the delete.
        mBinding.mTvGreetingDelete.setOnClickListener(v ->
                CommDialog.newInstance(requireActivity()).setClickTwoListener(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // Deletes by the id from the arguments. Success comes back through
                        // requestSuccess with the delete tag, which toasts, notifies and closes.
                        mGreetingBiz.DeleteGreetingContent(getArguments().getString("id"));
                    }
                }).setContent("确定删除这条招呼吗？").showDialog());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(mBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom sheet at full width. ADJUST_RESIZE shrinks the window when the keyboard
            // opens, so the input and buttons stay visible.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    /**
     * Sends the text: a new greeting in "save" mode, an edit of the given id otherwise.
     */
    private void save() {
        // Trimming makes whitespace-only input count as empty, so "   " only shows the toast. The
        // trimmed text is what gets sent.
        String text = mBinding.mEtGreetingText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            TxToastUtils.showCenterToast("请输入招呼内容");
            return;
        }
        // Edit needs the greeting id from the arguments; create sends only the text.
        if (isEdit()) {
            mGreetingBiz.editGreetingContent(getArguments().getString("id"), text, "message", "");
        } else {
            mGreetingBiz.uploadGreetingText(text, "message", "");
        }
    }

    @Override
    public void requesting() {
        // Shows the host's progress state while a request is running.
        if (mActivity != null) mActivity.showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // The toast is chosen by tag. A tag matching none of the three still notifies the listener
        // and closes the dialog.
        if (mActivity != null) mActivity.done();
        if (mGreetingBiz.UploadGreetingContent.equals(tag)) {
            TxToastUtils.showCenterToast(R.string.greeting_content_save_success);
        } else if (mGreetingBiz.EditGreetingContent.equals(tag)) {
            TxToastUtils.showCenterToast(R.string.greeting_content_edit_success);
        } else if (mGreetingBiz.DeleteGreetingContent.equals(tag)) {
            TxToastUtils.showCenterToast(R.string.greeting_content_delete_success);
        }
        if (mListener != null) mListener.updateGreetingText();
        dismissAllowingStateLoss();
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // On failure the dialog stays open with the text intact, so the user can retry; the
        // server's message is shown.
        if (mActivity != null) mActivity.done();
        TxToastUtils.showCenterToast(msg);
    }
}
