/*
 * Binds the activity_setup_printer layout, whose root is a CoordinatorLayout, to seven required
 * views. inflate creates the tree and passes its root to bind. bind finds each view by id in order
 * and builds the instance through the private constructor, or throws a NullPointerException naming
 * the first view that is missing.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySetupPrinterBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the LinearLayout roots of the report, result and sales
   * bindings; the cast in bind makes this the required root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonBluetooth;

  @NonNull
  public final MaterialButton buttonBluetoothBrowse;

  @NonNull
  public final MaterialButton buttonTcp;

  @NonNull
  public final MaterialButton buttonUsb;

  /**
   * The port field is a TextInputEditText like the address field, so this binding hands it over as
   * editable text, not as a number.
   */
  @NonNull
  public final TextInputEditText edittextTcpIp;

  @NonNull
  public final TextInputEditText edittextTcpPort;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySetupPrinterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonBluetooth, @NonNull MaterialButton buttonBluetoothBrowse,
      @NonNull MaterialButton buttonTcp, @NonNull MaterialButton buttonUsb,
      @NonNull TextInputEditText edittextTcpIp, @NonNull TextInputEditText edittextTcpPort,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonBluetooth = buttonBluetooth;
    this.buttonBluetoothBrowse = buttonBluetoothBrowse;
    this.buttonTcp = buttonTcp;
    this.buttonUsb = buttonUsb;
    this.edittextTcpIp = edittextTcpIp;
    this.edittextTcpPort = edittextTcpPort;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does it instead, which keeps the inflated
    // root, not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.activity_setup_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupPrinterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids with underscores such as button_bluetooth map to camel-case fields like
      // buttonBluetooth; the order of lookups decides which missing view is reported when several
      // are absent.
      id = R.id.button_bluetooth;
      MaterialButton buttonBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetooth == null) {
        break missingId;
      }

      id = R.id.button_bluetooth_browse;
      MaterialButton buttonBluetoothBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothBrowse == null) {
        break missingId;
      }

      id = R.id.button_tcp;
      MaterialButton buttonTcp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTcp == null) {
        break missingId;
      }

      id = R.id.button_usb;
      MaterialButton buttonUsb = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsb == null) {
        break missingId;
      }

      id = R.id.edittext_tcp_ip;
      TextInputEditText edittextTcpIp = ViewBindings.findChildViewById(rootView, id);
      if (edittextTcpIp == null) {
        break missingId;
      }

      id = R.id.edittext_tcp_port;
      TextInputEditText edittextTcpPort = ViewBindings.findChildViewById(rootView, id);
      if (edittextTcpPort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout succeeds only if the layout's root is one; otherwise it
      // throws ClassCastException.
      return new ActivitySetupPrinterBinding((CoordinatorLayout) rootView, buttonBluetooth,
          buttonBluetoothBrowse, buttonTcp, buttonUsb, edittextTcpIp, edittextTcpPort, toolbar);
    }
    // id holds the first missing view's id, for example button_tcp when both Bluetooth buttons
    // were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
