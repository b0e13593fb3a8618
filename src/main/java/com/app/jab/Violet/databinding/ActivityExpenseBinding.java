/*
 * Connects the activity_expense layout to typed fields for an amount input, a save button, a
 * dropdown text field and a toolbar. Inflation goes through bind, which finds each view by ID
 * under the root and throws on the first absent one. Only a fully populated binding ever reaches
 * the caller.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityExpenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText amountf;

  @NonNull
  public final MaterialButton saveb;

  /**
   * The field named spinner is typed AutoCompleteTextView, not Spinner. Callers get
   * AutoCompleteTextView methods such as setAdapter and setText, not Spinner's selection methods.
   */
  @NonNull
  public final AutoCompleteTextView spinner;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityExpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText amountf, @NonNull MaterialButton saveb,
      @NonNull AutoCompleteTextView spinner, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountf = amountf;
    this.saveb = saveb;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. The manual addView
    // below then attaches it and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if amountf is found but saveb is missing, id holds R.id.saveb when the block is
      // left, and the exception names saveb. spinner and toolbar are never searched.
      id = R.id.amountf;
      TextInputEditText amountf = ViewBindings.findChildViewById(rootView, id);
      if (amountf == null) {
        break missingId;
      }

      id = R.id.saveb;
      MaterialButton saveb = ViewBindings.findChildViewById(rootView, id);
      if (saveb == null) {
        break missingId;
      }

      id = R.id.spinner;
      AutoCompleteTextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four children are found, so a root of
      // another class fails here with a ClassCastException.
      return new ActivityExpenseBinding((CoordinatorLayout) rootView, amountf, saveb, spinner,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
