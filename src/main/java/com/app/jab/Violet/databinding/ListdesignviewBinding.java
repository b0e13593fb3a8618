/*
 * Wraps one inflated listdesignview tree and keeps direct references to nine of its child views,
 * so callers need no repeated lookups. Either inflate overload builds the tree and passes it to
 * bind, and bind can also be called alone on a tree inflated elsewhere. bind finds every child by
 * ID and either returns a fully populated object or throws, so no caller ever holds a partly
 * filled binding.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

import io.github.florent37.shapeofview.shapes.DiagonalView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ListdesignviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to LinearLayout, so the layout's top element
   * must be a LinearLayout or a ClassCastException results.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiagonalView backdesign2;

  @NonNull
  public final TextView branchcodef;

  @NonNull
  public final ImageButton recievedb;

  @NonNull
  public final TextView runnernamef;

  @NonNull
  public final RoundRectView shapeo;

  @NonNull
  public final TextView tamount;

  @NonNull
  public final TextView tdate;

  @NonNull
  public final TextView twin;

  @NonNull
  public final TextView userf;

  private ListdesignviewBinding(@NonNull LinearLayout rootView,
      @NonNull DiagonalView backdesign2, @NonNull TextView branchcodef,
      @NonNull ImageButton recievedb, @NonNull TextView runnernamef,
      @NonNull RoundRectView shapeo, @NonNull TextView tamount, @NonNull TextView tdate,
      @NonNull TextView twin, @NonNull TextView userf) {
    this.rootView = rootView;
    this.backdesign2 = backdesign2;
    this.branchcodef = branchcodef;
    this.recievedb = recievedb;
    this.runnernamef = runnernamef;
    this.shapeo = shapeo;
    this.tamount = tamount;
    this.tdate = tdate;
    this.twin = twin;
    this.userf = userf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListdesignviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListdesignviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when told to attach. Attaching by hand below keeps root pointing at the
    // layout's own top view, while parent still supplies layout params. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listdesignview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListdesignviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. Lookups
    // stop at the first miss: if backdesign2 is found but branchcodef is not, only branchcodef is
    // reported and the later IDs are never searched.
    missingId: {
      id = R.id.backdesign2;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none of them carries the ID.
      DiagonalView backdesign2 = ViewBindings.findChildViewById(rootView, id);
      if (backdesign2 == null) {
        break missingId;
      }

      id = R.id.branchcodef;
      TextView branchcodef = ViewBindings.findChildViewById(rootView, id);
      if (branchcodef == null) {
        break missingId;
      }

      id = R.id.recievedb;
      ImageButton recievedb = ViewBindings.findChildViewById(rootView, id);
      if (recievedb == null) {
        break missingId;
      }

      id = R.id.runnernamef;
      TextView runnernamef = ViewBindings.findChildViewById(rootView, id);
      if (runnernamef == null) {
        break missingId;
      }

      id = R.id.shapeo;
      RoundRectView shapeo = ViewBindings.findChildViewById(rootView, id);
      if (shapeo == null) {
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

      id = R.id.twin;
      TextView twin = ViewBindings.findChildViewById(rootView, id);
      if (twin == null) {
        break missingId;
      }

      id = R.id.userf;
      TextView userf = ViewBindings.findChildViewById(rootView, id);
      if (userf == null) {
        break missingId;
      }

      return new ListdesignviewBinding((LinearLayout) rootView, backdesign2, branchcodef,
          recievedb, runnernamef, shapeo, tamount, tdate, twin, userf);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
