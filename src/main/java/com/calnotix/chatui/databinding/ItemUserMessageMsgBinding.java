/*
 * Binds item_user_message_msg, whose root RelativeLayout is also exposed as mLlContent. The
 * remaining seven views are album, age, location, message and other text views. inflate builds the
 * tree and bind resolves the ids before constructing the object. A missing id throws a
 * NullPointerException that names it.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotix.chatui.R;

public final class ItemUserMessageMsgBinding implements ViewBinding {
  /**
   * Same instance as mLlContent; getRoot and that field return one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLlAlbum;

  /**
   * Not a child of the root but the root itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout mLlContent;

  @NonNull
  public final RecyclerView mRecyclerAlbum;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvLoc;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvOther;

  @NonNull
  public final TextView mTvStart;

  private ItemUserMessageMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLlAlbum, @NonNull RelativeLayout mLlContent,
      @NonNull RecyclerView mRecyclerAlbum, @NonNull TextView mTvAge, @NonNull TextView mTvLoc,
      @NonNull TextView mTvMsg, @NonNull TextView mTvOther, @NonNull TextView mTvStart) {
    this.rootView = rootView;
    this.mLlAlbum = mLlAlbum;
    this.mLlContent = mLlContent;
    this.mRecyclerAlbum = mRecyclerAlbum;
    this.mTvAge = mTvAge;
    this.mTvLoc = mTvLoc;
    this.mTvMsg = mTvMsg;
    this.mTvOther = mTvOther;
    this.mTvStart = mTvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ItemUserMessageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the item root; optional attaching happens just
    // after.
    View root = inflater.inflate(R.layout.item_user_message_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageMsgBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; a break leaves it pointing at the first absent view for
    // the error below.
    missingId: {
      id = R.id.mLlAlbum;
      LinearLayout mLlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mLlAlbum == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by a cast instead of a child lookup. id is
      // not updated here since nothing can fail at this step.
      RelativeLayout mLlContent = (RelativeLayout) rootView;

      id = R.id.mRecyclerAlbum;
      RecyclerView mRecyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAlbum == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvLoc;
      TextView mTvLoc = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoc == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvOther;
      TextView mTvOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvOther == null) {
        break missingId;
      }

      id = R.id.mTvStart;
      TextView mTvStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvStart == null) {
        break missingId;
      }

      // The root is cast twice, once for the root field and once for mLlContent above, so a
      // non-RelativeLayout root fails with ClassCastException at the earlier cast.
      return new ItemUserMessageMsgBinding((RelativeLayout) rootView, mLlAlbum, mLlContent,
          mRecyclerAlbum, mTvAge, mTvLoc, mTvMsg, mTvOther, mTvStart);
    }
    // Turns the failing id into a package:type/name string, such as one ending in id/mTvStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
