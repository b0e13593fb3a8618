/*
 * Inflates the activity_coordinator_main layout and binds fifteen of its child views to final
 * public fields under a ScrollView root: eleven MaterialCardView cards and four TextViews. Both
 * inflate overloads end in bind. bind is the only caller of the private constructor, so every
 * instance holds non-null references in all fields. Lookups run in a fixed order, and the first
 * absent id stops the binding with an exception that names that id.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCoordinatorMainBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so the layout's top view must be one for bind's final cast to
   * pass; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView branchName;

  /**
   * Cards and text views sit in one flat set of fields, however deeply each is nested inside the
   * ScrollView, because bind searches the whole subtree below the root.
   */
  @NonNull
  public final MaterialCardView coordinatorBalanceCard;

  @NonNull
  public final TextView coordinatorName;

  @NonNull
  public final MaterialCardView createSubCoordinatorCard;

  @NonNull
  public final MaterialCardView createUserCard;

  @NonNull
  public final MaterialCardView incomeDashboardCard;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final MaterialCardView manageSubCoordinatorsCard;

  @NonNull
  public final MaterialCardView resultDataCard;

  @NonNull
  public final MaterialCardView salesPerDrawCard;

  @NonNull
  public final TextView tellerCount;

  @NonNull
  public final TextView tellerCountSummary;

  @NonNull
  public final MaterialCardView viewReportsCard;

  @NonNull
  public final MaterialCardView viewTapadaCard;

  @NonNull
  public final MaterialCardView viewTellersCard;

  /**
   * Private and only copies references; bind has already rejected a null result for every
   * argument.
   */
  private ActivityCoordinatorMainBinding(@NonNull ScrollView rootView,
      @NonNull TextView branchName, @NonNull MaterialCardView coordinatorBalanceCard,
      @NonNull TextView coordinatorName, @NonNull MaterialCardView createSubCoordinatorCard,
      @NonNull MaterialCardView createUserCard, @NonNull MaterialCardView incomeDashboardCard,
      @NonNull MaterialCardView logoutCard, @NonNull MaterialCardView manageSubCoordinatorsCard,
      @NonNull MaterialCardView resultDataCard, @NonNull MaterialCardView salesPerDrawCard,
      @NonNull TextView tellerCount, @NonNull TextView tellerCountSummary,
      @NonNull MaterialCardView viewReportsCard, @NonNull MaterialCardView viewTapadaCard,
      @NonNull MaterialCardView viewTellersCard) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.coordinatorBalanceCard = coordinatorBalanceCard;
    this.coordinatorName = coordinatorName;
    this.createSubCoordinatorCard = createSubCoordinatorCard;
    this.createUserCard = createUserCard;
    this.incomeDashboardCard = incomeDashboardCard;
    this.logoutCard = logoutCard;
    this.manageSubCoordinatorsCard = manageSubCoordinatorsCard;
    this.resultDataCard = resultDataCard;
    this.salesPerDrawCard = salesPerDrawCard;
    this.tellerCount = tellerCount;
    this.tellerCountSummary = tellerCountSummary;
    this.viewReportsCard = viewReportsCard;
    this.viewTapadaCard = viewTapadaCard;
    this.viewTellersCard = viewTellersCard;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout attributes are not matched to any
   * container.
   */
  @NonNull
  public static ActivityCoordinatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, and addView attaches afterwards, so bind receives the layout's
   * own root; parent, when given, only supplies layout parameters. With attachToParent true,
   * parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCoordinatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coordinator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all fifteen ids beneath it and must itself be a ScrollView. A view of the
   * wrong class under a bound id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityCoordinatorMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.coordinatorBalanceCard;
      MaterialCardView coordinatorBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorBalanceCard == null) {
        break missingId;
      }

      id = R.id.coordinatorName;
      TextView coordinatorName = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorName == null) {
        break missingId;
      }

      id = R.id.createSubCoordinatorCard;
      MaterialCardView createSubCoordinatorCard = ViewBindings.findChildViewById(rootView, id);
      if (createSubCoordinatorCard == null) {
        break missingId;
      }

      // Example: if createUserCard were absent, the first four lookups would succeed, id would
      // become R.id.createUserCard, the null result would break out, and the remaining ten ids
      // would never be checked.
      id = R.id.createUserCard;
      MaterialCardView createUserCard = ViewBindings.findChildViewById(rootView, id);
      if (createUserCard == null) {
        break missingId;
      }

      id = R.id.incomeDashboardCard;
      MaterialCardView incomeDashboardCard = ViewBindings.findChildViewById(rootView, id);
      if (incomeDashboardCard == null) {
        break missingId;
      }

      id = R.id.logoutCard;
      MaterialCardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.manageSubCoordinatorsCard;
      MaterialCardView manageSubCoordinatorsCard = ViewBindings.findChildViewById(rootView, id);
      if (manageSubCoordinatorsCard == null) {
        break missingId;
      }

      id = R.id.resultDataCard;
      MaterialCardView resultDataCard = ViewBindings.findChildViewById(rootView, id);
      if (resultDataCard == null) {
        break missingId;
      }

      id = R.id.salesPerDrawCard;
      MaterialCardView salesPerDrawCard = ViewBindings.findChildViewById(rootView, id);
      if (salesPerDrawCard == null) {
        break missingId;
      }

      id = R.id.tellerCount;
      TextView tellerCount = ViewBindings.findChildViewById(rootView, id);
      if (tellerCount == null) {
        break missingId;
      }

      id = R.id.tellerCountSummary;
      TextView tellerCountSummary = ViewBindings.findChildViewById(rootView, id);
      if (tellerCountSummary == null) {
        break missingId;
      }

      id = R.id.viewReportsCard;
      MaterialCardView viewReportsCard = ViewBindings.findChildViewById(rootView, id);
      if (viewReportsCard == null) {
        break missingId;
      }

      id = R.id.viewTapadaCard;
      MaterialCardView viewTapadaCard = ViewBindings.findChildViewById(rootView, id);
      if (viewTapadaCard == null) {
        break missingId;
      }

      id = R.id.viewTellersCard;
      MaterialCardView viewTellersCard = ViewBindings.findChildViewById(rootView, id);
      if (viewTellersCard == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has passed; a root of another class
      // throws ClassCastException here.
      return new ActivityCoordinatorMainBinding((ScrollView) rootView, branchName,
          coordinatorBalanceCard, coordinatorName, createSubCoordinatorCard, createUserCard,
          incomeDashboardCard, logoutCard, manageSubCoordinatorsCard, resultDataCard,
          salesPerDrawCard, tellerCount, tellerCountSummary, viewReportsCard, viewTapadaCard,
          viewTellersCard);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so the message names
    // the view that failed instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
