/*
 * Callbacks for number prefetch and one-tap login results, each delivered on the UI thread by
 * TxLocalPhoneUtil.
 */
package cn.yb.main.activity.login;

public interface TxLocalPhoneListener {

    void prefetchMobileNumberSuccess(String phone, boolean mPrefetch);

    void prefetchMobileNumberFail(String msg, boolean mPrefetch);


    void doOnePassSuccess(String msg, String operator);

    void doOnePassFail(String msg);

    void doOnePassCancel(String msg);

}
