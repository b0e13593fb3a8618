/*
 * Binds the activity_import layout to typed fields. These are a date picker, a table view, a
 * button, a toolbar and a text input. inflate builds the tree from the layout and hands its root
 * to bind. bind resolves the five children by id and keeps them, with the CoordinatorLayout root,
 * in one holder whose fields are final. If any id is absent, bind throws rather than return the
 * binding.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.codecrafters.tableview.TableView;

public final class ActivityImportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DatePicker datef;

  @NonNull
  public final TableView importTable;

  @NonNull
  public final MaterialButton searchf;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText totalf;

  /**
   * Private, so the only path to an instance in this class is bind, which passes it views that
   * were all found.
   */
  private ActivityImportBinding(@NonNull CoordinatorLayout rootView, @NonNull DatePicker datef,
      @NonNull TableView importTable, @NonNull MaterialButton searchf,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText totalf) {
    this.rootView = rootView;
    this.datef = datef;
    this.importTable = importTable;
    this.searchf = searchf;
    this.toolbar = toolbar;
    this.totalf = totalf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach.
   */
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent only supplies
    // layout params. attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.datef;
      DatePicker datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.importTable;
      TableView importTable = ViewBindings.findChildViewById(rootView, id);
      if (importTable == null) {
        break missingId;
      }

      id = R.id.searchf;
      MaterialButton searchf = ViewBindings.findChildViewById(rootView, id);
      if (searchf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalf;
      TextInputEditText totalf = ViewBindings.findChildViewById(rootView, id);
      if (totalf == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityImportBinding((CoordinatorLayout) rootView, datef, importTable, searchf,
          toolbar, totalf);
    }
    // The exception carries the resource name rather than the raw integer id, so the message reads
    // as the id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
