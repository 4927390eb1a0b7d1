/*
 * Shows one page of an invite-share carousel: a background picture, plus an invite code and QR
 * code that are shown only on the selected page. The "pos" argument picks a bundled drawable,
 * unless an "imageUrl" argument supplies a remote picture. The fragment listens on EventBus from
 * initView until onDestroy. When an Invite_Share_Image event carries this page's pos, saveQRCode
 * snapshots mLlContent to a PNG. It hands that file to the parent TxInviteShareImageDialog and
 * asks the media scanner to index it.
 */
package cn.yb.main.fragment.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.yb.main.dialog.invite.TxInviteShareImageDialog;

import com.hn.library.base.BaseFragment;
import com.hn.library.config.TxConstants;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.picker.photo_picker.TxPhotoUtils;
import com.hn.library.qrcodecreate.QRCodeUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.encryption.EncryptUtils;
import com.hn.library.utils.time.TxDateUtils;
import com.hn.library.view.image.TxImageView;
import com.seldarel.event.TxEventBusBean;
import com.sjkj.kl.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxInviteShareImageFragment extends BaseFragment {

    @BindView(R.id.mIvImg)
    ImageView mIvImg;
    @BindView(R.id.mTvCodeInvite)
    TextView mTvCodeInvite;
    @BindView(R.id.mTvCode)
    TextView mTvCode;
    @BindView(R.id.mIvQRCode)
    TxImageView mIvQRCode;
    @BindView(R.id.mLlContent)
    LinearLayout mLlContent;
    /**
     * Page index from the "pos" argument, default 0; it picks the bundled picture and is compared
     * against the pos of incoming share events.
     */
    private int mPos;

    /**
     * Empty means the bundled drawable for mPos is used; non-empty makes the picture load from
     * this URL instead.
     */
    private String mImageUrl = "";

    @Override
    public int getContentViewId() {
        return R.layout.tx_adapter_invite_share_image;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered guard stops EventBus from rejecting a second registration if initView
        // runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The arguments Bundle must be present; this fragment reads "pos", "imageUrl", "code" and
        // "url" from it.
        mPos = getArguments().getInt("pos", 0);
        mImageUrl = getArguments().getString("imageUrl", "");
        if (TextUtils.isEmpty(mImageUrl)) {
            // pos 1 to 4 map to image2 to image5; pos 0 and any other value fall to image1. For
            // example, pos 3 shows tx_icon_invite_share_image4.
            switch (mPos) {
                case 1:
                    mIvImg.setImageResource(R.drawable.tx_icon_invite_share_image2);
                    break;
                case 2:
                    mIvImg.setImageResource(R.drawable.tx_icon_invite_share_image3);
                    break;
                case 3:
                    mIvImg.setImageResource(R.drawable.tx_icon_invite_share_image4);
                    break;
                case 4:
                    mIvImg.setImageResource(R.drawable.tx_icon_invite_share_image5);
                    break;
                default:
                    mIvImg.setImageResource(R.drawable.tx_icon_invite_share_image1);
                    break;
            }
        } else {
            // With a URL, the remote picture is used and mPos does not affect the image.
            FrescoConfig.getGlideControllerNo(getActivity(), mIvImg, mImageUrl);
        }
        // Initially only page 0 shows the code and QR views; setUserVisibleHint later switches
        // them as pages become visible or hidden.
        if (mPos == 0) {
            if (mIvQRCode != null) mIvQRCode.setVisibility(View.VISIBLE);
            if (mTvCode != null) mTvCode.setVisibility(View.VISIBLE);
            if (mTvCodeInvite != null) mTvCodeInvite.setVisibility(View.VISIBLE);
        } else {
            if (mIvQRCode != null) mIvQRCode.setVisibility(View.GONE);
            if (mTvCode != null) mTvCode.setVisibility(View.GONE);
            if (mTvCodeInvite != null) mTvCodeInvite.setVisibility(View.GONE);
        }
        mTvCodeInvite.setText("邀请码：");
        mTvCode.setText(getArguments().getString("code"));
        // The QR bitmap encodes the "url" argument and is given the app logo, decoded from
        // resources, to draw with it.
        mIvQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(getArguments().getString("url"), 300,
                BitmapFactory.decodeResource(getResources(), R.drawable.logo), 0.2f));

    }

    @Override
    protected void initData() {
    }

    /**
     * Captures mLlContent exactly as it currently draws, so views set to GONE do not appear in the
     * image. The layout must already be measured; a zero width or height makes createBitmap throw,
     * which ends in the failure toast.
     */
    private void saveQRCode() {
        try {
            Bitmap imgBitmap = Bitmap.createBitmap(mLlContent.getWidth(), mLlContent.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imgBitmap);
            // Shifting by the scroll offset makes the scrolled-to content land at the bitmap's
            // top-left corner.
            canvas.translate(-mLlContent.getScrollX(), -mLlContent.getScrollY());
            mLlContent.draw(canvas);
            // The file name is the current date as yyyyMMdd followed by the MD5 hex of a random
            // string from TxUtils, with a .png suffix.
            File sdCardFile = TxPhotoUtils.bitmapToFile(imgBitmap,
                    TxDateUtils.getCurrentDate("yyyyMMdd").toUpperCase() + EncryptUtils.encryptMD5ToString(TxUtils.createRandom(false, 5)) + ".png");
            // If the file does not exist, nothing is shared and no scan is requested, and no
            // message is shown.
            if (sdCardFile.exists()) {
                // Sharing happens only when this fragment is a child of TxInviteShareImageDialog;
                // otherwise the file is still saved and scanned.
                if (getParentFragment() instanceof TxInviteShareImageDialog) {
                    ((TxInviteShareImageDialog) getParentFragment()).shareThird(sdCardFile);
                }
                // The media-scan broadcast lets gallery apps list the new PNG.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(sdCardFile));
                getActivity().sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Any exception from rendering or saving ends here with a "share failed, please retry"
            // toast.
            TxToastUtils.showCenterToast("分享失败，请重试");
        }
    }


    /**
     * 分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void share(TxEventBusBean i_Bean) {
        // Every page instance receives the event, but only the one whose mPos equals the event's
        // pos saves, so one event produces one image. The handler runs on the main thread because
        // it draws views.
        if (TxConstants.EventBus.Invite_Share_Image.equals(i_Bean.getType())) {
            if (mPos == i_Bean.getPos()) {
                saveQRCode();
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mIvQRCode != null) mIvQRCode.setVisibility(View.VISIBLE);
            if (mTvCode != null) mTvCode.setVisibility(View.VISIBLE);
            if (mTvCodeInvite != null) mTvCodeInvite.setVisibility(View.VISIBLE);
        } else {
            if (mIvQRCode != null) mIvQRCode.setVisibility(View.GONE);
            if (mTvCode != null) mTvCode.setVisibility(View.GONE);
            if (mTvCodeInvite != null) mTvCodeInvite.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the fragment stops receiving share events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
