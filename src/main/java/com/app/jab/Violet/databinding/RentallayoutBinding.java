/*
 * Binds the rentallayout tree and caches three TextViews from it, so callers can set their text
 * without searching the hierarchy. Instances are built only through bind, reached directly or
 * through either inflate overload, and every one holds three non-null references.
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

public final class RentallayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, unlike the EditText of the same name in RemitlayoutBinding, because each
   * binding types its fields after its own layout.
   */
  @NonNull
  public final TextView accountf;

  @NonNull
  public final TextView amountf;

  @NonNull
  public final TextView descf;

  private RentallayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView accountf,
      @NonNull TextView amountf, @NonNull TextView descf) {
    this.rootView = rootView;
    this.accountf = accountf;
    this.amountf = amountf;
    this.descf = descf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentallayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentallayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than parent; with
    // attachToParent true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.rentallayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentallayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView only, so a match on the root itself would not
      // count.
      id = R.id.accountf;
      TextView accountf = ViewBindings.findChildViewById(rootView, id);
      if (accountf == null) {
        break missingId;
      }

      id = R.id.amountf;
      TextView amountf = ViewBindings.findChildViewById(rootView, id);
      if (amountf == null) {
        break missingId;
      }

      id = R.id.descf;
      TextView descf = ViewBindings.findChildViewById(rootView, id);
      if (descf == null) {
        break missingId;
      }

      return new RentallayoutBinding((LinearLayout) rootView, accountf, amountf, descf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
