/*
 * Abstract data-binding base for the family-creation screen, holding typed references to the head
 * image, name and intro inputs, their counters, the create button and the status view. Its static
 * inflate and bind methods go through ViewDataBinding, which builds the concrete subclass for this
 * layout, so callers get an instance of this type without naming the implementation.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * Concrete instances come from the generated implementation; this type only declares the views it
 * exposes.
 */
public abstract class TxActivityFamilyCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtIntro;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final FrescoImageView mIvFamilyHead;

  @NonNull
  public final TextView mTvCreate;

  @NonNull
  public final TextView mTvIntroNum;

  @NonNull
  public final TextView mTvNameNum;

  @NonNull
  public final SuperTextView mTvNoPass;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  protected TxActivityFamilyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtIntro, EditText mEtName, FrescoImageView mIvFamilyHead, TextView mTvCreate,
      TextView mTvIntroNum, TextView mTvNameNum, SuperTextView mTvNoPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtIntro = mEtIntro;
    this.mEtName = mEtName;
    this.mIvFamilyHead = mIvFamilyHead;
    this.mTvCreate = mTvCreate;
    this.mTvIntroNum = mTvIntroNum;
    this.mTvNameNum = mTvNameNum;
    this.mTvNoPass = mTvNoPass;
  }

  @NonNull
  public static TxActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and passes the attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TxActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<TxActivityFamilyCreateBinding>inflateInternal(inflater, R.layout.tx_activity_family_create, root, attachToRoot, component);
  }

  @NonNull
  public static TxActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TxActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<TxActivityFamilyCreateBinding>inflateInternal(inflater, R.layout.tx_activity_family_create, null, false, component);
  }

  public static TxActivityFamilyCreateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TxActivityFamilyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; bind is given the layout id
    // to pick the matching implementation.
    return (TxActivityFamilyCreateBinding)bind(component, view, R.layout.tx_activity_family_create);
  }
}
