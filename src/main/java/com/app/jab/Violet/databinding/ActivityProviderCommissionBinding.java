/*
 * Collects the views of the activity_provider_commission layout into final fields after checking
 * that each required id resolves. inflate creates the tree and calls bind. bind tries the ten ids
 * one by one, builds the object when all are present, and otherwise throws an exception naming the
 * first absent view. getRoot returns the top LinearLayout.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityProviderCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from the private rootView; if the view with this id is not a LinearLayout, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout balanceBanner;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  @NonNull
  public final Button endDateBtn;

  @NonNull
  public final Button loadBtn;

  /**
   * The only MaterialButton here; the other three buttons are plain Button, so Material-only
   * methods apply just to this one.
   */
  @NonNull
  public final MaterialButton payProviderBtn;

  @NonNull
  public final Button startDateBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalBalanceText;

  @NonNull
  public final TextView totalCommissionText;

  @NonNull
  public final TextView totalPaidText;

  /**
   * bind passes views in the same order as this parameter list, and all are non-null by then.
   */
  private ActivityProviderCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceBanner, @NonNull RecyclerView dailyRecyclerView,
      @NonNull Button endDateBtn, @NonNull Button loadBtn, @NonNull MaterialButton payProviderBtn,
      @NonNull Button startDateBtn, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalBalanceText, @NonNull TextView totalCommissionText,
      @NonNull TextView totalPaidText) {
    this.rootView = rootView;
    this.balanceBanner = balanceBanner;
    this.dailyRecyclerView = dailyRecyclerView;
    this.endDateBtn = endDateBtn;
    this.loadBtn = loadBtn;
    this.payProviderBtn = payProviderBtn;
    this.startDateBtn = startDateBtn;
    this.toolbar = toolbar;
    this.totalBalanceText = totalBalanceText;
    this.totalCommissionText = totalCommissionText;
    this.totalPaidText = totalPaidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the caller
    // places getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is added at most once, by addView, when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_provider_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderCommissionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the failed view.
    int id;
    // Every null check breaks out of this block, and leaving it that way always leads to the
    // throw.
    missingId: {
      id = R.id.balanceBanner;
      LinearLayout balanceBanner = ViewBindings.findChildViewById(rootView, id);
      if (balanceBanner == null) {
        break missingId;
      }

      id = R.id.dailyRecyclerView;
      RecyclerView dailyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRecyclerView == null) {
        break missingId;
      }

      id = R.id.endDateBtn;
      Button endDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (endDateBtn == null) {
        break missingId;
      }

      id = R.id.loadBtn;
      Button loadBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadBtn == null) {
        break missingId;
      }

      id = R.id.payProviderBtn;
      MaterialButton payProviderBtn = ViewBindings.findChildViewById(rootView, id);
      if (payProviderBtn == null) {
        break missingId;
      }

      id = R.id.startDateBtn;
      Button startDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDateBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalBalanceText;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      id = R.id.totalCommissionText;
      TextView totalCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (totalCommissionText == null) {
        break missingId;
      }

      id = R.id.totalPaidText;
      TextView totalPaidText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; a different root type throws ClassCastException.
      return new ActivityProviderCommissionBinding((LinearLayout) rootView, balanceBanner,
          dailyRecyclerView, endDateBtn, loadBtn, payProviderBtn, startDateBtn, toolbar,
          totalBalanceText, totalCommissionText, totalPaidText);
    }
    // Example: if payProviderBtn is missing, the first four lookups pass, the fifth breaks with id
    // at R.id.payProviderBtn, and the later five views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
