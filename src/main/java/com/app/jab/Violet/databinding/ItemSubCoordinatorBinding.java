/*
 * Keeps direct references to the five text views in the item_sub_coordinator layout, whose root is
 * a MaterialCardView. Both inflate overloads build the view tree and hand its root to bind, and
 * bind can also take a root the caller already has. bind looks up each child by id once and throws
 * if any is absent, so every public field of a finished binding is non-null. After that, callers
 * read the fields instead of searching, and getRoot returns the card to place in the view tree.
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

public final class ItemSubCoordinatorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView commissionInfo;

  @NonNull
  public final TextView letterBadge;

  @NonNull
  public final TextView subCoordLetter;

  @NonNull
  public final TextView subCoordName;

  @NonNull
  public final TextView subCoordTellerCount;

  private ItemSubCoordinatorBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView commissionInfo, @NonNull TextView letterBadge,
      @NonNull TextView subCoordLetter, @NonNull TextView subCoordName,
      @NonNull TextView subCoordTellerCount) {
    this.rootView = rootView;
    this.commissionInfo = commissionInfo;
    this.letterBadge = letterBadge;
    this.subCoordLetter = subCoordLetter;
    this.subCoordName = subCoordName;
    this.subCoordTellerCount = subCoordTellerCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout params and the
    // view is added by hand below. Passing true for attachToParent with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_sub_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCoordinatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commissionInfo;
      TextView commissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfo == null) {
        break missingId;
      }

      id = R.id.letterBadge;
      TextView letterBadge = ViewBindings.findChildViewById(rootView, id);
      if (letterBadge == null) {
        break missingId;
      }

      id = R.id.subCoordLetter;
      TextView subCoordLetter = ViewBindings.findChildViewById(rootView, id);
      if (subCoordLetter == null) {
        break missingId;
      }

      id = R.id.subCoordName;
      TextView subCoordName = ViewBindings.findChildViewById(rootView, id);
      if (subCoordName == null) {
        break missingId;
      }

      id = R.id.subCoordTellerCount;
      TextView subCoordTellerCount = ViewBindings.findChildViewById(rootView, id);
      if (subCoordTellerCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new ItemSubCoordinatorBinding((MaterialCardView) rootView, commissionInfo, letterBadge,
          subCoordLetter, subCoordName, subCoordTellerCount);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null. For
    // example, if letterBadge and subCoordName are both absent, the message names letterBadge
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
