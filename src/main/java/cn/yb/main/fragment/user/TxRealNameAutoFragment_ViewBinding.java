/*
 * Wires a TxRealNameAutoFragment to its inflated layout. The constructor looks up the name and
 * card inputs, the next and rule text views and the agree checkbox by id, stores them on the
 * fragment, and sends taps on the two text views to the fragment's onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package cn.yb.main.fragment.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.text.TxEditText;
import com.sjkj.kl.R;

public class TxRealNameAutoFragment_ViewBinding implements Unbinder {
  private TxRealNameAutoFragment target;

  private View mTvNextView;

  private View mTvRuleView;

  public TxRealNameAutoFragment_ViewBinding(final TxRealNameAutoFragment target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", TxEditText.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.mEtCard, "field 'mEtCard'", TxEditText.class);
    // If the layout lacks this id, the lookup throws with this description, so a layout change
    // that drops mTvNext fails as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    // Both clickable views share one handler, and the fragment tells them apart by the view passed
    // in. The debouncing listener drops a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.mTvRule, "field 'mTvRule'", TextView.class);
    mTvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.mCbAgree, "field 'mCbAgree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TxRealNameAutoFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtCard = null;
    target.mTvNext = null;
    target.mTvRule = null;
    target.mCbAgree = null;

    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
  }
}
