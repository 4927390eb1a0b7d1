/*
 * Binds the five views TxInviteShareImageFragment uses by looking each one up by id in the
 * inflated layout and assigning it to the matching field. unbind clears the target and all five
 * fields and may run only once.
 */
package cn.yb.main.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.view.image.TxImageView;
import com.sjkj.kl.R;

public class TxInviteShareImageFragment_ViewBinding implements Unbinder {
  private TxInviteShareImageFragment target;

  public TxInviteShareImageFragment_ViewBinding(TxInviteShareImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing or has the wrong type, so the layout
    // must contain all five ids.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", ImageView.class);
    target.mTvCodeInvite = Utils.findRequiredViewAsType(source, R.id.mTvCodeInvite, "field 'mTvCodeInvite'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.mTvCode, "field 'mTvCode'", TextView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", TxImageView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TxInviteShareImageFragment target = this.target;
    // A second unbind fails because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvCodeInvite = null;
    target.mTvCode = null;
    target.mIvQRCode = null;
    target.mLlContent = null;
  }
}
