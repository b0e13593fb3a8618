/*
 * Gives typed access to four child views of the activity_tapada_admin_view layout, which is rooted
 * at a LinearLayout. One of them is a TableView from the de.codecrafters.tableview library.
 * inflate builds the tree and forwards it to bind. bind resolves datef, importTable, rspinner and
 * rviewb in that order and constructs the instance only if none is missing.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

import de.codecrafters.tableview.TableView;

public final class ActivityTapadaAdminViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText datef;

  @NonNull
  public final TableView importTable;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final Button rviewb;

  private ActivityTapadaAdminViewBinding(@NonNull LinearLayout rootView, @NonNull EditText datef,
      @NonNull TableView importTable, @NonNull Spinner rspinner, @NonNull Button rviewb) {
    this.rootView = rootView;
    this.datef = datef;
    this.importTable = importTable;
    this.rspinner = rspinner;
    this.rviewb = rviewb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapadaAdminViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapadaAdminViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tapada_admin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapadaAdminViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.importTable;
      // The result is cast to the declared variable type. A view with this id that is not a
      // TableView therefore fails with ClassCastException rather than the missing-view error.
      TableView importTable = ViewBindings.findChildViewById(rootView, id);
      if (importTable == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.rviewb;
      Button rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTapadaAdminViewBinding((LinearLayout) rootView, datef, importTable,
          rspinner, rviewb);
    }
    // Example: if datef and importTable are found but rspinner is absent, id holds R.id.rspinner
    // and rviewb is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
