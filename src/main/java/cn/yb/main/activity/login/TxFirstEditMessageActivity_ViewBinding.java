/*
 * Connects a TxFirstEditMessageActivity to the views of its layout. The constructor looks up each
 * view by id under a root view and stores it in the activity's field. Six of the views (image,
 * birth, complete, boy, girl, random name) get a click listener that forwards to the activity's
 * single onViewClicked(View), so the activity tells the sources apart by the view it is passed.
 * unbind() reverses all of this and may run only once; the activity must not use the fields
 * afterwards.
 */
package cn.yb.main.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxEditText;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.sjkj.kl.R;

public class TxFirstEditMessageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what makes a second unbind throw.
   */
  private TxFirstEditMessageActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View mIvImgView;

  private View mTvBirthView;

  private View mTvCompleteView;

  private View mTvBoyView;

  private View mTvGirlView;

  private View mTvNameRandomView;

  public TxFirstEditMessageActivity_ViewBinding(TxFirstEditMessageActivity target) {
    // With no root given, the activity's decor view is searched, so every id must be somewhere in
    // the window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public TxFirstEditMessageActivity_ViewBinding(final TxFirstEditMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    // castView checks that the found view really is a FrescoImageView before assigning it, and
    // names the field in the error on a mismatch.
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    mIvImgView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // delivered, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step and need no kept reference for
    // unbind.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", TxEditText.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.mEtInviteCode, "field 'mEtInviteCode'", TxEditText.class);
    view = Utils.findRequiredView(source, R.id.mTvBirth, "field 'mTvBirth' and method 'onViewClicked'");
    target.mTvBirth = Utils.castView(view, R.id.mTvBirth, "field 'mTvBirth'", TextView.class);
    mTvBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvComplete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.mTvComplete, "field 'mTvComplete'", TextView.class);
    mTvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBoy, "field 'mTvBoy' and method 'onViewClicked'");
    target.mTvBoy = Utils.castView(view, R.id.mTvBoy, "field 'mTvBoy'", TxSkinCenterTextView.class);
    mTvBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGirl, "field 'mTvGirl' and method 'onViewClicked'");
    target.mTvGirl = Utils.castView(view, R.id.mTvGirl, "field 'mTvGirl'", TxSkinCenterTextView.class);
    mTvGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.mTvProgress, "field 'mTvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvNameRandom, "field 'mTvNameRandom' and method 'onViewClicked'");
    target.mTvNameRandom = Utils.castView(view, R.id.mTvNameRandom, "field 'mTvNameRandom'", TextView.class);
    mTvNameRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TxFirstEditMessageActivity target = this.target;
    // Checked first so a repeated unbind throws instead of dereferencing the already-nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released; code that reads them after unbind
    // sees null.
    target.mIvImg = null;
    target.mEtName = null;
    target.mEtInviteCode = null;
    target.mTvBirth = null;
    target.mTvComplete = null;
    target.mTvBoy = null;
    target.mTvGirl = null;
    target.mLlContent = null;
    target.mTvProgress = null;
    target.mTvNameRandom = null;

    // Removing each listener drops the anonymous listener's hold on target, which it captured as a
    // final parameter.
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;
    mTvBirthView.setOnClickListener(null);
    mTvBirthView = null;
    mTvCompleteView.setOnClickListener(null);
    mTvCompleteView = null;
    mTvBoyView.setOnClickListener(null);
    mTvBoyView = null;
    mTvGirlView.setOnClickListener(null);
    mTvGirlView = null;
    mTvNameRandomView.setOnClickListener(null);
    mTvNameRandomView = null;
  }
}
