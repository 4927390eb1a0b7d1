/*
 * Binds progressbarview, a RelativeLayout root containing a FrescoImageView and a
 * SquareProgressView. The two inflate overloads create the tree and defer to bind. bind looks up
 * imageView1 and then squareProgressBar1 and returns a binding only when both are present. A
 * missing one ends in a NullPointerException naming its resource.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.squprogress.SquareProgressView;

public final class ProgressbarviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView imageView1;

  @NonNull
  public final SquareProgressView squareProgressBar1;

  private ProgressbarviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView imageView1, @NonNull SquareProgressView squareProgressBar1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.squareProgressBar1 = squareProgressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when a parent is given.
    // The optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.progressbarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView1;
      FrescoImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.squareProgressBar1;
      SquareProgressView squareProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (squareProgressBar1 == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root that also lacks the
      // children reports the missing id first.
      return new ProgressbarviewBinding((RelativeLayout) rootView, imageView1, squareProgressBar1);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example the
    // squareProgressBar1 entry when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
