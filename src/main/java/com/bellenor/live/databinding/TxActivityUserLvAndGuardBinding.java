/*
 * Wraps the tx_activity_user_lv_and_guard layout in typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds four required children by id and either returns a
 * binding holding them or throws, naming the first id it could not find. The root itself must be a
 * LinearLayout, since bind casts it without checking. A binding is fixed at construction, so it
 * always refers to the one tree it was created from.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public final class TxActivityUserLvAndGuardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final AppCompatImageButton mTvBackFinish;

  @NonNull
  public final AppCompatImageButton mTvQuesion;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private so that bind is the only way to build one, which means every field holds a view that
   * was actually found.
   */
  private TxActivityUserLvAndGuardBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout mSlidTab, @NonNull AppCompatImageButton mTvBackFinish,
      @NonNull AppCompatImageButton mTvQuesion, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mSlidTab = mSlidTab;
    this.mTvBackFinish = mTvBackFinish;
    this.mTvQuesion = mTvQuesion;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserLvAndGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserLvAndGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from it, but
    // attaching is done separately. When attachToParent is true the parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.tx_activity_user_lv_and_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserLvAndGuardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view, and
    // views after it are not searched.
    missingId: {
      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvBackFinish;
      AppCompatImageButton mTvBackFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackFinish == null) {
        break missingId;
      }

      id = R.id.mTvQuesion;
      AppCompatImageButton mTvQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuesion == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new TxActivityUserLvAndGuardBinding((LinearLayout) rootView, mSlidTab, mTvBackFinish,
          mTvQuesion, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
