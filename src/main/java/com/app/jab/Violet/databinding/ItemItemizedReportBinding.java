/*
 * Holds the views of the item_itemized_report card layout: a MaterialCardView root plus thirteen
 * text views, kept as public final fields for a caller to fill. The inflate methods turn the
 * layout resource into a view tree and pass it to bind. bind fetches the thirteen children one by
 * one in the order they are declared. It either builds the instance from all of them or throws
 * naming the first absent id.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemItemizedReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView d4Text;

  @NonNull
  public final TextView grossText;

  @NonNull
  public final TextView hd4Text;

  @NonNull
  public final TextView hitsText;

  @NonNull
  public final TextView hl24dText;

  @NonNull
  public final TextView hl2Text;

  @NonNull
  public final TextView hp3Text;

  @NonNull
  public final TextView hs3Text;

  @NonNull
  public final TextView l24dText;

  @NonNull
  public final TextView l2Text;

  @NonNull
  public final TextView p3Text;

  @NonNull
  public final TextView s3Text;

  /**
   * Private, so bind is the only way to get an instance, and every field is set to a view that
   * bind has already checked to be non-null.
   */
  private ItemItemizedReportBinding(@NonNull MaterialCardView rootView, @NonNull TextView codeText,
      @NonNull TextView d4Text, @NonNull TextView grossText, @NonNull TextView hd4Text,
      @NonNull TextView hitsText, @NonNull TextView hl24dText, @NonNull TextView hl2Text,
      @NonNull TextView hp3Text, @NonNull TextView hs3Text, @NonNull TextView l24dText,
      @NonNull TextView l2Text, @NonNull TextView p3Text, @NonNull TextView s3Text) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.d4Text = d4Text;
    this.grossText = grossText;
    this.hd4Text = hd4Text;
    this.hitsText = hitsText;
    this.hl24dText = hl24dText;
    this.hl2Text = hl2Text;
    this.hp3Text = hp3Text;
    this.hs3Text = hs3Text;
    this.l24dText = l24dText;
    this.l2Text = l2Text;
    this.p3Text = p3Text;
    this.s3Text = s3Text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemizedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemizedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The manual addView
    // below does the attaching, so bind receives the inflated root itself rather than the parent
    // that inflate would return with attaching on.
    View root = inflater.inflate(R.layout.item_itemized_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemizedReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each stores its id before searching. A null result
    // breaks out of the block with id naming that view. So a layout missing both hitsText and
    // s3Text reports only hitsText, the one checked first.
    missingId: {
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.d4Text;
      TextView d4Text = ViewBindings.findChildViewById(rootView, id);
      if (d4Text == null) {
        break missingId;
      }

      id = R.id.grossText;
      TextView grossText = ViewBindings.findChildViewById(rootView, id);
      if (grossText == null) {
        break missingId;
      }

      id = R.id.hd4Text;
      TextView hd4Text = ViewBindings.findChildViewById(rootView, id);
      if (hd4Text == null) {
        break missingId;
      }

      id = R.id.hitsText;
      TextView hitsText = ViewBindings.findChildViewById(rootView, id);
      if (hitsText == null) {
        break missingId;
      }

      id = R.id.hl24dText;
      TextView hl24dText = ViewBindings.findChildViewById(rootView, id);
      if (hl24dText == null) {
        break missingId;
      }

      id = R.id.hl2Text;
      TextView hl2Text = ViewBindings.findChildViewById(rootView, id);
      if (hl2Text == null) {
        break missingId;
      }

      id = R.id.hp3Text;
      TextView hp3Text = ViewBindings.findChildViewById(rootView, id);
      if (hp3Text == null) {
        break missingId;
      }

      id = R.id.hs3Text;
      TextView hs3Text = ViewBindings.findChildViewById(rootView, id);
      if (hs3Text == null) {
        break missingId;
      }

      id = R.id.l24dText;
      TextView l24dText = ViewBindings.findChildViewById(rootView, id);
      if (l24dText == null) {
        break missingId;
      }

      id = R.id.l2Text;
      TextView l2Text = ViewBindings.findChildViewById(rootView, id);
      if (l2Text == null) {
        break missingId;
      }

      id = R.id.p3Text;
      TextView p3Text = ViewBindings.findChildViewById(rootView, id);
      if (p3Text == null) {
        break missingId;
      }

      id = R.id.s3Text;
      TextView s3Text = ViewBindings.findChildViewById(rootView, id);
      if (s3Text == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; a tree with another root type throws
      // ClassCastException here even when every child was found.
      return new ItemItemizedReportBinding((MaterialCardView) rootView, codeText, d4Text, grossText,
          hd4Text, hitsText, hl24dText, hl2Text, hp3Text, hs3Text, l24dText, l2Text, p3Text, s3Text);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
