/*
 * Wraps the activity_profit_report layout in one object with a field per view: text input views, a
 * Material button, a toolbar, a RecyclerView and five TextViews. Inflating goes through inflate,
 * which hands the finished tree to bind. bind resolves all twelve required ids in a fixed order
 * and stops at the first one missing, so a returned instance never holds a null view. getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfitReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextInputLayout, so its text is reached through getEditText, while this object itself
   * offers container calls such as setError and setHint.
   */
  @NonNull
  public final TextInputLayout coordinatorFilterLayout;

  /**
   * Despite its name this field is an AutoCompleteTextView, so callers use its adapter and text
   * methods, not the Spinner selection API.
   */
  @NonNull
  public final AutoCompleteTextView coordinatorSpinner;

  @NonNull
  public final TextInputEditText endDateField;

  @NonNull
  public final MaterialButton loadButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText startDateField;

  @NonNull
  public final TextView summCommissionText;

  @NonNull
  public final TextView summProfitText;

  @NonNull
  public final TextView summSalesText;

  @NonNull
  public final TextView summTapadaText;

  @NonNull
  public final TextView summWinningsText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all twelve views were found; arguments must follow this parameter
   * order, and swapping two TextView arguments would still compile.
   */
  private ActivityProfitReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout coordinatorFilterLayout,
      @NonNull AutoCompleteTextView coordinatorSpinner,
      @NonNull TextInputEditText endDateField, @NonNull MaterialButton loadButton,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText startDateField,
      @NonNull TextView summCommissionText, @NonNull TextView summProfitText,
      @NonNull TextView summSalesText, @NonNull TextView summTapadaText,
      @NonNull TextView summWinningsText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorFilterLayout = coordinatorFilterLayout;
    this.coordinatorSpinner = coordinatorSpinner;
    this.endDateField = endDateField;
    this.loadButton = loadButton;
    this.recyclerView = recyclerView;
    this.startDateField = startDateField;
    this.summCommissionText = summCommissionText;
    this.summProfitText = summProfitText;
    this.summSalesText = summSalesText;
    this.summTapadaText = summTapadaText;
    this.summWinningsText = summWinningsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, and the caller adds getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is always false here; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitReportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw below can name it.
    int id;
    // Lookups run in alphabetical field order, so if both startDateField and toolbar are missing,
    // only startDateField is reported because its check comes first.
    missingId: {
      id = R.id.coordinatorFilterLayout;
      // findChildViewById returns null when no view under rootView has the id, which triggers the
      // break.
      TextInputLayout coordinatorFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorFilterLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorSpinner;
      AutoCompleteTextView coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
        break missingId;
      }

      id = R.id.endDateField;
      TextInputEditText endDateField = ViewBindings.findChildViewById(rootView, id);
      if (endDateField == null) {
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

      id = R.id.startDateField;
      TextInputEditText startDateField = ViewBindings.findChildViewById(rootView, id);
      if (startDateField == null) {
        break missingId;
      }

      id = R.id.summCommissionText;
      TextView summCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (summCommissionText == null) {
        break missingId;
      }

      id = R.id.summProfitText;
      TextView summProfitText = ViewBindings.findChildViewById(rootView, id);
      if (summProfitText == null) {
        break missingId;
      }

      id = R.id.summSalesText;
      TextView summSalesText = ViewBindings.findChildViewById(rootView, id);
      if (summSalesText == null) {
        break missingId;
      }

      id = R.id.summTapadaText;
      TextView summTapadaText = ViewBindings.findChildViewById(rootView, id);
      if (summTapadaText == null) {
        break missingId;
      }

      id = R.id.summWinningsText;
      TextView summWinningsText = ViewBindings.findChildViewById(rootView, id);
      if (summWinningsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; reaching here means every lookup
      // returned a view.
      return new ActivityProfitReportBinding((LinearLayout) rootView, coordinatorFilterLayout,
          coordinatorSpinner, endDateField, loadButton, recyclerView, startDateField,
          summCommissionText, summProfitText, summSalesText, summTapadaText, summWinningsText,
          toolbar);
    }
    // Example: if only summTapadaText is absent, nine lookups pass, the tenth breaks with id equal
    // to R.id.summTapadaText, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
