/*
 * Binds the activity_allsales layout to typed fields for a floating action button, a RecyclerView
 * and a toolbar. inflate inflates the layout and passes its root to bind. bind finds all three
 * children by id before constructing the binding, so callers never see a partly filled instance.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds final references into one inflated tree. Its only instances come from bind, through the
 * private constructor.
 */
public final class ActivityAllsalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddSale;

  @NonNull
  public final RecyclerView salesRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAllsalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddSale, @NonNull RecyclerView salesRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabAddSale = fabAddSale;
    this.salesRecyclerView = salesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_allsales, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllsalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the id being looked up at each step, so after a break it names the first absent
      // view in the order fab, list, toolbar.
      id = R.id.fab_add_sale;
      FloatingActionButton fabAddSale = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSale == null) {
        break missingId;
      }

      id = R.id.sales_recycler_view;
      RecyclerView salesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element is not a CoordinatorLayout.
      return new ActivityAllsalesBinding((CoordinatorLayout) rootView, fabAddSale,
          salesRecyclerView, toolbar);
    }
    // The resource name, such as one ending in :id/sales_recycler_view, is resolved only on
    // failure, so the success path never performs it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
