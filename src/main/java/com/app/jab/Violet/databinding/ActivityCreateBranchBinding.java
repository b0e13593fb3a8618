/*
 * Exposes the views of the activity_create_branch layout, which has a ScrollView root holding
 * three TextInputEditText fields and two MaterialButton controls. Each inflate overload inflates
 * the layout and passes the root to bind. bind looks up each child by id, then builds the binding
 * through the private constructor, or throws if a view is absent.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCreateBranchBinding implements ViewBinding {
  /**
   * Held as ScrollView because bind casts the inflated root to that type; getRoot returns it for
   * the caller to display.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText branchAddressEdit;

  @NonNull
  public final TextInputEditText branchCodeEdit;

  @NonNull
  public final TextInputEditText branchNameEdit;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton createBranchButton;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling.
   */
  private ActivityCreateBranchBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText branchAddressEdit, @NonNull TextInputEditText branchCodeEdit,
      @NonNull TextInputEditText branchNameEdit, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton createBranchButton) {
    this.rootView = rootView;
    this.branchAddressEdit = branchAddressEdit;
    this.branchCodeEdit = branchCodeEdit;
    this.branchNameEdit = branchNameEdit;
    this.cancelButton = cancelButton;
    this.createBranchButton = createBranchButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the ScrollView root that bind
    // expects; when requested, attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_create_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBranchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below, carrying the id that was searched last.
    missingId: {
      id = R.id.branchAddressEdit;
      // Searched in a fixed order. For example, if branchCodeEdit is missing, id is left as
      // R.id.branchCodeEdit and the remaining three lookups are skipped.
      TextInputEditText branchAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressEdit == null) {
        break missingId;
      }

      id = R.id.branchCodeEdit;
      TextInputEditText branchCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeEdit == null) {
        break missingId;
      }

      id = R.id.branchNameEdit;
      TextInputEditText branchNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEdit == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createBranchButton;
      MaterialButton createBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (createBranchButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new ActivityCreateBranchBinding((ScrollView) rootView, branchAddressEdit,
          branchCodeEdit, branchNameEdit, cancelButton, createBranchButton);
    }
    // Converts the id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
