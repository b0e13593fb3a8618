/*
 * Keeps typed references to the twelve views of the activity_conso layout and to its LinearLayout
 * root, so callers read fields instead of repeating id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each view by id in a fixed order and constructs the
 * holder only after every one is found. A missing view ends the lookup at once with a
 * NullPointerException naming its resource, so the layout must keep these ids and view classes for
 * the binding to succeed.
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

public final class ActivityConsoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView coordPickerModern;

  @NonNull
  public final MaterialButton copyb;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final MaterialButton exportCsvBtn;

  /**
   * The layout must hold both this Spinner and the gspinner_modern AutoCompleteTextView, and bind
   * fails if either is absent; the same holds for the rspinner pair.
   */
  @NonNull
  public final Spinner gspinner;

  @NonNull
  public final AutoCompleteTextView gspinnerModern;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final MaterialButton rviewb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalf;

  private ActivityConsoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView coordPickerModern, @NonNull MaterialButton copyb,
      @NonNull TextInputEditText datef, @NonNull MaterialButton exportCsvBtn,
      @NonNull Spinner gspinner, @NonNull AutoCompleteTextView gspinnerModern,
      @NonNull RecyclerView recyclerView, @NonNull Spinner rspinner,
      @NonNull AutoCompleteTextView rspinnerModern, @NonNull MaterialButton rviewb,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalf) {
    this.rootView = rootView;
    this.coordPickerModern = coordPickerModern;
    this.copyb = copyb;
    this.datef = datef;
    this.exportCsvBtn = exportCsvBtn;
    this.gspinner = gspinner;
    this.gspinnerModern = gspinnerModern;
    this.recyclerView = recyclerView;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.rviewb = rviewb;
    this.toolbar = toolbar;
    this.totalf = totalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the result
   * stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityConsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while a non-null parent still
    // supplies LayoutParams. Attaching here would instead return the parent, which bind could not
    // treat as this layout.
    View root = inflater.inflate(R.layout.activity_conso, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it after all lookups
   * succeed. Each lookup searches beneath rootView for the id and gives null when nothing matches.
   */
  @NonNull
  public static ActivityConsoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing:
      // coordPickerModern is checked first and totalf last.
      id = R.id.coordPickerModern;
      AutoCompleteTextView coordPickerModern = ViewBindings.findChildViewById(rootView, id);
      if (coordPickerModern == null) {
        break missingId;
      }

      id = R.id.copyb;
      MaterialButton copyb = ViewBindings.findChildViewById(rootView, id);
      if (copyb == null) {
        break missingId;
      }

      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.exportCsvBtn;
      MaterialButton exportCsvBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportCsvBtn == null) {
        break missingId;
      }

      id = R.id.gspinner;
      Spinner gspinner = ViewBindings.findChildViewById(rootView, id);
      if (gspinner == null) {
        break missingId;
      }

      id = R.id.gspinner_modern;
      AutoCompleteTextView gspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (gspinnerModern == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.rspinner_modern;
      AutoCompleteTextView rspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (rspinnerModern == null) {
        break missingId;
      }

      id = R.id.rviewb;
      MaterialButton rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalf;
      TextView totalf = ViewBindings.findChildViewById(rootView, id);
      if (totalf == null) {
        break missingId;
      }

      return new ActivityConsoBinding((LinearLayout) rootView, coordPickerModern, copyb, datef,
          exportCsvBtn, gspinner, gspinnerModern, recyclerView, rspinner, rspinnerModern, rviewb,
          toolbar, totalf);
    }
    // getResourceName turns the saved int into its package:type/name form, so a missing toolbar is
    // reported by a name ending in id/toolbar rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
