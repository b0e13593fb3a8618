/*
 * Binds the item_teller_draw_sales layout, whose root is a MaterialCardView holding ten text views
 * and one LinearLayout, detailLayout. Callers either inflate the layout or pass an existing root
 * to bind. Both paths end in bind, which finds every child by id and builds the binding only when
 * all eleven are present. The public final fields then give direct access to the children, and
 * getRoot returns the card.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTellerDrawSalesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView betCount;

  @NonNull
  public final TextView branchCode;

  @NonNull
  public final TextView commissionText;

  /**
   * The one container among the children. bind requires it to be a LinearLayout, so changing its
   * tag in the layout means changing this type too.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView gameBreakdown;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView salaryAmount;

  @NonNull
  public final TextView salesAmount;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView winDetails;

  @NonNull
  public final TextView winningsAmount;

  /**
   * The only constructor is private and is called from bind alone, so a caller cannot build a
   * binding with missing children.
   */
  private ItemTellerDrawSalesBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView betCount, @NonNull TextView branchCode, @NonNull TextView commissionText,
      @NonNull LinearLayout detailLayout, @NonNull TextView gameBreakdown,
      @NonNull TextView netAmount, @NonNull TextView salaryAmount, @NonNull TextView salesAmount,
      @NonNull TextView tellerName, @NonNull TextView winDetails,
      @NonNull TextView winningsAmount) {
    this.rootView = rootView;
    this.betCount = betCount;
    this.branchCode = branchCode;
    this.commissionText = commissionText;
    this.detailLayout = detailLayout;
    this.gameBreakdown = gameBreakdown;
    this.netAmount = netAmount;
    this.salaryAmount = salaryAmount;
    this.salesAmount = salesAmount;
    this.tellerName = tellerName;
    this.winDetails = winDetails;
    this.winningsAmount = winningsAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerDrawSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerDrawSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, it is added through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teller_draw_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerDrawSalesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path, with no nested ifs or flag variable. Lookups run in field order, betCount first and
    // winningsAmount last.
    missingId: {
      id = R.id.betCount;
      TextView betCount = ViewBindings.findChildViewById(rootView, id);
      if (betCount == null) {
        break missingId;
      }

      id = R.id.branchCode;
      TextView branchCode = ViewBindings.findChildViewById(rootView, id);
      if (branchCode == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      // The type is checked at this assignment. A view with this id that is not a LinearLayout
      // throws ClassCastException here rather than making the lookup return null.
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.gameBreakdown;
      TextView gameBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (gameBreakdown == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.salaryAmount;
      TextView salaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmount == null) {
        break missingId;
      }

      id = R.id.salesAmount;
      TextView salesAmount = ViewBindings.findChildViewById(rootView, id);
      if (salesAmount == null) {
        break missingId;
      }

      id = R.id.tellerName;
      TextView tellerName = ViewBindings.findChildViewById(rootView, id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.winDetails;
      TextView winDetails = ViewBindings.findChildViewById(rootView, id);
      if (winDetails == null) {
        break missingId;
      }

      id = R.id.winningsAmount;
      TextView winningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (winningsAmount == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The cast needs the layout root to be a
      // MaterialCardView.
      return new ItemTellerDrawSalesBinding((MaterialCardView) rootView, betCount, branchCode,
          commissionText, detailLayout, gameBreakdown, netAmount, salaryAmount, salesAmount,
          tellerName, winDetails, winningsAmount);
    }
    // id still holds the value from the failed step. For example, if commissionText is missing,
    // betCount and branchCode were found, and the message names commissionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
