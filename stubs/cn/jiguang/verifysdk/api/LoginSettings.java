/*
 * Stand-in for cn.jiguang.verifysdk.api.LoginSettings (JVerification SDK, not served).
 * Our own stand-in written for this project: the options given to loginAuth. One-tap sign-in is
 * unavailable here (see JVerificationInterface), so they change nothing.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }
}
