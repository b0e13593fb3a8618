/*
 * Inflates the activity_coordinator_income_dashboard layout and binds twenty-seven of its child
 * views to typed, final public fields, so callers reach each view through this object instead of
 * repeating id lookups. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so every instance holds a non-null reference in each field. bind checks the
 * required ids in a fixed order and throws on the first one it cannot find, naming it by resource
 * name. getRoot exposes the top of the layout as a LinearLayout.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityCoordinatorIncomeDashboardBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout, and is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set only in the constructor, so a binding cannot be
   * pointed at other views; a new view tree needs a new bind call.
   */
  @NonNull
  public final TextView commissionIncomeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView coordinatorNameText;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView fourDIncomeText;

  @NonNull
  public final TextView fourDLabel;

  @NonNull
  public final TextView fourDTotalText;

  @NonNull
  public final TextView grandTotalText;

  @NonNull
  public final TextView grossIncomeText;

  @NonNull
  public final TextView l2IncomeText;

  @NonNull
  public final TextView l2Label;

  @NonNull
  public final TextView l2TotalText;

  /**
   * loadingProgress and the two Button fields are declared with types other than TextView, but
   * bind requires them just as strictly as the text fields.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView netIncomeText;

  @NonNull
  public final TextView pick3IncomeText;

  @NonNull
  public final TextView pick3Label;

  @NonNull
  public final TextView pick3TotalText;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView s2IncomeText;

  @NonNull
  public final TextView s2Label;

  @NonNull
  public final TextView s2TotalText;

  @NonNull
  public final TextView s3IncomeText;

  @NonNull
  public final TextView s3Label;

  @NonNull
  public final TextView s3TotalText;

  @NonNull
  public final Button selectDateButton;

  @NonNull
  public final TextView totalUsersText;

  @NonNull
  public final TextView winningIncomeText;

  /**
   * Private, and it only copies references in field order; by the time it runs, bind has already
   * rejected a null result for every argument.
   */
  private ActivityCoordinatorIncomeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commissionIncomeText, @NonNull LinearLayout contentLayout,
      @NonNull TextView coordinatorNameText, @NonNull TextView dateRangeText,
      @NonNull TextView fourDIncomeText, @NonNull TextView fourDLabel,
      @NonNull TextView fourDTotalText, @NonNull TextView grandTotalText,
      @NonNull TextView grossIncomeText, @NonNull TextView l2IncomeText,
      @NonNull TextView l2Label, @NonNull TextView l2TotalText,
      @NonNull ProgressBar loadingProgress, @NonNull TextView netIncomeText,
      @NonNull TextView pick3IncomeText, @NonNull TextView pick3Label,
      @NonNull TextView pick3TotalText, @NonNull Button refreshButton, @NonNull TextView s2IncomeText,
      @NonNull TextView s2Label, @NonNull TextView s2TotalText, @NonNull TextView s3IncomeText,
      @NonNull TextView s3Label, @NonNull TextView s3TotalText, @NonNull Button selectDateButton,
      @NonNull TextView totalUsersText, @NonNull TextView winningIncomeText) {
    this.rootView = rootView;
    this.commissionIncomeText = commissionIncomeText;
    this.contentLayout = contentLayout;
    this.coordinatorNameText = coordinatorNameText;
    this.dateRangeText = dateRangeText;
    this.fourDIncomeText = fourDIncomeText;
    this.fourDLabel = fourDLabel;
    this.fourDTotalText = fourDTotalText;
    this.grandTotalText = grandTotalText;
    this.grossIncomeText = grossIncomeText;
    this.l2IncomeText = l2IncomeText;
    this.l2Label = l2Label;
    this.l2TotalText = l2TotalText;
    this.loadingProgress = loadingProgress;
    this.netIncomeText = netIncomeText;
    this.pick3IncomeText = pick3IncomeText;
    this.pick3Label = pick3Label;
    this.pick3TotalText = pick3TotalText;
    this.refreshButton = refreshButton;
    this.s2IncomeText = s2IncomeText;
    this.s2Label = s2Label;
    this.s2TotalText = s2TotalText;
    this.s3IncomeText = s3IncomeText;
    this.s3Label = s3Label;
    this.s3TotalText = s3TotalText;
    this.selectDateButton = selectDateButton;
    this.totalUsersText = totalUsersText;
    this.winningIncomeText = winningIncomeText;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of the
   * ViewBinding interface, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not resolve the layout_ attributes on the root
   * against any container.
   */
  @NonNull
  public static ActivityCoordinatorIncomeDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches by hand afterwards, so bind gets the
   * layout's own root rather than the parent that LayoutInflater returns when it attaches. parent
   * is still passed so that it can generate the root's layout parameters.
   */
  @NonNull
  public static ActivityCoordinatorIncomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coordinator_income_dashboard, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, but rootView must be a LinearLayout, or the cast at
   * the end throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ActivityCoordinatorIncomeDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block works as a forward jump. A failed lookup breaks out with id still holding
    // the missing view's id, skips construction and falls through to the throw; the success path
    // returns from inside the block.
    missingId: {
      id = R.id.commissionIncomeText;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when the id is absent. The declared type of the local fixes the expected class, so a view
      // of another class under this id throws ClassCastException here instead of breaking out.
      TextView commissionIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (commissionIncomeText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorNameText;
      TextView coordinatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNameText == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.fourDIncomeText;
      TextView fourDIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (fourDIncomeText == null) {
        break missingId;
      }

      id = R.id.fourDLabel;
      TextView fourDLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourDLabel == null) {
        break missingId;
      }

      id = R.id.fourDTotalText;
      TextView fourDTotalText = ViewBindings.findChildViewById(rootView, id);
      if (fourDTotalText == null) {
        break missingId;
      }

      id = R.id.grandTotalText;
      TextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalText == null) {
        break missingId;
      }

      id = R.id.grossIncomeText;
      TextView grossIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeText == null) {
        break missingId;
      }

      id = R.id.l2IncomeText;
      TextView l2IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (l2IncomeText == null) {
        break missingId;
      }

      id = R.id.l2Label;
      TextView l2Label = ViewBindings.findChildViewById(rootView, id);
      if (l2Label == null) {
        break missingId;
      }

      id = R.id.l2TotalText;
      TextView l2TotalText = ViewBindings.findChildViewById(rootView, id);
      if (l2TotalText == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.netIncomeText;
      TextView netIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netIncomeText == null) {
        break missingId;
      }

      id = R.id.pick3IncomeText;
      TextView pick3IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (pick3IncomeText == null) {
        break missingId;
      }

      id = R.id.pick3Label;
      TextView pick3Label = ViewBindings.findChildViewById(rootView, id);
      if (pick3Label == null) {
        break missingId;
      }

      id = R.id.pick3TotalText;
      TextView pick3TotalText = ViewBindings.findChildViewById(rootView, id);
      if (pick3TotalText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.s2IncomeText;
      TextView s2IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (s2IncomeText == null) {
        break missingId;
      }

      // Example: if the layout lacked s2Label, every lookup through s2IncomeText would succeed, id
      // would become R.id.s2Label, the null result would trigger the break, and s2TotalText
      // through winningIncomeText would never be searched. One call therefore reports at most one
      // missing id.
      id = R.id.s2Label;
      TextView s2Label = ViewBindings.findChildViewById(rootView, id);
      if (s2Label == null) {
        break missingId;
      }

      id = R.id.s2TotalText;
      TextView s2TotalText = ViewBindings.findChildViewById(rootView, id);
      if (s2TotalText == null) {
        break missingId;
      }

      id = R.id.s3IncomeText;
      TextView s3IncomeText = ViewBindings.findChildViewById(rootView, id);
      if (s3IncomeText == null) {
        break missingId;
      }

      id = R.id.s3Label;
      TextView s3Label = ViewBindings.findChildViewById(rootView, id);
      if (s3Label == null) {
        break missingId;
      }

      id = R.id.s3TotalText;
      TextView s3TotalText = ViewBindings.findChildViewById(rootView, id);
      if (s3TotalText == null) {
        break missingId;
      }

      id = R.id.selectDateButton;
      Button selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.totalUsersText;
      TextView totalUsersText = ViewBindings.findChildViewById(rootView, id);
      if (totalUsersText == null) {
        break missingId;
      }

      id = R.id.winningIncomeText;
      TextView winningIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (winningIncomeText == null) {
        break missingId;
      }

      // Nothing checks the root's class before this point, so a root that is not a LinearLayout
      // fails only here, after all twenty-seven child lookups have succeeded.
      return new ActivityCoordinatorIncomeDashboardBinding((LinearLayout) rootView,
          commissionIncomeText, contentLayout, coordinatorNameText, dateRangeText, fourDIncomeText,
          fourDLabel, fourDTotalText, grandTotalText, grossIncomeText, l2IncomeText, l2Label,
          l2TotalText, loadingProgress, netIncomeText, pick3IncomeText, pick3Label, pick3TotalText,
          refreshButton, s2IncomeText, s2Label, s2TotalText, s3IncomeText, s3Label, s3TotalText,
          selectDateButton, totalUsersText, winningIncomeText);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/entry, so in the
    // case above the message would end in id/s2Label. The local may share the label's name because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix to the resolved name; the exception marks a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
