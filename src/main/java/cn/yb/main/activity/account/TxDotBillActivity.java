/*
 * Points (dot) bill (from the points page and system messages about earnings and withdrawals):
 * the coin bill screen on the points log (TxAccountBiz.getDotLog), where withdrawals show their
 * review state and a refusal its reason.
 */
package cn.yb.main.activity.account;

/**
 * 功能：积分账单
 */
public class TxDotBillActivity extends TxCoinBillActivity {

    @Override
    protected boolean isDot() {
        return true;
    }
}
