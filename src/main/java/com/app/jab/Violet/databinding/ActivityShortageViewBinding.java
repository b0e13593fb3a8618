/*
 * Binds the activity_shortage_view layout to four required views under a CoordinatorLayout root.
 * bind looks up each view by id in order and either returns a complete instance or throws a
 * NullPointerException naming the first missing one. inflate creates the tree and then calls bind.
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

public final class ActivityShortageViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  /**
   * A ListView, not a RecyclerView, so it takes a ListAdapter through setAdapter.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final MaterialButton searchf;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityShortageViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText datef, @NonNull ListView listview, @NonNull MaterialButton searchf,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.datef = datef;
    this.listview = listview;
    this.searchf = searchf;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done by hand so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_shortage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortageViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    // With datef found and listview missing, id stays at listview's id and the searchf and toolbar
    // lookups never run.
    missingId: {
      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.searchf;
      MaterialButton searchf = ViewBindings.findChildViewById(rootView, id);
      if (searchf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with a different root type makes this
      // throw ClassCastException.
      return new ActivityShortageViewBinding((CoordinatorLayout) rootView, datef, listview, searchf,
          toolbar);
    }
    // Reached only through a break, so id is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
