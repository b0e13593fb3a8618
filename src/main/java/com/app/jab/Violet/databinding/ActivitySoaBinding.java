/*
 * Gives typed access to the views of the activity_soa layout, which is rooted at a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a tree that already exists. bind resolves the five child views by id
 * and fails on the first one that is absent. Only then does it call the private constructor, so
 * every public field is non-null and stays fixed once the object is built.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySoaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cluster;

  @NonNull
  public final MaterialCardView linear;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView teller;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySoaBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cluster,
      @NonNull MaterialCardView linear, @NonNull TableLayout table, @NonNull TextView teller,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cluster = cluster;
    this.linear = linear;
    this.table = table;
    this.teller = teller;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, and attaching is then done explicitly below. That step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_soa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cluster;
      TextView cluster = ViewBindings.findChildViewById(rootView, id);
      if (cluster == null) {
        break missingId;
      }

      id = R.id.linear;
      MaterialCardView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.teller;
      TextView teller = ViewBindings.findChildViewById(rootView, id);
      if (teller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout's root is not a CoordinatorLayout, this fails with ClassCastException
      // instead of the missing-view error below.
      return new ActivitySoaBinding((CoordinatorLayout) rootView, cluster, linear, table, teller,
          toolbar);
    }
    // Example: if cluster and linear are found but table is absent, id still holds R.id.table, so
    // the message ends with its package:id/table resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
