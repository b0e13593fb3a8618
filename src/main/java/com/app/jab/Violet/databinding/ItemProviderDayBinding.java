/*
 * Binds the item_provider_day card layout to five text views, commissionText, dateText, grossText,
 * paidText and runningBalanceText, under a MaterialCardView root. Callers inflate through the
 * static methods or bind an existing tree. Either way, bind looks up each child by id in that
 * order. It returns an instance only when all five are found, and otherwise throws naming the
 * first missing one.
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

public final class ItemProviderDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView grossText;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView runningBalanceText;

  private ItemProviderDayBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView commissionText, @NonNull TextView dateText, @NonNull TextView grossText,
      @NonNull TextView paidText, @NonNull TextView runningBalanceText) {
    this.rootView = rootView;
    this.commissionText = commissionText;
    this.dateText = dateText;
    this.grossText = grossText;
    this.paidText = paidText;
    this.runningBalanceText = runningBalanceText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which suits callers that add the
    // root to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_provider_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, since attaching was done by addView rather than
    // by the inflater.
    return bind(root);
  }

  @NonNull
  public static ItemProviderDayBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.grossText;
      TextView grossText = ViewBindings.findChildViewById(rootView, id);
      if (grossText == null) {
        break missingId;
      }

      id = R.id.paidText;
      TextView paidText = ViewBindings.findChildViewById(rootView, id);
      if (paidText == null) {
        break missingId;
      }

      id = R.id.runningBalanceText;
      TextView runningBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (runningBalanceText == null) {
        break missingId;
      }

      // The cast to MaterialCardView assumes the layout's root type; any other root throws
      // ClassCastException here even after all five lookups succeeded.
      return new ItemProviderDayBinding((MaterialCardView) rootView, commissionText, dateText,
          grossText, paidText, runningBalanceText);
    }
    // Only reached by a break, so id holds the lookup that failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
