/*
 * Gives direct references to the views of the item_teller_row layout, so a teller row can be
 * filled without repeated ID lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each of the ten required children by ID in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first one that is absent. The layout's root
 * must be a LinearLayout, and every field is set once in the private constructor.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ItemTellerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchAddressText;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button toggleStatusButton;

  @NonNull
  public final Button updateLocationButton;

  @NonNull
  public final TextView usernameText;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every argument.
   */
  private ItemTellerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchAddressText, @NonNull TextView branchText,
      @NonNull Button changePasswordButton, @NonNull TextView fullNameText,
      @NonNull TextView numberText, @NonNull TextView percentageText,
      @NonNull TextView statusText, @NonNull Button toggleStatusButton,
      @NonNull Button updateLocationButton, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.branchAddressText = branchAddressText;
    this.branchText = branchText;
    this.changePasswordButton = changePasswordButton;
    this.fullNameText = fullNameText;
    this.numberText = numberText;
    this.percentageText = percentageText;
    this.statusText = statusText;
    this.toggleStatusButton = toggleStatusButton;
    this.updateLocationButton = updateLocationButton;
    this.usernameText = usernameText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the row root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the root's layout_ attributes are then not
   * resolved against any container.
   */
  @NonNull
  public static ItemTellerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root itself rather than the
    // parent; here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_teller_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerRowBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.branchAddressText;
      // Lookups stop at the first null, so only one missing view is reported even if several are
      // absent.
      TextView branchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressText == null) {
        break missingId;
      }

      id = R.id.branchText;
      TextView branchText = ViewBindings.findChildViewById(rootView, id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.fullNameText;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toggleStatusButton;
      Button toggleStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleStatusButton == null) {
        break missingId;
      }

      id = R.id.updateLocationButton;
      Button updateLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationButton == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemTellerRowBinding((LinearLayout) rootView, branchAddressText, branchText,
          changePasswordButton, fullNameText, numberText, percentageText, statusText,
          toggleStatusButton, updateLocationButton, usernameText);
    }
    // Example: if branchAddressText and branchText are found but changePasswordButton is not, id
    // still equals R.id.changePasswordButton, and getResourceName turns it into that entry's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
