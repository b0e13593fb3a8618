/*
 * Holds the views of the item_profit_report card: a MaterialCardView root and six text views named
 * commissionText, dateText, profitText, salesText, tapadaText and winningsText. Both inflate
 * methods end in bind, which fetches the six children in that order. A missing one stops the
 * search and raises a NullPointerException carrying its resource name. An instance therefore
 * exists only when all six were found.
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

public final class ItemProfitReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView tapadaText;

  @NonNull
  public final TextView winningsText;

  private ItemProfitReportBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView commissionText, @NonNull TextView dateText, @NonNull TextView profitText,
      @NonNull TextView salesText, @NonNull TextView tapadaText, @NonNull TextView winningsText) {
    this.rootView = rootView;
    this.commissionText = commissionText;
    this.dateText = dateText;
    this.profitText = profitText;
    this.salesText = salesText;
    this.tapadaText = tapadaText;
    this.winningsText = winningsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is handed the parent so the root gets layout params suited to it, but attaching
    // is done by the addView below instead. attachToParent true with a null parent therefore
    // throws there.
    View root = inflater.inflate(R.layout.item_profit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitReportBinding bind(@NonNull View rootView) {
    int id;
    // Suppose the layout has commissionText, dateText and profitText but no salesText. The fourth
    // lookup returns null and id is left at R.id.salesText. Control then jumps past the return, so
    // tapadaText and winningsText are never searched.
    missingId: {
      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.profitText;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.salesText;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.tapadaText;
      TextView tapadaText = ViewBindings.findChildViewById(rootView, id);
      if (tapadaText == null) {
        break missingId;
      }

      id = R.id.winningsText;
      TextView winningsText = ViewBindings.findChildViewById(rootView, id);
      if (winningsText == null) {
        break missingId;
      }

      return new ItemProfitReportBinding((MaterialCardView) rootView, commissionText, dateText,
          profitText, salesText, tapadaText, winningsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
