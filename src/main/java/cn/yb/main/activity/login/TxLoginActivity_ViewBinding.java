/*
 * Butter Knife binding for TxLoginActivity (written by hand, as the build runs no annotation
 * processor): finds its 14 view fields by id and sends taps on 8 views to onClick. Every lookup is
 * required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yb.main.widget.TxAvatarBubbleAnimView;
import com.hn.library.view.TxSendVerifyCodeButton;
import com.hn.library.view.text.TxEditText;
import com.hn.library.view.text.TxPhoneEditText;
import com.opensource.svgaplayer.SVGAImageView;
import com.sjkj.kl.R;

public class TxLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private TxLoginActivity target;

  /**
   * Each of these eight views is kept only so unbind can remove its click listener.
   */
  private View mBtnSendCodeView;

  /**
   * Named after the id tv_login, while the matching target field is mTvLogin.
   */
  private View tv_loginView;

  private View mIvWxView;

  private View mIvQqView;

  private View mIvSinaView;

  private View mTvLoginRuleView;

  private View mTvPrivateRuleView;

  private View mTvHelpView;

  /**
   * Searches the window's decor view, so every id below must exist somewhere in the activity
   * layout.
   */
  public TxLoginActivity_ViewBinding(TxLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Some field names differ from their ids: mEtPhone is et_phone, mEtPwd is et_pwd and mTvLogin is
   * tv_login. Renaming either side means editing both the lookup and its description string.
   */
  public TxLoginActivity_ViewBinding(final TxLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", TxPhoneEditText.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.mRlRoot, "field 'mRlRoot'", RelativeLayout.class);
    // A clickable view that also has a field is fetched untyped first and then cast, so one view
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
    target.mBtnSendCode = Utils.castView(view, R.id.mBtnSendCode, "field 'mBtnSendCode'", TxSendVerifyCodeButton.class);
    mBtnSendCodeView = view;
    // Every listener here forwards to the one onClick, which has to tell the views apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", TxEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tv_loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvWx, "field 'mIvWx' and method 'onClick'");
    target.mIvWx = Utils.castView(view, R.id.mIvWx, "field 'mIvWx'", ImageView.class);
    mIvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvQq, "field 'mIvQq' and method 'onClick'");
    target.mIvQq = Utils.castView(view, R.id.mIvQq, "field 'mIvQq'", ImageView.class);
    mIvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSina, "field 'mIvSina' and method 'onClick'");
    target.mIvSina = Utils.castView(view, R.id.mIvSina, "field 'mIvSina'", ImageView.class);
    mIvSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views are fields only and get no click listener.
    target.mAvatarBubbleAnim = Utils.findRequiredViewAsType(source, R.id.mAvatarBubbleAnim, "field 'mAvatarBubbleAnim'", TxAvatarBubbleAnimView.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.mCbRule, "field 'mCbRule'", CheckBox.class);
    target.mLlThird = Utils.findRequiredViewAsType(source, R.id.mLlThird, "field 'mLlThird'", LinearLayout.class);
    target.mIvLoginText = Utils.findRequiredViewAsType(source, R.id.mIvLoginText, "field 'mIvLoginText'", ImageView.class);
    target.mSvga = Utils.findRequiredViewAsType(source, R.id.mSvga, "field 'mSvga'", SVGAImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    // mTvLoginRule, mTvPrivateRule and mTvHelp are bound only for their clicks and have no field
    // on the target.
    view = Utils.findRequiredView(source, R.id.mTvLoginRule, "method 'onClick'");
    mTvLoginRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPrivateRule, "method 'onClick'");
    mTvPrivateRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvHelp, "method 'onClick'");
    mTvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxLoginActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 14 fields so the activity keeps no references to views after unbinding.
    target.mEtPhone = null;
    target.mRlRoot = null;
    target.mBtnSendCode = null;
    target.mEtPwd = null;
    target.mTvLogin = null;
    target.mIvWx = null;
    target.mIvQq = null;
    target.mIvSina = null;
    target.mAvatarBubbleAnim = null;
    target.mCbRule = null;
    target.mLlThird = null;
    target.mIvLoginText = null;
    target.mSvga = null;
    target.mTvContent = null;

    // Detaches all 8 listeners through the saved views, because three of them have no field on the
    // target.
    mBtnSendCodeView.setOnClickListener(null);
    mBtnSendCodeView = null;
    tv_loginView.setOnClickListener(null);
    tv_loginView = null;
    mIvWxView.setOnClickListener(null);
    mIvWxView = null;
    mIvQqView.setOnClickListener(null);
    mIvQqView = null;
    mIvSinaView.setOnClickListener(null);
    mIvSinaView = null;
    mTvLoginRuleView.setOnClickListener(null);
    mTvLoginRuleView = null;
    mTvPrivateRuleView.setOnClickListener(null);
    mTvPrivateRuleView = null;
    mTvHelpView.setOnClickListener(null);
    mTvHelpView = null;
  }
}
