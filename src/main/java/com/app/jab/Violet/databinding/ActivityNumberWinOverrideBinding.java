/*
 * Binds the activity_number_win_override layout to typed fields: inflate builds the tree and
 * defers to bind, which checks the four required children by id and constructs the instance only
 * if all exist, otherwise throwing with the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityNumberWinOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addOverrideBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView overrideCount;

  @NonNull
  public final RecyclerView overrideRecyclerView;

  private ActivityNumberWinOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull Button addOverrideBtn, @NonNull TextView emptyText,
      @NonNull TextView overrideCount, @NonNull RecyclerView overrideRecyclerView) {
    this.rootView = rootView;
    this.addOverrideBtn = addOverrideBtn;
    this.emptyText = emptyText;
    this.overrideCount = overrideCount;
    this.overrideRecyclerView = overrideRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberWinOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberWinOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true adds the root afterwards and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_number_win_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberWinOverrideBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null breaks here with id still holding that
    // lookup's id, so only that view is named.
    missingId: {
      id = R.id.addOverrideBtn;
      Button addOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOverrideBtn == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.overrideCount;
      TextView overrideCount = ViewBindings.findChildViewById(rootView, id);
      if (overrideCount == null) {
        break missingId;
      }

      id = R.id.overrideRecyclerView;
      RecyclerView overrideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overrideRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityNumberWinOverrideBinding((LinearLayout) rootView, addOverrideBtn,
          emptyText, overrideCount, overrideRecyclerView);
    }
    // Example: with emptyText absent, the break happens before overrideCount is looked up and the
    // message names emptyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
