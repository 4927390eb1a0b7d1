/*
 * Binds the views of the tx_activity_login_phone layout to typed final fields, so the screen can
 * reach its two TxEditText fields, its TxSendVerifyCodeButton and its text views without repeated
 * lookups. The static inflate methods build the view tree and pass its root to bind. bind looks up
 * every required child by id and then creates the instance through the private constructor. The
 * TxKeyboardLayout root is also stored as mRlRoot, so getRoot and mRlRoot return the same object.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.TxSendVerifyCodeButton;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

/**
 * 手机快捷登录的界面
 */
public final class TxActivityLoginPhoneBinding implements ViewBinding {
    /**
     * Root typed as TxKeyboardLayout and returned by getRoot; it is the same object as mRlRoot.
     */
    @NonNull
    private final TxKeyboardLayout rootView;

    @NonNull
    public final TxEditText etPhone;

    @NonNull
    public final TxEditText etPwd;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TxSendVerifyCodeButton mBtnSendCode;

    /**
     * bind sets this from the root view itself rather than from a child lookup, so it is never a
     * different view from rootView.
     */
    @NonNull
    public final TxKeyboardLayout mRlRoot;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvLogin;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private TxActivityLoginPhoneBinding(@NonNull TxKeyboardLayout rootView,
            @NonNull TxEditText etPhone, @NonNull TxEditText etPwd,
            @NonNull LinearLayout ll, @NonNull TxSendVerifyCodeButton mBtnSendCode,
            @NonNull TxKeyboardLayout mRlRoot, @NonNull TextView tv,
            @NonNull TextView tv2, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ll = ll;
        this.mBtnSendCode = mBtnSendCode;
        this.mRlRoot = mRlRoot;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public TxKeyboardLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params are not resolved against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here because LayoutInflater would otherwise return the
        // parent instead of the layout root, and bind needs the root. The parent is still passed
        // so the root gets layout params from it, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.tx_activity_login_phone, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityLoginPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // required view that was not found. For example, if et_phone is found but et_pwd is
        // absent, the block exits with id equal to R.id.et_pwd.
        missingId: {
            id = R.id.et_phone;
            TxEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            TxEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.mBtnSendCode;
            TxSendVerifyCodeButton mBtnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSendCode == null) {
                break missingId;
            }

            // This cast runs only after the four lookups above succeed, so a root of another type
            // fails with ClassCastException instead of the missing-id error.
            TxKeyboardLayout mRlRoot = (TxKeyboardLayout) rootView;

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            return new TxActivityLoginPhoneBinding((TxKeyboardLayout) rootView, etPhone,
                    etPwd, ll, mBtnSendCode, mRlRoot, tv, tv2, tvLogin);
        }
        // getResourceName turns the numeric id into its "package:type/name" form, so the message
        // ends in something like ":id/tv_login" rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
