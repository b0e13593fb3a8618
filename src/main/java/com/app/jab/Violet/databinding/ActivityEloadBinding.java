/*
 * Connects the activity_eload layout to typed fields for one button, two LinearLayouts and a
 * toolbar. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * view by ID and throws, naming the first missing ID, before the private constructor ever receives
 * a null.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityEloadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton borrowb;

  /**
   * table and table2 are plain LinearLayouts. The binding adds no child views to them, so any rows
   * they hold come from the layout XML or from calling code.
   */
  @NonNull
  public final LinearLayout table;

  @NonNull
  public final LinearLayout table2;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton borrowb, @NonNull LinearLayout table,
      @NonNull LinearLayout table2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.borrowb = borrowb;
    this.table = table;
    this.table2 = table2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the layout root, not the parent, is returned
    // and passed to bind. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_eload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break the thrown message names exactly the view
    // that was missing.
    missingId: {
      id = R.id.borrowb;
      MaterialButton borrowb = ViewBindings.findChildViewById(rootView, id);
      if (borrowb == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.table2;
      LinearLayout table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root passed to bind is not a
      // CoordinatorLayout, even when all four children are present.
      return new ActivityEloadBinding((CoordinatorLayout) rootView, borrowb, table, table2,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
