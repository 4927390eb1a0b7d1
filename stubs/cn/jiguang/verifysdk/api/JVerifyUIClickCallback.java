/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerifyUIClickCallback (JVerification SDK, not served).
 * Our own stand-in written for this project: the click callback of a custom view added to the
 * sign-in page (JVerifyUIConfig.Builder.addCustomView).
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
