/*
 * Gives typed access to twelve child views of the activity_sub_coordinator_main layout, which is
 * rooted at a ScrollView. Eight of them are MaterialCardView fields and four are TextView fields.
 * The inflate overloads build the view tree and pass its root to bind, and bind also works on a
 * tree that already exists. bind looks each view up by id in a fixed order and reports only the
 * first one missing. It calls the private constructor only once all twelve are found, so no public
 * field is ever null.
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

public final class ActivitySubCoordinatorMainBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot can return the concrete root type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final MaterialCardView createUserCard;

  @NonNull
  public final MaterialCardView incomeDashboardCard;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final MaterialCardView resultDataCard;

  @NonNull
  public final MaterialCardView salesPerDrawCard;

  @NonNull
  public final TextView subCoordinatorName;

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
   * Eight parameters share the MaterialCardView type and four share TextView, so swapping two
   * arguments of the same type still compiles. The call at the end of bind must keep this exact
   * order.
   */
  private ActivitySubCoordinatorMainBinding(@NonNull ScrollView rootView,
      @NonNull TextView branchName, @NonNull MaterialCardView createUserCard,
      @NonNull MaterialCardView incomeDashboardCard, @NonNull MaterialCardView logoutCard,
      @NonNull MaterialCardView resultDataCard, @NonNull MaterialCardView salesPerDrawCard,
      @NonNull TextView subCoordinatorName, @NonNull TextView tellerCount,
      @NonNull TextView tellerCountSummary, @NonNull MaterialCardView viewReportsCard,
      @NonNull MaterialCardView viewTapadaCard, @NonNull MaterialCardView viewTellersCard) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.createUserCard = createUserCard;
    this.incomeDashboardCard = incomeDashboardCard;
    this.logoutCard = logoutCard;
    this.resultDataCard = resultDataCard;
    this.salesPerDrawCard = salesPerDrawCard;
    this.subCoordinatorName = subCoordinatorName;
    this.tellerCount = tellerCount;
    this.tellerCountSummary = tellerCountSummary;
    this.viewReportsCard = viewReportsCard;
    this.viewTapadaCard = viewTapadaCard;
    this.viewTellersCard = viewTellersCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCoordinatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCoordinatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. Attaching is done
    // separately below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sub_coordinator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCoordinatorMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in a fixed sequence, so the order here decides which id is reported when
      // several views are absent.
      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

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

      id = R.id.subCoordinatorName;
      TextView subCoordinatorName = ViewBindings.findChildViewById(rootView, id);
      if (subCoordinatorName == null) {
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

      // The cast fails with ClassCastException if the layout's root is anything other than a
      // ScrollView.
      return new ActivitySubCoordinatorMainBinding((ScrollView) rootView, branchName,
          createUserCard, incomeDashboardCard, logoutCard, resultDataCard, salesPerDrawCard,
          subCoordinatorName, tellerCount, tellerCountSummary, viewReportsCard, viewTapadaCard,
          viewTellersCard);
    }
    // Example: if logoutCard and viewTellersCard are both missing, the block breaks at logoutCard.
    // The message then names only that id, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
