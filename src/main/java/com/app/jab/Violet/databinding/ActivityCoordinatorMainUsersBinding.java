/*
 * Inflates the activity_coordinator_main_users layout and binds ten of its child views to final
 * public fields under a ScrollView root: three TextViews, one LinearLayout and six
 * MaterialCardView cards. Both inflate overloads route through bind, the only caller of the
 * private constructor, so each field of an instance is non-null. bind throws on the first required
 * id it cannot find.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCoordinatorMainUsersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView coordinatorName;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final TextView userCount;

  /**
   * userListContainer is the only LinearLayout child bound here, and it is required like the
   * cards, so a layout without it fails bind.
   */
  @NonNull
  public final LinearLayout userListContainer;

  @NonNull
  public final MaterialCardView viewBetLogsCard;

  @NonNull
  public final MaterialCardView viewReportsCard;

  @NonNull
  public final MaterialCardView viewSalesCard;

  @NonNull
  public final MaterialCardView viewShortageCard;

  @NonNull
  public final MaterialCardView viewTapadaCard;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityCoordinatorMainUsersBinding(@NonNull ScrollView rootView,
      @NonNull TextView branchName, @NonNull TextView coordinatorName,
      @NonNull MaterialCardView logoutCard, @NonNull TextView userCount,
      @NonNull LinearLayout userListContainer, @NonNull MaterialCardView viewBetLogsCard,
      @NonNull MaterialCardView viewReportsCard, @NonNull MaterialCardView viewSalesCard,
      @NonNull MaterialCardView viewShortageCard, @NonNull MaterialCardView viewTapadaCard) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.coordinatorName = coordinatorName;
    this.logoutCard = logoutCard;
    this.userCount = userCount;
    this.userListContainer = userListContainer;
    this.viewBetLogsCard = viewBetLogsCard;
    this.viewReportsCard = viewReportsCard;
    this.viewSalesCard = viewSalesCard;
    this.viewShortageCard = viewShortageCard;
    this.viewTapadaCard = viewTapadaCard;
  }

  /**
   * Returns the root typed as ScrollView, narrower than the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorMainUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and calls addView itself when asked, so bind always sees the layout root. A
   * null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCoordinatorMainUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coordinator_main_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView, and rootView itself must be a ScrollView. The search
   * stops at the first absent id, and a view of the wrong class under a bound id throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityCoordinatorMainUsersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.coordinatorName;
      TextView coordinatorName = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorName == null) {
        break missingId;
      }

      id = R.id.logoutCard;
      MaterialCardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      // Example: a layout without userListContainer passes the first four lookups, sets id to
      // R.id.userListContainer, gets null and breaks out, leaving viewBetLogsCard through
      // viewTapadaCard unchecked.
      id = R.id.userListContainer;
      LinearLayout userListContainer = ViewBindings.findChildViewById(rootView, id);
      if (userListContainer == null) {
        break missingId;
      }

      id = R.id.viewBetLogsCard;
      MaterialCardView viewBetLogsCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBetLogsCard == null) {
        break missingId;
      }

      id = R.id.viewReportsCard;
      MaterialCardView viewReportsCard = ViewBindings.findChildViewById(rootView, id);
      if (viewReportsCard == null) {
        break missingId;
      }

      id = R.id.viewSalesCard;
      MaterialCardView viewSalesCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesCard == null) {
        break missingId;
      }

      id = R.id.viewShortageCard;
      MaterialCardView viewShortageCard = ViewBindings.findChildViewById(rootView, id);
      if (viewShortageCard == null) {
        break missingId;
      }

      id = R.id.viewTapadaCard;
      MaterialCardView viewTapadaCard = ViewBindings.findChildViewById(rootView, id);
      if (viewTapadaCard == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, after all ten child lookups have succeeded.
      return new ActivityCoordinatorMainUsersBinding((ScrollView) rootView, branchName,
          coordinatorName, logoutCard, userCount, userListContainer, viewBetLogsCard,
          viewReportsCard, viewSalesCard, viewShortageCard, viewTapadaCard);
    }
    // id still holds the failed lookup, resolved to a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
