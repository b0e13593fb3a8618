/*
 * Gives typed access to the views of the activity_coordinator_teller_report layout, whose controls
 * use Material components: a MaterialToolbar, a TextInputEditText and a MaterialButton. Inflating
 * goes through either inflate overload, and both finish in bind. bind checks each required child
 * by id in a fixed order and builds the binding only when all of them exist. If any is absent it
 * throws a NullPointerException naming that id, and no binding is created.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCoordinatorTellerReportBinding implements ViewBinding {
  /**
   * The LinearLayout the layout was inflated into, returned by getRoot. Its type is fixed by the
   * cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, this is set once from the constructor and always refers to
   * a view found under rootView by bind.
   */
  @NonNull
  public final TextView coordinatorNameText;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final TextView tellerCountText;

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
  public final TextView totalGross;

  @NonNull
  public final TextView totalNetIncome;

  @NonNull
  public final TextView totalSalary;

  @NonNull
  public final TextView totalWinnings;

  @NonNull
  public final MaterialButton viewButton;

  /**
   * Only bind calls this, after confirming none of its arguments is null. That is why the
   * constructor copies the references without any checks of its own.
   */
  private ActivityCoordinatorTellerReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coordinatorNameText, @NonNull TextInputEditText datef,
      @NonNull TextView tellerCountText, @NonNull RecyclerView tellerRecyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView total2pm, @NonNull TextView total5pm,
      @NonNull TextView total9pm, @NonNull TextView totalGross, @NonNull TextView totalNetIncome,
      @NonNull TextView totalSalary, @NonNull TextView totalWinnings,
      @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.coordinatorNameText = coordinatorNameText;
    this.datef = datef;
    this.tellerCountText = tellerCountText;
    this.tellerRecyclerView = tellerRecyclerView;
    this.toolbar = toolbar;
    this.total2pm = total2pm;
    this.total5pm = total5pm;
    this.total9pm = total9pm;
    this.totalGross = totalGross;
    this.totalNetIncome = totalNetIncome;
    this.totalSalary = totalSalary;
    this.totalWinnings = totalWinnings;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorTellerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither given layout params by a parent nor attached. The caller
    // decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorTellerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout params. Passing false keeps the
    // return value as the layout's own root, which bind needs; with true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_coordinator_teller_report, parent, false);
    // Attaching by hand keeps the two concerns separate. attachToParent true with a null parent
    // reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root: the lookups search beneath it, and the final
   * cast requires that type.
   */
  @NonNull
  public static ActivityCoordinatorTellerReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is declared outside the labeled block so that, after a break, the code below
    // still knows which lookup failed.
    missingId: {
      id = R.id.coordinatorNameText;
      // Lookups run top to bottom and stop at the first miss. If toolbar were absent, id would be
      // R.id.toolbar, and total2pm through viewButton would never be looked up.
      TextView coordinatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNameText == null) {
        break missingId;
      }

      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.tellerCountText;
      TextView tellerCountText = ViewBindings.findChildViewById(rootView, id);
      if (tellerCountText == null) {
        break missingId;
      }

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

      // Only reached when all lookups returned a view. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view exception.
      return new ActivityCoordinatorTellerReportBinding((LinearLayout) rootView,
          coordinatorNameText, datef, tellerCountText, tellerRecyclerView, toolbar, total2pm,
          total5pm, total9pm, totalGross, totalNetIncome, totalSalary, totalWinnings, viewButton);
    }
    // The numeric id is turned into its resource name, so the exception text identifies the layout
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
