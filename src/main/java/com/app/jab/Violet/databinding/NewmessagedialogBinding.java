/*
 * Binds the newmessagedialog layout, whose root is a ConstraintLayout, exposing two
 * MaterialButtons, a MaterialCardView and an EditText. The tree comes either from inflate or from
 * any caller holding an inflated copy. bind checks cancelb, card, sendb and titlef in turn before
 * building the object.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class NewmessagedialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and the cast in bind fails if the
   * layout's root is anything else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelb;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton sendb;

  @NonNull
  public final EditText titlef;

  private NewmessagedialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelb, @NonNull MaterialCardView card, @NonNull MaterialButton sendb,
      @NonNull EditText titlef) {
    this.rootView = rootView;
    this.cancelb = cancelb;
    this.card = card;
    this.sendb = sendb;
    this.titlef = titlef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewmessagedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout attributes into layout
    // params until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewmessagedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newmessagedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewmessagedialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup jumps past the return with id holding that ID. For example, a layout
      // that has cancelb and card but lacks sendb throws with sendb's resource name, and titlef is
      // never looked up.
      id = R.id.cancelb;
      MaterialButton cancelb = ViewBindings.findChildViewById(rootView, id);
      if (cancelb == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.sendb;
      MaterialButton sendb = ViewBindings.findChildViewById(rootView, id);
      if (sendb == null) {
        break missingId;
      }

      id = R.id.titlef;
      EditText titlef = ViewBindings.findChildViewById(rootView, id);
      if (titlef == null) {
        break missingId;
      }

      return new NewmessagedialogBinding((ConstraintLayout) rootView, cancelb, card, sendb, titlef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
