/*
 * Wraps the live_fragment_face layout, whose LinearLayout root is itself exposed as emojiCon
 * alongside a GridView child. inflate builds the tree and calls bind, which requires only the grid
 * to be found and otherwise throws, naming the missing ID.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class LiveFragmentFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emojiCon;

  @NonNull
  public final GridView faceRecycler;

  private LiveFragmentFaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emojiCon, @NonNull GridView faceRecycler) {
    this.rootView = rootView;
    this.emojiCon = emojiCon;
    this.faceRecycler = faceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and only optionally added afterwards, so bind always sees the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.live_fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentFaceBinding bind(@NonNull View rootView) {
    // The root itself serves as emojiCon, so emojiCon and getRoot() return the same object. A root
    // that is not a LinearLayout fails here, before any lookup runs.
    LinearLayout emojiCon = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Only one child is searched; if face_recycler is absent, the break reports that ID.
      id = R.id.face_recycler;
      GridView faceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faceRecycler == null) {
        break missingId;
      }

      return new LiveFragmentFaceBinding((LinearLayout) rootView, emojiCon, faceRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
