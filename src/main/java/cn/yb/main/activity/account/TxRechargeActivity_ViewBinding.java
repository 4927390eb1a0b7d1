/*
 * Butter Knife binding for TxRechargeActivity (written by hand, as the build runs no annotation
 * processor): finds its 10 view fields by id and sends taps on 5 views to onViewClicked. Every
 * lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.activity.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.sjkj.kl.R;

/**
 * Connects TxRechargeActivity's ten view fields and its onViewClicked handler to the layout. The
 * five tappable views are also kept here so unbind can remove their listeners.
 */
public class TxRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private TxRechargeActivity target;

  /**
   * Tappable views are held separately because three of them have no field on the activity, and
   * unbind must reach all five.
   */
  private View mTvCoinQuesionView;

  private View mTvRechargeNameView;

  private View mTvMyBillView;

  private View mTvRuleView;

  private View mTvSureView;

  public TxRechargeActivity_ViewBinding(TxRechargeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TxRechargeActivity_ViewBinding(final TxRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the message names the field.
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.mCbRule, "field 'mCbRule'", CheckBox.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.mTvCoinNum, "field 'mTvCoinNum'", TextView.class);
    // Found first as a plain View and cast afterwards, because this view both fills a field and
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.mTvCoinQuesion, "field 'mTvCoinQuesion' and method 'onViewClicked'");
    target.mTvCoinQuesion = Utils.castView(view, R.id.mTvCoinQuesion, "field 'mTvCoinQuesion'", TextView.class);
    mTvCoinQuesionView = view;
    // The debouncing listener ignores a repeated tap that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which must tell the views apart by their
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCoinRecharge = Utils.findRequiredViewAsType(source, R.id.mTvCoinRecharge, "field 'mTvCoinRecharge'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerHint = Utils.findRequiredViewAsType(source, R.id.mRecyclerHint, "field 'mRecyclerHint'", RecyclerView.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvRechargeName, "field 'mTvRechargeName' and method 'onViewClicked'");
    target.mTvRechargeName = Utils.castView(view, R.id.mTvRechargeName, "field 'mTvRechargeName'", TextView.class);
    mTvRechargeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bill, rule and confirm views only get a listener; they fill no field.
    view = Utils.findRequiredView(source, R.id.mTvMyBill, "method 'onViewClicked'");
    mTvMyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRule, "method 'onViewClicked'");
    mTvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    mTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxRechargeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as cleared from this point on.
    this.target = null;

    target.mCbRule = null;
    target.mIvImg = null;
    target.mTvCoinName = null;
    target.mTvCoinNum = null;
    target.mTvCoinQuesion = null;
    target.mTvCoinRecharge = null;
    target.mRecycler = null;
    target.mRecyclerHint = null;
    target.mFrame = null;
    target.mTvRechargeName = null;

    // Removing the listeners lets the views stop referring to the activity through the listeners.
    mTvCoinQuesionView.setOnClickListener(null);
    mTvCoinQuesionView = null;
    mTvRechargeNameView.setOnClickListener(null);
    mTvRechargeNameView = null;
    mTvMyBillView.setOnClickListener(null);
    mTvMyBillView = null;
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
    mTvSureView.setOnClickListener(null);
    mTvSureView = null;
  }
}
