/*
 * WeChat pay result entry: WeChat opens <package>.wxapi.WXPayEntryActivity when a payment the
 * app started (PayReq via IWXAPI.sendReq) ends. The result goes out on EventBus as
 * TxWeiXinPayEvent (true only for errCode 0, paid) to the recharge screens and dialogs, and the
 * screen closes at once. Without a WeChat callback in the intent nothing is posted.
 */
package com.sjkj.kl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.hn.library.base.BaseActivity;
import com.lanbefen.model.TxWeiXinPayEvent;
import com.sjkj.kl.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_pay_entey;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        // The app id is only needed to send; handling a callback checks the caller is WeChat.
        mApi = WXAPIFactory.createWXAPI(this, null);
    }

    @Override
    public void getInitData() {
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled = false;
        try {
            handled = mApi.handleIntent(intent, this);
        } catch (Exception ignored) {
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 paid, -1 error, -2 cancelled by the user.
            EventBus.getDefault().post(new TxWeiXinPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
