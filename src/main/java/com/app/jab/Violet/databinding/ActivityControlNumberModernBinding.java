/*
 * Binds the activity_control_number_modern layout, which uses the same ids as
 * ActivityControlNumberBinding but expects Material widgets: TextInputEditText fields, a
 * MaterialButton and a MaterialToolbar. It also requires the rspinner_modern AutoCompleteTextView
 * beside the classic Spinner. The inflate overloads create the LinearLayout tree and pass it to
 * bind, which resolves all ten views by id in a fixed order and constructs the holder only when
 * none is missing. The first absent id ends the lookup with a NullPointerException carrying its
 * resource name.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityControlNumberModernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final TextInputEditText limitf;

  @NonNull
  public final TextInputEditText numberf;

  @NonNull
  public final TextInputEditText overall;

  /**
   * Both rspinner and rspinnerModern are required; removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final MaterialButton rviewb;

  @NonNull
  public final TextInputEditText s3amount;

  @NonNull
  public final TextInputEditText s3overall;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityControlNumberModernBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText datef, @NonNull TextInputEditText limitf,
      @NonNull TextInputEditText numberf, @NonNull TextInputEditText overall,
      @NonNull Spinner rspinner, @NonNull AutoCompleteTextView rspinnerModern,
      @NonNull MaterialButton rviewb, @NonNull TextInputEditText s3amount,
      @NonNull TextInputEditText s3overall, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.datef = datef;
    this.limitf = limitf;
    this.numberf = numberf;
    this.overall = overall;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.rviewb = rviewb;
    this.s3amount = s3amount;
    this.s3overall = s3overall;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not applied as
   * LayoutParams.
   */
  @NonNull
  public static ActivityControlNumberModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlNumberModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root rather than the parent; a
    // non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_control_number_modern, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout because of the cast in the constructor call, and each child
   * must match its field's class. For example, a plain Button under rviewb would fail the
   * MaterialButton cast with a ClassCastException.
   */
  @NonNull
  public static ActivityControlNumberModernBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // These checks run datef first and toolbar last, so when several views are absent only the
      // earliest one in this order is reported.
      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.limitf;
      TextInputEditText limitf = ViewBindings.findChildViewById(rootView, id);
      if (limitf == null) {
        break missingId;
      }

      id = R.id.numberf;
      TextInputEditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.overall;
      TextInputEditText overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.rspinner_modern;
      AutoCompleteTextView rspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (rspinnerModern == null) {
        break missingId;
      }

      id = R.id.rviewb;
      MaterialButton rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      id = R.id.s3amount;
      TextInputEditText s3amount = ViewBindings.findChildViewById(rootView, id);
      if (s3amount == null) {
        break missingId;
      }

      id = R.id.s3overall;
      TextInputEditText s3overall = ViewBindings.findChildViewById(rootView, id);
      if (s3overall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityControlNumberModernBinding((LinearLayout) rootView, datef, limitf, numberf,
          overall, rspinner, rspinnerModern, rviewb, s3amount, s3overall, toolbar);
    }
    // getResourceName maps the int id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
