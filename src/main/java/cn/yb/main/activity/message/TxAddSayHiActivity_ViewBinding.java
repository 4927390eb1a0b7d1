/*
 * Butter Knife binding for TxAddSayHiActivity. It finds the edit box and counter by id in the
 * window's decor view, or in a given view, and assigns them to the activity's fields. A missing
 * view fails at bind time. unbind clears the fields and may run only once.
 */
package cn.yb.main.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxAddSayHiActivity_ViewBinding implements Unbinder {
  private TxAddSayHiActivity target;

  @UiThread
  public TxAddSayHiActivity_ViewBinding(TxAddSayHiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxAddSayHiActivity_ViewBinding(TxAddSayHiActivity target, View source) {
    this.target = target;

    target.mEdSign = Utils.findRequiredViewAsType(source, R.id.mEdSign, "field 'mEdSign'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxAddSayHiActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdSign = null;
    target.mTvNum = null;
  }
}
