/*
 * Gives typed access to the three child views of the activity_sub_coordinator_list layout, which
 * is rooted at a LinearLayout. The inflate overloads build the tree and call bind. bind resolves
 * emptyText, subCoordinatorCount and subCoordinatorRecyclerView in that order and builds the
 * instance only when all three exist.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivitySubCoordinatorListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the LinearLayout that the cast in bind produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView subCoordinatorCount;

  @NonNull
  public final RecyclerView subCoordinatorRecyclerView;

  private ActivitySubCoordinatorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull TextView subCoordinatorCount,
      @NonNull RecyclerView subCoordinatorRecyclerView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.subCoordinatorCount = subCoordinatorCount;
    this.subCoordinatorRecyclerView = subCoordinatorRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCoordinatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. With attachToParent true and a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.activity_sub_coordinator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCoordinatorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.subCoordinatorCount;
      TextView subCoordinatorCount = ViewBindings.findChildViewById(rootView, id);
      if (subCoordinatorCount == null) {
        break missingId;
      }

      id = R.id.subCoordinatorRecyclerView;
      RecyclerView subCoordinatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCoordinatorRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySubCoordinatorListBinding((LinearLayout) rootView, emptyText,
          subCoordinatorCount, subCoordinatorRecyclerView);
    }
    // Example: if emptyText is present but subCoordinatorCount is absent, id holds
    // R.id.subCoordinatorCount and the RecyclerView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
