/*
 * Binds the item_teller_sales layout, a card whose root is a MaterialCardView, to ten TextView
 * fields: a teller code and name, a total, and seven sales fields. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves each TextView by ID from
 * sales2pm through totalSales and constructs the binding only if every one exists. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTellerSalesBinding implements ViewBinding {
  /**
   * The card itself; it is only reachable through getRoot, which returns it with its
   * MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView sales2pm;

  @NonNull
  public final TextView sales4D;

  @NonNull
  public final TextView sales5pm;

  @NonNull
  public final TextView sales9pm;

  @NonNull
  public final TextView salesL2;

  @NonNull
  public final TextView salesPick3;

  @NonNull
  public final TextView salesS3;

  @NonNull
  public final TextView tellerCode;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView totalSales;

  /**
   * Only bind calls this, after checking every view, so all eleven references are non-null.
   */
  private ItemTellerSalesBinding(@NonNull MaterialCardView rootView, @NonNull TextView sales2pm,
      @NonNull TextView sales4D, @NonNull TextView sales5pm, @NonNull TextView sales9pm,
      @NonNull TextView salesL2, @NonNull TextView salesPick3, @NonNull TextView salesS3,
      @NonNull TextView tellerCode, @NonNull TextView tellerName, @NonNull TextView totalSales) {
    this.rootView = rootView;
    this.sales2pm = sales2pm;
    this.sales4D = sales4D;
    this.sales5pm = sales5pm;
    this.sales9pm = sales9pm;
    this.salesL2 = salesL2;
    this.salesPick3 = salesPick3;
    this.salesS3 = salesS3;
    this.tellerCode = tellerCode;
    this.tellerName = tellerName;
    this.totalSales = totalSales;
  }

  /**
   * Returning MaterialCardView rather than View lets callers use card-specific setters without
   * casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater returns the card rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_teller_sales, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerSalesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id naming that view; the block's only normal exit is
    // the return.
    missingId: {
      id = R.id.sales2pm;
      TextView sales2pm = ViewBindings.findChildViewById(rootView, id);
      if (sales2pm == null) {
        break missingId;
      }

      id = R.id.sales4D;
      TextView sales4D = ViewBindings.findChildViewById(rootView, id);
      if (sales4D == null) {
        break missingId;
      }

      id = R.id.sales5pm;
      TextView sales5pm = ViewBindings.findChildViewById(rootView, id);
      if (sales5pm == null) {
        break missingId;
      }

      id = R.id.sales9pm;
      TextView sales9pm = ViewBindings.findChildViewById(rootView, id);
      if (sales9pm == null) {
        break missingId;
      }

      id = R.id.salesL2;
      TextView salesL2 = ViewBindings.findChildViewById(rootView, id);
      if (salesL2 == null) {
        break missingId;
      }

      id = R.id.salesPick3;
      TextView salesPick3 = ViewBindings.findChildViewById(rootView, id);
      if (salesPick3 == null) {
        break missingId;
      }

      id = R.id.salesS3;
      TextView salesS3 = ViewBindings.findChildViewById(rootView, id);
      if (salesS3 == null) {
        break missingId;
      }

      id = R.id.tellerCode;
      TextView tellerCode = ViewBindings.findChildViewById(rootView, id);
      if (tellerCode == null) {
        break missingId;
      }

      id = R.id.tellerName;
      TextView tellerName = ViewBindings.findChildViewById(rootView, id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.totalSales;
      TextView totalSales = ViewBindings.findChildViewById(rootView, id);
      if (totalSales == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other root
      // throws ClassCastException.
      return new ItemTellerSalesBinding((MaterialCardView) rootView, sales2pm, sales4D, sales5pm,
          sales9pm, salesL2, salesPick3, salesS3, tellerCode, tellerName, totalSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
