/*
 * Gives typed access to the views of the activity_create_sub_coordinator layout, so callers read
 * fields instead of looking views up by id. Callers get an instance from inflate, which creates
 * the layout and hands its root to bind, or from bind on a view tree that already exists. bind
 * looks up all eleven views and only then calls the private constructor, so every instance has
 * each field set. getRoot returns the top ScrollView, which callers can use as the activity's
 * content view.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCreateSubCoordinatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than
   * the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final TextInputEditText d4pField;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText l2pField;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputEditText middleNameField;

  @NonNull
  public final TextInputEditText p3pField;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputEditText s3pField;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText usernameField;

  /**
   * Private so instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityCreateSubCoordinatorBinding(@NonNull ScrollView rootView,
      @NonNull Button createButton, @NonNull TextInputEditText d4pField,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputEditText l2pField,
      @NonNull TextInputEditText lastNameField, @NonNull TextInputEditText middleNameField,
      @NonNull TextInputEditText p3pField, @NonNull TextInputEditText passwordField,
      @NonNull TextInputEditText s3pField, @NonNull TextView statusText,
      @NonNull TextInputEditText usernameField) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.d4pField = d4pField;
    this.firstNameField = firstNameField;
    this.l2pField = l2pField;
    this.lastNameField = lastNameField;
    this.middleNameField = middleNameField;
    this.p3pField = p3pField;
    this.passwordField = passwordField;
    this.s3pField = s3pField;
    this.statusText = statusText;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSubCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to build layout parameters from,
    // which suits a view that will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSubCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, and adds the root by hand below, so the value
    // returned is the layout's own ScrollView rather than the parent; bind needs that root for its
    // lookups and its cast. The parent is still passed so layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_create_sub_coordinator, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSubCoordinatorBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id to the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first in
    // that order; for example, if both createButton and statusText are missing, id still holds
    // R.id.createButton at the break.
    missingId: {
      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.d4pField;
      TextInputEditText d4pField = ViewBindings.findChildViewById(rootView, id);
      if (d4pField == null) {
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

      id = R.id.s3pField;
      TextInputEditText s3pField = ViewBindings.findChildViewById(rootView, id);
      if (s3pField == null) {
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

      // The cast throws ClassCastException if the root is not a ScrollView, and it is reached only
      // after all eleven lookups succeed.
      return new ActivityCreateSubCoordinatorBinding((ScrollView) rootView, createButton, d4pField,
          firstNameField, l2pField, lastNameField, middleNameField, p3pField, passwordField,
          s3pField, statusText, usernameField);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the layout entry to fix instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
