/*
 * Butter Knife binding for TxImmortalFirstActivity (written by hand, as the build runs no
 * annotation processor): finds its 1 view field by id and sends taps on 2 views to onViewClicked.
 * Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxImmortalFirstActivity_ViewBinding implements Unbinder {
  private TxImmortalFirstActivity target;

  private View mTvCoinQuesionView;

  private View mTvGoView;

  public TxImmortalFirstActivity_ViewBinding(TxImmortalFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxImmortalFirstActivity_ViewBinding(final TxImmortalFirstActivity target, View source) {
    this.target = target;

    View view;
    target.mIvUserImmortal = Utils.findRequiredViewAsType(source, R.id.mIvUserImmortal, "field 'mIvUserImmortal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvCoinQuesion, "method 'onViewClicked'");
    mTvCoinQuesionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGo, "method 'onViewClicked'");
    mTvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxImmortalFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserImmortal = null;

    mTvCoinQuesionView.setOnClickListener(null);
    mTvCoinQuesionView = null;
    mTvGoView.setOnClickListener(null);
    mTvGoView = null;
  }
}
