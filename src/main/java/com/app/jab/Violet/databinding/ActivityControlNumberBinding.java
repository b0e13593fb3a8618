/*
 * Binds the activity_control_number layout. The inflate overloads create its LinearLayout tree,
 * and bind resolves eight plain widgets by id: six EditText fields, one Spinner and one Button.
 * bind checks them in a fixed order and builds the holder only when all eight exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityControlNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText datef;

  @NonNull
  public final EditText limitf;

  @NonNull
  public final EditText numberf;

  @NonNull
  public final EditText overall;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final Button rviewb;

  @NonNull
  public final EditText s3amount;

  @NonNull
  public final EditText s3overall;

  private ActivityControlNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText datef,
      @NonNull EditText limitf, @NonNull EditText numberf, @NonNull EditText overall,
      @NonNull Spinner rspinner, @NonNull Button rviewb, @NonNull EditText s3amount,
      @NonNull EditText s3overall) {
    this.rootView = rootView;
    this.datef = datef;
    this.limitf = limitf;
    this.numberf = numberf;
    this.overall = overall;
    this.rspinner = rspinner;
    this.rviewb = rviewb;
    this.s3amount = s3amount;
    this.s3overall = s3overall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attachment happens through the
    // explicit addView, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_control_number, parent, false);
    // Setting attachToParent to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final constructor call casts rootView to LinearLayout, so passing any other root class
   * fails even when every child id is present.
   */
  @NonNull
  public static ActivityControlNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Fields are typed EditText and Button, so any subclass of those in the layout fits.
      // ActivityControlNumberModernBinding demands the narrower Material classes for the same ids.
      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.limitf;
      EditText limitf = ViewBindings.findChildViewById(rootView, id);
      if (limitf == null) {
        break missingId;
      }

      id = R.id.numberf;
      EditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.overall;
      EditText overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.rviewb;
      Button rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      id = R.id.s3amount;
      EditText s3amount = ViewBindings.findChildViewById(rootView, id);
      if (s3amount == null) {
        break missingId;
      }

      id = R.id.s3overall;
      EditText s3overall = ViewBindings.findChildViewById(rootView, id);
      if (s3overall == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new ActivityControlNumberBinding((LinearLayout) rootView, datef, limitf, numberf,
          overall, rspinner, rviewb, s3amount, s3overall);
    }
    // id still holds the value that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
