/*
 * Answer of the dot (points) log page (/user/profile/dotLog), requested by
 * TxAccountBiz.getDotLog and shown by TxDotBillActivity. Same d shape as the coin log.
 */
package com.seldarel.model.account;

public class TxDotBillModel extends TxCoinBillModel {
}
