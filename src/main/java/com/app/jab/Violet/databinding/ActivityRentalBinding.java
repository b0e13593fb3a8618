/*
 * Binds the activity_rental layout, rooted at a CoordinatorLayout, to four typed view fields.
 * inflate produces the tree and passes it to bind. bind looks up datef, listrent, searchb and
 * toolbar in that order, then either builds the instance or throws naming the first missing id.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRentalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  /**
   * A ListView, not a RecyclerView, so it is filled through a ListAdapter.
   */
  @NonNull
  public final ListView listrent;

  @NonNull
  public final MaterialButton searchb;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRentalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText datef, @NonNull ListView listrent,
      @NonNull MaterialButton searchb, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.datef = datef;
    this.listrent = listrent;
    this.searchb = searchb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens in addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the throw can name the view that was absent.
    int id;
    missingId: {
      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.listrent;
      ListView listrent = ViewBindings.findChildViewById(rootView, id);
      if (listrent == null) {
        break missingId;
      }

      id = R.id.searchb;
      MaterialButton searchb = ViewBindings.findChildViewById(rootView, id);
      if (searchb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, matching the getRoot return type, or this cast
      // throws ClassCastException.
      return new ActivityRentalBinding((CoordinatorLayout) rootView, datef, listrent, searchb,
          toolbar);
    }
    // Example: if listrent is missing, datef passes, the second lookup breaks with id at
    // R.id.listrent, and searchb and toolbar are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
