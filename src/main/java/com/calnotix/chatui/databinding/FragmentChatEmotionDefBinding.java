/*
 * Binds the fragment_chat_emotion_def layout, a LinearLayout root with one GridView child. inflate
 * builds the tree detached and hands it to bind, which builds the binding if the grid is present
 * and otherwise throws an exception naming its id.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotix.chatui.R;

public final class FragmentChatEmotionDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView mRecycler;

  private FragmentChatEmotionDefBinding(@NonNull LinearLayout rootView,
      @NonNull GridView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmotionDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmotionDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_emotion_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmotionDefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecycler;
      // The field is called mRecycler but holds a GridView; the result is cast to GridView, so a
      // view of another type with this id throws ClassCastException.
      GridView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // Reached only when the grid was found; the root must be a LinearLayout.
      return new FragmentChatEmotionDefBinding((LinearLayout) rootView, mRecycler);
    }
    // With a single lookup, this path always reports mRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
