/*
 * Binds the content_chat layout, which exposes no child views, so the binding only carries its
 * ConstraintLayout root.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.jab.Violet.R;

public final class ContentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. It throws with the
    // message rootView rather than letting a null root be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a root that is not a ConstraintLayout fails with ClassCastException.
    return new ContentChatBinding((ConstraintLayout) rootView);
  }
}
