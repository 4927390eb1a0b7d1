/*
 * Finds the FrameLayout mFrame under the decor view or a given root and assigns it to the
 * activity. unbind clears the field again.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxQuestionCenterActivity_ViewBinding implements Unbinder {
  private TxQuestionCenterActivity target;

  public TxQuestionCenterActivity_ViewBinding(TxQuestionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxQuestionCenterActivity_ViewBinding(TxQuestionCenterActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a FrameLayout.
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TxQuestionCenterActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
  }
}
