/*
 * Gives an activity typed references to the eight child views of the
 * activity_admin_bets_per_teller layout and to its LinearLayout root. Both inflate methods inflate
 * that layout and pass its root to bind, which may also be called directly on a root inflated
 * elsewhere. bind checks every required id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAdminBetsPerTellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner coordinatorSpinner;

  @NonNull
  public final Button dateBtn;

  @NonNull
  public final Spinner drawTimeSpinner;

  @NonNull
  public final Spinner gameTypeSpinner;

  @NonNull
  public final Button loadBtn;

  @NonNull
  public final TableLayout pivotTable;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAdminBetsPerTellerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner coordinatorSpinner, @NonNull Button dateBtn,
      @NonNull Spinner drawTimeSpinner, @NonNull Spinner gameTypeSpinner,
      @NonNull Button loadBtn, @NonNull TableLayout pivotTable, @NonNull TextView summaryText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorSpinner = coordinatorSpinner;
    this.dateBtn = dateBtn;
    this.drawTimeSpinner = drawTimeSpinner;
    this.gameTypeSpinner = gameTypeSpinner;
    this.loadBtn = loadBtn;
    this.pivotTable = pivotTable;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBetsPerTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBetsPerTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because LayoutInflater would otherwise
    // return the parent instead of the inflated root that bind needs; the parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_admin_bets_per_teller, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBetsPerTellerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // Each lookup breaks out of this block at the first null and skips the rest. Example: if the
    // layout has coordinatorSpinner but no dateBtn, id is R.id.dateBtn when the break fires, so
    // the error names dateBtn and no later id is tried.
    missingId: {
      id = R.id.coordinatorSpinner;
      Spinner coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
        break missingId;
      }

      id = R.id.dateBtn;
      Button dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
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

      id = R.id.loadBtn;
      Button loadBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadBtn == null) {
        break missingId;
      }

      id = R.id.pivotTable;
      TableLayout pivotTable = ViewBindings.findChildViewById(rootView, id);
      if (pivotTable == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityAdminBetsPerTellerBinding((LinearLayout) rootView, coordinatorSpinner,
          dateBtn, drawTimeSpinner, gameTypeSpinner, loadBtn, pivotTable, summaryText, toolbar);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows the id's
    // name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
