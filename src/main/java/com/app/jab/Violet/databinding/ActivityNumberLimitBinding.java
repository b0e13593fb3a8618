/*
 * Gives typed, non-null access to the views of the activity_number_limit layout. The inflate
 * overloads create the view tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each required child by id and only then calls the private constructor.
 * Every field is final, so one instance stays tied to the one tree it was built from.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

public final class ActivityNumberLimitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNumberBtn;

  @NonNull
  public final Spinner coordinatorSpinner;

  @NonNull
  public final Button drawDateBtn;

  @NonNull
  public final Spinner drawTimeSpinner;

  @NonNull
  public final Spinner gameTypeSpinner;

  @NonNull
  public final RecyclerView numberRecyclerView;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Button todayBtn;

  /**
   * Reached only from bind after all nine lookups succeeded, so nothing stored here is null.
   */
  private ActivityNumberLimitBinding(@NonNull LinearLayout rootView, @NonNull Button addNumberBtn,
      @NonNull Spinner coordinatorSpinner, @NonNull Button drawDateBtn,
      @NonNull Spinner drawTimeSpinner, @NonNull Spinner gameTypeSpinner,
      @NonNull RecyclerView numberRecyclerView, @NonNull Button refreshBtn,
      @NonNull TextView summaryText, @NonNull Button todayBtn) {
    this.rootView = rootView;
    this.addNumberBtn = addNumberBtn;
    this.coordinatorSpinner = coordinatorSpinner;
    this.drawDateBtn = drawDateBtn;
    this.drawTimeSpinner = drawTimeSpinner;
    this.gameTypeSpinner = gameTypeSpinner;
    this.numberRecyclerView = numberRecyclerView;
    this.refreshBtn = refreshBtn;
    this.summaryText = summaryText;
    this.todayBtn = todayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params for the root, and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_number_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLimitBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.addNumberBtn;
      // findChildViewById searches below rootView and yields null when no view has the id; each
      // null check breaks out of the labeled block to the throw.
      Button addNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNumberBtn == null) {
        break missingId;
      }

      id = R.id.coordinatorSpinner;
      Spinner coordinatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSpinner == null) {
        break missingId;
      }

      id = R.id.drawDateBtn;
      Button drawDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawDateBtn == null) {
        break missingId;
      }

      id = R.id.drawTimeSpinner;
      Spinner drawTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeSpinner == null) {
        break missingId;
      }

      id = R.id.gameTypeSpinner;
      Spinner gameTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeSpinner == null) {
        break missingId;
      }

      id = R.id.numberRecyclerView;
      RecyclerView numberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (numberRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.todayBtn;
      Button todayBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityNumberLimitBinding((LinearLayout) rootView, addNumberBtn,
          coordinatorSpinner, drawDateBtn, drawTimeSpinner, gameTypeSpinner, numberRecyclerView,
          refreshBtn, summaryText, todayBtn);
    }
    // Example: if the first two lookups succeed but drawDateBtn is absent, id stays
    // R.id.drawDateBtn and the message ends with its resource name, such as
    // com.app.jab.Violet:id/drawDateBtn; views checked later are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
