/*
 * Holds typed references to the activity_admin_dashboard layout's LinearLayout root and its nine
 * required child views. inflate builds the layout and hands its root to bind; bind may also be
 * called directly on a root inflated elsewhere. bind finds each id in turn, builds the binding
 * only after all nine are found, and otherwise throws a NullPointerException naming the first
 * missing id, so no field of a returned binding is null.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAdminDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeTellersText;

  @NonNull
  public final MaterialButton changeCoordinatorPasswordButton;

  @NonNull
  public final TextInputEditText dateField;

  /**
   * Separate from rootView even though both are LinearLayouts: this one is looked up by id under
   * the root, while rootView is the root itself.
   */
  @NonNull
  public final LinearLayout drawBreakdownContainer;

  @NonNull
  public final MaterialButton loadButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalNetText;

  @NonNull
  public final TextView totalSalesText;

  @NonNull
  public final TextView totalWinningsText;

  private ActivityAdminDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeTellersText,
      @NonNull MaterialButton changeCoordinatorPasswordButton,
      @NonNull TextInputEditText dateField, @NonNull LinearLayout drawBreakdownContainer,
      @NonNull MaterialButton loadButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalNetText, @NonNull TextView totalSalesText,
      @NonNull TextView totalWinningsText) {
    this.rootView = rootView;
    this.activeTellersText = activeTellersText;
    this.changeCoordinatorPasswordButton = changeCoordinatorPasswordButton;
    this.dateField = dateField;
    this.drawBreakdownContainer = drawBreakdownContainer;
    this.loadButton = loadButton;
    this.toolbar = toolbar;
    this.totalNetText = totalNetText;
    this.totalSalesText = totalSalesText;
    this.totalWinningsText = totalWinningsText;
  }

  /**
   * Returns the root handed to bind; the return type is narrowed from the View of ViewBinding to
   * LinearLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so LayoutInflater returns the layout root itself; attaching is
    // done by hand below to keep that return value.
    View root = inflater.inflate(R.layout.activity_admin_dashboard, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashboardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // The break skips every later lookup. Example: if all views up to toolbar exist but
    // totalNetText does not, the seventh lookup returns null with id set to R.id.totalNetText, and
    // totalSalesText and totalWinningsText are not searched.
    missingId: {
      id = R.id.activeTellersText;
      TextView activeTellersText = ViewBindings.findChildViewById(rootView, id);
      if (activeTellersText == null) {
        break missingId;
      }

      id = R.id.changeCoordinatorPasswordButton;
      MaterialButton changeCoordinatorPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCoordinatorPasswordButton == null) {
        break missingId;
      }

      id = R.id.dateField;
      // findChildViewById is generic, so a view with this id of a class other than
      // TextInputEditText fails with ClassCastException at this assignment, not with the
      // missing-view error.
      TextInputEditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.drawBreakdownContainer;
      LinearLayout drawBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.loadButton;
      MaterialButton loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalNetText;
      TextView totalNetText = ViewBindings.findChildViewById(rootView, id);
      if (totalNetText == null) {
        break missingId;
      }

      id = R.id.totalSalesText;
      TextView totalSalesText = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesText == null) {
        break missingId;
      }

      id = R.id.totalWinningsText;
      TextView totalWinningsText = ViewBindings.findChildViewById(rootView, id);
      if (totalWinningsText == null) {
        break missingId;
      }

      return new ActivityAdminDashboardBinding((LinearLayout) rootView, activeTellersText,
          changeCoordinatorPasswordButton, dateField, drawBreakdownContainer, loadButton, toolbar,
          totalNetText, totalSalesText, totalWinningsText);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
