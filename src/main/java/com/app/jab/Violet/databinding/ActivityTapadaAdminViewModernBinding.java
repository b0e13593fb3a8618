/*
 * Gives typed access to eleven child views of the activity_tapada_admin_view_modern layout, which
 * is rooted at a LinearLayout. They are a date field, a Spinner, an AutoCompleteTextView, a
 * button, a RecyclerView, a toolbar, a card and four text views. Both inflate overloads build the
 * tree and pass its root to bind. bind finds each view by id in a fixed order and throws naming
 * the first one absent; otherwise it builds the instance through the private constructor.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTapadaAdminViewModernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final Spinner rspinner;

  /**
   * Required alongside rspinner: bind fails unless the layout contains both the Spinner and this
   * AutoCompleteTextView.
   */
  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final MaterialButton rviewb;

  @NonNull
  public final RecyclerView tapadaRecyclerView;

  @NonNull
  public final TextView tellerCount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalNet;

  @NonNull
  public final MaterialCardView totalNetCard;

  @NonNull
  public final TextView totalSales;

  @NonNull
  public final TextView totalWinnings;

  /**
   * Four TextView parameters sit among the others, so swapping two of them still compiles. bind
   * must pass the views in exactly this order.
   */
  private ActivityTapadaAdminViewModernBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText datef, @NonNull Spinner rspinner,
      @NonNull AutoCompleteTextView rspinnerModern, @NonNull MaterialButton rviewb,
      @NonNull RecyclerView tapadaRecyclerView, @NonNull TextView tellerCount,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalNet,
      @NonNull MaterialCardView totalNetCard, @NonNull TextView totalSales,
      @NonNull TextView totalWinnings) {
    this.rootView = rootView;
    this.datef = datef;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.rviewb = rviewb;
    this.tapadaRecyclerView = tapadaRecyclerView;
    this.tellerCount = tellerCount;
    this.toolbar = toolbar;
    this.totalNet = totalNet;
    this.totalNetCard = totalNetCard;
    this.totalSales = totalSales;
    this.totalWinnings = totalWinnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapadaAdminViewModernBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapadaAdminViewModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attaching happens below and throws at
    // addView if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_tapada_admin_view_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapadaAdminViewModernBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.datef;
      // Each lookup is cast to its declared type. A view with this id that is a plain EditText
      // rather than a TextInputEditText raises ClassCastException, not the missing-view error.
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.rspinner_modern;
      AutoCompleteTextView rspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (rspinnerModern == null) {
        break missingId;
      }

      id = R.id.rviewb;
      MaterialButton rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      id = R.id.tapadaRecyclerView;
      RecyclerView tapadaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tapadaRecyclerView == null) {
        break missingId;
      }

      id = R.id.tellerCount;
      TextView tellerCount = ViewBindings.findChildViewById(rootView, id);
      if (tellerCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalNet;
      TextView totalNet = ViewBindings.findChildViewById(rootView, id);
      if (totalNet == null) {
        break missingId;
      }

      id = R.id.totalNetCard;
      MaterialCardView totalNetCard = ViewBindings.findChildViewById(rootView, id);
      if (totalNetCard == null) {
        break missingId;
      }

      id = R.id.totalSales;
      TextView totalSales = ViewBindings.findChildViewById(rootView, id);
      if (totalSales == null) {
        break missingId;
      }

      id = R.id.totalWinnings;
      TextView totalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (totalWinnings == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must match the constructor's
      // parameter list.
      return new ActivityTapadaAdminViewModernBinding((LinearLayout) rootView, datef, rspinner,
          rspinnerModern, rviewb, tapadaRecyclerView, tellerCount, toolbar, totalNet, totalNetCard,
          totalSales, totalWinnings);
    }
    // Example: if everything up to totalNet is found but totalNetCard is absent, id holds
    // R.id.totalNetCard and the message names it. totalSales and totalWinnings are then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
