/*
 * Binds the rowlayout1 layout, whose root is a TableRow, and keeps its three TextViews row1, row2
 * and row3. Passing a table as parent with attachToParent true inflates the row, adds it to that
 * parent, then binds it.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class Rowlayout1Binding implements ViewBinding {
  /**
   * A TableRow, so getRoot returns that type and bind requires the inflated root to be a TableRow.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView row1;

  @NonNull
  public final TextView row2;

  @NonNull
  public final TextView row3;

  private Rowlayout1Binding(@NonNull TableRow rootView, @NonNull TextView row1,
      @NonNull TextView row2, @NonNull TextView row3) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static Rowlayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rowlayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the row's layout attributes become params of the parent's type, while
    // attach false keeps the return value the row itself.
    View root = inflater.inflate(R.layout.rowlayout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rowlayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run row1, row2, row3 in that order. A row lacking only row3 throws with row3's
      // resource name.
      id = R.id.row1;
      TextView row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      TextView row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      TextView row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      return new Rowlayout1Binding((TableRow) rootView, row1, row2, row3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
