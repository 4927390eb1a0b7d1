/*
 * Answer of the points exchange list (/user/exchange/index), requested by
 * TxAccountBiz.getIntegralExchangeList. The screen that reads its payload is not in the tree yet,
 * so only the envelope (c, m) is declared; d gets its shape together with that screen.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

public class TxIntegralExchangeListModel extends BaseResponseModel {
}
