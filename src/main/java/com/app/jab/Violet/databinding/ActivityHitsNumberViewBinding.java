/*
 * Binds the activity_hits_number_view layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five views by id and wraps them, with the root, in one
 * holder whose fields are final. A layout missing any of those ids makes bind throw instead of
 * returning a partly filled object.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHitsNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalWinText;

  /**
   * Private, so within this class instances come only from bind, after every id has resolved; each
   * field is assigned once here.
   */
  private ActivityHitsNumberViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView emptyText,
      @NonNull RecyclerView resultsRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalWinText) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.emptyText = emptyText;
    this.resultsRecyclerView = resultsRecyclerView;
    this.toolbar = toolbar;
    this.totalWinText = totalWinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root that is not attached and has no parent to take layout params from.
   */
  @NonNull
  public static ActivityHitsNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitsNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params while any add is
    // done by hand below. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_hits_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitsNumberViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below, and only the first id not found is reported. For example,
    // with both dateLabel and emptyText absent, the message names only dateLabel.
    missingId: {
      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalWinText;
      TextView totalWinText = ViewBindings.findChildViewById(rootView, id);
      if (totalWinText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHitsNumberViewBinding((LinearLayout) rootView, dateLabel, emptyText,
          resultsRecyclerView, toolbar, totalWinText);
    }
    // Reachable only by a break, so id holds the id that failed, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
