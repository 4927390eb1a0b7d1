/*
 * Requests of the decoration mall (TxMallActivity, TxMallMineActivity and their pages): the
 * categories, a page of ornaments on sale or owned in one category, buying, wearing and taking
 * off. OkGo multipart POSTs to the /live/ornament/* paths, reported to the
 * BaseRequestStateListener under the tags below.
 */
package com.mall;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.mall.model.TxMallCateModel;
import com.mall.model.TxMallListModel;
import com.seldarel.model.sign.TxSingleStringModel;

public class TxMallBiz {
    /**
     * Page size of the ornament lists.
     */
    public static final int PAGE_SIZE = 20;

    private BaseRequestStateListener listener;
    private Context context;

    public final String MallCate = "MallCate";
    public final String MallList = "MallList";
    public final String MallMineList = "MallMineList";
    public final String MallBuy = "MallBuy";
    public final String MallSet = "MallSet";
    public final String MallCancel = "MallCancel";

    public TxMallBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 装扮分类 (and the mall's banners)
     */
    public void getMallCate() {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ORNAMENT_INDEX)).isMultipart(true)
                .execute(new JsonCallback<TxMallCateModel>() {
                    @Override
                    public void onRequestSuccess(TxMallCateModel model, String msg) {
                        if (listener != null) listener.requestSuccess(MallCate, msg, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(MallCate, code, msg);
                    }
                });
    }

    /**
     * 出售中的装扮; success carries the category as its second argument.
     */
    public void getMallList(String category, int page) {
        list(TxUrl.LIVE_ORNAMENT_LIST, MallList, category, page);
    }

    /**
     * 我的装扮; success carries the category as its second argument.
     */
    public void getMallMineList(String category, int page) {
        list(TxUrl.LIVE_ORNAMENT_OWNLIST, MallMineList, category, page);
    }

    private void list(String path, final String tag, final String category, int page) {
        OkGo.post(TxNetConstant.setHttpUrl(path)).params("ornament_category", category)
                .params("page", page).params("pagesize", PAGE_SIZE).isMultipart(true)
                .execute(new JsonCallback<TxMallListModel>() {
                    @Override
                    public void onRequestSuccess(TxMallListModel model, String msg) {
                        if (listener != null) listener.requestSuccess(tag, category, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(tag, code, msg);
                    }
                });
    }

    /**
     * 购买 (or renew) an ornament; success carries the list position and the balance afterwards
     * (d.user_coin).
     */
    public void buyMall(String ornamentId, final int pos) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ORNAMENT_BUY)).params("ornament_id", ornamentId)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        if (listener != null) listener.requestSuccess(MallBuy, String.valueOf(pos), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(MallBuy, code, msg);
                    }
                });
    }

    /**
     * 佩戴 an owned ornament; success carries the list position.
     */
    public void setMall(String ornamentId, final int pos) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ORNAMENT_SET)).params("ornament_id", ornamentId)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        if (listener != null) listener.requestSuccess(MallSet, String.valueOf(pos), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(MallSet, code, msg);
                    }
                });
    }

    /**
     * 取消佩戴 whatever is worn in a category; success carries the pager index as its second
     * argument and the category as its data.
     */
    public void cancelMall(final String category, final int pos) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ORNAMENT_CANCEL)).params("ornament_category", category)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        if (listener != null) listener.requestSuccess(MallCancel, String.valueOf(pos), category);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(MallCancel, code, msg);
                    }
                });
    }
}
