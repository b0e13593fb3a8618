/*
 * Holds typed references to the twelve views of the activity_coordinator_balance layout, including
 * the two LinearLayout containers actionButtonsRow and balanceBanner. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each view by id in a fixed order and
 * creates the holder only when all twelve exist. Any absent view stops the lookups and becomes a
 * NullPointerException naming that id, so the layout and this class must agree on ids and view
 * classes.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCoordinatorBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed LinearLayout rather than a generic View, so the layout must declare this
   * container as a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout actionButtonsRow;

  @NonNull
  public final LinearLayout balanceBanner;

  @NonNull
  public final MaterialButton collectMoneyBtn;

  @NonNull
  public final TextView coordinatorLabel;

  @NonNull
  public final Spinner coordinatorSpinner;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  /**
   * endDateBtn, loadBtn and startDateBtn are typed Button, so any Button subclass in the layout
   * fits. collectMoneyBtn and sendMoneyBtn need a MaterialButton or subclass.
   */
  @NonNull
  public final Button endDateBtn;

  @NonNull
  public final Button loadBtn;

  @NonNull
  public final MaterialButton sendMoneyBtn;

  @NonNull
  public final Button startDateBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalBalanceText;

  private ActivityCoordinatorBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonsRow, @NonNull LinearLayout balanceBanner,
      @NonNull MaterialButton collectMoneyBtn, @NonNull TextView coordinatorLabel,
      @NonNull Spinner coordinatorSpinner, @NonNull RecyclerView dailyRecyclerView,
      @NonNull Button endDateBtn, @NonNull Button loadBtn, @NonNull MaterialButton sendMoneyBtn,
      @NonNull Button startDateBtn, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalBalanceText) {
    this.rootView = rootView;
    this.actionButtonsRow = actionButtonsRow;
    this.balanceBanner = balanceBanner;
    this.collectMoneyBtn = collectMoneyBtn;
    this.coordinatorLabel = coordinatorLabel;
    this.coordinatorSpinner = coordinatorSpinner;
    this.dailyRecyclerView = dailyRecyclerView;
    this.endDateBtn = endDateBtn;
    this.loadBtn = loadBtn;
    this.sendMoneyBtn = sendMoneyBtn;
    this.startDateBtn = startDateBtn;
    this.toolbar = toolbar;
    this.totalBalanceText = totalBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the root's layout_ attributes do not become
   * LayoutParams.
   */
  @NonNull
  public static ActivityCoordinatorBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, while a non-null parent still supplies
    // LayoutParams; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_coordinator_balance, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it only after all twelve
   * lookups succeed. Each lookup searches below rootView and yields null when the id is not found.
   */
  @NonNull
  public static ActivityCoordinatorBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Checks run actionButtonsRow first and totalBalanceText last. If both balanceBanner and
      // toolbar were missing, the message would name balanceBanner, the earlier of the two.
      id = R.id.actionButtonsRow;
      LinearLayout actionButtonsRow = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsRow == null) {
        break missingId;
      }

      id = R.id.balanceBanner;
      LinearLayout balanceBanner = ViewBindings.findChildViewById(rootView, id);
      if (balanceBanner == null) {
        break missingId;
      }

      id = R.id.collectMoneyBtn;
      MaterialButton collectMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyBtn == null) {
        break missingId;
      }

      id = R.id.coordinatorLabel;
      TextView coordinatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLabel == null) {
        break missingId;
      }

      id = R.id.coordinatorSpinner;
      Spinner coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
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

      id = R.id.sendMoneyBtn;
      MaterialButton sendMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyBtn == null) {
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

      // This line is reached only when every lookup returned a view, which backs the @NonNull on
      // each public field.
      return new ActivityCoordinatorBalanceBinding((LinearLayout) rootView, actionButtonsRow,
          balanceBanner, collectMoneyBtn, coordinatorLabel, coordinatorSpinner, dailyRecyclerView,
          endDateBtn, loadBtn, sendMoneyBtn, startDateBtn, toolbar, totalBalanceText);
    }
    // id still holds the failing value here, and getResourceName expands it to a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
