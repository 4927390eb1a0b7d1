/*
 * Shares a family invite link to WeChat, Moments, QQ or Weibo through the caller's ShareAction,
 * or to friends inside the app (the family invite screen). The share result is told by toast.
 */
package com.eldevan.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogFamilyShareBinding;
import com.hn.library.utils.TxToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Des:分享家族
 */
public class TxFamilyShareDialog extends AppCompatDialogFragment {

    /**
     * The in-app invite screen (cn module), opened by name with the "familyId" extra.
     */
    private static final String INVITE_ACTIVITY = "cn.yb.main.activity.message.TxFamilyInviteActivity";

    /**
     * A plain field and not part of the Bundle. When the system re-creates the fragment, only the
     * arguments come back, so this field is then null and share builds a fresh ShareAction from
     * the activity.
     */
    private ShareAction mShareAction;

    /**
     * The text values go into the arguments so they outlive re-creation. The id is later passed to
     * the invite screen as the "familyId" extra. The type value is stored but never read in this
     * class.
     */
    public static TxFamilyShareDialog newInstance(ShareAction shareAction, String title, String content, String icon,
                                                  String link, String type, String id) {
        TxFamilyShareDialog dialog = new TxFamilyShareDialog();
        dialog.mShareAction = shareAction;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("icon", icon);
        bundle.putString("link", link);
        bundle.putString("type", type);
        bundle.putString("id", id);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TxDialogFamilyShareBinding binding = TxDialogFamilyShareBinding.inflate(LayoutInflater.from(requireActivity()));
        // Each of the four platform rows calls share with its own SHARE_MEDIA constant; the in-app
        // row takes its own path below.
        binding.mTvWx.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        binding.mTvWxCri.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        binding.mTvQQ.setOnClickListener(v -> share(SHARE_MEDIA.QQ));
        binding.mTvSina.setOnClickListener(v -> share(SHARE_MEDIA.SINA));
        binding.mTvApp.setOnClickListener(v -> {
            Activity activity = requireActivity();
            try {
                // The activity is addressed by class name within this app's package. If no such
                // activity is declared, startActivity throws ActivityNotFoundException and a
                // centered toast is shown instead. The dialog closes in both cases.
                activity.startActivity(new Intent().setClassName(activity, INVITE_ACTIVITY)
                        .putExtra("familyId", requireArguments().getString("id")));
            } catch (ActivityNotFoundException e) {
                TxToastUtils.showCenterToast("暂不支持");
            }
            dismissAllowingStateLoss();
        });
        // Anchored at the bottom of the screen and stretched to full width through MATCH_PARENT; a
        // touch outside cancels it.
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Builds a new web card from the arguments on every tap: the link is its URL, the title is its
     * title and the content is its description. An empty or null icon leaves the card without a
     * thumbnail.
     */
    private void share(SHARE_MEDIA platform) {
        Activity activity = requireActivity();
        Bundle args = requireArguments();
        // Uses the caller's action when one was set and otherwise a new one bound to the current
        // activity.
        ShareAction action = mShareAction != null ? mShareAction : new ShareAction(activity);
        UMWeb web = new UMWeb(args.getString("link"));
        web.setTitle(args.getString("title"));
        web.setDescription(args.getString("content"));
        if (!TextUtils.isEmpty(args.getString("icon"))) {
            web.setThumb(new UMImage(activity, args.getString("icon")));
        }
        // The callback reports only through a toast, one for success, one for failure and one for
        // cancel. onStart is left empty, so nothing shows when sharing begins.
        action.setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                TxToastUtils.showCenterToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                TxToastUtils.showCenterToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                TxToastUtils.showCenterToast("分享已取消");
            }
        }).share();
        // Closes the dialog as soon as share() returns, without waiting for the callback. The
        // toasts are static TxToastUtils calls that do not use this fragment.
        dismissAllowingStateLoss();
    }

    /**
     * Always uses the fixed tag "familyShare" in place of the caller's tag. An exception thrown
     * while showing is printed and dropped.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, "familyShare");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
