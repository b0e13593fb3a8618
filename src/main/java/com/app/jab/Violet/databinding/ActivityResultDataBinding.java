/*
 * Binds the activity_result_data layout to six required child views under a LinearLayout root.
 * inflate builds the tree from that layout and passes its root to bind, which resolves each view
 * by id in order and builds the instance through the private constructor. The first missing view
 * aborts with a NullPointerException carrying its resource name, so an instance always holds every
 * view.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityResultDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coordinatorNameText;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final Spinner drawTimeSpinner;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  /**
   * This is the AppCompat Toolbar type, so the view under the toolbar id must be that class or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button viewButton;

  private ActivityResultDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coordinatorNameText, @NonNull EditText dateField,
      @NonNull Spinner drawTimeSpinner, @NonNull RecyclerView resultsRecyclerView,
      @NonNull Toolbar toolbar, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.coordinatorNameText = coordinatorNameText;
    this.dateField = dateField;
    this.drawTimeSpinner = drawTimeSpinner;
    this.resultsRecyclerView = resultsRecyclerView;
    this.toolbar = toolbar;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_result_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultDataBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order; a missing drawTimeSpinner, for example, leaves id at that view's
    // id, skips resultsRecyclerView, toolbar and viewButton, and falls through to the throw.
    missingId: {
      id = R.id.coordinatorNameText;
      TextView coordinatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNameText == null) {
        break missingId;
      }

      id = R.id.dateField;
      EditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.drawTimeSpinner;
      Spinner drawTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeSpinner == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches getRoot's return
      // type.
      return new ActivityResultDataBinding((LinearLayout) rootView, coordinatorNameText, dateField,
          drawTimeSpinner, resultsRecyclerView, toolbar, viewButton);
    }
    // Only reached through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
