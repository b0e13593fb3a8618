/*
 * Binds the activity_report_view layout to typed references for twenty-one required child views
 * plus the root. The inflate overloads build the view tree and hand its root to bind. bind looks
 * up each child by id in a fixed order and, only when all are found, passes them with the root
 * cast to LinearLayout to the private constructor. The first missing view ends binding with a
 * NullPointerException naming its id, so no partly filled instance is ever returned and every
 * public field is non-null.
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

public final class ActivityReportViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its LinearLayout type comes from the cast in
   * bind, so a layout whose root is any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorFilterRow;

  /**
   * Typed as AutoCompleteTextView, not Spinner, so code using this field gets the text-field API
   * rather than Spinner's selection API.
   */
  @NonNull
  public final AutoCompleteTextView coordinatorSpinner;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final MaterialButton exportCsvBtn;

  /**
   * The five htotall views share their suffixes with the five totall views further down; each of
   * the ten is looked up by its own id, and all ten are required.
   */
  @NonNull
  public final TextView htotall23d;

  @NonNull
  public final TextView htotall24d;

  @NonNull
  public final TextView htotall4D;

  @NonNull
  public final TextView htotallP3;

  @NonNull
  public final TextView htotallS3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both rspinner (a Spinner) and rspinnerModern (an AutoCompleteTextView) are required, so the
   * layout must contain both; a hidden view still satisfies the lookup.
   */
  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final MaterialButton rviewb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalgross;

  @NonNull
  public final TextView totalhits;

  @NonNull
  public final TextView totall23d;

  @NonNull
  public final TextView totall24d;

  @NonNull
  public final TextView totall4D;

  @NonNull
  public final TextView totallP3;

  @NonNull
  public final TextView totallS3;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each argument
   * is non-null; it just stores references and does no checks of its own.
   */
  private ActivityReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorFilterRow, @NonNull AutoCompleteTextView coordinatorSpinner,
      @NonNull TextInputEditText datef, @NonNull MaterialButton exportCsvBtn,
      @NonNull TextView htotall23d, @NonNull TextView htotall24d, @NonNull TextView htotall4D,
      @NonNull TextView htotallP3, @NonNull TextView htotallS3, @NonNull RecyclerView recyclerView,
      @NonNull Spinner rspinner, @NonNull AutoCompleteTextView rspinnerModern,
      @NonNull MaterialButton rviewb, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalgross, @NonNull TextView totalhits, @NonNull TextView totall23d,
      @NonNull TextView totall24d, @NonNull TextView totall4D, @NonNull TextView totallP3,
      @NonNull TextView totallS3) {
    this.rootView = rootView;
    this.coordinatorFilterRow = coordinatorFilterRow;
    this.coordinatorSpinner = coordinatorSpinner;
    this.datef = datef;
    this.exportCsvBtn = exportCsvBtn;
    this.htotall23d = htotall23d;
    this.htotall24d = htotall24d;
    this.htotall4D = htotall4D;
    this.htotallP3 = htotallP3;
    this.htotallS3 = htotallS3;
    this.recyclerView = recyclerView;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.rviewb = rviewb;
    this.toolbar = toolbar;
    this.totalgross = totalgross;
    this.totalhits = totalhits;
    this.totall23d = totall23d;
    this.totall24d = totall24d;
    this.totall4D = totall4D;
    this.totallP3 = totallP3;
    this.totallS3 = totallS3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only so the root's layout_ attributes
    // become layout params for it; attaching by hand below keeps root as the inflated view,
    // whereas attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_report_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true and dereferences parent, so that combination
      // needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    // Each block sets id before its lookup, so at a break id holds the id that failed: if
    // coordinatorFilterRow is found but coordinatorSpinner is not, the message names
    // coordinatorSpinner and the nineteen later lookups never run.
    missingId: {
      id = R.id.coordinatorFilterRow;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      LinearLayout coordinatorFilterRow = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorFilterRow == null) {
        break missingId;
      }

      id = R.id.coordinatorSpinner;
      AutoCompleteTextView coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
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

      id = R.id.htotall23d;
      TextView htotall23d = ViewBindings.findChildViewById(rootView, id);
      if (htotall23d == null) {
        break missingId;
      }

      id = R.id.htotall24d;
      TextView htotall24d = ViewBindings.findChildViewById(rootView, id);
      if (htotall24d == null) {
        break missingId;
      }

      id = R.id.htotall4D;
      TextView htotall4D = ViewBindings.findChildViewById(rootView, id);
      if (htotall4D == null) {
        break missingId;
      }

      id = R.id.htotallP3;
      TextView htotallP3 = ViewBindings.findChildViewById(rootView, id);
      if (htotallP3 == null) {
        break missingId;
      }

      id = R.id.htotallS3;
      TextView htotallS3 = ViewBindings.findChildViewById(rootView, id);
      if (htotallS3 == null) {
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

      id = R.id.totalgross;
      TextView totalgross = ViewBindings.findChildViewById(rootView, id);
      if (totalgross == null) {
        break missingId;
      }

      id = R.id.totalhits;
      TextView totalhits = ViewBindings.findChildViewById(rootView, id);
      if (totalhits == null) {
        break missingId;
      }

      id = R.id.totall23d;
      TextView totall23d = ViewBindings.findChildViewById(rootView, id);
      if (totall23d == null) {
        break missingId;
      }

      id = R.id.totall24d;
      TextView totall24d = ViewBindings.findChildViewById(rootView, id);
      if (totall24d == null) {
        break missingId;
      }

      id = R.id.totall4D;
      TextView totall4D = ViewBindings.findChildViewById(rootView, id);
      if (totall4D == null) {
        break missingId;
      }

      id = R.id.totallP3;
      TextView totallP3 = ViewBindings.findChildViewById(rootView, id);
      if (totallP3 == null) {
        break missingId;
      }

      id = R.id.totallS3;
      TextView totallS3 = ViewBindings.findChildViewById(rootView, id);
      if (totallS3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityReportViewBinding((LinearLayout) rootView, coordinatorFilterRow,
          coordinatorSpinner, datef, exportCsvBtn, htotall23d, htotall24d, htotall4D, htotallP3,
          htotallS3, recyclerView, rspinner, rspinnerModern, rviewb, toolbar, totalgross, totalhits,
          totall23d, totall24d, totall4D, totallP3, totallS3);
    }
    // Turns the failing numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the full package:type/entry name
    // returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
