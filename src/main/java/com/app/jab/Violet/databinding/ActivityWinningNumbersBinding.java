/*
 * Gives typed access to the views of the activity_winning_numbers layout, rooted at a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind finds
 * ten child views by ID in field order, then either builds the binding from all of them or throws,
 * naming the first one missing. The resulting fields are final, so they always point into the tree
 * this binding was made from.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityWinningNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coordinatorNameText;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final Spinner drawTimeSpinner;

  @NonNull
  public final Spinner gameTypeSpinner;

  /**
   * This is the AppCompat Toolbar class. A layout that declares an unrelated view class under this
   * ID fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * totalBets, totalPayout and totalWinners are plain TextViews. Nothing here fills them, so they
   * show the text the layout declares until a caller sets it.
   */
  @NonNull
  public final TextView totalBets;

  @NonNull
  public final TextView totalPayout;

  @NonNull
  public final TextView totalWinners;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final RecyclerView winningRecyclerView;

  /**
   * Private, so only bind can create a binding, which is how the non-null promise on each field is
   * kept.
   */
  private ActivityWinningNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coordinatorNameText, @NonNull EditText dateField,
      @NonNull Spinner drawTimeSpinner, @NonNull Spinner gameTypeSpinner, @NonNull Toolbar toolbar,
      @NonNull TextView totalBets, @NonNull TextView totalPayout, @NonNull TextView totalWinners,
      @NonNull Button viewButton, @NonNull RecyclerView winningRecyclerView) {
    this.rootView = rootView;
    this.coordinatorNameText = coordinatorNameText;
    this.dateField = dateField;
    this.drawTimeSpinner = drawTimeSpinner;
    this.gameTypeSpinner = gameTypeSpinner;
    this.toolbar = toolbar;
    this.totalBets = totalBets;
    this.totalPayout = totalPayout;
    this.totalWinners = totalWinners;
    this.viewButton = viewButton;
    this.winningRecyclerView = winningRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinningNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is wanted, so root is the LinearLayout
    // itself. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_winning_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningNumbersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. For
    // example, if dateField is absent, coordinatorNameText has already passed and the remaining
    // eight lookups never run.
    missingId: {
      id = R.id.coordinatorNameText;
      TextView coordinatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNameText == null) {
        break missingId;
      }

      id = R.id.dateField;
      EditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.drawTimeSpinner;
      Spinner drawTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeSpinner == null) {
        break missingId;
      }

      id = R.id.gameTypeSpinner;
      Spinner gameTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalBets;
      TextView totalBets = ViewBindings.findChildViewById(rootView, id);
      if (totalBets == null) {
        break missingId;
      }

      id = R.id.totalPayout;
      TextView totalPayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayout == null) {
        break missingId;
      }

      id = R.id.totalWinners;
      TextView totalWinners = ViewBindings.findChildViewById(rootView, id);
      if (totalWinners == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.winningRecyclerView;
      RecyclerView winningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (winningRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout. The lookups only search below the root, so this cast is
      // the only check on the root's own type.
      return new ActivityWinningNumbersBinding((LinearLayout) rootView, coordinatorNameText,
          dateField, drawTimeSpinner, gameTypeSpinner, toolbar, totalBets, totalPayout, totalWinners,
          viewButton, winningRecyclerView);
    }
    // getResourceName turns the int ID into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
