/*
 * Wraps the item_top_number row, a LinearLayout with four TextViews for a number, its rank and two
 * totals. inflate loads the layout and passes the root to bind. bind looks up numberText,
 * rankText, totalAmountText and totalBetsText in that order and throws on the first one not found,
 * naming its resource.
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

public final class ItemTopNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalBetsText;

  /**
   * Private; bind is the single path here, so none of the five references can be null.
   */
  private ItemTopNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText,
      @NonNull TextView rankText, @NonNull TextView totalAmountText,
      @NonNull TextView totalBetsText) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.rankText = rankText;
    this.totalAmountText = totalAmountText;
    this.totalBetsText = totalBetsText;
  }

  /**
   * Typed as LinearLayout so the row root needs no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root even when a parent is given; the
    // parent then only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_top_number, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNumberBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the catch-all path below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.totalBetsText;
      TextView totalBetsText = ViewBindings.findChildViewById(rootView, id);
      if (totalBetsText == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root must really be a LinearLayout or the
      // cast throws.
      return new ItemTopNumberBinding((LinearLayout) rootView, numberText, rankText,
          totalAmountText, totalBetsText);
    }
    // Example: if rankText is missing, id holds R.id.rankText and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
