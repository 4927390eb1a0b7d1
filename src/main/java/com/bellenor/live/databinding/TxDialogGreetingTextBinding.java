/*
 * Gives typed access to the views of the tx_dialog_greeting_text layout, whose root is a
 * RelativeLayout rather than a LinearLayout. The flow matches the other bindings: inflate runs
 * without attaching, optionally adds the root to parent, and then calls bind. bind checks eleven
 * required children in declaration order and throws NullPointerException naming the first id it
 * cannot find. Three fields are typed SuperTextView from com.coorchice.library, so callers get
 * that type without casting.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxDialogGreetingTextBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout. bind casts the passed view to RelativeLayout, so binding
   * a root of a different type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText in this binding; the other text views are TextView or SuperTextView.
   */
  @NonNull
  public final EditText mEtGreetingText;

  @NonNull
  public final ImageView mIvDialogClose;

  @NonNull
  public final LinearLayout mLlGreetingEdit;

  @NonNull
  public final LinearLayout mLlGreetingSave;

  @NonNull
  public final RelativeLayout mRlGreetingContent;

  @NonNull
  public final TextView mTvGreeting1;

  @NonNull
  public final TextView mTvGreeting2;

  /**
   * This field and the two SuperTextView save fields are typed SuperTextView, so their lookups in
   * bind return that type directly.
   */
  @NonNull
  public final SuperTextView mTvGreetingDelete;

  @NonNull
  public final SuperTextView mTvGreetingEditSave;

  @NonNull
  public final TextView mTvGreetingLength;

  @NonNull
  public final SuperTextView mTvGreetingSave;

  /**
   * Private and reached only from bind, after all eleven views were found non-null.
   */
  private TxDialogGreetingTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mEtGreetingText, @NonNull ImageView mIvDialogClose,
      @NonNull LinearLayout mLlGreetingEdit, @NonNull LinearLayout mLlGreetingSave,
      @NonNull RelativeLayout mRlGreetingContent, @NonNull TextView mTvGreeting1,
      @NonNull TextView mTvGreeting2, @NonNull SuperTextView mTvGreetingDelete,
      @NonNull SuperTextView mTvGreetingEditSave, @NonNull TextView mTvGreetingLength,
      @NonNull SuperTextView mTvGreetingSave) {
    this.rootView = rootView;
    this.mEtGreetingText = mEtGreetingText;
    this.mIvDialogClose = mIvDialogClose;
    this.mLlGreetingEdit = mLlGreetingEdit;
    this.mLlGreetingSave = mLlGreetingSave;
    this.mRlGreetingContent = mRlGreetingContent;
    this.mTvGreeting1 = mTvGreeting1;
    this.mTvGreeting2 = mTvGreeting2;
    this.mTvGreetingDelete = mTvGreetingDelete;
    this.mTvGreetingEditSave = mTvGreetingEditSave;
    this.mTvGreetingLength = mTvGreetingLength;
    this.mTvGreetingSave = mTvGreetingSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogGreetingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogGreetingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is fixed to false. parent,
    // if present, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.tx_dialog_greeting_text, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static TxDialogGreetingTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before calling findChildViewById. For example, if mTvGreeting2 is
    // absent, id equals R.id.mTvGreeting2 after the break, and that name is the one reported.
    missingId: {
      id = R.id.mEtGreetingText;
      EditText mEtGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (mEtGreetingText == null) {
        break missingId;
      }

      id = R.id.mIvDialogClose;
      ImageView mIvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvDialogClose == null) {
        break missingId;
      }

      id = R.id.mLlGreetingEdit;
      LinearLayout mLlGreetingEdit = ViewBindings.findChildViewById(rootView, id);
      if (mLlGreetingEdit == null) {
        break missingId;
      }

      id = R.id.mLlGreetingSave;
      LinearLayout mLlGreetingSave = ViewBindings.findChildViewById(rootView, id);
      if (mLlGreetingSave == null) {
        break missingId;
      }

      id = R.id.mRlGreetingContent;
      RelativeLayout mRlGreetingContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlGreetingContent == null) {
        break missingId;
      }

      id = R.id.mTvGreeting1;
      TextView mTvGreeting1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreeting1 == null) {
        break missingId;
      }

      id = R.id.mTvGreeting2;
      TextView mTvGreeting2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreeting2 == null) {
        break missingId;
      }

      id = R.id.mTvGreetingDelete;
      SuperTextView mTvGreetingDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreetingDelete == null) {
        break missingId;
      }

      id = R.id.mTvGreetingEditSave;
      SuperTextView mTvGreetingEditSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreetingEditSave == null) {
        break missingId;
      }

      id = R.id.mTvGreetingLength;
      TextView mTvGreetingLength = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreetingLength == null) {
        break missingId;
      }

      id = R.id.mTvGreetingSave;
      SuperTextView mTvGreetingSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreetingSave == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so every constructor argument is non-null.
      return new TxDialogGreetingTextBinding((RelativeLayout) rootView, mEtGreetingText,
          mIvDialogClose, mLlGreetingEdit, mLlGreetingSave, mRlGreetingContent, mTvGreeting1,
          mTvGreeting2, mTvGreetingDelete, mTvGreetingEditSave, mTvGreetingLength, mTvGreetingSave);
    }
    // Uses the resource name rather than the raw int, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
