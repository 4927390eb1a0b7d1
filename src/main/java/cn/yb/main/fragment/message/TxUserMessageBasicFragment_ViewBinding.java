/*
 * Butter Knife binding for TxUserMessageBasicFragment (written by hand, as the build runs no
 * annotation processor): finds its 18 view fields by id and sends taps on 7 views to onViewClicked.
 * Every lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.fragment.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.sjkj.kl.R;

public class TxUserMessageBasicFragment_ViewBinding implements Unbinder {
  private TxUserMessageBasicFragment target;

  private View mIvAvatarView;

  private View mTvNameView;

  private View mTvAgeView;

  private View mTvCityView;

  private View mTvSignView;

  private View mTvNextButtonView;

  private View mTvRealStatusView;

  public TxUserMessageBasicFragment_ViewBinding(final TxUserMessageBasicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the inflated layout, and the description
    // string becomes part of that error, naming both the field and the click method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.mIvAvatar, "field 'mIvAvatar' and method 'onViewClicked'");
    // castView checks the found view against FrescoImageView and fails with the field name if the
    // layout holds another type. The uncast view is also kept in mIvAvatarView so unbind can
    // detach the listener.
    target.mIvAvatar = Utils.castView(view, R.id.mIvAvatar, "field 'mIvAvatar'", FrescoImageView.class);
    mIvAvatarView = view;
    // Butter Knife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, and this holds across all of its listeners, not just this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward the tapped view to the same onViewClicked, so the fragment
        // has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so unbind only has to
    // null them.
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvName, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.mTvName, "field 'mTvName'", TextView.class);
    mTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAge, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = Utils.castView(view, R.id.mTvAge, "field 'mTvAge'", TextView.class);
    mTvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.mTvStar, "field 'mTvStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCity, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.mTvCity, "field 'mTvCity'", TextView.class);
    mTvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSign, "field 'mTvSign' and method 'onViewClicked'");
    target.mTvSign = Utils.castView(view, R.id.mTvSign, "field 'mTvSign'", TextView.class);
    mTvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These third-party widget types are checked at bind time. Changing the widget in the layout
    // without changing the field type fails here, not later.
    target.mTvTaskRealPeople = Utils.findRequiredViewAsType(source, R.id.mTvTaskRealPeople, "field 'mTvTaskRealPeople'", SuperTextView.class);
    target.mTvTaskAvatar = Utils.findRequiredViewAsType(source, R.id.mTvTaskAvatar, "field 'mTvTaskAvatar'", SuperTextView.class);
    target.mProgressCircle = Utils.findRequiredViewAsType(source, R.id.mProgressCircle, "field 'mProgressCircle'", MagicProgressBar.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.mRlProgress, "field 'mRlProgress'", RelativeLayout.class);
    target.mViewAnchor = Utils.findRequiredViewAsType(source, R.id.mViewAnchor, "field 'mViewAnchor'", RelativeLayout.class);
    target.mTvTaskBasicData = Utils.findRequiredViewAsType(source, R.id.mTvTaskBasicData, "field 'mTvTaskBasicData'", SuperTextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.mTvPercent, "field 'mTvPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvNextButton, "field 'mTvNextButton' and method 'onViewClicked'");
    target.mTvNextButton = Utils.castView(view, R.id.mTvNextButton, "field 'mTvNextButton'", TextView.class);
    mTvNextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvRealStatus, "field 'mTvRealStatus' and method 'onViewClicked'");
    // Unlike the other clickable text views, this one must be a SuperTextView in the layout.
    target.mTvRealStatus = Utils.castView(view, R.id.mTvRealStatus, "field 'mTvRealStatus'", SuperTextView.class);
    mTvRealStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAvatarState = Utils.findRequiredViewAsType(source, R.id.mTvAvatarState, "field 'mTvAvatarState'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any other work. A second call then finds
    // null and throws instead of touching views that were already released.
    TxUserMessageBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the fragment's references to the views once the binding is
    // undone.
    target.mIvAvatar = null;
    target.mTvSex = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvStar = null;
    target.mTvCity = null;
    target.mTvSign = null;
    target.mTvTaskRealPeople = null;
    target.mTvTaskAvatar = null;
    target.mProgressCircle = null;
    target.mRlProgress = null;
    target.mViewAnchor = null;
    target.mTvTaskBasicData = null;
    target.mTvPercent = null;
    target.mTvNextButton = null;
    target.mTvHint = null;
    target.mTvRealStatus = null;
    target.mTvAvatarState = null;

    // The saved view references are the only way to reach these views here, because the target's
    // fields were already nulled above.
    mIvAvatarView.setOnClickListener(null);
    mIvAvatarView = null;
    mTvNameView.setOnClickListener(null);
    mTvNameView = null;
    mTvAgeView.setOnClickListener(null);
    mTvAgeView = null;
    mTvCityView.setOnClickListener(null);
    mTvCityView = null;
    mTvSignView.setOnClickListener(null);
    mTvSignView = null;
    mTvNextButtonView.setOnClickListener(null);
    mTvNextButtonView = null;
    mTvRealStatusView.setOnClickListener(null);
    mTvRealStatusView = null;
  }
}
