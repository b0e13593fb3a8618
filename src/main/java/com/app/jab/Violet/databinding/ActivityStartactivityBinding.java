/*
 * Gives typed access to the views of the activity_startactivity layout, which is rooted at a
 * ConstraintLayout. inflate builds the tree and forwards its root to bind. bind looks up four
 * child views by id in a fixed order and throws on the first one that is absent. Otherwise it
 * hands those four views, together with the root, to the private constructor.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityStartactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialCardView logoCard;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView welcomeCard;

  private ActivityStartactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView imageView2,
      @NonNull MaterialCardView logoCard, @NonNull ConstraintLayout main,
      @NonNull MaterialCardView welcomeCard) {
    this.rootView = rootView;
    this.button = button;
    this.imageView2 = imageView2;
    this.logoCard = logoCard;
    this.main = main;
    this.welcomeCard = welcomeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_startactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.logo_card;
      MaterialCardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      // The root itself carries this reference, so it is taken by casting rootView rather than
      // searched for among its children. For that reason it needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.welcome_card;
      MaterialCardView welcomeCard = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCard == null) {
        break missingId;
      }

      return new ActivityStartactivityBinding((ConstraintLayout) rootView, button, imageView2,
          logoCard, main, welcomeCard);
    }
    // Example: if button is found but imageView2 is not, id is R.id.imageView2, and logo_card and
    // welcome_card are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
