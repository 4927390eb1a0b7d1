/*
 * What TxMainActivity asks of the bound TxImListenerService (its LocalBinder implements this):
 * re-run the IM login and listener setup when the IM session was lost.
 */
package cn.yb.main;

public interface TxImListenerInterface {

    /** Logs in to IM again and reinstalls the message listener if IM is not logged in. */
    void initTenIm();
}
