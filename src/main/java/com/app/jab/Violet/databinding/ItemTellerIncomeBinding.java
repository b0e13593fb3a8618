/*
 * Binds the item_teller_income layout, the largest here: a MaterialCardView root with twenty-five
 * required children. These are twenty-two text views, two nested MaterialCardViews
 * (adminSalarySection and netIncomeCard) and one LinearLayout (normalSalarySection). inflate
 * builds the tree and passes the root to bind. bind resolves the children one by one in field
 * order and stops at the first missing one. A finished binding holds a non-null reference to every
 * child and nothing else, so the layout must keep all twenty-five ids with matching view types.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTellerIncomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Both adminSalarySection and normalSalarySection are required by bind. A layout that dropped
   * either one would make bind throw, whether or not the section is shown.
   */
  @NonNull
  public final MaterialCardView adminSalarySection;

  @NonNull
  public final TextView branchAddress;

  @NonNull
  public final TextView branchCode;

  @NonNull
  public final TextView coordPercentages;

  @NonNull
  public final TextView coordSalaryLabel;

  @NonNull
  public final TextView coordinatorSalary;

  @NonNull
  public final TextView d4Winning;

  @NonNull
  public final TextView gross2pm;

  @NonNull
  public final TextView gross5pm;

  @NonNull
  public final TextView gross9pm;

  @NonNull
  public final TextView l2Winning;

  @NonNull
  public final TextView netIncome;

  /**
   * A nested card kept apart from the netIncome text inside the same layout. bind requires this
   * view to be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView netIncomeCard;

  /**
   * Declared as a LinearLayout while adminSalarySection is a card, so the two sections differ in
   * view type and each needs the matching tag in the layout.
   */
  @NonNull
  public final LinearLayout normalSalarySection;

  @NonNull
  public final TextView s3Winning;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView salaryLabel;

  @NonNull
  public final TextView tapada;

  @NonNull
  public final TextView tellerCode;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView tellerPercentages;

  @NonNull
  public final TextView tellerSalary;

  @NonNull
  public final TextView tellerSalaryLabel;

  @NonNull
  public final TextView totalGross;

  @NonNull
  public final TextView totalWinnings;

  /**
   * Called only from bind, with the children in the same order bind finds them. It assigns each
   * argument to its field without checks, because bind has already rejected nulls.
   */
  private ItemTellerIncomeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView adminSalarySection, @NonNull TextView branchAddress,
      @NonNull TextView branchCode, @NonNull TextView coordPercentages,
      @NonNull TextView coordSalaryLabel, @NonNull TextView coordinatorSalary,
      @NonNull TextView d4Winning, @NonNull TextView gross2pm, @NonNull TextView gross5pm,
      @NonNull TextView gross9pm, @NonNull TextView l2Winning, @NonNull TextView netIncome,
      @NonNull MaterialCardView netIncomeCard, @NonNull LinearLayout normalSalarySection,
      @NonNull TextView s3Winning, @NonNull TextView salary, @NonNull TextView salaryLabel,
      @NonNull TextView tapada, @NonNull TextView tellerCode, @NonNull TextView tellerName,
      @NonNull TextView tellerPercentages, @NonNull TextView tellerSalary,
      @NonNull TextView tellerSalaryLabel, @NonNull TextView totalGross,
      @NonNull TextView totalWinnings) {
    this.rootView = rootView;
    this.adminSalarySection = adminSalarySection;
    this.branchAddress = branchAddress;
    this.branchCode = branchCode;
    this.coordPercentages = coordPercentages;
    this.coordSalaryLabel = coordSalaryLabel;
    this.coordinatorSalary = coordinatorSalary;
    this.d4Winning = d4Winning;
    this.gross2pm = gross2pm;
    this.gross5pm = gross5pm;
    this.gross9pm = gross9pm;
    this.l2Winning = l2Winning;
    this.netIncome = netIncome;
    this.netIncomeCard = netIncomeCard;
    this.normalSalarySection = normalSalarySection;
    this.s3Winning = s3Winning;
    this.salary = salary;
    this.salaryLabel = salaryLabel;
    this.tapada = tapada;
    this.tellerCode = tellerCode;
    this.tellerName = tellerName;
    this.tellerPercentages = tellerPercentages;
    this.tellerSalary = tellerSalary;
    this.tellerSalaryLabel = tellerSalaryLabel;
    this.totalGross = totalGross;
    this.totalWinnings = totalWinnings;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the outer card, which is the view to add to a container. The nested cards are
    // reached through their own fields.
    return rootView;
  }

  @NonNull
  public static ItemTellerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params. The caller decides where and
    // how it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attachment is a separate
    // step, so a null parent works unless attachToParent is true, in which case parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_teller_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a MaterialCardView containing all twenty-five ids,
   * whether it came from inflate or elsewhere.
   */
  @NonNull
  public static ItemTellerIncomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With twenty-five checks in field order, the reported view is the first gap in that order.
    // For example, a layout missing both salary and tapada reports salary.
    missingId: {
      id = R.id.adminSalarySection;
      // The first lookup expects a MaterialCardView. A view with this id of another type throws
      // ClassCastException at this assignment, not the missing-view error below.
      MaterialCardView adminSalarySection = ViewBindings.findChildViewById(rootView, id);
      if (adminSalarySection == null) {
        break missingId;
      }

      id = R.id.branchAddress;
      TextView branchAddress = ViewBindings.findChildViewById(rootView, id);
      if (branchAddress == null) {
        break missingId;
      }

      id = R.id.branchCode;
      TextView branchCode = ViewBindings.findChildViewById(rootView, id);
      if (branchCode == null) {
        break missingId;
      }

      id = R.id.coordPercentages;
      TextView coordPercentages = ViewBindings.findChildViewById(rootView, id);
      if (coordPercentages == null) {
        break missingId;
      }

      id = R.id.coordSalaryLabel;
      TextView coordSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (coordSalaryLabel == null) {
        break missingId;
      }

      id = R.id.coordinatorSalary;
      TextView coordinatorSalary = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSalary == null) {
        break missingId;
      }

      id = R.id.d4Winning;
      TextView d4Winning = ViewBindings.findChildViewById(rootView, id);
      if (d4Winning == null) {
        break missingId;
      }

      id = R.id.gross2pm;
      TextView gross2pm = ViewBindings.findChildViewById(rootView, id);
      if (gross2pm == null) {
        break missingId;
      }

      id = R.id.gross5pm;
      TextView gross5pm = ViewBindings.findChildViewById(rootView, id);
      if (gross5pm == null) {
        break missingId;
      }

      id = R.id.gross9pm;
      TextView gross9pm = ViewBindings.findChildViewById(rootView, id);
      if (gross9pm == null) {
        break missingId;
      }

      id = R.id.l2Winning;
      TextView l2Winning = ViewBindings.findChildViewById(rootView, id);
      if (l2Winning == null) {
        break missingId;
      }

      id = R.id.netIncome;
      TextView netIncome = ViewBindings.findChildViewById(rootView, id);
      if (netIncome == null) {
        break missingId;
      }

      id = R.id.netIncomeCard;
      // Second nested card. The same type rule as adminSalarySection applies.
      MaterialCardView netIncomeCard = ViewBindings.findChildViewById(rootView, id);
      if (netIncomeCard == null) {
        break missingId;
      }

      id = R.id.normalSalarySection;
      // Must be a LinearLayout. A subclass such as a layout extending LinearLayout would also
      // pass, since the assignment only needs the view to be an instance of the type.
      LinearLayout normalSalarySection = ViewBindings.findChildViewById(rootView, id);
      if (normalSalarySection == null) {
        break missingId;
      }

      id = R.id.s3Winning;
      TextView s3Winning = ViewBindings.findChildViewById(rootView, id);
      if (s3Winning == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salaryLabel;
      TextView salaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (salaryLabel == null) {
        break missingId;
      }

      id = R.id.tapada;
      TextView tapada = ViewBindings.findChildViewById(rootView, id);
      if (tapada == null) {
        break missingId;
      }

      id = R.id.tellerCode;
      TextView tellerCode = ViewBindings.findChildViewById(rootView, id);
      if (tellerCode == null) {
        break missingId;
      }

      id = R.id.tellerName;
      TextView tellerName = ViewBindings.findChildViewById(rootView, id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.tellerPercentages;
      TextView tellerPercentages = ViewBindings.findChildViewById(rootView, id);
      if (tellerPercentages == null) {
        break missingId;
      }

      id = R.id.tellerSalary;
      TextView tellerSalary = ViewBindings.findChildViewById(rootView, id);
      if (tellerSalary == null) {
        break missingId;
      }

      id = R.id.tellerSalaryLabel;
      TextView tellerSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tellerSalaryLabel == null) {
        break missingId;
      }

      id = R.id.totalGross;
      TextView totalGross = ViewBindings.findChildViewById(rootView, id);
      if (totalGross == null) {
        break missingId;
      }

      id = R.id.totalWinnings;
      TextView totalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (totalWinnings == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast then requires the layout root
      // itself to be a MaterialCardView.
      return new ItemTellerIncomeBinding((MaterialCardView) rootView, adminSalarySection,
          branchAddress, branchCode, coordPercentages, coordSalaryLabel, coordinatorSalary,
          d4Winning, gross2pm, gross5pm, gross9pm, l2Winning, netIncome, netIncomeCard,
          normalSalarySection, s3Winning, salary, salaryLabel, tapada, tellerCode, tellerName,
          tellerPercentages, tellerSalary, tellerSalaryLabel, totalGross, totalWinnings);
    }
    // The break leaves id set to the missing child. getResourceName turns it into a readable name,
    // and the NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
