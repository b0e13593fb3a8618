/*
 * Binds the rowlayout2 layout: a TableRow root holding four TextViews, row1 through row4, exposed
 * as final fields. Both inflate overloads route through bind. bind also accepts a row inflated
 * elsewhere and fails fast, naming the view, when the row lacks one of the four IDs.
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

public final class Rowlayout2Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView row1;

  @NonNull
  public final TextView row2;

  @NonNull
  public final TextView row3;

  @NonNull
  public final TextView row4;

  /**
   * Private; bind is its only caller and has already confirmed that each of the four cells exists.
   */
  private Rowlayout2Binding(@NonNull TableRow rootView, @NonNull TextView row1,
      @NonNull TextView row2, @NonNull TextView row3, @NonNull TextView row4) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static Rowlayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is created detached, and its layout attributes are not resolved
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rowlayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rowlayout2, parent, false);
    if (attachToParent) {
      // addView appends the row as the parent's last child; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rowlayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.row4;
      TextView row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      return new Rowlayout2Binding((TableRow) rootView, row1, row2, row3, row4);
    }
    // Reached only by a break above, with id naming the first of row1 to row4 that
    // findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
