/*
 * Binds the item_balance_day layout, whose root is a MaterialCardView, to nine child views: eight
 * TextViews and one LinearLayout. Both inflate methods inflate without attaching, add the card to
 * parent only on request, and pass it to bind. bind looks up the nine ids in a fixed order and
 * throws a NullPointerException naming the first missing one. The private constructor is reached
 * only when all nine views are present.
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

public final class ItemBalanceDayBinding implements ViewBinding {
  /**
   * bind casts rootView to MaterialCardView, so the layout's top element must stay that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView collectedText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayNetText;

  @NonNull
  public final TextView grossText;

  @NonNull
  public final TextView runningBalanceText;

  @NonNull
  public final TextView sentText;

  /**
   * transactionRow is the only child bound as a LinearLayout and not a TextView, so it is the only
   * field here with container methods such as addView.
   */
  @NonNull
  public final LinearLayout transactionRow;

  @NonNull
  public final TextView winningsText;

  /**
   * Private, because only bind calls it, after all nine lookups have returned non-null views.
   */
  private ItemBalanceDayBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView collectedText, @NonNull TextView commissionText,
      @NonNull TextView dateText, @NonNull TextView dayNetText, @NonNull TextView grossText,
      @NonNull TextView runningBalanceText, @NonNull TextView sentText,
      @NonNull LinearLayout transactionRow, @NonNull TextView winningsText) {
    this.rootView = rootView;
    this.collectedText = collectedText;
    this.commissionText = commissionText;
    this.dateText = dateText;
    this.dayNetText = dayNetText;
    this.grossText = grossText;
    this.runningBalanceText = runningBalanceText;
    this.sentText = sentText;
    this.transactionRow = transactionRow;
    this.winningsText = winningsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the card takes parent's layout parameters but is not
   * added. With true, the next lines add it, and a null parent there throws NullPointerException.
   */
  @NonNull
  public static ItemBalanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with collectedText and commissionText present but dateText absent, the third check
    // breaks with id set to R.id.dateText, and the last six lookups never run.
    missingId: {
      id = R.id.collectedText;
      TextView collectedText = ViewBindings.findChildViewById(rootView, id);
      if (collectedText == null) {
        break missingId;
      }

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

      id = R.id.dayNetText;
      TextView dayNetText = ViewBindings.findChildViewById(rootView, id);
      if (dayNetText == null) {
        break missingId;
      }

      id = R.id.grossText;
      TextView grossText = ViewBindings.findChildViewById(rootView, id);
      if (grossText == null) {
        break missingId;
      }

      id = R.id.runningBalanceText;
      TextView runningBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (runningBalanceText == null) {
        break missingId;
      }

      id = R.id.sentText;
      TextView sentText = ViewBindings.findChildViewById(rootView, id);
      if (sentText == null) {
        break missingId;
      }

      id = R.id.transactionRow;
      LinearLayout transactionRow = ViewBindings.findChildViewById(rootView, id);
      if (transactionRow == null) {
        break missingId;
      }

      id = R.id.winningsText;
      TextView winningsText = ViewBindings.findChildViewById(rootView, id);
      if (winningsText == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast throws ClassCastException if rootView
      // is not a MaterialCardView.
      return new ItemBalanceDayBinding((MaterialCardView) rootView, collectedText, commissionText,
          dateText, dayNetText, grossText, runningBalanceText, sentText, transactionRow,
          winningsText);
    }
    // getResourceName gives the id's full resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
