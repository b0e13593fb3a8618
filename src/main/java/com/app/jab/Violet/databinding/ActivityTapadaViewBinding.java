/*
 * Gives typed access to the single ListView of the activity_tapada_view layout, which is rooted at
 * a ConstraintLayout; an instance comes from inflate or from calling bind on an existing view
 * tree.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityTapadaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView tapadalist;

  private ActivityTapadaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView tapadalist) {
    this.rootView = rootView;
    this.tapadalist = tapadalist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapadaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapadaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tapada_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapadaViewBinding bind(@NonNull View rootView) {
    // id records which lookup failed, so the code after the labeled block can name it in the
    // exception.
    int id;
    missingId: {
      id = R.id.tapadalist;
      ListView tapadalist = ViewBindings.findChildViewById(rootView, id);
      if (tapadalist == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTapadaViewBinding((ConstraintLayout) rootView, tapadalist);
    }
    // Example: without a tapadalist view, id is R.id.tapadalist and the message ends with its
    // package:id/tapadalist name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
