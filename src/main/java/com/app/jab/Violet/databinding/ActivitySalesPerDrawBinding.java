/*
 * Binds the activity_sales_per_draw layout to eleven typed view references: two Buttons, a
 * Spinner, six TextViews, a MaterialCardView and a RecyclerView. The inflate overloads create the
 * tree and hand its root to bind. bind looks up each view by id in a fixed order and returns a
 * fully populated instance through the private constructor only when all are present; otherwise it
 * throws, naming the first absent id. getRoot exposes the root as the LinearLayout that bind
 * obtains by casting.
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

public final class ActivitySalesPerDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain Button, so only Button's API is exposed here; no date-picking widget is bound
   * by this class.
   */
  @NonNull
  public final Button datePicker;

  @NonNull
  public final Spinner drawTimeSpinner;

  /**
   * Each of the five grand*Text views is required; a layout lacking any one of them cannot be
   * bound at all.
   */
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

  /**
   * Held as a MaterialCardView, so card-specific API is available to callers without a cast.
   */
  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final RecyclerView tellerRecyclerView;

  /**
   * Called only from bind, once all eleven lookups have succeeded, so no argument is null.
   */
  private ActivitySalesPerDrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button datePicker, @NonNull Spinner drawTimeSpinner,
      @NonNull TextView grandCommissionText, @NonNull TextView grandNetText,
      @NonNull TextView grandSalaryText, @NonNull TextView grandSalesText,
      @NonNull TextView grandWinningsText, @NonNull Button refreshBtn,
      @NonNull TextView subtitleText, @NonNull MaterialCardView summaryCard,
      @NonNull RecyclerView tellerRecyclerView) {
    this.rootView = rootView;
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
  public static ActivitySalesPerDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPerDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false; passing parent still lets the inflater build layout params for the
    // root, and the manual addView below keeps root, not parent, as the view given to bind.
    View root = inflater.inflate(R.layout.activity_sales_per_draw, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPerDrawBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    // If datePicker and drawTimeSpinner are found but grandCommissionText is not, id is left at
    // grandCommissionText's id and the eight later lookups are skipped.
    missingId: {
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
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.tellerRecyclerView;
      RecyclerView tellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tellerRecyclerView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups; the LinearLayout cast throws ClassCastException if the
      // layout's root is another type.
      return new ActivitySalesPerDrawBinding((LinearLayout) rootView, datePicker, drawTimeSpinner,
          grandCommissionText, grandNetText, grandSalaryText, grandSalesText, grandWinningsText,
          refreshBtn, subtitleText, summaryCard, tellerRecyclerView);
    }
    // id is always the first view found missing here; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
