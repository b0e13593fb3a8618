/*
 * Holds typed references to the thirteen child views of the content_bit_entry layout under a
 * NestedScrollView root. inflate creates the tree and forwards the root to bind, which looks up
 * each view by ID in field order. If all are present, bind calls the private constructor;
 * otherwise it throws a NullPointerException naming the first absent ID. Because every field is
 * final and non-null, code holding a binding can use any view directly, without lookups or null
 * checks.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentBitEntryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addb;

  @NonNull
  public final TextInputEditText amountf;

  /**
   * The field name is the camel-case form of the XML ID button_bluetooth_browse, which is the ID
   * bind looks up.
   */
  @NonNull
  public final MaterialButton buttonBluetoothBrowse;

  @NonNull
  public final MaterialButton delb;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextInputEditText numberf;

  @NonNull
  public final CheckBox rambolitoCheck;

  @NonNull
  public final MaterialButton sendb;

  /**
   * The field named spinner is an AutoCompleteTextView, while timeb is the actual Spinner. The two
   * take different adapter and selection calls.
   */
  @NonNull
  public final AutoCompleteTextView spinner;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final Spinner timeb;

  @NonNull
  public final TextView totalf;

  /**
   * Parameter order matches the call at the end of bind. Several parameters share MaterialButton
   * or TextInputEditText, so swapping two of those would still compile but bind the wrong views.
   */
  private ContentBitEntryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addb, @NonNull TextInputEditText amountf,
      @NonNull MaterialButton buttonBluetoothBrowse, @NonNull MaterialButton delb,
      @NonNull LinearLayout gridLayout, @NonNull ListView listview,
      @NonNull TextInputEditText numberf, @NonNull CheckBox rambolitoCheck,
      @NonNull MaterialButton sendb, @NonNull AutoCompleteTextView spinner,
      @NonNull LinearLayout tableLayout, @NonNull Spinner timeb, @NonNull TextView totalf) {
    this.rootView = rootView;
    this.addb = addb;
    this.amountf = amountf;
    this.buttonBluetoothBrowse = buttonBluetoothBrowse;
    this.delb = delb;
    this.gridLayout = gridLayout;
    this.listview = listview;
    this.numberf = numberf;
    this.rambolitoCheck = rambolitoCheck;
    this.sendb = sendb;
    this.spinner = spinner;
    this.tableLayout = tableLayout;
    this.timeb = timeb;
    this.totalf = totalf;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBitEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBitEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the NestedScrollView, and addView does the attaching on
    // request. A null parent with attachToParent set to true throws at that call.
    View root = inflater.inflate(R.layout.content_bit_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBitEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands at the throw after this block, with id naming the failed
    // lookup. For example, a missing sendb leaves id equal to R.id.sendb, and spinner,
    // tableLayout, timeb and totalf are never looked up.
    missingId: {
      id = R.id.addb;
      MaterialButton addb = ViewBindings.findChildViewById(rootView, id);
      if (addb == null) {
        break missingId;
      }

      id = R.id.amountf;
      TextInputEditText amountf = ViewBindings.findChildViewById(rootView, id);
      if (amountf == null) {
        break missingId;
      }

      // This layout ID uses underscores, unlike the others, and must match the XML exactly.
      id = R.id.button_bluetooth_browse;
      MaterialButton buttonBluetoothBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothBrowse == null) {
        break missingId;
      }

      id = R.id.delb;
      MaterialButton delb = ViewBindings.findChildViewById(rootView, id);
      if (delb == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.numberf;
      TextInputEditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.rambolitoCheck;
      CheckBox rambolitoCheck = ViewBindings.findChildViewById(rootView, id);
      if (rambolitoCheck == null) {
        break missingId;
      }

      id = R.id.sendb;
      MaterialButton sendb = ViewBindings.findChildViewById(rootView, id);
      if (sendb == null) {
        break missingId;
      }

      id = R.id.spinner;
      AutoCompleteTextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.timeb;
      Spinner timeb = ViewBindings.findChildViewById(rootView, id);
      if (timeb == null) {
        break missingId;
      }

      id = R.id.totalf;
      TextView totalf = ViewBindings.findChildViewById(rootView, id);
      if (totalf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. The child lookups never check
      // the root's type.
      return new ContentBitEntryBinding((NestedScrollView) rootView, addb, amountf,
          buttonBluetoothBrowse, delb, gridLayout, listview, numberf, rambolitoCheck, sendb, spinner,
          tableLayout, timeb, totalf);
    }
    // getResourceName renders the ID as package:id/name, for example a name ending in
    // id/button_bluetooth_browse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
