/*
 * Binds the views of the dialog layout: a RelativeLayout root holding a title, a description, a
 * button container with OK and cancel buttons, and two divider views. Both inflate overloads end
 * in bind. bind resolves the seven children in declaration order and either returns a fully
 * populated binding or throws, naming the first id it could not find. The binding keeps references
 * to these views for as long as it is held.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBtnContainer;

  /**
   * Typed as plain View, so callers get only View methods, such as visibility changes, without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View pxDialogBtnDivider;

  @NonNull
  public final Button pxDialogCancel;

  @NonNull
  public final TextView pxDialogDescription;

  @NonNull
  public final Button pxDialogOk;

  @NonNull
  public final TextView pxDialogTitle;

  private DialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBtnContainer, @NonNull View divider,
      @NonNull View pxDialogBtnDivider, @NonNull Button pxDialogCancel,
      @NonNull TextView pxDialogDescription, @NonNull Button pxDialogOk,
      @NonNull TextView pxDialogTitle) {
    this.rootView = rootView;
    this.dialogBtnContainer = dialogBtnContainer;
    this.divider = divider;
    this.pxDialogBtnDivider = pxDialogBtnDivider;
    this.pxDialogCancel = pxDialogCancel;
    this.pxDialogDescription = pxDialogDescription;
    this.pxDialogOk = pxDialogOk;
    this.pxDialogTitle = pxDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is always a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same parent link;
    // addView needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block stands in for nested ifs: each break skips the return and lands on the
    // error path, with id still holding the failed lookup.
    missingId: {
      id = R.id.dialog_btn_container;
      RelativeLayout dialogBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnContainer == null) {
        break missingId;
      }

      // The id divider also appears in HnAlertBinding; the search covers only this rootView's
      // subtree, so the shared name does not mix the two layouts.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.px_dialog_btn_divider;
      View pxDialogBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogBtnDivider == null) {
        break missingId;
      }

      id = R.id.px_dialog_cancel;
      Button pxDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogCancel == null) {
        break missingId;
      }

      id = R.id.px_dialog_description;
      TextView pxDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogDescription == null) {
        break missingId;
      }

      id = R.id.px_dialog_ok;
      Button pxDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogOk == null) {
        break missingId;
      }

      id = R.id.px_dialog_title;
      TextView pxDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrongly typed root is reported only after every
      // child lookup has passed.
      return new DialogBinding((RelativeLayout) rootView, dialogBtnContainer, divider,
          pxDialogBtnDivider, pxDialogCancel, pxDialogDescription, pxDialogOk, pxDialogTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // would surface instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
