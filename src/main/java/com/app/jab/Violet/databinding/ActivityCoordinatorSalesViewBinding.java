/*
 * Binds the views of the activity_coordinator_sales_view layout to typed fields so callers can
 * reach them without looking each one up. Both inflate methods inflate the layout and then call
 * bind. A caller that already has an inflated root can call bind directly. bind finds every
 * required child by id and hands them all to the private constructor, so a binding only exists
 * once all its views were found; otherwise bind throws and nothing is built.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityCoordinatorSalesViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that type. getRoot hands it back
   * so the caller can put the whole layout on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a view that bind found beneath
   * rootView. The fields are final, so a binding never switches to a different view afterwards.
   */
  @NonNull
  public final TextView coordinatorNameText;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final RecyclerView salesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total2pm;

  @NonNull
  public final TextView total4D;

  @NonNull
  public final TextView total5pm;

  @NonNull
  public final TextView total9pm;

  @NonNull
  public final TextView totalL2;

  @NonNull
  public final TextView totalPick3;

  @NonNull
  public final TextView totalS3;

  @NonNull
  public final Button viewButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself checks nothing.
   */
  private ActivityCoordinatorSalesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coordinatorNameText, @NonNull EditText dateField,
      @NonNull TextView grandTotal, @NonNull RecyclerView salesRecyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView total2pm, @NonNull TextView total4D,
      @NonNull TextView total5pm, @NonNull TextView total9pm, @NonNull TextView totalL2,
      @NonNull TextView totalPick3, @NonNull TextView totalS3, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.coordinatorNameText = coordinatorNameText;
    this.dateField = dateField;
    this.grandTotal = grandTotal;
    this.salesRecyclerView = salesRecyclerView;
    this.toolbar = toolbar;
    this.total2pm = total2pm;
    this.total4D = total4D;
    this.total5pm = total5pm;
    this.total9pm = total9pm;
    this.totalL2 = totalL2;
    this.totalPick3 = totalPick3;
    this.totalS3 = totalS3;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorSalesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorSalesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // always false here. With true, the inflater would return the parent and bind would run on the
    // wrong view; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_coordinator_sales_view, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorSalesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.coordinatorNameText;
      // Lookup order decides which missing view gets reported. For example, if coordinatorNameText
      // is found but dateField is not, the break leaves id = R.id.dateField and none of the later
      // views are searched.
      TextView coordinatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNameText == null) {
        break missingId;
      }

      id = R.id.dateField;
      EditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.salesRecyclerView;
      RecyclerView salesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total2pm;
      TextView total2pm = ViewBindings.findChildViewById(rootView, id);
      if (total2pm == null) {
        break missingId;
      }

      id = R.id.total4D;
      TextView total4D = ViewBindings.findChildViewById(rootView, id);
      if (total4D == null) {
        break missingId;
      }

      id = R.id.total5pm;
      TextView total5pm = ViewBindings.findChildViewById(rootView, id);
      if (total5pm == null) {
        break missingId;
      }

      id = R.id.total9pm;
      TextView total9pm = ViewBindings.findChildViewById(rootView, id);
      if (total9pm == null) {
        break missingId;
      }

      id = R.id.totalL2;
      TextView totalL2 = ViewBindings.findChildViewById(rootView, id);
      if (totalL2 == null) {
        break missingId;
      }

      id = R.id.totalPick3;
      TextView totalPick3 = ViewBindings.findChildViewById(rootView, id);
      if (totalPick3 == null) {
        break missingId;
      }

      id = R.id.totalS3;
      TextView totalS3 = ViewBindings.findChildViewById(rootView, id);
      if (totalS3 == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityCoordinatorSalesViewBinding((LinearLayout) rootView, coordinatorNameText,
          dateField, grandTotal, salesRecyclerView, toolbar, total2pm, total4D, total5pm, total9pm,
          totalL2, totalPick3, totalS3, viewButton);
    }
    // getResourceName turns the numeric id into readable text of the form package:id/name, so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
