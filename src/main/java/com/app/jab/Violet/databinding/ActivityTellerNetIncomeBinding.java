/*
 * Gives typed access to the seventeen required views of the activity_teller_net_income layout,
 * among them a toolbar, a TextInputEditText, a RecyclerView, a MaterialButton and nine TextViews.
 * inflate creates the tree and hands its root to bind. bind finds each view in declaration order
 * and either builds the binding through the private constructor or throws on the first absent id.
 * The fields are final, so a binding always points at the views of one tree.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTellerNetIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout coordinatorFilterLayout;

  @NonNull
  public final AutoCompleteTextView coordinatorSpinner;

  @NonNull
  public final TextInputEditText datef;

  /**
   * Typed as LinearLayout, unlike singleSalaryCard, so the view carrying this id must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout salaryBreakdownCard;

  @NonNull
  public final MaterialCardView singleSalaryCard;

  @NonNull
  public final RecyclerView tellerRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView total2pm;

  @NonNull
  public final TextView total5pm;

  @NonNull
  public final TextView total9pm;

  @NonNull
  public final TextView totalCoordSalary;

  @NonNull
  public final TextView totalGross;

  @NonNull
  public final TextView totalNetIncome;

  @NonNull
  public final TextView totalSalary;

  @NonNull
  public final TextView totalTellerSalary;

  @NonNull
  public final TextView totalWinnings;

  @NonNull
  public final MaterialButton viewButton;

  /**
   * Private, so instances only come from bind, which passes the views in the same order it looks
   * them up.
   */
  private ActivityTellerNetIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout coordinatorFilterLayout,
      @NonNull AutoCompleteTextView coordinatorSpinner, @NonNull TextInputEditText datef,
      @NonNull LinearLayout salaryBreakdownCard, @NonNull MaterialCardView singleSalaryCard,
      @NonNull RecyclerView tellerRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView total2pm, @NonNull TextView total5pm, @NonNull TextView total9pm,
      @NonNull TextView totalCoordSalary, @NonNull TextView totalGross,
      @NonNull TextView totalNetIncome, @NonNull TextView totalSalary,
      @NonNull TextView totalTellerSalary, @NonNull TextView totalWinnings,
      @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.coordinatorFilterLayout = coordinatorFilterLayout;
    this.coordinatorSpinner = coordinatorSpinner;
    this.datef = datef;
    this.salaryBreakdownCard = salaryBreakdownCard;
    this.singleSalaryCard = singleSalaryCard;
    this.tellerRecyclerView = tellerRecyclerView;
    this.toolbar = toolbar;
    this.total2pm = total2pm;
    this.total5pm = total5pm;
    this.total9pm = total9pm;
    this.totalCoordSalary = totalCoordSalary;
    this.totalGross = totalGross;
    this.totalNetIncome = totalNetIncome;
    this.totalSalary = totalSalary;
    this.totalTellerSalary = totalTellerSalary;
    this.totalWinnings = totalWinnings;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerNetIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellerNetIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return the parent, which bind could not use. When a parent is given, it only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_teller_net_income, parent, false);
    // attachToParent true requires a non-null parent; with null, this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerNetIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view, and
    // the views after it are not searched. For example, if total5pm is absent, total2pm is found,
    // id becomes total5pm's id, and total9pm onward are skipped.
    missingId: {
      // Both coordinator views are required like the rest, so a layout without them fails bind
      // here.
      id = R.id.coordinatorFilterLayout;
      // The generic result is cast to the declared type on assignment. A view with this id of
      // another class therefore throws ClassCastException here instead of taking the missing-id
      // path.
      TextInputLayout coordinatorFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorFilterLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorSpinner;
      AutoCompleteTextView coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
        break missingId;
      }

      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.salaryBreakdownCard;
      LinearLayout salaryBreakdownCard = ViewBindings.findChildViewById(rootView, id);
      if (salaryBreakdownCard == null) {
        break missingId;
      }

      id = R.id.singleSalaryCard;
      MaterialCardView singleSalaryCard = ViewBindings.findChildViewById(rootView, id);
      if (singleSalaryCard == null) {
        break missingId;
      }

      // The RecyclerView is only found here, not configured; its adapter and layout manager are
      // left to the caller.
      id = R.id.tellerRecyclerView;
      RecyclerView tellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total2pm;
      TextView total2pm = ViewBindings.findChildViewById(rootView, id);
      if (total2pm == null) {
        break missingId;
      }

      id = R.id.total5pm;
      TextView total5pm = ViewBindings.findChildViewById(rootView, id);
      if (total5pm == null) {
        break missingId;
      }

      id = R.id.total9pm;
      TextView total9pm = ViewBindings.findChildViewById(rootView, id);
      if (total9pm == null) {
        break missingId;
      }

      id = R.id.totalCoordSalary;
      TextView totalCoordSalary = ViewBindings.findChildViewById(rootView, id);
      if (totalCoordSalary == null) {
        break missingId;
      }

      id = R.id.totalGross;
      TextView totalGross = ViewBindings.findChildViewById(rootView, id);
      if (totalGross == null) {
        break missingId;
      }

      id = R.id.totalNetIncome;
      TextView totalNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalNetIncome == null) {
        break missingId;
      }

      id = R.id.totalSalary;
      TextView totalSalary = ViewBindings.findChildViewById(rootView, id);
      if (totalSalary == null) {
        break missingId;
      }

      id = R.id.totalTellerSalary;
      TextView totalTellerSalary = ViewBindings.findChildViewById(rootView, id);
      if (totalTellerSalary == null) {
        break missingId;
      }

      id = R.id.totalWinnings;
      TextView totalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (totalWinnings == null) {
        break missingId;
      }

      id = R.id.viewButton;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the root cast still throws ClassCastException if the
      // given view is not a LinearLayout.
      return new ActivityTellerNetIncomeBinding((LinearLayout) rootView, coordinatorFilterLayout,
          coordinatorSpinner, datef, salaryBreakdownCard, singleSalaryCard, tellerRecyclerView,
          toolbar, total2pm, total5pm, total9pm, totalCoordSalary, totalGross, totalNetIncome,
          totalSalary, totalTellerSalary, totalWinnings, viewButton);
    }
    // getResourceName gives the readable name of the id that stopped the lookups, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
