/*
 * Binds TxRealNameFragment to its layout. The constructor finds the name and card inputs, the
 * three photo image views, the rule text view and the agree checkbox and assigns them to the
 * fragment's fields. It then routes taps on the rule view, the three photo areas and the commit
 * view to onViewClicked, whose switch on the view id picks the action. unbind clears both sides
 * and may be called only once.
 */
package cn.yb.main.fragment.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxEditText;
import com.sjkj.kl.R;

public class TxRealNameFragment_ViewBinding implements Unbinder {
  private TxRealNameFragment target;

  private View mTvRuleView;

  private View mRlFrontView;

  private View mRlReverseView;

  private View mRlHandView;

  private View mTvCommitView;

  public TxRealNameFragment_ViewBinding(final TxRealNameFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException carrying the quoted description when
    // the id is missing, or, for typed lookups, when the view has another type. The layout and
    // these fields must therefore stay in step.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", TxEditText.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.mEtCard, "field 'mEtCard'", TxEditText.class);
    target.mIvFront = Utils.findRequiredViewAsType(source, R.id.mIvFront, "field 'mIvFront'", FrescoImageView.class);
    target.mIvReverse = Utils.findRequiredViewAsType(source, R.id.mIvReverse, "field 'mIvReverse'", FrescoImageView.class);
    target.mIvHand = Utils.findRequiredViewAsType(source, R.id.mIvHand, "field 'mIvHand'", FrescoImageView.class);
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
    // The photo areas and the commit view are looked up only to attach listeners, and the fragment
    // keeps no field for them. Only the private copies here can detach them later.
    view = Utils.findRequiredView(source, R.id.mRlFront, "method 'onViewClicked'");
    mRlFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlReverse, "method 'onViewClicked'");
    mRlReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlHand, "method 'onViewClicked'");
    mRlHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onViewClicked'");
    mTvCommitView = view;
    // Every listener calls the same onViewClicked. DebouncingOnClickListener ignores a further tap
    // that arrives before the current one is handled, so a fast double tap on commit gives one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxRealNameFragment target = this.target;
    // Clearing target first makes a second call throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtCard = null;
    target.mIvFront = null;
    target.mIvReverse = null;
    target.mIvHand = null;
    target.mTvRule = null;
    target.mCbAgree = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the fragment, so
    // the views no longer keep it reachable.
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
    mRlFrontView.setOnClickListener(null);
    mRlFrontView = null;
    mRlReverseView.setOnClickListener(null);
    mRlReverseView = null;
    mRlHandView.setOnClickListener(null);
    mRlHandView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
