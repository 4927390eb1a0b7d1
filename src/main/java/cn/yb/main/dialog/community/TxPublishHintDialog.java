/*
 * Invites the user to publish a post (shown when a PublishHint event reaches the post screen).
 * "去发布" opens the publish screen; the dialog has no layout of its own and is built in code.
 */
package cn.yb.main.dialog.community;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.yb.main.activity.community.TxCommunityPublishActivity;

import com.hn.library.utils.TxUtils;
import com.sjkj.kl.R;

/**
 * 发布动态提示
 */
public class TxPublishHintDialog extends AppCompatDialogFragment {
    /**
     * Captured in onCreate. Every view below is built with it.
     */
    private Activity mActivity;

    public static TxPublishHintDialog newInstance() {
        TxPublishHintDialog dialog = new TxPublishHintDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 20 dp in pixels, used as the inner padding and as the gap above the buttons.
        int pad = TxUtils.dip2px(mActivity, 20);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // A white background with 12 dp rounded corners stands in for a layout file.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(TxUtils.dip2px(mActivity, 12));
        root.setBackground(bg);

        TextView content = new TextView(mActivity);
        content.setText("发布一条动态，让更多人认识你吧~");
        content.setTextSize(16);
        content.setTextColor(Color.parseColor("#333333"));
        content.setGravity(Gravity.CENTER);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button row sits one padding, 20 dp, below the message.
        buttonsParams.topMargin = pad;
        root.addView(buttons, buttonsParams);

        TextView cancel = button("以后再说", Color.parseColor("#999999"));
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // The accept button takes the app's main color. Cancel stays grey.
        TextView go = button("去发布", ContextCompat.getColor(mActivity, R.color.main_color));
        go.setOnClickListener(v -> {
            // Starts the publish screen first, then closes the prompt.
            TxCommunityPublishActivity.luncher(mActivity);
            dismissAllowingStateLoss();
        });
        // Zero width with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(go, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 74% of the display width: 1080 px gives 799 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.74);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Builds one centered, 15 sp text button with 10 dp padding on every side.
     */
    private TextView button(String text, int color) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = TxUtils.dip2px(mActivity, 10);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance before showing it. Exceptions are printed
            // and dropped.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
