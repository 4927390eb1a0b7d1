/*
 * Shows a three-page full-screen introduction that the user swipes through with a cube transition,
 * and leads to login from the last page. onCreateNew makes the window draw edge to edge under
 * transparent system bars. getInitData attaches a pager adapter that creates one HnGuideFragment
 * per page with its index in the arguments, and each fragment picks its image from that index.
 * Tapping the third image records that the guide was shown, opens TxLoginActivity and closes this
 * activity.
 */
package cn.yb.main.activity.login;

import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.banner.mzbanner.transformer.CubeOutTransformer;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.manager.TxAppManager;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;

public class TxGuideActivity extends BaseActivity {

    @BindView(R.id.guide_pager)
    ViewPager mGuidePager;


    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        Window window = getWindow();
        // The translucent flags are cleared so the bar colours set below apply; the layout flags
        // then let content extend under the status and navigation bars.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );
        window.getDecorView().setSystemUiVisibility(
                SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // 设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Takes effect only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just above; with
        // transparent bars the guide image shows behind them.
        window.setStatusBarColor(Color.TRANSPARENT);
        // 设置导航栏颜色
        window.setNavigationBarColor(Color.TRANSPARENT);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here without reaching the superclass, so the guide cannot be
        // dismissed with back; all other keys keep their default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void getInitData() {
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager, so
        // getItem runs once per position and "pos" is set before the fragment's view is built.
        mGuidePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BaseFragment fragment = new HnGuideFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the cases in HnGuideFragment.initView; the last index, 2, is the page
                // whose tap leaves the guide.
                return 3;
            }
        });
        // Passing true reverses the drawing order of pages while the transform runs.
        mGuidePager.setPageTransformer(true, new CubeOutTransformer());
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_guide;
    }


    /**
     * One guide page: its index arrives in the "pos" argument, selects the image, and decides
     * whether a tap ends the guide.
     */
    public static class HnGuideFragment extends BaseFragment {
        @BindView(R.id.mIvBannerImg)
        FrescoImageView mIvBannerImg;

        private int pos;


        @OnClick(R.id.mIvBannerImg)
        public void onViewClicked() {
            // Taps on the first two pages do nothing; the user has to swipe to the last page.
            if (pos == 2) {
                // Stores false under SPLASH_FIRST_USE in Hawk storage before the guide is closed.
                Hawk.put("SPLASH_FIRST_USE", false);
                mActivity.openActivity(TxLoginActivity.class);
                // Closes the guide through the app's activity manager rather than through the
                // fragment's host directly.
                TxAppManager.getInstance().finishActivity(TxGuideActivity.class);
            }
        }

        @Override
        public int getContentViewId() {
            return R.layout.tx_fragment_guide;
        }

        @Override
        public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A missing argument falls back to 2, so such a fragment shows the final image and
            // acts as the exit button.
            int position = getArguments().getInt("pos", 2);
            pos = position;
            switch (pos) {
                case 0:
                    FrescoConfig.getController(mIvBannerImg, R.drawable.guide_1);
                    break;
                case 1:
                    FrescoConfig.getController(mIvBannerImg, R.drawable.guide_2);
                    break;
                case 2:
                    FrescoConfig.getController(mIvBannerImg, R.drawable.guide_3);
                    break;
            }
        }

        @Override
        protected void initData() {

        }

    }
}
