/*
 * Binds the views of the activity_create_coordinator layout, a ScrollView root holding a Spinner,
 * several TextInputEditText fields, a TextView and two MaterialButton controls. Callers get a
 * binding from inflate, which inflates the layout and then calls bind, or by calling bind on a
 * root they already inflated. bind finds each child by id, and the private constructor stores them
 * in public final fields. When any child cannot be found, bind throws a NullPointerException
 * carrying that child's resource name instead of returning a partial binding.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCreateCoordinatorBinding implements ViewBinding {
  /**
   * The inflated ScrollView root, returned by getRoot. bind's final cast is what fixes its type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The Spinner and the other public view fields are set once by the constructor and never
   * reassigned; each is a view that bind located beneath rootView.
   */
  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText coordFirstNameEdit;

  @NonNull
  public final TextInputEditText coordLastNameEdit;

  @NonNull
  public final TextInputEditText coordMiddleNameEdit;

  @NonNull
  public final TextInputEditText coordPasswordEdit;

  @NonNull
  public final TextInputEditText coordUsernameEdit;

  @NonNull
  public final MaterialButton createCoordinatorButton;

  @NonNull
  public final TextInputEditText d4pEdit;

  @NonNull
  public final TextInputEditText l2pEdit;

  @NonNull
  public final TextView letterInfoText;

  @NonNull
  public final TextInputEditText p3pEdit;

  @NonNull
  public final TextInputEditText s3pEdit;

  /**
   * Private, so every instance passes through bind first; the null checks there are why this
   * constructor can copy its arguments without checks.
   */
  private ActivityCreateCoordinatorBinding(@NonNull ScrollView rootView,
      @NonNull Spinner branchSpinner, @NonNull MaterialButton cancelButton,
      @NonNull TextInputEditText coordFirstNameEdit, @NonNull TextInputEditText coordLastNameEdit,
      @NonNull TextInputEditText coordMiddleNameEdit, @NonNull TextInputEditText coordPasswordEdit,
      @NonNull TextInputEditText coordUsernameEdit,
      @NonNull MaterialButton createCoordinatorButton, @NonNull TextInputEditText d4pEdit,
      @NonNull TextInputEditText l2pEdit, @NonNull TextView letterInfoText,
      @NonNull TextInputEditText p3pEdit, @NonNull TextInputEditText s3pEdit) {
    this.rootView = rootView;
    this.branchSpinner = branchSpinner;
    this.cancelButton = cancelButton;
    this.coordFirstNameEdit = coordFirstNameEdit;
    this.coordLastNameEdit = coordLastNameEdit;
    this.coordMiddleNameEdit = coordMiddleNameEdit;
    this.coordPasswordEdit = coordPasswordEdit;
    this.coordUsernameEdit = coordUsernameEdit;
    this.createCoordinatorButton = createCoordinatorButton;
    this.d4pEdit = d4pEdit;
    this.l2pEdit = l2pEdit;
    this.letterInfoText = letterInfoText;
    this.p3pEdit = p3pEdit;
    this.s3pEdit = s3pEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached until the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: with attaching, the inflater would return the parent rather
    // than the ScrollView root that bind casts and searches.
    View root = inflater.inflate(R.layout.activity_create_coordinator, parent, false);
    // The parent is added to only on request, and it must then be non-null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root: lookups search beneath it and the final cast
   * requires ScrollView.
   */
  @NonNull
  public static ActivityCreateCoordinatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null leaves the block early, keeping the id of that lookup in id
    // for the error message.
    missingId: {
      id = R.id.branchSpinner;
      // Lookups go in a fixed order and stop at the first miss. If coordPasswordEdit were missing,
      // id would end as R.id.coordPasswordEdit and coordUsernameEdit through s3pEdit would not be
      // looked up.
      Spinner branchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchSpinner == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coordFirstNameEdit;
      TextInputEditText coordFirstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordFirstNameEdit == null) {
        break missingId;
      }

      id = R.id.coordLastNameEdit;
      TextInputEditText coordLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordLastNameEdit == null) {
        break missingId;
      }

      id = R.id.coordMiddleNameEdit;
      TextInputEditText coordMiddleNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordMiddleNameEdit == null) {
        break missingId;
      }

      id = R.id.coordPasswordEdit;
      TextInputEditText coordPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordPasswordEdit == null) {
        break missingId;
      }

      id = R.id.coordUsernameEdit;
      TextInputEditText coordUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordUsernameEdit == null) {
        break missingId;
      }

      id = R.id.createCoordinatorButton;
      MaterialButton createCoordinatorButton = ViewBindings.findChildViewById(rootView, id);
      if (createCoordinatorButton == null) {
        break missingId;
      }

      id = R.id.d4pEdit;
      TextInputEditText d4pEdit = ViewBindings.findChildViewById(rootView, id);
      if (d4pEdit == null) {
        break missingId;
      }

      id = R.id.l2pEdit;
      TextInputEditText l2pEdit = ViewBindings.findChildViewById(rootView, id);
      if (l2pEdit == null) {
        break missingId;
      }

      id = R.id.letterInfoText;
      TextView letterInfoText = ViewBindings.findChildViewById(rootView, id);
      if (letterInfoText == null) {
        break missingId;
      }

      id = R.id.p3pEdit;
      TextInputEditText p3pEdit = ViewBindings.findChildViewById(rootView, id);
      if (p3pEdit == null) {
        break missingId;
      }

      id = R.id.s3pEdit;
      TextInputEditText s3pEdit = ViewBindings.findChildViewById(rootView, id);
      if (s3pEdit == null) {
        break missingId;
      }

      // Only reached when all lookups found their view. The cast raises ClassCastException if the
      // layout's root is not a ScrollView.
      return new ActivityCreateCoordinatorBinding((ScrollView) rootView, branchSpinner,
          cancelButton, coordFirstNameEdit, coordLastNameEdit, coordMiddleNameEdit,
          coordPasswordEdit, coordUsernameEdit, createCoordinatorButton, d4pEdit, l2pEdit,
          letterInfoText, p3pEdit, s3pEdit);
    }
    // getResourceName gives the package:id/name text for the id that broke out of the block, so
    // the message points at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
