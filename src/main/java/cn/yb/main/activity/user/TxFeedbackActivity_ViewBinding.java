/*
 * Connects TxFeedbackActivity to its layout. It looks up the four required views in the given
 * root, stores them in the activity's fields, and routes clicks on the commit button to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package cn.yb.main.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.group.TxKeyboardLayout;
import com.sjkj.kl.R;

public class TxFeedbackActivity_ViewBinding implements Unbinder {
  private TxFeedbackActivity target;

  private View commitView;

  /**
   * Uses the window's decor view as the root, so all bound views must be in the activity's own
   * content.
   */
  public TxFeedbackActivity_ViewBinding(TxFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxFeedbackActivity_ViewBinding(final TxFeedbackActivity target, View source) {
    this.target = target;

    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.mImageRecycler, "field 'mImageRecycler'", RecyclerView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mKeyBoard = Utils.findRequiredViewAsType(source, R.id.mKeyBoard, "field 'mKeyBoard'", TxKeyboardLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onViewClicked'");
    commitView = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from posting the
    // feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TxFeedbackActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReason = null;
    target.mImageRecycler = null;
    target.mEtPhone = null;
    target.mKeyBoard = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
