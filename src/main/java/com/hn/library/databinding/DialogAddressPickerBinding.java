/*
 * Holds the views of the dialog_address_picker layout: a LinearLayout root with cancel and done
 * text views, a city label and three WheelView instances for province, cities and counties.
 * inflate builds the layout and hands the root to bind. bind looks up all six children in a fixed
 * order and constructs the binding only when every one is found. The fields are public and final,
 * so callers read the views directly after one bind call instead of searching the tree again.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.picker.wheel.WheelView;

public final class DialogAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView citiesWheel;

  @NonNull
  public final WheelView countiesWheel;

  @NonNull
  public final TextView done;

  @NonNull
  public final WheelView provinceWheel;

  @NonNull
  public final TextView tvCity;

  private DialogAddressPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView citiesWheel, @NonNull WheelView countiesWheel, @NonNull TextView done,
      @NonNull WheelView provinceWheel, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.citiesWheel = citiesWheel;
    this.countiesWheel = countiesWheel;
    this.done = done;
    this.provinceWheel = provinceWheel;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens through addView when
    // attachToParent is set, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.dialog_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failing lookup stops the chain: if both citiesWheel and done are absent, only the
    // citiesWheel id appears in the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.citiesWheel;
      WheelView citiesWheel = ViewBindings.findChildViewById(rootView, id);
      if (citiesWheel == null) {
        break missingId;
      }

      id = R.id.countiesWheel;
      WheelView countiesWheel = ViewBindings.findChildViewById(rootView, id);
      if (countiesWheel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.provinceWheel;
      WheelView provinceWheel = ViewBindings.findChildViewById(rootView, id);
      if (provinceWheel == null) {
        break missingId;
      }

      // The layout id tv_city backs the field tvCity; the error message reports the id, not the
      // field name.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all six children were found.
      return new DialogAddressPickerBinding((LinearLayout) rootView, cancel, citiesWheel,
          countiesWheel, done, provinceWheel, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
