/*
 * Holds the views of the item_win_override card: a MaterialCardView root with four TextViews for a
 * game type, a number, a badge and an info line. The inflate overloads create the layout and pass
 * its root to bind. bind checks each required TextView by ID before building the binding. The
 * first missing ID stops the lookups and is reported in a NullPointerException.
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

/**
 * Implements ViewBinding, so getRoot gives the card that a list adapter or container displays.
 */
public final class ItemWinOverrideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView overrideGameType;

  @NonNull
  public final TextView overrideNumber;

  @NonNull
  public final TextView overrideWinBadge;

  @NonNull
  public final TextView overrideWinInfo;

  /**
   * Reached only through bind, which has already verified all four children exist.
   */
  private ItemWinOverrideBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView overrideGameType, @NonNull TextView overrideNumber,
      @NonNull TextView overrideWinBadge, @NonNull TextView overrideWinInfo) {
    this.rootView = rootView;
    this.overrideGameType = overrideGameType;
    this.overrideNumber = overrideNumber;
    this.overrideWinBadge = overrideWinBadge;
    this.overrideWinInfo = overrideWinInfo;
  }

  /**
   * Covariant return: callers get the card as a MaterialCardView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's own layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card itself; the optional attach
    // happens separately just below.
    View root = inflater.inflate(R.layout.item_win_override, parent, false);
    // This branch dereferences parent, so true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinOverrideBinding bind(@NonNull View rootView) {
    // Survives the labelled break so the error message can name the view that was not found.
    int id;
    missingId: {
      id = R.id.overrideGameType;
      // findChildViewById searches the descendants of rootView; a null result means the layout
      // lacks this ID.
      TextView overrideGameType = ViewBindings.findChildViewById(rootView, id);
      if (overrideGameType == null) {
        break missingId;
      }

      id = R.id.overrideNumber;
      TextView overrideNumber = ViewBindings.findChildViewById(rootView, id);
      if (overrideNumber == null) {
        break missingId;
      }

      id = R.id.overrideWinBadge;
      TextView overrideWinBadge = ViewBindings.findChildViewById(rootView, id);
      if (overrideWinBadge == null) {
        break missingId;
      }

      id = R.id.overrideWinInfo;
      TextView overrideWinInfo = ViewBindings.findChildViewById(rootView, id);
      if (overrideWinInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemWinOverrideBinding((MaterialCardView) rootView, overrideGameType,
          overrideNumber, overrideWinBadge, overrideWinInfo);
    }
    // getResourceName maps the numeric ID back to its resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
