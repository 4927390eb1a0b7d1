/*
 * UI helpers shared by the screens: the application context and its resources, the state of a
 * TxLoadingLayout (0 content, 1 empty, 2 error, 3 no network, 4 loading), the empty view and the
 * load-more state of a BRVAH list, ending a pull-to-refresh, copying text, and the install channel.
 */
package com.hn.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.hn.library.TxBaseApplication;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.orhanobut.hawk.Hawk;

public class TxUiUtils {
    public static Context getContext() {
        return TxBaseApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /** Shows a state of the layout (TxLoadingLayout.Success, Empty, Error, No_Network, Loading). */
    public static void setLoadViewState(int state, TxLoadingLayout layout) {
        if (layout != null) layout.setStatus(state);
    }

    /** The layout's no-network state, when the device is offline. */
    public static void setNetwork(TxLoadingLayout layout) {
        if (!TxUtils.checkConnectionOk(getContext())) setLoadViewState(TxLoadingLayout.No_Network, layout);
    }

    /**
     * After a list load: the loading layout shows the content, and the adapter shows emptyLayout
     * while it has no rows.
     */
    public static void showEmptyView(TxLoadingLayout loadLayout, int size, BaseQuickAdapter<?, ?> adapter, View emptyLayout) {
        setLoadViewState(TxLoadingLayout.Success, loadLayout);
        showSetEmptyView(adapter, emptyLayout, size);
    }

    public static void showSetEmptyView(BaseQuickAdapter<?, ?> adapter, View emptyLayout, int size) {
        if (adapter == null) return;
        if (size <= 0 && emptyLayout != null) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            adapter.setEmptyView(emptyLayout);
        } else {
            adapter.removeEmptyView();
        }
    }

    /**
     * Load-more state after page `page` of `pageSize` rows: with fewer than page * pageSize rows
     * in all there is nothing more to load.
     */
    public static void setRefreshMode(BaseQuickAdapter<?, ?> adapter, int page, int pageSize, int size) {
        if (!(adapter instanceof LoadMoreModule)) return;
        BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
        loadMore.setEnableLoadMore(true);
        if (size < page * pageSize) {
            // The "no more" footer is left out when even the first page is short.
            loadMore.loadMoreEnd(page <= 1);
        } else {
            loadMore.loadMoreComplete();
        }
    }

    public static void closeRefresh(PtrClassicFrameLayout refresh) {
        if (refresh != null) refresh.refreshComplete();
    }

    /** Copies the text to the clipboard and says so. */
    public static void copy(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        TxToastUtils.showCenterToast("已复制");
    }

    /**
     * The install channel (manifest meta-data UMENG_CHANNEL), sent when the device is activated;
     * "" when the build names none.
     */
    public static String getAppMetaData() {
        try {
            Context context = getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("UMENG_CHANNEL");
                if (value != null) return String.valueOf(value);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The invite code the install came with: the one taken from an invite link on the clipboard
     * (Hawk Register_Invite_Code), "" when there is none.
     */
    public static String getChannelData(Context context) {
        try {
            if (Hawk.isBuilt()) return Hawk.get("Register_Invite_Code", "");
        } catch (Exception ignored) {
        }
        return "";
    }
}
