/*
 * Told by TxGiftDialog after each gift the server accepted.
 */
package cn.yb.main.gift;

import com.seldarel.bean.TxGiftSendSucceccBean;

public interface TxOnSendGiftListener {
    void onSuccess(TxGiftSendSucceccBean giftSendSucceccBean);
}
