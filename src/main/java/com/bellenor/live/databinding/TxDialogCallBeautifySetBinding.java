/*
 * Binds the tx_dialog_call_beautify_set layout: a CommonTabLayout, two LinearLayout panels, a
 * RecyclerView and four BubbleSeekBar controls under a RelativeLayout root. Instances come only
 * from bind, reached directly or through either inflate overload. Eight children are resolved in a
 * fixed order. The first that is absent aborts binding with a NullPointerException naming its
 * resource id. Once built, each field permanently references one view of that inflated tree.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.progressbar.seek.BubbleSeekBar;
import com.hn.library.tab.CommonTabLayout;
import com.bellenor.live.R;

/**
 * No public field aliases the root; all eight are found below it, and the root is available only
 * through getRoot.
 */
public final class TxDialogCallBeautifySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout mCommonTabLayout;

  @NonNull
  public final LinearLayout mLlBeautify;

  @NonNull
  public final LinearLayout mLlFilter;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final BubbleSeekBar mSeekBarBeauty;

  @NonNull
  public final BubbleSeekBar mSeekBarFilter;

  @NonNull
  public final BubbleSeekBar mSeekBarRuddy;

  @NonNull
  public final BubbleSeekBar mSeekBarWhiten;

  private TxDialogCallBeautifySetBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout mCommonTabLayout, @NonNull LinearLayout mLlBeautify,
      @NonNull LinearLayout mLlFilter, @NonNull RecyclerView mRecycler,
      @NonNull BubbleSeekBar mSeekBarBeauty, @NonNull BubbleSeekBar mSeekBarFilter,
      @NonNull BubbleSeekBar mSeekBarRuddy, @NonNull BubbleSeekBar mSeekBarWhiten) {
    this.rootView = rootView;
    this.mCommonTabLayout = mCommonTabLayout;
    this.mLlBeautify = mLlBeautify;
    this.mLlFilter = mLlFilter;
    this.mRecycler = mRecycler;
    this.mSeekBarBeauty = mSeekBarBeauty;
    this.mSeekBarFilter = mSeekBarFilter;
    this.mSeekBarRuddy = mSeekBarRuddy;
    this.mSeekBarWhiten = mSeekBarWhiten;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCallBeautifySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCallBeautifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned and bound; attachment, if
    // wanted, happens via addView.
    View root = inflater.inflate(R.layout.tx_dialog_call_beautify_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCallBeautifySetBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookup order is mCommonTabLayout, mLlBeautify, mLlFilter, mRecycler, then the four seek
      // bars. The earliest absent id in that order is the one reported.
      id = R.id.mCommonTabLayout;
      CommonTabLayout mCommonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTabLayout == null) {
        break missingId;
      }

      id = R.id.mLlBeautify;
      // The assignment casts to LinearLayout, so a different view class under mLlBeautify or
      // mLlFilter throws ClassCastException instead of breaking out.
      LinearLayout mLlBeautify = ViewBindings.findChildViewById(rootView, id);
      if (mLlBeautify == null) {
        break missingId;
      }

      id = R.id.mLlFilter;
      LinearLayout mLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (mLlFilter == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The seek bars are checked as mSeekBarBeauty, mSeekBarFilter, mSeekBarRuddy,
      // mSeekBarWhiten. If only the ruddy and whiten bars are missing, the error names
      // mSeekBarRuddy.
      id = R.id.mSeekBarBeauty;
      BubbleSeekBar mSeekBarBeauty = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarBeauty == null) {
        break missingId;
      }

      id = R.id.mSeekBarFilter;
      BubbleSeekBar mSeekBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarFilter == null) {
        break missingId;
      }

      id = R.id.mSeekBarRuddy;
      BubbleSeekBar mSeekBarRuddy = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarRuddy == null) {
        break missingId;
      }

      id = R.id.mSeekBarWhiten;
      BubbleSeekBar mSeekBarWhiten = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarWhiten == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new TxDialogCallBeautifySetBinding((RelativeLayout) rootView, mCommonTabLayout,
          mLlBeautify, mLlFilter, mRecycler, mSeekBarBeauty, mSeekBarFilter, mSeekBarRuddy,
          mSeekBarWhiten);
    }
    // id holds the failed lookup, for example R.id.mSeekBarWhiten when only the last seek bar is
    // absent, and it is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
