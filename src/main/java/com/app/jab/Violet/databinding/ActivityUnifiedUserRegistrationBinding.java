/*
 * Holds typed references to the views of the activity_unified_user_registration layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up twenty child views by ID and stops at the first one that is absent.
 * If all are found, it passes them with the ScrollView root to the private constructor. Each
 * reference is fixed at construction, so a binding stays tied to the one view tree it was made
 * from, and a new tree needs a new bind call.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityUnifiedUserRegistrationBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is kept private and exposed only through getRoot, whose return
   * type is narrowed to ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is non-null once the binding exists, because bind refuses to
   * construct it if any of these views is missing. Callers can therefore use them without null
   * checks.
   */
  @NonNull
  public final TextInputEditText branchAddressField;

  @NonNull
  public final TextInputEditText branchClusterField;

  @NonNull
  public final TextInputEditText branchCodeField;

  @NonNull
  public final TextInputEditText branchNameField;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView coordinatorInfoText;

  @NonNull
  public final TextInputEditText d4pField;

  @NonNull
  public final TextInputEditText dailyRentalField;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText l2pField;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputEditText macIdField;

  @NonNull
  public final TextInputEditText middleNameField;

  @NonNull
  public final TextInputEditText p3pField;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final Spinner positionSpinner;

  @NonNull
  public final TextInputEditText s3pField;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText usernameField;

  /**
   * Private, so the only way in is bind, which ensures each argument is a view found in the same
   * tree. The parameter order must match the call in bind exactly: many parameters share the
   * TextInputEditText type, so a swap would still compile but bind the wrong views.
   */
  private ActivityUnifiedUserRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText branchAddressField, @NonNull TextInputEditText branchClusterField,
      @NonNull TextInputEditText branchCodeField, @NonNull TextInputEditText branchNameField,
      @NonNull Button clearButton, @NonNull TextView coordinatorInfoText,
      @NonNull TextInputEditText d4pField, @NonNull TextInputEditText dailyRentalField,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputEditText l2pField,
      @NonNull TextInputEditText lastNameField, @NonNull TextInputEditText macIdField,
      @NonNull TextInputEditText middleNameField, @NonNull TextInputEditText p3pField,
      @NonNull TextInputEditText passwordField, @NonNull Spinner positionSpinner,
      @NonNull TextInputEditText s3pField, @NonNull Button saveButton,
      @NonNull TextView statusText, @NonNull TextInputEditText usernameField) {
    this.rootView = rootView;
    this.branchAddressField = branchAddressField;
    this.branchClusterField = branchClusterField;
    this.branchCodeField = branchCodeField;
    this.branchNameField = branchNameField;
    this.clearButton = clearButton;
    this.coordinatorInfoText = coordinatorInfoText;
    this.d4pField = d4pField;
    this.dailyRentalField = dailyRentalField;
    this.firstNameField = firstNameField;
    this.l2pField = l2pField;
    this.lastNameField = lastNameField;
    this.macIdField = macIdField;
    this.middleNameField = middleNameField;
    this.p3pField = p3pField;
    this.passwordField = passwordField;
    this.positionSpinner = positionSpinner;
    this.s3pField = s3pField;
    this.saveButton = saveButton;
    this.statusText = statusText;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Suited to an activity's setContentView. With no parent, LayoutInflater does not turn the
   * root's layout_ attributes from XML into layout parameters at this point.
   */
  @NonNull
  public static ActivityUnifiedUserRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedUserRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so bind
    // receives the layout's own root rather than parent. The parent is still passed so that the
    // root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_unified_user_registration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedUserRegistrationBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when the labeled block is left early, it still holds
    // the ID of the view that was not found.
    int id;
    // The labeled block gives one exit for all failures: each break skips the constructor call and
    // falls through to the throw below. Lookups run in field order and stop at the first miss, so
    // a layout missing both macIdField and usernameField reports only macIdField.
    missingId: {
      id = R.id.branchAddressField;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no such descendant exists.
      TextInputEditText branchAddressField = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressField == null) {
        break missingId;
      }

      id = R.id.branchClusterField;
      TextInputEditText branchClusterField = ViewBindings.findChildViewById(rootView, id);
      if (branchClusterField == null) {
        break missingId;
      }

      id = R.id.branchCodeField;
      TextInputEditText branchCodeField = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeField == null) {
        break missingId;
      }

      id = R.id.branchNameField;
      TextInputEditText branchNameField = ViewBindings.findChildViewById(rootView, id);
      if (branchNameField == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.coordinatorInfoText;
      TextView coordinatorInfoText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorInfoText == null) {
        break missingId;
      }

      id = R.id.d4pField;
      TextInputEditText d4pField = ViewBindings.findChildViewById(rootView, id);
      if (d4pField == null) {
        break missingId;
      }

      id = R.id.dailyRentalField;
      TextInputEditText dailyRentalField = ViewBindings.findChildViewById(rootView, id);
      if (dailyRentalField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.l2pField;
      TextInputEditText l2pField = ViewBindings.findChildViewById(rootView, id);
      if (l2pField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.macIdField;
      TextInputEditText macIdField = ViewBindings.findChildViewById(rootView, id);
      if (macIdField == null) {
        break missingId;
      }

      id = R.id.middleNameField;
      TextInputEditText middleNameField = ViewBindings.findChildViewById(rootView, id);
      if (middleNameField == null) {
        break missingId;
      }

      id = R.id.p3pField;
      TextInputEditText p3pField = ViewBindings.findChildViewById(rootView, id);
      if (p3pField == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.positionSpinner;
      Spinner positionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionSpinner == null) {
        break missingId;
      }

      id = R.id.s3pField;
      TextInputEditText s3pField = ViewBindings.findChildViewById(rootView, id);
      if (s3pField == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.usernameField;
      TextInputEditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ScrollView. A different root type
      // throws ClassCastException here, even after every child was found.
      return new ActivityUnifiedUserRegistrationBinding((ScrollView) rootView, branchAddressField,
          branchClusterField, branchCodeField, branchNameField, clearButton, coordinatorInfoText,
          d4pField, dailyRentalField, firstNameField, l2pField, lastNameField, macIdField,
          middleNameField, p3pField, passwordField, positionSpinner, s3pField, saveButton,
          statusText, usernameField);
    }
    // Reached only after a break. getResourceName gives the full package:type/entry form, so a
    // missing macIdField yields a message ending in com.app.jab.Violet:id/macIdField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
