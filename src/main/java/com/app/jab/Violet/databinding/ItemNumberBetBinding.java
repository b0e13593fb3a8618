/*
 * Binds the item_number_bet card layout to three text views and a ProgressBar, held in public
 * final fields under a MaterialCardView root. The static inflate methods produce the view tree and
 * pass it to bind. bind looks up the four children by id in declaration order and builds the
 * instance only when all are present. Otherwise it throws with the missing view's resource name.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNumberBetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView betAmountText;

  @NonNull
  public final ProgressBar betProgressBar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusBadge;

  private ItemNumberBetBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView betAmountText, @NonNull ProgressBar betProgressBar,
      @NonNull TextView numberText, @NonNull TextView statusBadge) {
    this.rootView = rootView;
    this.betAmountText = betAmountText;
    this.betProgressBar = betProgressBar;
    this.numberText = numberText;
    this.statusBadge = statusBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so the root has no parent-derived layout params and
    // nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betAmountText;
      TextView betAmountText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountText == null) {
        break missingId;
      }

      id = R.id.betProgressBar;
      // findChildViewById is generic, so its result is cast to ProgressBar on assignment. A view
      // of another type under this id throws ClassCastException here rather than later.
      ProgressBar betProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (betProgressBar == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      return new ItemNumberBetBinding((MaterialCardView) rootView, betAmountText, betProgressBar,
          numberText, statusBadge);
    }
    // Reached only through a break, after id was set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
