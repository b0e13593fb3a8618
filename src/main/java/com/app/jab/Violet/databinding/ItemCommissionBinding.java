/*
 * Binds the item_commission layout, a MaterialCardView root, to ten views: four TextInputEditText
 * fields, four TextViews and two MaterialButtons. Both inflate methods inflate without attaching,
 * add the card to parent only on request, and pass it to bind, which resolves the ten ids in a
 * fixed order. A binding is returned only when every id is found; otherwise a NullPointerException
 * names the first missing one.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ItemCommissionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * d4pField, l2pField, p3pField and s3pField are the card's four TextInputEditText inputs; the
   * other six children are TextViews and MaterialButtons.
   */
  @NonNull
  public final TextInputEditText d4pField;

  @NonNull
  public final TextView downlineText;

  @NonNull
  public final TextInputEditText l2pField;

  @NonNull
  public final TextView letterChip;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextInputEditText p3pField;

  @NonNull
  public final TextInputEditText s3pField;

  /**
   * saveButton and toggleStatusButton are only held here; any click listeners must be set by the
   * code that uses the binding.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton toggleStatusButton;

  /**
   * Private and called only from bind once all ten lookups succeed, so no field is ever null.
   */
  private ItemCommissionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText d4pField, @NonNull TextView downlineText,
      @NonNull TextInputEditText l2pField, @NonNull TextView letterChip, @NonNull TextView nameText,
      @NonNull TextInputEditText p3pField, @NonNull TextInputEditText s3pField,
      @NonNull MaterialButton saveButton, @NonNull TextView statusText,
      @NonNull MaterialButton toggleStatusButton) {
    this.rootView = rootView;
    this.d4pField = d4pField;
    this.downlineText = downlineText;
    this.l2pField = l2pField;
    this.letterChip = letterChip;
    this.nameText = nameText;
    this.p3pField = p3pField;
    this.s3pField = s3pField;
    this.saveButton = saveButton;
    this.statusText = statusText;
    this.toggleStatusButton = toggleStatusButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself rather than parent, which bind needs for its cast; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_commission, parent, false);
    // The card is added by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if d4pField is found but downlineText is missing, id is R.id.downlineText when the
    // block breaks, so the message names downlineText and the lookups from l2pField onward never
    // run.
    missingId: {
      id = R.id.d4pField;
      TextInputEditText d4pField = ViewBindings.findChildViewById(rootView, id);
      if (d4pField == null) {
        break missingId;
      }

      id = R.id.downlineText;
      TextView downlineText = ViewBindings.findChildViewById(rootView, id);
      if (downlineText == null) {
        break missingId;
      }

      id = R.id.l2pField;
      TextInputEditText l2pField = ViewBindings.findChildViewById(rootView, id);
      if (l2pField == null) {
        break missingId;
      }

      id = R.id.letterChip;
      TextView letterChip = ViewBindings.findChildViewById(rootView, id);
      if (letterChip == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.p3pField;
      TextInputEditText p3pField = ViewBindings.findChildViewById(rootView, id);
      if (p3pField == null) {
        break missingId;
      }

      id = R.id.s3pField;
      TextInputEditText s3pField = ViewBindings.findChildViewById(rootView, id);
      if (s3pField == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toggleStatusButton;
      MaterialButton toggleStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleStatusButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      // Arguments must keep the constructor's order, because several share a type and a swap would
      // still compile.
      return new ItemCommissionBinding((MaterialCardView) rootView, d4pField, downlineText,
          l2pField, letterChip, nameText, p3pField, s3pField, saveButton, statusText,
          toggleStatusButton);
    }
    // Converts the numeric id to its resource name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
