/*
 * Gives typed access to the six required children of the tx_activity_userhome_look_album layout,
 * among them an ImageWatcher, a TxAccostAnimLayout and a TxSkinCenterTextView. inflate builds the
 * tree with the inflater and always passes it to bind. bind resolves the children by ID in a fixed
 * order. It either constructs the binding, with every public field non-null, or throws a
 * NullPointerException naming the first ID it could not find. The root must be a RelativeLayout.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.hn.library.view.imagewatchor.ImageWatcher;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.bellenor.live.R;

public final class TxActivityUserhomeLookAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final TxAccostAnimLayout mRlAccostAnim;

  @NonNull
  public final TxSkinCenterTextView mTvAccost;

  @NonNull
  public final TextView mTvMyAlbum;

  @NonNull
  public final TextView mTvZan;

  /**
   * Looked up in bind as R.id.v_image_watcher, the only ID in this binding whose spelling differs
   * from its field name.
   */
  @NonNull
  public final ImageWatcher vImageWatcher;

  private TxActivityUserhomeLookAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvDown, @NonNull TxAccostAnimLayout mRlAccostAnim,
      @NonNull TxSkinCenterTextView mTvAccost, @NonNull TextView mTvMyAlbum,
      @NonNull TextView mTvZan, @NonNull ImageWatcher vImageWatcher) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.mRlAccostAnim = mRlAccostAnim;
    this.mTvAccost = mTvAccost;
    this.mTvMyAlbum = mTvMyAlbum;
    this.mTvZan = mTvZan;
    this.vImageWatcher = vImageWatcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserhomeLookAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no container
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserhomeLookAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.tx_activity_userhome_look_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserhomeLookAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block before later IDs are assigned, so id still holds
    // the failing ID; for example, if mTvAccost is missing, mTvMyAlbum, mTvZan and v_image_watcher
    // are never looked up.
    missingId: {
      id = R.id.mIvDown;
      ImageView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mRlAccostAnim;
      TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
      if (mRlAccostAnim == null) {
        break missingId;
      }

      id = R.id.mTvAccost;
      TxSkinCenterTextView mTvAccost = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccost == null) {
        break missingId;
      }

      id = R.id.mTvMyAlbum;
      TextView mTvMyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyAlbum == null) {
        break missingId;
      }

      id = R.id.mTvZan;
      TextView mTvZan = ViewBindings.findChildViewById(rootView, id);
      if (mTvZan == null) {
        break missingId;
      }

      id = R.id.v_image_watcher;
      ImageWatcher vImageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (vImageWatcher == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the RelativeLayout cast is the only check on
      // the root's type and happens after the child lookups.
      return new TxActivityUserhomeLookAlbumBinding((RelativeLayout) rootView, mIvDown,
          mRlAccostAnim, mTvAccost, mTvMyAlbum, mTvZan, vImageWatcher);
    }
    // Turns the numeric ID into its resource name for the exception message; the local missingId
    // shares a name with the label, but Java keeps the two apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
