/*
 * Answer of the coin log page (/user/profile/coinLog), requested by TxAccountBiz.getCoinLog. The
 * screen that reads its payload is not in the tree yet, so only the envelope (c, m) is declared;
 * d gets its shape together with that screen.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

public class TxCoinBillModel extends BaseResponseModel {
}
