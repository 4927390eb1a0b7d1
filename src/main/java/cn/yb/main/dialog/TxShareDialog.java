/*
 * Bottom share sheet for a web link (profile or download page): WeChat, WeChat moments, QQ or
 * Sina. A tap shares title, text, icon and link through the caller's ShareAction, whose callback
 * the caller has set, and closes the sheet.
 */
package cn.yb.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sjkj.kl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享
 */
public class TxShareDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Kept statically like the invite share dialog: a ShareAction can't go into the Bundle.
     */
    private static ShareAction mShareAction;
    /**
     * Taken in onCreate and used for the layout and the share thumbnail.
     */
    private Activity mActivity;

    /**
     * @param type what is shared ("profile", "download"), kept with the other arguments
     */
    public static TxShareDialog newInstance(ShareAction shareAction, String title, String content, String icon, String url, String type) {
        TxShareDialog dialog = new TxShareDialog();
        // Each newInstance call replaces the static action for every instance of this dialog.
        mShareAction = shareAction;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("icon", icon);
        bundle.putString("url", url);
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // All four platform buttons report to onClick below.
        View view = View.inflate(mActivity, R.layout.tx_dialog_share, null);
        view.findViewById(R.id.mTvWx).setOnClickListener(this);
        view.findViewById(R.id.mTvWxCri).setOnClickListener(this);
        view.findViewById(R.id.mTvQQ).setOnClickListener(this);
        view.findViewById(R.id.mTvSina).setOnClickListener(this);

        // A bottom sheet that spans the full screen width.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment in case it was already added, then shows it. Exceptions are
            // only printed, so a failed show leaves no sheet.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for any other view id; the sheet is still dismissed below.
        SHARE_MEDIA platform = null;
        if (v.getId() == R.id.mTvWx) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if (v.getId() == R.id.mTvWxCri) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (v.getId() == R.id.mTvQQ) {
            platform = SHARE_MEDIA.QQ;
        } else if (v.getId() == R.id.mTvSina) {
            platform = SHARE_MEDIA.SINA;
        }
        // Shares only when a platform, an action and the arguments are all present.
        if (platform != null && mShareAction != null && getArguments() != null) {
            Bundle args = getArguments();
            UMWeb web = new UMWeb(args.getString("url"));
            web.setTitle(args.getString("title"));
            web.setDescription(args.getString("content"));
            // An empty or missing icon shares the link without a thumbnail.
            if (!TextUtils.isEmpty(args.getString("icon"))) {
                web.setThumb(new UMImage(mActivity, args.getString("icon")));
            }
            // Result callbacks go to whatever the caller set on the ShareAction.
            mShareAction.withMedia(web).setPlatform(platform).share();
        }
        // Every tap closes the sheet, whether or not anything was shared.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The action is kept through a configuration change so that the rebuilt dialog can still
        // share. Any other destroy clears it, so the next use needs a new newInstance.
        if (mActivity == null || !mActivity.isChangingConfigurations()) {
            mShareAction = null;
        }
    }
}
