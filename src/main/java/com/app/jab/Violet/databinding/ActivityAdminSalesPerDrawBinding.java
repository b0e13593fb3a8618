/*
 * Binds the activity_admin_sales_per_draw layout by holding typed references to its LinearLayout
 * root and twelve required child views, among them two spinners, six text views, a card and a
 * RecyclerView. inflate creates the layout and passes the root to bind, and bind may also be
 * called on a root inflated elsewhere. bind searches for each id in a fixed order and calls the
 * private constructor only if all twelve are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityAdminSalesPerDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner coordinatorSpinner;

  @NonNull
  public final Button datePicker;

  @NonNull
  public final Spinner drawTimeSpinner;

  @NonNull
  public final TextView grandCommissionText;

  @NonNull
  public final TextView grandNetText;

  @NonNull
  public final TextView grandSalaryText;

  @NonNull
  public final TextView grandSalesText;

  @NonNull
  public final TextView grandWinningsText;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialCardView summaryCard;

  /**
   * Only the RecyclerView itself is referenced here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView tellerRecyclerView;

  /**
   * Takes the root and the twelve child views in the same order bind looks them up; bind has
   * already checked each argument is non-null.
   */
  private ActivityAdminSalesPerDrawBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner coordinatorSpinner, @NonNull Button datePicker,
      @NonNull Spinner drawTimeSpinner, @NonNull TextView grandCommissionText,
      @NonNull TextView grandNetText, @NonNull TextView grandSalaryText,
      @NonNull TextView grandSalesText, @NonNull TextView grandWinningsText,
      @NonNull Button refreshBtn, @NonNull TextView subtitleText,
      @NonNull MaterialCardView summaryCard, @NonNull RecyclerView tellerRecyclerView) {
    this.rootView = rootView;
    this.coordinatorSpinner = coordinatorSpinner;
    this.datePicker = datePicker;
    this.drawTimeSpinner = drawTimeSpinner;
    this.grandCommissionText = grandCommissionText;
    this.grandNetText = grandNetText;
    this.grandSalaryText = grandSalaryText;
    this.grandSalesText = grandSalesText;
    this.grandWinningsText = grandWinningsText;
    this.refreshBtn = refreshBtn;
    this.subtitleText = subtitleText;
    this.summaryCard = summaryCard;
    this.tellerRecyclerView = tellerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminSalesPerDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminSalesPerDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so LayoutInflater returns the layout root that bind must receive;
    // with true it would return parent.
    View root = inflater.inflate(R.layout.activity_admin_sales_per_draw, parent, false);
    // Attaching needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminSalesPerDrawBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one.
    int id;
    // Lookups stop at the first null and jump past the return to the throw. Example: if everything
    // through grandWinningsText is present but refreshBtn is not, eight lookups succeed, the ninth
    // sets id to R.id.refreshBtn and breaks, and subtitleText, summaryCard and tellerRecyclerView
    // are never searched.
    missingId: {
      id = R.id.coordinatorSpinner;
      Spinner coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
        break missingId;
      }

      id = R.id.datePicker;
      Button datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.drawTimeSpinner;
      Spinner drawTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeSpinner == null) {
        break missingId;
      }

      id = R.id.grandCommissionText;
      TextView grandCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (grandCommissionText == null) {
        break missingId;
      }

      id = R.id.grandNetText;
      TextView grandNetText = ViewBindings.findChildViewById(rootView, id);
      if (grandNetText == null) {
        break missingId;
      }

      id = R.id.grandSalaryText;
      TextView grandSalaryText = ViewBindings.findChildViewById(rootView, id);
      if (grandSalaryText == null) {
        break missingId;
      }

      id = R.id.grandSalesText;
      TextView grandSalesText = ViewBindings.findChildViewById(rootView, id);
      if (grandSalesText == null) {
        break missingId;
      }

      id = R.id.grandWinningsText;
      TextView grandWinningsText = ViewBindings.findChildViewById(rootView, id);
      if (grandWinningsText == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      // A view with this id that is not a MaterialCardView fails at this assignment with
      // ClassCastException, since the generic result of findChildViewById is cast here.
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.tellerRecyclerView;
      RecyclerView tellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tellerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; only views found above are passed in, so
      // none of them is null.
      return new ActivityAdminSalesPerDrawBinding((LinearLayout) rootView, coordinatorSpinner,
          datePicker, drawTimeSpinner, grandCommissionText, grandNetText, grandSalaryText,
          grandSalesText, grandWinningsText, refreshBtn, subtitleText, summaryCard,
          tellerRecyclerView);
    }
    // getResourceName yields a package:id/entry name, so the message shows the readable id of the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
