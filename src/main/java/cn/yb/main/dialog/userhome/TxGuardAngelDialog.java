/*
 * Explains the guardian angel of a profile: the angel's avatar and guard value, and the guard
 * value needed to take the place. The first button depends on who looks: the profile owner gets
 * the guard list (onClickOne(false)); a visitor is sent to chat with the owner to build up guard
 * value (onClickOne(true)). The second button only closes (onClickTwo). The dialog has no layout
 * of its own, so its views are built here.
 */
package cn.yb.main.dialog.userhome;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxDimenUtil;
import com.sjkj.kl.R;

public class TxGuardAngelDialog extends AppCompatDialogFragment {

    private static TxGuardAngelDialog dialog;
    /**
     * When null, both buttons only close the dialog.
     */
    private OnItemClickListener listener;

    /**
     * userId: the profile owner; guardianId, avatar, guardValue: the current angel (empty id when
     * there is none); minValue: the guard value needed to become the angel.
     */
    public static TxGuardAngelDialog newInstance(String userId, String guardianId, String avatar,
                                                 String guardValue, String minValue) {
        TxGuardAngelDialog dialog = new TxGuardAngelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("guardianId", guardianId);
        bundle.putString("avatar", avatar);
        bundle.putString("guardValue", guardValue);
        bundle.putString("minValue", minValue);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments give an empty Bundle, so every value is null: no angel, and the owner
        // check gets a null id.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String userId = args.getString("userId");
        String guardianId = args.getString("guardianId");
        // An empty id or "0" means there is no angel; for example guardianId "0" shows the default
        // head and the no-angel text.
        boolean haveAngel = !TextUtils.isEmpty(guardianId) && !"0".equals(guardianId);
        final boolean isOwner = TxUserControl.getInstance().isMe(userId);

        // 20 dp padding; half of it (10 dp) is used for the gaps between rows.
        int pad = TxDimenUtil.dp2px(requireActivity(), 20);
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = text(getString(R.string.guard_angel), 17, R.color.comm_text_color_black);
        root.addView(title);

        int size = TxDimenUtil.dp2px(requireActivity(), 64);
        FrescoImageView head = new FrescoImageView(requireActivity());
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(size, size);
        headParams.topMargin = pad / 2;
        root.addView(head, headParams);
        // The avatar is loaded only when an angel exists; otherwise the default head is shown,
        // even if an avatar was passed.
        if (haveAngel) {
            FrescoConfig.getHeadController(head, args.getString("avatar"));
        } else {
            FrescoConfig.getController(head, R.drawable.default_head_max);
        }

        String value = args.getString("guardValue");
        // With an angel, an empty guard value reads as "0".
        TextView state = text(haveAngel
                ? "当前守护值 " + (TextUtils.isEmpty(value) ? "0" : value)
                : getString(R.string.guard_no_angel), 14, R.color.comm_text_color_black);
        root.addView(state);

        String min = args.getString("minValue");
        // An empty minimum reads as "0"; a minValue of "100" puts 100 into the rule sentence.
        TextView rule = text("守护值达到" + (TextUtils.isEmpty(min) ? "0" : min)
                + "且超过当前守护天使，即可成为TA的守护天使", 13, R.color.comm_text_color_black);
        rule.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(rule);

        // The owner gets the guard-list label and a visitor the go-and-guard label, matching the
        // flag passed on the click below.
        TextView one = text(isOwner ? "查看守护榜" : getString(R.string.guard_go_to_angel), 15, R.color.white);
        one.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.main_color_theme));
        one.setPadding(pad, pad / 2, pad, pad / 2);
        // The dialog is dismissed before the callback, so the owner can open a chat or the list
        // while it closes.
        one.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                // A visitor passes true (chat with the owner) and the owner passes false (guard
                // list).
                listener.onClickOne(!isOwner);
            }
        });
        // Only the first button spans the full width; the other views wrap their content and are
        // centred by the root's gravity.
        root.addView(one, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView two = text("我知道了", 14, R.color.comm_text_color_black);
        two.setPadding(pad, pad / 2, pad, 0);
        two.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClickTwo();
            }
        });
        root.addView(two);

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            // The width is 78% of the screen width, for example 1080 px gives 842 px after
            // truncation.
            p.width = (int) (requireActivity().getResources().getDisplayMetrics().widthPixels * 0.78);
            window.setAttributes(p);
        }
        return dialog;
    }

    /**
     * Builds a centred TextView. setTextSize(float) takes sp units, and color is a resource id
     * resolved through ContextCompat.
     */
    private TextView text(String content, int sp, int color) {
        TextView view = new TextView(requireActivity());
        view.setText(content);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(requireActivity(), color));
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return view;
    }

    /**
     * The tag argument is not used; the dialog is always added under "guardAngel". Any earlier
     * transaction for this fragment is removed first, and a failure is only printed.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "guardAngel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxGuardAngelDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Called after the dialog has been dismissed, never before.
     */
    public interface OnItemClickListener {
        /**
         * isChat: true for "go and guard" (chat with the owner), false for the guard list.
         */
        void onClickOne(boolean isChat);

        void onClickTwo();
    }
}
