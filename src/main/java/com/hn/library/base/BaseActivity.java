/*
 * Base activity for the library's screens: onCreate sets the layout, binds views and applies a
 * white status bar in light mode, then calls the subclass hooks onCreateNew and getInitData in
 * that order and registers the activity with TxAppManager. mActivityOnResume tracks the resumed
 * state and gates tip dialogs. onResume and onPause report to analytics and the SD-card log only
 * once the stored flag first_agree_rule is true. Shared helpers cover one reusable loading dialog,
 * timed tip dialogs, tab title styling, sizing of status-bar spacers and reading an invite code
 * from the clipboard.
 */
package com.hn.library.base;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.hn.library.R;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.TxLoadingDialog;
import com.hn.library.dialog.TxTipDialog;
import com.hn.library.manager.TxAppManager;
import com.hn.library.statusbar.TxStatusBarCompat;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.TxViewColor;
import com.hn.library.utils.clip.ClipBoardUtil;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends BaseLayoutActivity {

    protected String TAG = this.getClass().getSimpleName();

    /**
     * True between onResume and onPause; tip dialogs requested while it is false are dropped.
     */
    public boolean mActivityOnResume = false;
    protected long mClickTime = 0;

    /**
     * Click debounce: a call within 1000 ms of the last accepted one returns false without
     * resetting the timer. For example, a click at 0 is accepted, one at 500 is rejected and one
     * at 1000 is accepted.
     */
    protected boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 获取主布局文件ID
     */
    public abstract int getContentViewId();

    public abstract void onCreateNew(Bundle savedInstanceState);

    public abstract void getInitData();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so that the bound views exist, and
        // both happen before onCreateNew, which can then use them.
        setContentView(getContentViewId());
        ButterKnife.bind(this);

        setColorStatue(R.color.white, true);

        onCreateNew(savedInstanceState);
        getInitData();

        // Paired with finishActivity in onDestroy.
        TxAppManager.getInstance().addActivity(this);

        // Records the activity class and the user number for crash reports.
        CrashReport.putUserData(this, "BUG_Activity", this.getClass().getName());
        CrashReport.putUserData(this, "BUG_UserNumber", TxUserControl.getInstance().getUserNumber());
    }

    public void setImmersionStatue() {
        setToolLineVisibility(false);
        TxStatusBarCompat.translucentStatusBar(this, true);
    }

    /**
     * resColor is a color resource resolved through ContextCompat; setMiui selects
     * changeToLightStatusBar when true and cancelLightStatusBar otherwise.
     */
    public void setColorStatue(@ColorRes int resColor, boolean setMiui) {
        TxStatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, resColor));
        if (setMiui) {
            TxStatusBarCompat.changeToLightStatusBar(this);
        } else {
            TxStatusBarCompat.cancelLightStatusBar(this);
        }
    }

    /**
     * loading
     */
    protected TxLoadingDialog mLoadingDialog;

    /**
     * Keeps one dialog per activity. The first call creates it with descr and the listener; later
     * calls cancel any showing instance and reuse it with the new tag and listener. Nothing
     * happens once the activity is finishing.
     */
    public void showDoing(String descr, boolean cancel, DialogInterface.OnCancelListener onCancelListener) {
        if (isFinishing()) {
            return;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = TxUtils.progressLoading(this, descr, onCancelListener);
        } else {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.cancel();
            }
            mLoadingDialog.setTag(descr);
            mLoadingDialog.setOnCancelListener(onCancelListener);
        }

        mLoadingDialog.setCancelable(cancel);
        mLoadingDialog.show();
    }

    /**
     * Dismisses without clearing mLoadingDialog, so the next showDoing reuses the same dialog.
     */
    public void done() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Activity页面跳转
     */
    public void openActivity(Class<?> targetActivity) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.this, targetActivity);
        startActivity(intent);
    }

    public void openActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(BaseActivity.this, targetActivity);
        startActivity(intent);
    }

    /**
     * 生命周期
     */
    protected void onResume() {
        mActivityOnResume = true;
        super.onResume();

        // Until the first_agree_rule preference is true, neither onResume nor onPause reports to
        // analytics or writes the log.
        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            MobclickAgent.onResume(this);

            // For classes whose name contains one of these three strings, the clipboard is checked
            // 800 ms after resume, and not at all if the activity is finishing by then.
            if (getClass().getName().contains("TxFirstEditMessageActivity") || getClass().getName().contains("TxLoginActivity")
                    || getClass().getName().contains("TxLoginPhoneActivity")) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (BaseActivity.this.isFinishing()) {
                            return;
                        }

                        GangUpInvite();
                    }
                }, 800);
            }

            TxWriteLogSDCard.writeLog("Activity_onResume", this.getClass().getName());
        }
    }

    protected void onPause() {
        mActivityOnResume = false;
        super.onPause();
        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            MobclickAgent.onPause(this);

            TxWriteLogSDCard.writeLog("Activity_onPause", this.getClass().getName());
        }
    }

    protected void onStop() {
        mActivityOnResume = false;
        super.onStop();
        // Dismisses a loading dialog that is still showing when the activity stops.
        done();
    }

    protected void onDestroy() {
        super.onDestroy();

        // Drops the cached ClipboardManager; GangUpInvite looks it up again if needed.
        clipboard = null;

        mActivityOnResume = false;

        scrollToFinishActivity();
        TxAppManager.getInstance().finishActivity(this);
    }

    /**
     * mRlNet is shown when disconnected and hidden when connected; a null view or a finishing
     * activity leaves it unchanged.
     */
    public void setNetHintsetVisibility(boolean isConnected, View mRlNet) {
        if (mRlNet == null || isFinishing()) {
            return;
        }

        if (isConnected) {
            mRlNet.setVisibility(View.GONE);
        } else {
            mRlNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toast
     */
    public interface OnTipDismissListener {
        void onTipDisMiss();
    }

    /**
     * Builds a tip dialog and hands it to showAndDismissTipDialog. While the activity is not
     * resumed the tip is discarded, not queued.
     */
    public synchronized void setTipDialog(String tip, int iconType) {
        if (!mActivityOnResume) {
            return;
        }

        TxTipDialog mTipDialog = new TxTipDialog.Builder(BaseActivity.this)
                .setIconType(iconType)
                .setTipWord(tip)
                .create();
        this.showAndDismissTipDialog(mTipDialog, null, iconType);
    }

    public synchronized void setTipDialog(String tip, int iconType, OnTipDismissListener tipDismissListener) {
        if (!mActivityOnResume) {
            return;
        }

        TxTipDialog mTipDialog = new TxTipDialog.Builder(BaseActivity.this)
                .setIconType(iconType)
                .setTipWord(tip)
                .create();
        this.showAndDismissTipDialog(mTipDialog, tipDismissListener, iconType);
    }

    /**
     * Shows the dialog and, through mRlParent, schedules its dismissal 2000 ms later, followed by
     * the listener. If mRlParent is null, no dismissal is scheduled and the listener never runs.
     * If the activity is finishing when the delay ends, both are skipped. iconType is not used
     * here.
     */
    protected synchronized void showAndDismissTipDialog(final TxTipDialog mTipDialog, final OnTipDismissListener tipDismissListener, int iconType) {
        if (!mActivityOnResume) {
            return;
        }

        if (mTipDialog != null) {
            mTipDialog.show();
        }

        if (mRlParent != null) {
            mRlParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!BaseActivity.this.isFinishing()) {
                        if (mTipDialog != null && mRlParent != null) {
                            mTipDialog.dismiss();

                            if (tipDismissListener != null) {
                                tipDismissListener.onTipDisMiss();
                            }
                        }
                    }
                }
            }, 2000);
        }
    }

    /**
     * tab title
     */
    protected void setTabTextStateTitle(int position, boolean bl, SlidingTabLayout tab_layout) {
        // A selected title gets 18 sp bold and others 16 sp normal. Unlike the two methods below,
        // any exception from getTitleView or a null title is not caught.
        if (tab_layout == null) {
            return;
        }

        TextView tvTitle = tab_layout.getTitleView(position);
        tvTitle.setTextSize(bl ? 18 : 16);
        tvTitle.setTypeface(Typeface.defaultFromStyle(bl ? Typeface.BOLD : Typeface.NORMAL));
    }

    protected void setTabTextState(int position, boolean bl, SlidingTabLayout tab_layout) {
        if (tab_layout == null) {
            return;
        }

        // Any exception is swallowed, which leaves the title unchanged.
        try {
            tab_layout.getTitleView(position).setTextSize(bl ? 16 : 14);
        } catch (Exception e) {
        }
    }

    protected void setTabTextStateBold(int position, boolean bl, SlidingTabLayout tab_layout) {
        if (tab_layout == null) {
            return;
        }

        // 16 sp bold when selected, 14 sp normal otherwise; exceptions are ignored.
        try {
            TextView tv = tab_layout.getTitleView(position);
            tv.setTextSize(bl ? 16 : 14);
            tv.setTypeface(bl ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        } catch (Exception e) {

        }
    }

    /**
     * 获得状态栏高度，并设置
     */
    public int addRelateStatusBar(View view) {
        if (view == null) {
            return 0;
        }

        // Replaces the view's layout params with screen width by status-bar height, using
        // RelativeLayout params for a view inside a RelativeLayout. Returns that height, or 0 for
        // a null view.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = TxViewColor.getStatusBarHeight(this);
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        view.requestLayout();
        return height;
    }

    /**
     * Same as addRelateStatusBar but with LinearLayout params.
     */
    public int addLinearStatusBar(View view) {
        if (view == null) {
            return 0;
        }

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = TxViewColor.getStatusBarHeight(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        view.requestLayout();
        return height;
    }

    /**
     * 群邀请码
     */
    private ClipboardManager clipboard;

    /**
     * Reads a plain-text clip through ClipBoardUtil.check and acts only when the result starts
     * with "type="; ClipBoardUtil.to is then called with an empty string before parsing. The text
     * is split on '=': for "type=invite_code=x=ABC" the parts are type, invite_code, x and ABC, so
     * ABC is stored in Hawk under Register_Invite_Code and passed to setInviteCode. Nothing is
     * stored when there are fewer than four parts (split drops trailing empties, so
     * "type=invite_code=x=" has three), when the second part differs or when the fourth is empty.
     * Every exception is swallowed.
     */
    public void GangUpInvite() {
        try {
            // The manager is looked up on first use and cached until onDestroy.
            if (null == clipboard) {
                clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            }

            if (!clipboard.hasPrimaryClip()) {
                return;
            }

            if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {

                String result = ClipBoardUtil.check(TxUiUtils.getContext());

                if (!TextUtils.isEmpty(result) && result.startsWith("type=")) {
                    ClipBoardUtil.to("");

                    if (!TextUtils.isEmpty(result)) {
                        String[] ary = result.split("=");
                        if (ary.length >= 4 && "invite_code".equals(ary[1])) {
                            if (!TextUtils.isEmpty(ary[3])) {
                                Hawk.put("Register_Invite_Code", ary[3]);

                                setInviteCode(ary[3]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty hook, called with the invite code after it has been stored in Hawk.
     */
    protected void setInviteCode(String code) {

    }
}
