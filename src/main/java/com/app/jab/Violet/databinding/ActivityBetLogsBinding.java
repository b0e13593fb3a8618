/*
 * Binds the activity_bet_logs layout to typed fields: a LinearLayout named cvSummary, an EditText,
 * a MaterialButton, a ListView, an AutoCompleteTextView, a toolbar and five summary TextViews.
 * inflate produces the view tree and delegates to bind. bind resolves the eleven children in
 * declaration order and throws on the first one that is absent. getRoot exposes the
 * CoordinatorLayout root. All fields stay fixed after construction and point at views inside that
 * single tree.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is final and non-null once bind returns. Code that changes the layout's ids
 * or view classes must keep them in step with these fields, or bind fails at run time.
 */
public final class ActivityBetLogsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id cv_summary must be a LinearLayout or a
   * subclass of it, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvSummary;

  @NonNull
  public final EditText datef;

  @NonNull
  public final MaterialButton searchb;

  @NonNull
  public final ListView slist;

  /**
   * Typed as AutoCompleteTextView, so code that fills it works through that widget's adapter and
   * text methods.
   */
  @NonNull
  public final AutoCompleteTextView timespinner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvTotalTransactions;

  @NonNull
  public final TextView tvTotalWinnings;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final TextView tvWinningBets;

  /**
   * Private, so bind is the only route to an instance. Bind supplies its arguments in the same
   * order as the fields.
   */
  private ActivityBetLogsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cvSummary, @NonNull EditText datef, @NonNull MaterialButton searchb,
      @NonNull ListView slist, @NonNull AutoCompleteTextView timespinner,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvTotalTransactions, @NonNull TextView tvTotalWinnings,
      @NonNull TextView tvWinRate, @NonNull TextView tvWinningBets) {
    this.rootView = rootView;
    this.cvSummary = cvSummary;
    this.datef = datef;
    this.searchb = searchb;
    this.slist = slist;
    this.timespinner = timespinner;
    this.toolbar = toolbar;
    this.tvGrandTotal = tvGrandTotal;
    this.tvTotalTransactions = tvTotalTransactions;
    this.tvTotalWinnings = tvTotalWinnings;
    this.tvWinRate = tvWinRate;
    this.tvWinningBets = tvWinningBets;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. This keeps the returned view the layout
    // root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_bet_logs, parent, false);
    // addView on a null parent would throw, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetLogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first. If, say, datef and tv_win_rate were both absent, the break
      // at datef leaves id at R.id.datef, and only that name is reported.
      id = R.id.cv_summary;
      LinearLayout cvSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvSummary == null) {
        break missingId;
      }

      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.searchb;
      MaterialButton searchb = ViewBindings.findChildViewById(rootView, id);
      if (searchb == null) {
        break missingId;
      }

      id = R.id.slist;
      ListView slist = ViewBindings.findChildViewById(rootView, id);
      if (slist == null) {
        break missingId;
      }

      id = R.id.timespinner;
      AutoCompleteTextView timespinner = ViewBindings.findChildViewById(rootView, id);
      if (timespinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions;
      TextView tvTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactions == null) {
        break missingId;
      }

      id = R.id.tv_total_winnings;
      TextView tvTotalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinnings == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_winning_bets;
      TextView tvWinningBets = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningBets == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. Otherwise
      // ClassCastException is thrown after all eleven lookups have succeeded.
      return new ActivityBetLogsBinding((CoordinatorLayout) rootView, cvSummary, datef, searchb,
          slist, timespinner, toolbar, tvGrandTotal, tvTotalTransactions, tvTotalWinnings, tvWinRate,
          tvWinningBets);
    }
    // Converts the numeric id into its package:id/name form so that the exception names the
    // missing view, for example one ending in :id/slist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
