/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerifyUIConfig (JVerification SDK, not served).
 * Our own stand-in written for this project from its callers: the look of the one-tap sign-in
 * page, built with the Builder setters the app calls. That page is never shown here (see
 * JVerificationInterface), so the setters only chain and keep nothing.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

/**
 * Every Builder setter ignores its argument and returns the same builder, so build gives an empty
 * config whatever was set; in the SDK, the builder records each option, and setCustomUIWithConfig
 * applies those options to the sign-in page.
 */
public class JVerifyUIConfig {

    private JVerifyUIConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }

        public Builder setNeedCloseAnim(boolean needCloseAnim) {
            return this;
        }

        public Builder setNeedStartAnim(boolean needStartAnim) {
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return this;
        }

        public Builder setStatusBarDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setNavTransparent(boolean transparent) {
            return this;
        }

        public Builder setNavReturnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setPrivacyText(String beginText, String endText) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setUncheckedImgPath(String imgPath) {
            return this;
        }

        public Builder setCheckedImgPath(String imgPath) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return this;
        }

        public Builder setAppPrivacyNavTitle1(String title) {
            return this;
        }

        public Builder setAppPrivacyNavTitle2(String title) {
            return this;
        }

        public Builder setPrivacyNavColor(int color) {
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int color) {
            return this;
        }

        public Builder setPrivacyNavTitleTextSize(int size) {
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View view) {
            return this;
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setPrivacyStatusBarDarkMode(boolean darkMode) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }
    }
}
