/*
 * Binds list_item_transaction, a LinearLayout row with print and void MaterialButtons, a
 * LinearLayout container for bet details, and four TextViews for draw time, time sent, total
 * amount and transaction number. The inflate overloads load the layout and pass its root to bind.
 * bind looks up each view by its snake_case resource ID and stores it in the matching camelCase
 * field. It throws on the first ID not found, naming it. All fields are final and assigned once in
 * the private constructor.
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
import com.google.android.material.button.MaterialButton;

public final class ListItemTransactionBinding implements ViewBinding {
  /**
   * The row root; getRoot is the only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final MaterialButton btnVoid;

  /**
   * Typed as LinearLayout, so its children can be managed through the ViewGroup API without a
   * cast.
   */
  @NonNull
  public final LinearLayout llBetDetails;

  @NonNull
  public final TextView tvDrawTime;

  @NonNull
  public final TextView tvTimeSent;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransactionNumber;

  /**
   * Reached only from bind, after all seven child lookups have succeeded.
   */
  private ListItemTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull MaterialButton btnVoid,
      @NonNull LinearLayout llBetDetails, @NonNull TextView tvDrawTime,
      @NonNull TextView tvTimeSent, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnVoid = btnVoid;
    this.llBetDetails = llBetDetails;
    this.tvDrawTime = tvDrawTime;
    this.tvTimeSent = tvTimeSent;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  /**
   * Returns the row root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, not attached.
   */
  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the row root is returned; attachment is handled by the check
    // below.
    View root = inflater.inflate(R.layout.list_item_transaction, parent, false);
    // parent must not be null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so it still names the failed one after a break.
    int id;
    missingId: {
      // Resource IDs are snake_case, such as btn_print; only the field names are camelCase.
      id = R.id.btn_print;
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_void;
      MaterialButton btnVoid = ViewBindings.findChildViewById(rootView, id);
      if (btnVoid == null) {
        break missingId;
      }

      id = R.id.ll_bet_details;
      // The cast to LinearLayout is implied by the variable type; a view of another type with this
      // ID throws ClassCastException.
      LinearLayout llBetDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBetDetails == null) {
        break missingId;
      }

      id = R.id.tv_draw_time;
      TextView tvDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_time_sent;
      TextView tvTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSent == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new ListItemTransactionBinding((LinearLayout) rootView, btnPrint, btnVoid,
          llBetDetails, tvDrawTime, tvTimeSent, tvTotalAmount, tvTransactionNumber);
    }
    // Example: if tv_time_sent is missing, id is R.id.tv_time_sent, and the message shows that
    // snake_case resource name rather than tvTimeSent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
