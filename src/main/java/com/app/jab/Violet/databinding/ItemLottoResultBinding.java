/*
 * Gives typed access to the item_lotto_result layout: a LinearLayout root and the text views
 * drawtimeText, gametypeText and numberText. inflate builds the tree and defers to bind. bind
 * looks up the three children in that order and either returns a bound instance or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemLottoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawtimeText;

  @NonNull
  public final TextView gametypeText;

  @NonNull
  public final TextView numberText;

  private ItemLottoResultBinding(@NonNull LinearLayout rootView, @NonNull TextView drawtimeText,
      @NonNull TextView gametypeText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.drawtimeText = drawtimeText;
    this.gametypeText = gametypeText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root; the
    // attaching itself happens in the next step. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lotto_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id set to the view just searched. For
    // example, a layout that has drawtimeText but lacks gametypeText gives a message with
    // gametypeText's resource name, and numberText is never searched.
    missingId: {
      id = R.id.drawtimeText;
      TextView drawtimeText = ViewBindings.findChildViewById(rootView, id);
      if (drawtimeText == null) {
        break missingId;
      }

      id = R.id.gametypeText;
      TextView gametypeText = ViewBindings.findChildViewById(rootView, id);
      if (gametypeText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new ItemLottoResultBinding((LinearLayout) rootView, drawtimeText, gametypeText,
          numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
