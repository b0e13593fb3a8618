/*
 * Wraps the remitlayout tree: a LinearLayout root containing two EditTexts and a Button, each
 * reachable as a final field once bind succeeds. inflate creates the tree and delegates to bind,
 * which resolves amountf, runnernamef and saveb in order and throws on the first one missing.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class RemitlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable field; the binding only stores the reference and does no parsing or checking of
   * what it contains.
   */
  @NonNull
  public final EditText amountf;

  @NonNull
  public final EditText runnernamef;

  @NonNull
  public final Button saveb;

  private RemitlayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText amountf,
      @NonNull EditText runnernamef, @NonNull Button saveb) {
    this.rootView = rootView;
    this.amountf = amountf;
    this.runnernamef = runnernamef;
    this.saveb = saveb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemitlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemitlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root. The parent, if
    // given, only provides layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.remitlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemitlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountf;
      EditText amountf = ViewBindings.findChildViewById(rootView, id);
      if (amountf == null) {
        break missingId;
      }

      id = R.id.runnernamef;
      EditText runnernamef = ViewBindings.findChildViewById(rootView, id);
      if (runnernamef == null) {
        break missingId;
      }

      id = R.id.saveb;
      Button saveb = ViewBindings.findChildViewById(rootView, id);
      if (saveb == null) {
        break missingId;
      }

      return new RemitlayoutBinding((LinearLayout) rootView, amountf, runnernamef, saveb);
    }
    // Resolves the failing numeric ID to its resource name, so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
