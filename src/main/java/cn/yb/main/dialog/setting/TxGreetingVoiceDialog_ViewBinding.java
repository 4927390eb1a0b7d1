/*
 * Butter Knife binding for TxGreetingVoiceDialog (written by hand, as the build runs no annotation
 * processor): finds its 17 view fields by id and sends taps on 7 views to onViewClicked. Every
 * lookup is required. unbind clears the fields and listeners and may run once.
 */
package cn.yb.main.dialog.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.sjkj.kl.R;

/**
 * The target field doubles as the bound-or-not flag: unbind nulls it, and a second unbind then
 * fails.
 */
public class TxGreetingVoiceDialog_ViewBinding implements Unbinder {
  private TxGreetingVoiceDialog target;

  /**
   * These seven fields keep the views that received a click listener, so unbind can remove those
   * listeners after the target's fields have been cleared.
   */
  private View mIvDialogCloseView;

  private View mIvRecordView;

  private View mIvRecordDeleteView;

  private View mIvRecordListenView;

  private View mIvRecordSveView;

  private View mIvRecordAgainView;

  private View mTvGreetingVoiceNextView;

  /**
   * Binds at once. Butter Knife's findRequiredView throws if an id is missing from source, and
   * castView throws if the view has another type.
   */
  public TxGreetingVoiceDialog_ViewBinding(final TxGreetingVoiceDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.mIvDialogClose, "field 'mIvDialogClose' and method 'onViewClicked'");
    target.mIvDialogClose = Utils.castView(view, R.id.mIvDialogClose, "field 'mIvDialogClose'", ImageView.class);
    mIvDialogCloseView = view;
    // Butter Knife's debouncing listener ignores further clicks until the reset it posts has run,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views go to the same onViewClicked, which must tell them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRecord, "field 'mIvRecord' and method 'onViewClicked'");
    target.mIvRecord = Utils.castView(view, R.id.mIvRecord, "field 'mIvRecord'", ImageView.class);
    mIvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored copy.
    target.mVoiceRecordTime = Utils.findRequiredViewAsType(source, R.id.mVoiceRecordTime, "field 'mVoiceRecordTime'", TextView.class);
    target.mIvLayer2 = Utils.findRequiredViewAsType(source, R.id.mIvLayer2, "field 'mIvLayer2'", ImageView.class);
    target.mIvLayer1 = Utils.findRequiredViewAsType(source, R.id.mIvLayer1, "field 'mIvLayer1'", ImageView.class);
    target.mGreetingRecordText = Utils.findRequiredViewAsType(source, R.id.mGreetingRecordText, "field 'mGreetingRecordText'", TextView.class);
    target.mRlRecordContent = Utils.findRequiredViewAsType(source, R.id.mRlRecordContent, "field 'mRlRecordContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvRecordDelete, "field 'mIvRecordDelete' and method 'onViewClicked'");
    target.mIvRecordDelete = Utils.castView(view, R.id.mIvRecordDelete, "field 'mIvRecordDelete'", ImageView.class);
    mIvRecordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRecordListen, "field 'mIvRecordListen' and method 'onViewClicked'");
    target.mIvRecordListen = Utils.castView(view, R.id.mIvRecordListen, "field 'mIvRecordListen'", ImageView.class);
    mIvRecordListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRecordListen = Utils.findRequiredViewAsType(source, R.id.mTvRecordListen, "field 'mTvRecordListen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvRecordSve, "field 'mIvRecordSve' and method 'onViewClicked'");
    target.mIvRecordSve = Utils.castView(view, R.id.mIvRecordSve, "field 'mIvRecordSve'", ImageView.class);
    mIvRecordSveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlRecordFinishContent = Utils.findRequiredViewAsType(source, R.id.mRlRecordFinishContent, "field 'mRlRecordFinishContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvRecordAgain, "field 'mIvRecordAgain' and method 'onViewClicked'");
    target.mIvRecordAgain = Utils.castView(view, R.id.mIvRecordAgain, "field 'mIvRecordAgain'", ImageView.class);
    mIvRecordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlRecordDelete = Utils.findRequiredViewAsType(source, R.id.mRlRecordDelete, "field 'mRlRecordDelete'", RelativeLayout.class);
    target.mRlRecordSave = Utils.findRequiredViewAsType(source, R.id.mRlRecordSave, "field 'mRlRecordSave'", RelativeLayout.class);
    target.mTvGreetingVoiceContent = Utils.findRequiredViewAsType(source, R.id.mTvGreetingVoiceContent, "field 'mTvGreetingVoiceContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvGreetingVoiceNext, "field 'mTvGreetingVoiceNext' and method 'onViewClicked'");
    // The cast must match the layout's view class; any other class makes castView throw.
    target.mTvGreetingVoiceNext = Utils.castView(view, R.id.mTvGreetingVoiceNext, "field 'mTvGreetingVoiceNext'", SuperTextView.class);
    mTvGreetingVoiceNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is still usable after the field is nulled, so the target's view fields can be
    // cleared below.
    TxGreetingVoiceDialog target = this.target;
    // A second call fails here instead of dereferencing the listener views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to the dialog's views; any later use of
    // them in the target meets null.
    target.mIvDialogClose = null;
    target.mIvRecord = null;
    target.mVoiceRecordTime = null;
    target.mIvLayer2 = null;
    target.mIvLayer1 = null;
    target.mGreetingRecordText = null;
    target.mRlRecordContent = null;
    target.mIvRecordDelete = null;
    target.mIvRecordListen = null;
    target.mTvRecordListen = null;
    target.mIvRecordSve = null;
    target.mRlRecordFinishContent = null;
    target.mIvRecordAgain = null;
    target.mRlRecordDelete = null;
    target.mRlRecordSave = null;
    target.mTvGreetingVoiceContent = null;
    target.mTvGreetingVoiceNext = null;

    // The anonymous listeners hold the target, so removing them from the views breaks that link as
    // well.
    mIvDialogCloseView.setOnClickListener(null);
    mIvDialogCloseView = null;
    mIvRecordView.setOnClickListener(null);
    mIvRecordView = null;
    mIvRecordDeleteView.setOnClickListener(null);
    mIvRecordDeleteView = null;
    mIvRecordListenView.setOnClickListener(null);
    mIvRecordListenView = null;
    mIvRecordSveView.setOnClickListener(null);
    mIvRecordSveView = null;
    mIvRecordAgainView.setOnClickListener(null);
    mIvRecordAgainView = null;
    mTvGreetingVoiceNextView.setOnClickListener(null);
    mTvGreetingVoiceNextView = null;
  }
}
