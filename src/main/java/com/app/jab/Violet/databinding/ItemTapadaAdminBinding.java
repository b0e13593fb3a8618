/*
 * Binds the item_tapada_admin layout: a MaterialCardView root that holds eight text views and one
 * nested card, netCard. inflate builds the tree and passes its root to bind. bind resolves every
 * child by id in a fixed order and either returns a binding that holds them all or throws, naming
 * the first id it could not find. The binding keeps no state beyond these final references, and
 * getRoot hands back the outer card.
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

public final class ItemTapadaAdminBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView actualCashAmount;

  @NonNull
  public final TextView expensesAmount;

  @NonNull
  public final TextView forwardedAmount;

  @NonNull
  public final TextView netAmount;

  /**
   * A second MaterialCardView inside the root card. If the view carrying this id has another type,
   * the assignment in bind fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final MaterialCardView netCard;

  @NonNull
  public final TextView salesAmount;

  @NonNull
  public final TextView tapadaAmount;

  @NonNull
  public final TextView tellerCode;

  @NonNull
  public final TextView winningsAmount;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ItemTapadaAdminBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView actualCashAmount, @NonNull TextView expensesAmount,
      @NonNull TextView forwardedAmount, @NonNull TextView netAmount,
      @NonNull MaterialCardView netCard, @NonNull TextView salesAmount,
      @NonNull TextView tapadaAmount, @NonNull TextView tellerCode,
      @NonNull TextView winningsAmount) {
    this.rootView = rootView;
    this.actualCashAmount = actualCashAmount;
    this.expensesAmount = expensesAmount;
    this.forwardedAmount = forwardedAmount;
    this.netAmount = netAmount;
    this.netCard = netCard;
    this.salesAmount = salesAmount;
    this.tapadaAmount = tapadaAmount;
    this.tellerCode = tellerCode;
    this.winningsAmount = winningsAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTapadaAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params when it is later added to a container.
    // ViewGroup.addView then supplies default params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTapadaAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are turned into params that fit
    // it. Attachment happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tapada_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTapadaAdminBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The nine lookups run in the order written. If several views are missing, only the earliest
    // one in that order is reported.
    missingId: {
      id = R.id.actualCashAmount;
      TextView actualCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (actualCashAmount == null) {
        break missingId;
      }

      id = R.id.expensesAmount;
      TextView expensesAmount = ViewBindings.findChildViewById(rootView, id);
      if (expensesAmount == null) {
        break missingId;
      }

      id = R.id.forwardedAmount;
      TextView forwardedAmount = ViewBindings.findChildViewById(rootView, id);
      if (forwardedAmount == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.netCard;
      MaterialCardView netCard = ViewBindings.findChildViewById(rootView, id);
      if (netCard == null) {
        break missingId;
      }

      id = R.id.salesAmount;
      TextView salesAmount = ViewBindings.findChildViewById(rootView, id);
      if (salesAmount == null) {
        break missingId;
      }

      id = R.id.tapadaAmount;
      TextView tapadaAmount = ViewBindings.findChildViewById(rootView, id);
      if (tapadaAmount == null) {
        break missingId;
      }

      id = R.id.tellerCode;
      TextView tellerCode = ViewBindings.findChildViewById(rootView, id);
      if (tellerCode == null) {
        break missingId;
      }

      id = R.id.winningsAmount;
      TextView winningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (winningsAmount == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type still gets
      // past the id checks and then fails here with a ClassCastException.
      return new ItemTapadaAdminBinding((MaterialCardView) rootView, actualCashAmount,
          expensesAmount, forwardedAmount, netAmount, netCard, salesAmount, tapadaAmount, tellerCode,
          winningsAmount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
