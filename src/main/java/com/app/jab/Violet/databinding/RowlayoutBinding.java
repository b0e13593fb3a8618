/*
 * Binds the rowlayout layout: a TableRow whose six TextViews, rowbalance, rowdate, rowinterest,
 * rowpayment, rowprincipal and rowtype, become final fields. Either inflate overload creates the
 * row and calls bind. bind looks up the six IDs in field order and constructs the binding only
 * when all are present; otherwise it throws, naming the first one missing.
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

public final class RowlayoutBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView rowbalance;

  @NonNull
  public final TextView rowdate;

  @NonNull
  public final TextView rowinterest;

  @NonNull
  public final TextView rowpayment;

  @NonNull
  public final TextView rowprincipal;

  @NonNull
  public final TextView rowtype;

  /**
   * bind passes the six views in the same order as these parameters. Because all six share one
   * type, the compiler would not catch a reordering of arguments.
   */
  private RowlayoutBinding(@NonNull TableRow rootView, @NonNull TextView rowbalance,
      @NonNull TextView rowdate, @NonNull TextView rowinterest, @NonNull TextView rowpayment,
      @NonNull TextView rowprincipal, @NonNull TextView rowtype) {
    this.rootView = rootView;
    this.rowbalance = rowbalance;
    this.rowdate = rowdate;
    this.rowinterest = rowinterest;
    this.rowpayment = rowpayment;
    this.rowprincipal = rowprincipal;
    this.rowtype = rowtype;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself. Attaching afterwards through addView
    // gives the same end result as attaching inside inflate, but keeps a reference to the row.
    View root = inflater.inflate(R.layout.rowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, a row that has rowbalance, rowdate and rowinterest but no rowpayment ends the
      // block at the fourth lookup. The exception names rowpayment, and rowprincipal and rowtype
      // are never searched.
      id = R.id.rowbalance;
      TextView rowbalance = ViewBindings.findChildViewById(rootView, id);
      if (rowbalance == null) {
        break missingId;
      }

      id = R.id.rowdate;
      TextView rowdate = ViewBindings.findChildViewById(rootView, id);
      if (rowdate == null) {
        break missingId;
      }

      id = R.id.rowinterest;
      TextView rowinterest = ViewBindings.findChildViewById(rootView, id);
      if (rowinterest == null) {
        break missingId;
      }

      id = R.id.rowpayment;
      TextView rowpayment = ViewBindings.findChildViewById(rootView, id);
      if (rowpayment == null) {
        break missingId;
      }

      id = R.id.rowprincipal;
      TextView rowprincipal = ViewBindings.findChildViewById(rootView, id);
      if (rowprincipal == null) {
        break missingId;
      }

      id = R.id.rowtype;
      TextView rowtype = ViewBindings.findChildViewById(rootView, id);
      if (rowtype == null) {
        break missingId;
      }

      return new RowlayoutBinding((TableRow) rootView, rowbalance, rowdate, rowinterest, rowpayment,
          rowprincipal, rowtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
