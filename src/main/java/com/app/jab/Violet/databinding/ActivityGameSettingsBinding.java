/*
 * Connects the activity_game_settings layout, whose root is a LinearLayout rather than the
 * CoordinatorLayout used by the other bindings here, to a Spinner and a RecyclerView. bind looks
 * up both views by ID and throws, naming the missing one, if either is absent.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityGameSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner coordinatorSpinner;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView. It shows no items until
   * calling code supplies both.
   */
  @NonNull
  public final RecyclerView settingsRecyclerView;

  private ActivityGameSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner coordinatorSpinner, @NonNull RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.coordinatorSpinner = coordinatorSpinner;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind always receives its root. The optional addView
    // that follows throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_game_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coordinatorSpinner;
      Spinner coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
        break missingId;
      }

      id = R.id.settingsRecyclerView;
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the given root is of another
      // class, even when both children were found.
      return new ActivityGameSettingsBinding((LinearLayout) rootView, coordinatorSpinner,
          settingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
