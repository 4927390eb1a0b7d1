/*
 * Registered by TxMainActivity for Wi-Fi, connectivity and screen broadcasts. When the network
 * kind changes it posts a TxEventBusBean of type Network_Change_Hint carrying the new
 * TxNetworkUtils.NetworkType (the call screens toast on NETWORK_NO). Screen on/off/unlock are
 * written to the debug log.
 */
package com.hn.library.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.hn.library.config.TxConstants;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.seldarel.event.TxEventBusBean;

import org.greenrobot.eventbus.EventBus;

public class TxNetBroadcastReceiver extends BroadcastReceiver {

    private TxNetworkUtils.NetworkType mLastType;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                TxNetworkUtils.NetworkType type = TxNetworkUtils.getNetworkType();
                if (type != mLastType) {
                    mLastType = type;
                    EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Network_Change_Hint, type));
                }
                break;
            case Intent.ACTION_SCREEN_ON:
            case Intent.ACTION_SCREEN_OFF:
            case Intent.ACTION_USER_PRESENT:
                TxWriteLogSDCard.writeLog("Screen", action);
                break;
            default:
                break;
        }
    }
}
