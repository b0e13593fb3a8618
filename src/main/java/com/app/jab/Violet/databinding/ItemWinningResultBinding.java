/*
 * Provides typed access to the item_winning_result card, a MaterialCardView holding five TextViews
 * for bet amount, draw time, game type, win amount and winning number. inflate turns the layout
 * into views and hands the root to bind. bind finds each TextView by ID in declaration order and
 * creates the binding only when none is missing. A missing one makes it throw with that view's
 * resource name.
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

public final class ItemWinningResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView betAmountText;

  @NonNull
  public final TextView drawTimeText;

  @NonNull
  public final TextView gameTypeText;

  @NonNull
  public final TextView winAmountText;

  @NonNull
  public final TextView winningNumberText;

  /**
   * Only bind calls this, so every reference passed in has already been checked for null.
   */
  private ItemWinningResultBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView betAmountText, @NonNull TextView drawTimeText,
      @NonNull TextView gameTypeText, @NonNull TextView winAmountText,
      @NonNull TextView winningNumberText) {
    this.rootView = rootView;
    this.betAmountText = betAmountText;
    this.drawTimeText = drawTimeText;
    this.gameTypeText = gameTypeText;
    this.winAmountText = winAmountText;
    this.winningNumberText = winningNumberText;
  }

  /**
   * Narrows the return type to MaterialCardView for callers that work with the card directly.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the result is not attached to anything.
   */
  @NonNull
  public static ItemWinningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the card, even when a parent is supplied; the parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_winning_result, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningResultBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the error path below can read the failing ID.
    int id;
    missingId: {
      id = R.id.betAmountText;
      // The first lookup that returns null ends the search; the later IDs are not checked.
      TextView betAmountText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountText == null) {
        break missingId;
      }

      id = R.id.drawTimeText;
      TextView drawTimeText = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeText == null) {
        break missingId;
      }

      id = R.id.gameTypeText;
      TextView gameTypeText = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeText == null) {
        break missingId;
      }

      id = R.id.winAmountText;
      TextView winAmountText = ViewBindings.findChildViewById(rootView, id);
      if (winAmountText == null) {
        break missingId;
      }

      id = R.id.winningNumberText;
      TextView winningNumberText = ViewBindings.findChildViewById(rootView, id);
      if (winningNumberText == null) {
        break missingId;
      }

      // Only reached after all five children are found; a root other than MaterialCardView makes
      // this cast throw.
      return new ItemWinningResultBinding((MaterialCardView) rootView, betAmountText, drawTimeText,
          gameTypeText, winAmountText, winningNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException rather than a null return, so callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
