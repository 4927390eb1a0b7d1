/*
 * Butter Knife binding for TxUserMessageThirdFragment (written by hand, as the build runs no
 * annotation processor): finds its 17 view fields by id and sends taps on 11 views to
 * onViewClicked. Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.fragment.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.sjkj.kl.R;

/**
 * The fragment must expose all 17 fields and onViewClicked(View) to this class, because the
 * constructor and unbind read and write them directly on target.
 */
public class TxUserMessageThirdFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; unbind treats null here as already cleared.
   */
  private TxUserMessageThirdFragment target;

  /**
   * The 11 clickable views are kept in their own fields so that unbind can still detach each
   * listener after it has nulled the matching field on the fragment.
   */
  private View mTvPreButtonView;

  private View mTvHeightView;

  private View mTvWeightView;

  private View mTvJobView;

  private View mTvIncomeView;

  private View mTvAffectiveView;

  private View mTvAcceptDateView;

  private View mTvDwellingView;

  private View mTvPremaritalView;

  private View mTvHouseView;

  private View mTvCarView;

  /**
   * source is the root view that is searched. A missing id makes findRequiredView throw, and a
   * view of the wrong class makes castView throw, so a layout that does not match fails here. The
   * quoted description goes into that error message.
   */
  public TxUserMessageThirdFragment_ViewBinding(final TxUserMessageThirdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate calls because the untyped view is needed twice:
    // once for mTvPreButtonView and once to attach the listener.
    view = Utils.findRequiredView(source, R.id.mTvPreButton, "field 'mTvPreButton' and method 'onViewClicked'");
    target.mTvPreButton = Utils.castView(view, R.id.mTvPreButton, "field 'mTvPreButton'", TextView.class);
    mTvPreButtonView = view;
    // Butter Knife's debouncing listener ignores any further click, on this view or any other
    // debounced view, until its re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 11 listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined lookup and cast, and only the fragment keeps
    // a reference to them.
    target.mTvTaskMore = Utils.findRequiredViewAsType(source, R.id.mTvTaskMore, "field 'mTvTaskMore'", SuperTextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mProgressCircle = Utils.findRequiredViewAsType(source, R.id.mProgressCircle, "field 'mProgressCircle'", MagicProgressBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.mTvPercent, "field 'mTvPercent'", TextView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.mRlProgress, "field 'mRlProgress'", RelativeLayout.class);
    target.mViewAnchor = Utils.findRequiredViewAsType(source, R.id.mViewAnchor, "field 'mViewAnchor'", RelativeLayout.class);
    // mTvHeight through mTvCar repeat the mTvPreButton steps: look up, cast, keep the view, attach
    // a listener.
    view = Utils.findRequiredView(source, R.id.mTvHeight, "field 'mTvHeight' and method 'onViewClicked'");
    target.mTvHeight = Utils.castView(view, R.id.mTvHeight, "field 'mTvHeight'", TextView.class);
    mTvHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWeight, "field 'mTvWeight' and method 'onViewClicked'");
    target.mTvWeight = Utils.castView(view, R.id.mTvWeight, "field 'mTvWeight'", TextView.class);
    mTvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvJob, "field 'mTvJob' and method 'onViewClicked'");
    target.mTvJob = Utils.castView(view, R.id.mTvJob, "field 'mTvJob'", TextView.class);
    mTvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvIncome, "field 'mTvIncome' and method 'onViewClicked'");
    target.mTvIncome = Utils.castView(view, R.id.mTvIncome, "field 'mTvIncome'", TextView.class);
    mTvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAffective, "field 'mTvAffective' and method 'onViewClicked'");
    target.mTvAffective = Utils.castView(view, R.id.mTvAffective, "field 'mTvAffective'", TextView.class);
    mTvAffectiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAcceptDate, "field 'mTvAcceptDate' and method 'onViewClicked'");
    target.mTvAcceptDate = Utils.castView(view, R.id.mTvAcceptDate, "field 'mTvAcceptDate'", TextView.class);
    mTvAcceptDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDwelling, "field 'mTvDwelling' and method 'onViewClicked'");
    target.mTvDwelling = Utils.castView(view, R.id.mTvDwelling, "field 'mTvDwelling'", TextView.class);
    mTvDwellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPremarital, "field 'mTvPremarital' and method 'onViewClicked'");
    target.mTvPremarital = Utils.castView(view, R.id.mTvPremarital, "field 'mTvPremarital'", TextView.class);
    mTvPremaritalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvHouse, "field 'mTvHouse' and method 'onViewClicked'");
    target.mTvHouse = Utils.castView(view, R.id.mTvHouse, "field 'mTvHouse'", TextView.class);
    mTvHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCar, "field 'mTvCar' and method 'onViewClicked'");
    target.mTvCar = Utils.castView(view, R.id.mTvCar, "field 'mTvCar'", TextView.class);
    mTvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is copied to a local and the field is nulled before any clearing. A second call
   * therefore throws at the check and touches nothing.
   */
  @Override
  public void unbind() {
    TxUserMessageThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any of these fields the fragment reads is null, so the fragment must not
    // use them once unbind has run.
    target.mTvPreButton = null;
    target.mTvTaskMore = null;
    target.mTvHint = null;
    target.mProgressCircle = null;
    target.mTvPercent = null;
    target.mRlProgress = null;
    target.mViewAnchor = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mTvJob = null;
    target.mTvIncome = null;
    target.mTvAffective = null;
    target.mTvAcceptDate = null;
    target.mTvDwelling = null;
    target.mTvPremarital = null;
    target.mTvHouse = null;
    target.mTvCar = null;

    // Each listener is an inner class that holds target. Removing it keeps the views from holding
    // the fragment after unbinding. This must come before the field is nulled, because that field
    // is the only reference here to the view.
    mTvPreButtonView.setOnClickListener(null);
    mTvPreButtonView = null;
    mTvHeightView.setOnClickListener(null);
    mTvHeightView = null;
    mTvWeightView.setOnClickListener(null);
    mTvWeightView = null;
    mTvJobView.setOnClickListener(null);
    mTvJobView = null;
    mTvIncomeView.setOnClickListener(null);
    mTvIncomeView = null;
    mTvAffectiveView.setOnClickListener(null);
    mTvAffectiveView = null;
    mTvAcceptDateView.setOnClickListener(null);
    mTvAcceptDateView = null;
    mTvDwellingView.setOnClickListener(null);
    mTvDwellingView = null;
    mTvPremaritalView.setOnClickListener(null);
    mTvPremaritalView = null;
    mTvHouseView.setOnClickListener(null);
    mTvHouseView = null;
    mTvCarView.setOnClickListener(null);
    mTvCarView = null;
  }
}
