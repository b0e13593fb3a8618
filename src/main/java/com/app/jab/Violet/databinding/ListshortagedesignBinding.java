/*
 * Holds the listshortagedesign root and five TextViews found inside it, so callers can set texts
 * through fields instead of searching the tree. inflate creates the views and calls bind. bind
 * resolves branchcodef, runnernamef, tamount, tdate and userf in that order and stops at the first
 * one that is absent.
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

public final class ListshortagedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchcodef;

  @NonNull
  public final TextView runnernamef;

  @NonNull
  public final TextView tamount;

  @NonNull
  public final TextView tdate;

  @NonNull
  public final TextView userf;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ListshortagedesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchcodef, @NonNull TextView runnernamef, @NonNull TextView tamount,
      @NonNull TextView tdate, @NonNull TextView userf) {
    this.rootView = rootView;
    this.branchcodef = branchcodef;
    this.runnernamef = runnernamef;
    this.tamount = tamount;
    this.tdate = tdate;
    this.userf = userf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListshortagedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListshortagedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be read against the
    // parent's layout params type, while the inflater still returns the inflated root itself.
    View root = inflater.inflate(R.layout.listshortagedesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListshortagedesignBinding bind(@NonNull View rootView) {
    int id;
    // If the tree has the first four IDs but no userf, the block breaks with id set to R.id.userf
    // and the exception names userf. A tree missing several IDs reports only the earliest in this
    // order.
    missingId: {
      id = R.id.branchcodef;
      TextView branchcodef = ViewBindings.findChildViewById(rootView, id);
      if (branchcodef == null) {
        break missingId;
      }

      id = R.id.runnernamef;
      TextView runnernamef = ViewBindings.findChildViewById(rootView, id);
      if (runnernamef == null) {
        break missingId;
      }

      id = R.id.tamount;
      TextView tamount = ViewBindings.findChildViewById(rootView, id);
      if (tamount == null) {
        break missingId;
      }

      id = R.id.tdate;
      TextView tdate = ViewBindings.findChildViewById(rootView, id);
      if (tdate == null) {
        break missingId;
      }

      id = R.id.userf;
      TextView userf = ViewBindings.findChildViewById(rootView, id);
      if (userf == null) {
        break missingId;
      }

      return new ListshortagedesignBinding((LinearLayout) rootView, branchcodef, runnernamef,
          tamount, tdate, userf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
