/*
 * Holds the views of the alerter_alert_view layout as final fields on a FrameLayout root: a
 * background frame, an icon, a text container, a progress bar, an inner container and two
 * TextViews. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves each child once, throws on the first missing one, and otherwise returns a holder whose
 * references never change.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class AlerterAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAlertBackground;

  /**
   * This is not a child view: bind assigns the root itself, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout flClickShield;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llAlertTextContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private AlerterAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAlertBackground, @NonNull FrameLayout flClickShield,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llAlertTextContainer,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAlertBackground = flAlertBackground;
    this.flClickShield = flClickShield;
    this.ivIcon = ivIcon;
    this.llAlertTextContainer = llAlertTextContainer;
    this.pbProgress = pbProgress;
    this.rlContainer = rlContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so a non-null parent only supplies layout params;
    // addView below attaches it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alerter_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the first view that was not
    // found. Later lookups are then skipped entirely.
    missingId: {
      id = R.id.flAlertBackground;
      FrameLayout flAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (flAlertBackground == null) {
        break missingId;
      }

      // The root is not searched by the child lookup, so it is cast directly; a root of any other
      // type throws ClassCastException rather than reaching the missing-id path.
      FrameLayout flClickShield = (FrameLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAlertTextContainer;
      LinearLayout llAlertTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAlertTextContainer == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null, so every public field of
      // the result is set.
      return new AlerterAlertViewBinding((FrameLayout) rootView, flAlertBackground, flClickShield,
          ivIcon, llAlertTextContainer, pbProgress, rlContainer, tvText, tvTitle);
    }
    // The name comes from the same resources the layout was inflated with, for example ending in
    // id/ivIcon when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
