/*
 * Binds the item_game_setting layout, whose root is a MaterialCardView, to four named text views
 * held in final fields. Callers either use one of the two static inflate methods, which both end
 * in bind, or call bind on an existing tree. bind resolves the views in a fixed order and throws
 * on the first one it cannot find. The constructor is private, so a returned instance never holds
 * a missing child.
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

public final class ItemGameSettingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView gameTypeName;

  @NonNull
  public final TextView globalLimit;

  @NonNull
  public final TextView perUserLimit;

  @NonNull
  public final TextView winMultiplier;

  private ItemGameSettingBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView gameTypeName, @NonNull TextView globalLimit,
      @NonNull TextView perUserLimit, @NonNull TextView winMultiplier) {
    this.rootView = rootView;
    this.gameTypeName = gameTypeName;
    this.globalLimit = globalLimit;
    this.perUserLimit = perUserLimit;
    this.winMultiplier = winMultiplier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: each break jumps past the return
    // to the throw, with id still set to the lookup that failed. For example, if gameTypeName and
    // globalLimit are found but perUserLimit is not, the message names perUserLimit and
    // winMultiplier is never looked up.
    missingId: {
      id = R.id.gameTypeName;
      TextView gameTypeName = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeName == null) {
        break missingId;
      }

      id = R.id.globalLimit;
      TextView globalLimit = ViewBindings.findChildViewById(rootView, id);
      if (globalLimit == null) {
        break missingId;
      }

      id = R.id.perUserLimit;
      TextView perUserLimit = ViewBindings.findChildViewById(rootView, id);
      if (perUserLimit == null) {
        break missingId;
      }

      id = R.id.winMultiplier;
      TextView winMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (winMultiplier == null) {
        break missingId;
      }

      return new ItemGameSettingBinding((MaterialCardView) rootView, gameTypeName, globalLimit,
          perUserLimit, winMultiplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
