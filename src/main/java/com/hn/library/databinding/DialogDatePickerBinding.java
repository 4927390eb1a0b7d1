/*
 * Exposes the views of the dialog_date_picker layout: a LinearLayout root, a title RelativeLayout,
 * OK and cancel text views, and three WheelView instances for year, month and day. inflate
 * produces the view tree, and bind resolves each child once so later code reads fields instead of
 * searching. bind never returns a partly filled binding: it either finds all six views or throws.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.picker.wheel.WheelView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDateCancel;

  @NonNull
  public final TextView btnDateOk;

  @NonNull
  public final RelativeLayout rlDateTitle;

  @NonNull
  public final WheelView wvBirthDay;

  @NonNull
  public final WheelView wvBirthMonth;

  @NonNull
  public final WheelView wvBirthYear;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDateCancel, @NonNull TextView btnDateOk,
      @NonNull RelativeLayout rlDateTitle, @NonNull WheelView wvBirthDay,
      @NonNull WheelView wvBirthMonth, @NonNull WheelView wvBirthYear) {
    this.rootView = rootView;
    this.btnDateCancel = btnDateCancel;
    this.btnDateOk = btnDateOk;
    this.rlDateTitle = rlDateTitle;
    this.wvBirthDay = wvBirthDay;
    this.wvBirthMonth = wvBirthMonth;
    this.wvBirthYear = wvBirthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching goes through addView, and that
    // step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go btn_date_cancel, btn_date_ok, rl_date_title, then day, month and year; a layout
    // lacking both rl_date_title and wv_birth_year gets a message naming rl_date_title, because it
    // is reached first.
    missingId: {
      id = R.id.btn_date_cancel;
      TextView btnDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDateCancel == null) {
        break missingId;
      }

      id = R.id.btn_date_ok;
      TextView btnDateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDateOk == null) {
        break missingId;
      }

      id = R.id.rl_date_title;
      RelativeLayout rlDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDateTitle == null) {
        break missingId;
      }

      // The day wheel is fetched before month and year; this order only decides which id an error
      // names, not which fields are assigned.
      id = R.id.wv_birth_day;
      WheelView wvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthDay == null) {
        break missingId;
      }

      id = R.id.wv_birth_month;
      WheelView wvBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthMonth == null) {
        break missingId;
      }

      id = R.id.wv_birth_year;
      WheelView wvBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthYear == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing view.
      return new DialogDatePickerBinding((LinearLayout) rootView, btnDateCancel, btnDateOk,
          rlDateTitle, wvBirthDay, wvBirthMonth, wvBirthYear);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
