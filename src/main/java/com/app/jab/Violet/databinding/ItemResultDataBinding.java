/*
 * Exposes the item_result_data layout, a CardView root with four text views (drawDateText,
 * drawTimeText, gameTypeText and resultNumberText), through public final fields. Both inflate
 * methods produce the view tree and call bind. bind resolves the four views in declaration order.
 * It returns a bound instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ItemResultDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView drawDateText;

  @NonNull
  public final TextView drawTimeText;

  @NonNull
  public final TextView gameTypeText;

  @NonNull
  public final TextView resultNumberText;

  private ItemResultDataBinding(@NonNull CardView rootView, @NonNull TextView drawDateText,
      @NonNull TextView drawTimeText, @NonNull TextView gameTypeText,
      @NonNull TextView resultNumberText) {
    this.rootView = rootView;
    this.drawDateText = drawDateText;
    this.drawTimeText = drawTimeText;
    this.gameTypeText = gameTypeText;
    this.resultNumberText = resultNumberText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for the root without attaching
    // it. Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_result_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result that breaks out leaves id naming that view. With
    // drawDateText and drawTimeText present but gameTypeText absent, the error names gameTypeText
    // and resultNumberText is never searched.
    missingId: {
      id = R.id.drawDateText;
      TextView drawDateText = ViewBindings.findChildViewById(rootView, id);
      if (drawDateText == null) {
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

      id = R.id.resultNumberText;
      TextView resultNumberText = ViewBindings.findChildViewById(rootView, id);
      if (resultNumberText == null) {
        break missingId;
      }

      // The root is cast to CardView to match getRoot's return type; a root that is not a CardView
      // throws ClassCastException here.
      return new ItemResultDataBinding((CardView) rootView, drawDateText, drawTimeText, gameTypeText,
          resultNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
