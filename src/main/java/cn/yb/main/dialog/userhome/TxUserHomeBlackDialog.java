/*
 * Shows a centred confirmation dialog whose message is built from a name passed to newInstance.
 * newInstance stores the name in the fragment arguments, and onCreateDialog reads it back when it
 * builds the view. Only the right button calls the registered OnSureDialogListener; both buttons
 * close the dialog. The listener is set after construction through the chained setter.
 */
package cn.yb.main.dialog.userhome;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

public class TxUserHomeBlackDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Not assigned; newInstance returns a fresh instance and setOnSureDialogListener returns the
     * receiver.
     */
    private static TxUserHomeBlackDialog dialog;
    private Activity mActivity;
    private OnSureDialogListener listener;

    public static TxUserHomeBlackDialog newInstance(String name) {

        TxUserHomeBlackDialog dialog = new TxUserHomeBlackDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", name);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_user_home_black, null);
        view.findViewById(R.id.mTvLeft).setOnClickListener(this);
        view.findViewById(R.id.mTvRight).setOnClickListener(this);
        TextView mTvContent = view.findViewById(R.id.mTvContent);
        // The name from the arguments is the only argument passed to the black_dialog_title format
        // string, so that resource needs exactly one string placeholder.
        mTvContent.setText(String.format(TxUiUtils.getString(R.string.black_dialog_title), getArguments().getString("content")));

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 78% of the display width, truncated by the int cast; for example, 1080 ×
        // 0.78 = 842.4 becomes 842 pixels.
        p.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.78);
        window.setAttributes(p);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the right button reaches the listener. Any other click, including the left button,
        // just falls through to the dismiss.
        if (v.getId() == R.id.mTvRight) {
            if (listener != null) {
                listener.sureClick();
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment in its own transaction before showing it, and ignores the
            // caller's tag in favour of a fixed one. Any exception is printed and swallowed, so a
            // failed show leaves no dialog and is not reported to the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "userHomeBlack");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxUserHomeBlackDialog setOnSureDialogListener(OnSureDialogListener listener) {
        this.listener = listener;
        return this;
    }


    public interface OnSureDialogListener {
        void sureClick();
    }
}
