/*
 * Binds the activity_teller_ranking layout to five typed fields: a TextInputEditText, a
 * MaterialButton, a RecyclerView, a TextView and a MaterialToolbar. Both inflate overloads end in
 * bind, which resolves every view under the root or throws naming the first one missing. getRoot
 * hands back that root.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTellerRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dateField;

  @NonNull
  public final MaterialButton loadButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tellerCountText;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTellerRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dateField, @NonNull MaterialButton loadButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView tellerCountText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dateField = dateField;
    this.loadButton = loadButton;
    this.recyclerView = recyclerView;
    this.tellerCountText = tellerCountText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, which bind expects;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_teller_ranking, parent, false);
    // Requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order dateField, loadButton, recyclerView, tellerCountText, toolbar and
    // stop at the first null, with id keeping that view's id. For example, a layout without
    // loadButton ends the search there with id set to loadButton's id.
    missingId: {
      id = R.id.dateField;
      // A view with this id that is not a TextInputEditText throws ClassCastException on this
      // assignment rather than being reported as missing.
      TextInputEditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.loadButton;
      MaterialButton loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tellerCountText;
      TextView tellerCountText = ViewBindings.findChildViewById(rootView, id);
      if (tellerCountText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityTellerRankingBinding((LinearLayout) rootView, dateField, loadButton,
          recyclerView, tellerCountText, toolbar);
    }
    // The id's resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
