/*
 * Binds the dialoginput layout, a FrameLayout holding a Spinner and an EditText, to typed fields.
 * Both inflate methods end in bind, which finds input, then input1, and throws a
 * NullPointerException naming the first one absent, so a binding exists only when both views were
 * found.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class DialoginputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * input is a Spinner and input1 is an EditText, despite their similar names.
   */
  @NonNull
  public final Spinner input;

  @NonNull
  public final EditText input1;

  private DialoginputBinding(@NonNull FrameLayout rootView, @NonNull Spinner input,
      @NonNull EditText input1) {
    this.rootView = rootView;
    this.input = input;
    this.input1 = input1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoginputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoginputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own FrameLayout root, which bind casts;
    // attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoginput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoginputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input;
      Spinner input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      // Example: if input exists but input1 does not, id is R.id.input1 when the block breaks, and
      // that name appears in the exception.
      return new DialoginputBinding((FrameLayout) rootView, input, input1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
