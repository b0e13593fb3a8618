/*
 * Binds the activity_admin_change_password layout by holding typed references to its LinearLayout
 * root and its five required child views. A caller gets an instance from inflate, which inflates
 * the layout and hands its root to bind, or from bind itself on a root inflated elsewhere. bind is
 * the only caller of the private constructor, and a missing child makes it throw instead of
 * returning a binding with a null field.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAdminChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final AutoCompleteTextView coordinatorPicker;

  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Private, so every instance comes from bind after all five views have been found.
   */
  private ActivityAdminChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordField,
      @NonNull AutoCompleteTextView coordinatorPicker,
      @NonNull TextInputEditText newPasswordField, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.confirmPasswordField = confirmPasswordField;
    this.coordinatorPicker = coordinatorPicker;
    this.newPasswordField = newPasswordField;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the inflated root only when attachToRoot is false; passing true would
    // return parent and bind would search the wrong view. The parent, when given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_admin_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminChangePasswordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in the order below and stop at the first null. Example: with
    // confirmPasswordField and coordinatorPicker present but newPasswordField absent, id holds
    // R.id.newPasswordField at the break, and toolbar and updateButton are never looked up.
    missingId: {
      id = R.id.confirmPasswordField;
      TextInputEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.coordinatorPicker;
      AutoCompleteTextView coordinatorPicker = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPicker == null) {
        break missingId;
      }

      id = R.id.newPasswordField;
      TextInputEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityAdminChangePasswordBinding((LinearLayout) rootView,
          confirmPasswordField, coordinatorPicker, newPasswordField, toolbar, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
