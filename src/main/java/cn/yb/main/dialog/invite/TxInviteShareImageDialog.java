/*
 * Shows a paged carousel of share images with a row of indicator dots and buttons to share to
 * several platforms or to save. Each page is a TxInviteShareImageFragment given the code, the
 * share URL, its position and one image URL. A button click records the target in platform and
 * asks for storage permission. When permission is granted, an EventBus event is posted that
 * carries the current page index. shareThird takes an image File: with no platform it only shows a
 * toast, otherwise it shares through the static ShareAction and closes the dialog.
 */
package cn.yb.main.dialog.invite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.yb.main.fragment.user.TxInviteShareImageFragment;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.banner.mzbanner.transformer.CoverModeTransformer;
import com.hn.library.config.TxConstants;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.event.TxEventBusBean;
import com.sjkj.kl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TxInviteShareImageDialog extends AppCompatDialogFragment {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mLlContent)
    LinearLayout mLlContent;
    private String mContent;
    private String mShareUrl;
    /**
     * Static fields, shared by all instances. Every newInstance call replaces both of them.
     */
    private static TxInviteShareImageDialog dialog;
    private static ShareAction mShareAction;
    private Activity mActivity;

    /**
     * The ShareAction is kept in a static field and not in the Bundle. mUrls must be non-null,
     * because onCreateView calls requireNonNull on it.
     */
    public static TxInviteShareImageDialog newInstance(final ShareAction shareAction, String content, String shareUrl, ArrayList<String> mUrls) {
        dialog = new TxInviteShareImageDialog();
        TxInviteShareImageDialog.mShareAction = shareAction;
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("shareUrl", shareUrl);
        bundle.putStringArrayList("urls", mUrls);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * A null value means "save only": shareThird then shows a toast and shares nothing.
     */
    private SHARE_MEDIA platform = null;
    private Unbinder mUnbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    private ArrayList<String> mUrls = new ArrayList<>();
    /**
     * Stays at 5 only when the URL list is empty; otherwise it equals the number of URLs.
     */
    private int mNumPage = 5;
    /**
     * The page last selected; checkPermission sends it in the event.
     */
    private int mCurrentItem = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();

        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PXCenterDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.tx_dialog_invite_share_image, container);
        mUnbinder = ButterKnife.bind(TxInviteShareImageDialog.this, view);

        mContent = getArguments().getString("content");
        mShareUrl = getArguments().getString("shareUrl");
        // requireNonNull throws if the "urls" argument is missing.
        mUrls.clear();
        mUrls.addAll(Objects.requireNonNull(getArguments().getStringArrayList("urls")));

        if (!mUrls.isEmpty()) {
            mNumPage = mUrls.size();
        }
        // Must run after mNumPage is set, because it builds one dot per page.
        initIndicator();
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(final int i) {
                TxInviteShareImageFragment fragment = new TxInviteShareImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("code", mContent);
                bundle.putString("url", mShareUrl);
                bundle.putInt("pos", i);
                bundle.putString("imageUrl", i < mUrls.size() ? mUrls.get(i) : null);

                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return mNumPage;
            }
        });
        //设置切换间距
        mViewPager.setPageMargin(8);
        // The offscreen limit equals the page count, so every page stays loaded; with 3 URLs, all
        // 3 fragments are kept.
        mViewPager.setOffscreenPageLimit(mNumPage);
        //不同切换效果
        mViewPager.setPageTransformer(true, new CoverModeTransformer(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                mCurrentItem = pos;
                // The modulo maps the page index onto the dots; with 3 dots, page 1 selects dot 1
                // and leaves the others unselected.
                int current = mCurrentItem % mIndicators.size();

                for (int i = 0; i < mNumPage; i++) {
                    if (i == current) {
                        mIndicators.get(i).setImageResource(R.drawable.tx_icon_invite_share_select);
                    } else {
                        mIndicators.get(i).setImageResource(R.drawable.tx_icon_invite_share_unselect);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mLlContent.setBackgroundResource(R.drawable.shape_white_radius_dialog);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a fixed 300dp, converted to pixels; the height is left as it is.
        params.width = TxDimenUtil.dp2px(getActivity(), 300.0F);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Each share button sets platform and then checks permission. The save button clears platform,
     * so shareThird will only show a toast.
     */
    @OnClick({R.id.mTvClose, R.id.mTvWx, R.id.mTvQQ, R.id.mTvWxCri, R.id.mTvSina, R.id.mTvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvClose:
                dismissAllowingStateLoss();
                break;
            case R.id.mTvWx:
                platform = SHARE_MEDIA.WEIXIN;
                checkPermission();

                break;
            case R.id.mTvQQ:
                platform = SHARE_MEDIA.QQ;
                checkPermission();
                break;
            case R.id.mTvWxCri:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                checkPermission();

                break;
            case R.id.mTvSina:
                platform = SHARE_MEDIA.SINA;
                checkPermission();
                break;
            case R.id.mTvSave:
                platform = null;
                checkPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The tag argument is ignored and "inviteShare" is always used. Exceptions are printed
            // and swallowed.
            super.show(manager, "inviteShare");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkPermission() {
        // Asks for the storage media permission group. On grant it posts Invite_Share_Image with
        // the current page index. On denial it shows a dialog that leads to the settings screen.
        // The rationale callback does nothing.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                EventBus.getDefault().post(new TxEventBusBean(mCurrentItem, TxConstants.EventBus.Invite_Share_Image, null));
            }

            @Override
            public void rationale(boolean alwaysDeny) {

            }

            @Override
            public void onDenied(String permission) {
                PermissionRequestUtil.getInstance().showToSettingDialog(TxInviteShareImageDialog.this.getActivity(), permission);
            }
        }).checkPermission(getActivity(), Permission.Group.STORAGE_MEDIA);
    }

    public void shareThird(File file) {
        // No platform means the save button was chosen, so only a success toast is shown.
        if (platform == null) {
            TxToastUtils.showCenterToast(R.string.save_success);
            return;
        }
        UMImage image = new UMImage(mActivity, file);
        // Uses the static ShareAction from newInstance, so it shares through whichever action was
        // passed in last.
        mShareAction.withMedia(image)
                .setPlatform(platform)
                .share();

        dismissAllowingStateLoss();
    }

    @BindView(R.id.mLlIndicator)
    LinearLayout mLlIndicator;
    private ArrayList<ImageView> mIndicators = new ArrayList<>();

    private void initIndicator() {
        mLlIndicator.removeAllViews();
        mIndicators.clear();
        for (int i = 0; i < mNumPage; i++) {
            ImageView imageView = new ImageView(getContext());
            // The padding is in raw pixels, 6 on the left and 6 on the right.
            imageView.setPadding(6, 0, 6, 0);
            // mCurrentItem is 0 on first build, so the first dot starts out selected.
            if (i == mCurrentItem % mNumPage) {
                imageView.setImageResource(R.drawable.tx_icon_invite_share_select);
            } else {
                imageView.setImageResource(R.drawable.tx_icon_invite_share_unselect);
            }
            mIndicators.add(imageView);
            mLlIndicator.addView(imageView);
        }
    }

}
