/*
 * Gives typed access to the views of the activity_teller_list layout. inflate builds the view
 * tree, bind looks up the four required children under its root and passes them to the private
 * constructor, and getRoot returns that root. A binding exists only once every view has been
 * found.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTellerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final TextView tellerCountText;

  @NonNull
  public final RecyclerView tellerRecyclerView;

  private ActivityTellerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyStateLayout, @NonNull TextInputEditText searchField,
      @NonNull TextView tellerCountText, @NonNull RecyclerView tellerRecyclerView) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.searchField = searchField;
    this.tellerCountText = tellerCountText;
    this.tellerRecyclerView = tellerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when there is a parent, because inflating with true would return
    // the parent instead of the layout's root. Here the parent only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_teller_list, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id set to the first missing view.
    // For example, if searchField is absent, tellerCountText and tellerRecyclerView are never
    // searched.
    missingId: {
      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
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

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ActivityTellerListBinding((LinearLayout) rootView, emptyStateLayout, searchField,
          tellerCountText, tellerRecyclerView);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
