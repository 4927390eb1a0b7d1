/*
 * Full preview of one ornament, opened from a cell's preview icon: an avatar frame or honor on
 * the user's own avatar (tx_dialog_mall_avatar_preview / tx_dialog_mall_honor_preview), a home
 * page or entrance effect played (tx_dialog_mall_uh_preview); bubbles go to
 * TxMallBubblePreviewDialog. Also plays an effect for the mall pages (showEffect).
 */
package com.mall.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogMallAvatarPreviewBinding;
import com.eldevan.library.databinding.TxDialogMallHonorPreviewBinding;
import com.eldevan.library.databinding.TxDialogMallUhPreviewBinding;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.mall.model.TxMallListModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

public class TxMallPreviewDialog extends AppCompatDialogFragment {

    /**
     * Set only when the effect layout is used, so onDestroyView can stop its animation; it stays
     * null for avatar frame and honor previews.
     */
    private SVGAImageView mSvga;

    /**
     * Opens the preview that fits the ornament's category.
     */
    public static void show(FragmentActivity activity, TxMallListModel.DBean.ListBean item) {
        // Does nothing for a null or finishing activity or a null item.
        if (activity == null || activity.isFinishing() || item == null) return;
        // Bubbles use their own dialog, which takes the bubble gift, the name and the static
        // image; nothing else of the item is passed.
        if ("bubble".equals(item.getOrnament_category())) {
            TxMallBubblePreviewDialog.newInstance(item.getOrnament_bubble_gift(), item.getOrnament_name(),
                    item.getOrnament_static_img()).show(activity.getSupportFragmentManager(), "");
            return;
        }
        TxMallPreviewDialog dialog = new TxMallPreviewDialog();
        // The ornament's fields go into the arguments Bundle so that onCreateDialog can rebuild
        // the view when the fragment is recreated.
        Bundle args = new Bundle();
        args.putString("category", item.getOrnament_category());
        args.putString("name", item.getOrnament_name());
        args.putString("staticImg", item.getOrnament_static_img());
        args.putString("dynamicImg", item.getOrnament_dynamic_img());
        dialog.setArguments(args);
        try {
            dialog.show(activity.getSupportFragmentManager(), "mallPreview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments, every string is null, so the dialog falls through to the effect
        // layout with nothing to show.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String category = args.getString("category");
        String name = args.getString("name");
        String staticImg = args.getString("staticImg");
        String dynamicImg = args.getString("dynamicImg");
        // Frames and honors show the dynamic image when one exists and the static one otherwise;
        // for example, an empty dynamicImg with a static URL shows the static image.
        String picture = TextUtils.isEmpty(dynamicImg) ? staticImg : dynamicImg;
        View root;
        ImageView cancel;
        TextView title;
        // Each of the three layouts yields a root, a cancel icon and a title, which the shared
        // steps below use.
        if ("honor".equals(category)) {
            TxDialogMallHonorPreviewBinding b = TxDialogMallHonorPreviewBinding.inflate(getLayoutInflater());
            FrescoConfig.getHeadController(b.mIvHead, TxUserControl.getInstance().getUserAvatar());
            FrescoConfig.getControllerMax(b.mIvFrame, picture);
            root = b.getRoot();
            cancel = b.mIvCancel;
            title = b.mTvMallName;
        } else if ("avatar_frame".equals(category)) {
            TxDialogMallAvatarPreviewBinding b = TxDialogMallAvatarPreviewBinding.inflate(getLayoutInflater());
            FrescoConfig.getHeadController(b.mIvHead, TxUserControl.getInstance().getUserAvatar());
            FrescoConfig.getControllerMax(b.mIvFrame, picture);
            root = b.getRoot();
            cancel = b.mIvCancel;
            title = b.mTvMallName;
        } else {
            // Every category other than honor and avatar_frame, including null, takes the effect
            // layout and plays the effect.
            TxDialogMallUhPreviewBinding b = TxDialogMallUhPreviewBinding.inflate(getLayoutInflater());
            mSvga = b.mSVGAImage;
            playEffect(b.mIvImg, b.mSVGAImage, staticImg, dynamicImg);
            root = b.getRoot();
            cancel = b.mIvCancel;
            title = b.mTvMallName;
        }
        title.setText(name);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog is 80% of the screen width; for example, a 1080px-wide display gives
            // 864px.
            lp.width = (int) (requireActivity().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // The SVGA animation is stopped, with its frames cleared, before the view goes away, so it
        // does not keep running afterwards.
        if (mSvga != null) mSvga.stopAnimation(true);
        super.onDestroyView();
    }

    /**
     * Shows an effect ornament (null: none): its picture in img (when given) and its SVGA
     * animation playing in svga.
     */
    public static void showEffect(FrescoImageView img, SVGAImageView svga, TxMallListModel.DBean.ListBean item) {
        // A null item passes two nulls, which stops any running animation and hides both views;
        // the pages use this to clear their header.
        playEffect(img, svga, item == null ? null : item.getOrnament_static_img(),
                item == null ? null : item.getOrnament_dynamic_img());
    }

    private static void playEffect(FrescoImageView img, final SVGAImageView svga, String staticImg, String dynamicImg) {
        if (img != null) {
            // The picture is visible only when there is a static image and no dynamic one: static
            // only shows it; both hide it and leave the SVGA to play; neither hides it. A static
            // image is still loaded even when it is hidden.
            img.setVisibility(TextUtils.isEmpty(staticImg) || !TextUtils.isEmpty(dynamicImg) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(staticImg)) FrescoConfig.getControllerMax(img, staticImg);
        }
        // Any earlier animation is stopped first, so switching items never leaves two effects on
        // screen.
        svga.stopAnimation(true);
        if (TextUtils.isEmpty(dynamicImg)) {
            svga.setVisibility(View.GONE);
            return;
        }
        svga.setVisibility(View.VISIBLE);
        try {
            // Decoding runs asynchronously: on success the SVGA plays, and on a parse error it is
            // hidden. A malformed URL throws before any download starts and is caught below, which
            // also hides it.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(dynamicImg), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                }

                @Override
                public void onError() {
                    svga.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            svga.setVisibility(View.GONE);
        }
    }
}
