/*
 * Binds the item_winning_number card to eight TextViews covering bet and win amounts, draw time,
 * game type, teller name, time sent, transaction number and the winning number. Callers inflate
 * the layout through one of the inflate overloads, which delegate to bind. bind resolves the eight
 * IDs alphabetically by field name, from betAmount to winningNumber. It stops at the first absent
 * one and throws a NullPointerException that names it. The root is cast to MaterialCardView, so
 * the layout must start with one.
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

public final class ItemWinningNumberBinding implements ViewBinding {
  /**
   * The card root, private and exposed only by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView betAmount;

  @NonNull
  public final TextView drawTime;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView timeSent;

  @NonNull
  public final TextView transNumber;

  @NonNull
  public final TextView winAmount;

  @NonNull
  public final TextView winningNumber;

  /**
   * Private constructor; bind supplies all nine views only after each lookup has succeeded.
   */
  private ItemWinningNumberBinding(@NonNull MaterialCardView rootView, @NonNull TextView betAmount,
      @NonNull TextView drawTime, @NonNull TextView gameType, @NonNull TextView tellerName,
      @NonNull TextView timeSent, @NonNull TextView transNumber, @NonNull TextView winAmount,
      @NonNull TextView winningNumber) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.drawTime = drawTime;
    this.gameType = gameType;
    this.tellerName = tellerName;
    this.timeSent = timeSent;
    this.transNumber = transNumber;
    this.winAmount = winAmount;
    this.winningNumber = winningNumber;
  }

  /**
   * Returns the card with its concrete type so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attach, equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemWinningNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater hands back the card root and never the parent.
    View root = inflater.inflate(R.layout.item_winning_number, parent, false);
    // Requires a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningNumberBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once the block is left by break, it identifies the
    // failed view.
    int id;
    // Each null check breaks out of this block; the only way to finish it normally is the return
    // statement.
    missingId: {
      id = R.id.betAmount;
      // Lookups are ordered; if betAmount is missing, the remaining seven are never searched.
      TextView betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.drawTime;
      TextView drawTime = ViewBindings.findChildViewById(rootView, id);
      if (drawTime == null) {
        break missingId;
      }

      id = R.id.gameType;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.tellerName;
      TextView tellerName = ViewBindings.findChildViewById(rootView, id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.timeSent;
      TextView timeSent = ViewBindings.findChildViewById(rootView, id);
      if (timeSent == null) {
        break missingId;
      }

      id = R.id.transNumber;
      TextView transNumber = ViewBindings.findChildViewById(rootView, id);
      if (transNumber == null) {
        break missingId;
      }

      id = R.id.winAmount;
      TextView winAmount = ViewBindings.findChildViewById(rootView, id);
      if (winAmount == null) {
        break missingId;
      }

      id = R.id.winningNumber;
      TextView winningNumber = ViewBindings.findChildViewById(rootView, id);
      if (winningNumber == null) {
        break missingId;
      }

      // All eight views exist at this point; the cast still fails with ClassCastException if the
      // root is not a MaterialCardView.
      return new ItemWinningNumberBinding((MaterialCardView) rootView, betAmount, drawTime, gameType,
          tellerName, timeSent, transNumber, winAmount, winningNumber);
    }
    // Example: with drawTime absent, id is R.id.drawTime and the exception message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
