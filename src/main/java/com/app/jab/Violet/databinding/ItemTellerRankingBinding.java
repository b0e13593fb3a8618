/*
 * Binds the item_teller_ranking layout, a LinearLayout root with five text views. Unlike the other
 * bindings here, the root is not a card. inflate builds the tree and passes it to bind, which
 * finds each child by id and throws if one is missing. The public fields then give direct access
 * to the text views, and getRoot returns the row layout.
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

public final class ItemTellerRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView netText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView winningsText;

  private ItemTellerRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText,
      @NonNull TextView netText, @NonNull TextView rankText, @NonNull TextView salesText,
      @NonNull TextView winningsText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.netText = netText;
    this.rankText = rankText;
    this.salesText = salesText;
    this.winningsText = winningsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teller_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerRankingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, codeText first and winningsText last. The first null jumps past
    // the constructor with id still set.
    missingId: {
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.netText;
      TextView netText = ViewBindings.findChildViewById(rootView, id);
      if (netText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.salesText;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.winningsText;
      TextView winningsText = ViewBindings.findChildViewById(rootView, id);
      if (winningsText == null) {
        break missingId;
      }

      // Reached only when all five were found. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemTellerRankingBinding((LinearLayout) rootView, codeText, netText, rankText,
          salesText, winningsText);
    }
    // For example, if only rankText is missing, codeText and netText were found, and the message
    // names rankText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
