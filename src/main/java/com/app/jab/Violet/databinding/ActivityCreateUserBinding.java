/*
 * Gives typed access to the eight views of the activity_create_user layout, with a ScrollView as
 * its root. inflate creates the layout and passes its root to bind, and bind can also be called on
 * a view tree that already exists. bind finds each view before constructing, so no field is ever
 * left null, and getRoot hands back the ScrollView for use as the screen's content.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCreateUserBinding implements ViewBinding {
  /**
   * Returned by getRoot, which declares ScrollView as its return type instead of the View that
   * ViewBinding requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView branchInfoText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton createUserButton;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputEditText middleNameEdit;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText usernameEdit;

  /**
   * Reached only from bind, once every lookup has found its view.
   */
  private ActivityCreateUserBinding(@NonNull ScrollView rootView,
      @NonNull TextView branchInfoText, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton createUserButton, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputEditText middleNameEdit,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputEditText usernameEdit) {
    this.rootView = rootView;
    this.branchInfoText = branchInfoText;
    this.cancelButton = cancelButton;
    this.createUserButton = createUserButton;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.passwordEdit = passwordEdit;
    this.usernameEdit = usernameEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the returned view is the layout root
    // itself; attaching is then done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_create_user, parent, false);
    // A true flag with a null parent fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id to the error below.
    int id;
    // Because the checks run in this order, a layout missing both branchInfoText and usernameEdit
    // reports branchInfoText, since that lookup breaks out first.
    missingId: {
      id = R.id.branchInfoText;
      TextView branchInfoText = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createUserButton;
      MaterialButton createUserButton = ViewBindings.findChildViewById(rootView, id);
      if (createUserButton == null) {
        break missingId;
      }

      id = R.id.firstNameEdit;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.lastNameEdit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.middleNameEdit;
      TextInputEditText middleNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.usernameEdit;
      TextInputEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      // If the root passed to bind is not a ScrollView, this cast throws ClassCastException after
      // all eight views were found.
      return new ActivityCreateUserBinding((ScrollView) rootView, branchInfoText, cancelButton,
          createUserButton, firstNameEdit, lastNameEdit, middleNameEdit, passwordEdit,
          usernameEdit);
    }
    // The id left in place by the break is turned into its resource name, so the exception names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
