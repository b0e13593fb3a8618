/*
 * Binds the activity_top_numbers layout to seven typed views, among them both gameTypeDropdown (an
 * AutoCompleteTextView) and gameTypeSpinner (a Spinner), a MaterialButton, a RecyclerView and a
 * TextView. inflate produces the tree and defers to bind. bind finds every view below the root in
 * declaration order and builds the binding only if none is missing; otherwise it throws with the
 * missing view's resource name.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTopNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dateField;

  @NonNull
  public final AutoCompleteTextView gameTypeDropdown;

  @NonNull
  public final Spinner gameTypeSpinner;

  @NonNull
  public final MaterialButton loadButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only through bind, so every argument is a view already found in the same tree.
   */
  private ActivityTopNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dateField, @NonNull AutoCompleteTextView gameTypeDropdown,
      @NonNull Spinner gameTypeSpinner, @NonNull MaterialButton loadButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView resultCountText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dateField = dateField;
    this.gameTypeDropdown = gameTypeDropdown;
    this.gameTypeSpinner = gameTypeSpinner;
    this.loadButton = loadButton;
    this.recyclerView = recyclerView;
    this.resultCountText = resultCountText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the layout's root rather than the parent; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_top_numbers, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id takes the next view's id, so a break leaves it on the view that was
    // not found and later views are skipped. For example, a missing gameTypeSpinner stops the
    // search before loadButton.
    missingId: {
      id = R.id.dateField;
      TextInputEditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      // gameTypeDropdown and gameTypeSpinner are looked up separately and both are required, so
      // the layout must hold both ids.
      id = R.id.gameTypeDropdown;
      AutoCompleteTextView gameTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeDropdown == null) {
        break missingId;
      }

      id = R.id.gameTypeSpinner;
      // The assignment casts the found view to Spinner, so a view of another class under this id
      // throws ClassCastException.
      Spinner gameTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeSpinner == null) {
        break missingId;
      }

      id = R.id.loadButton;
      MaterialButton loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultCountText;
      TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTopNumbersBinding((LinearLayout) rootView, dateField, gameTypeDropdown,
          gameTypeSpinner, loadButton, recyclerView, resultCountText, toolbar);
    }
    // Converts the missing id to its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
