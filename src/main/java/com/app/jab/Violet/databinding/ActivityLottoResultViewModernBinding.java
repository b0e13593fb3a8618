/*
 * Binds the activity_lotto_result_view_modern layout to ten typed fields under a LinearLayout
 * root. These are text inputs, a RecyclerView, a toolbar, two buttons, and both Spinner and
 * AutoCompleteTextView versions of two pickers. inflate builds the tree and passes the root to
 * bind. bind resolves every child by id and returns one holder whose fields are final. All ten ids
 * are required; the first one not found makes bind throw instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLottoResultViewModernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  /**
   * gspinner and gspinnerModern are separate required views; the layout must contain both, or bind
   * fails.
   */
  @NonNull
  public final Spinner gspinner;

  @NonNull
  public final AutoCompleteTextView gspinnerModern;

  @NonNull
  public final TextInputEditText numberf;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like gspinner, rspinner is required alongside rspinnerModern; neither stands in for the other.
   */
  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final MaterialButton saveb;

  @NonNull
  public final MaterialButton searchb;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; within this class it is called only by bind, whose argument order must match this
   * parameter list.
   */
  private ActivityLottoResultViewModernBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText datef, @NonNull Spinner gspinner,
      @NonNull AutoCompleteTextView gspinnerModern, @NonNull TextInputEditText numberf,
      @NonNull RecyclerView recyclerView, @NonNull Spinner rspinner,
      @NonNull AutoCompleteTextView rspinnerModern, @NonNull MaterialButton saveb,
      @NonNull MaterialButton searchb, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.datef = datef;
    this.gspinner = gspinner;
    this.gspinnerModern = gspinnerModern;
    this.numberf = numberf;
    this.recyclerView = recyclerView;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.saveb = saveb;
    this.searchb = searchb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned detached.
   */
  @NonNull
  public static ActivityLottoResultViewModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottoResultViewModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The explicit
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lotto_result_view_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottoResultViewModernBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before the lookup, so a break carries out the id that failed. Later steps
    // are skipped. For example, with both gspinner and gspinner_modern absent, the message names
    // gspinner.
    missingId: {
      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.gspinner;
      Spinner gspinner = ViewBindings.findChildViewById(rootView, id);
      if (gspinner == null) {
        break missingId;
      }

      // The resource id is gspinner_modern while the field is gspinnerModern; the same holds for
      // rspinner_modern below.
      id = R.id.gspinner_modern;
      AutoCompleteTextView gspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (gspinnerModern == null) {
        break missingId;
      }

      id = R.id.numberf;
      TextInputEditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.saveb;
      MaterialButton saveb = ViewBindings.findChildViewById(rootView, id);
      if (saveb == null) {
        break missingId;
      }

      id = R.id.searchb;
      MaterialButton searchb = ViewBindings.findChildViewById(rootView, id);
      if (searchb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLottoResultViewModernBinding((LinearLayout) rootView, datef, gspinner,
          gspinnerModern, numberf, recyclerView, rspinner, rspinnerModern, saveb, searchb, toolbar);
    }
    // Converts the failing id to its resource name so the exception message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
