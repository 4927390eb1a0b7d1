/*
 * Gives typed access to the four required children of the tx_activity_video_detail_list layout,
 * under a RelativeLayout root: an ImageView, an AppCompatImageButton, a PtrClassicFrameLayout and
 * a ViewPager2. inflate builds the tree and always delegates to bind. bind resolves each child by
 * ID and constructs the binding only when all were found; otherwise it throws, naming the first
 * missing ID.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public final class TxActivityVideoDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final AppCompatImageButton mIvFinish;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final ViewPager2 mViewPager;

  private TxActivityVideoDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvEmpty, @NonNull AppCompatImageButton mIvFinish,
      @NonNull PtrClassicFrameLayout mRefresh, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mIvEmpty = mIvEmpty;
    this.mIvFinish = mIvFinish;
    this.mRefresh = mRefresh;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens in a separate step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityVideoDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvEmpty;
      // findChildViewById returns null for an absent ID; a view with this ID but another class
      // fails the assignment with ClassCastException instead of reaching the missing-view error.
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mIvFinish;
      AppCompatImageButton mIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mIvFinish == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the RelativeLayout cast is the only check on
      // the root's type.
      return new TxActivityVideoDetailListBinding((RelativeLayout) rootView, mIvEmpty, mIvFinish,
          mRefresh, mViewPager);
    }
    // The numeric ID becomes its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
