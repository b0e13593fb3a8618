/*
 * Binds the content_main layout to typed fields, so callers reach its views without their own
 * findViewById calls. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up thirty-four
 * views by id in a fixed order and only then calls the private constructor. If any lookup returns
 * null, no binding is built and a NullPointerException naming the first missing id is thrown
 * instead. Every field is final, so a binding points at the same view objects for its whole life.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is final and its constructor private, so every instance comes from bind, which has
 * already checked each field's view for null.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the inflated root to that type, and
   * getRoot returns it under that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order matches the constructor's parameter order and the lookup order in bind; twenty-six
   * of the thirty-four public fields are ImageView.
   */
  @NonNull
  public final ImageView adminSalesPerDrawBtn;

  /**
   * adminbuttons, aiPrediction and quickActionsCard are the three MaterialCardView fields.
   */
  @NonNull
  public final MaterialCardView adminbuttons;

  @NonNull
  public final MaterialCardView aiPrediction;

  @NonNull
  public final ImageView bet;

  @NonNull
  public final ImageView betsPerTellerBtn;

  @NonNull
  public final ImageView branchBtn;

  @NonNull
  public final ImageView commissionBtn;

  @NonNull
  public final ImageView conso;

  @NonNull
  public final ImageView controlb;

  /**
   * controlnumber, totalhits and totalsales are bound as LottieAnimationView, not ImageView, so
   * the matching views in the layout must be of that class.
   */
  @NonNull
  public final LottieAnimationView controlnumber;

  @NonNull
  public final ImageView coordBalanceBtn;

  @NonNull
  public final ImageView coordinatorBtn;

  @NonNull
  public final ImageView dashboardBtn;

  @NonNull
  public final ImageView gameSettingsBtn;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView hits;

  @NonNull
  public final ImageView itemized;

  /**
   * layout5 is the only LinearLayout besides the root, and logoutButton the only MaterialButton.
   */
  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final ImageView lottoresult;

  @NonNull
  public final ImageView numberLimitsBtn;

  @NonNull
  public final ImageView profitReportBtn;

  @NonNull
  public final ImageView providerCommissionBtn;

  @NonNull
  public final MaterialCardView quickActionsCard;

  @NonNull
  public final ImageView sales;

  @NonNull
  public final ImageView tapadab;

  @NonNull
  public final ImageView tellerIncome;

  @NonNull
  public final ImageView tellerRankingBtn;

  @NonNull
  public final ImageView tellerResultBtn;

  @NonNull
  public final ImageView topNumbersBtn;

  @NonNull
  public final LottieAnimationView totalhits;

  @NonNull
  public final LottieAnimationView totalsales;

  @NonNull
  public final ImageView viewTellersBtn;

  @NonNull
  public final ImageView winOverridesBtn;

  /**
   * The constructor only stores references and checks nothing; bind is its only caller and runs
   * the null checks first.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminSalesPerDrawBtn, @NonNull MaterialCardView adminbuttons,
      @NonNull MaterialCardView aiPrediction, @NonNull ImageView bet,
      @NonNull ImageView betsPerTellerBtn, @NonNull ImageView branchBtn,
      @NonNull ImageView commissionBtn, @NonNull ImageView conso, @NonNull ImageView controlb,
      @NonNull LottieAnimationView controlnumber, @NonNull ImageView coordBalanceBtn,
      @NonNull ImageView coordinatorBtn, @NonNull ImageView dashboardBtn,
      @NonNull ImageView gameSettingsBtn, @NonNull ImageView history, @NonNull ImageView hits,
      @NonNull ImageView itemized, @NonNull LinearLayout layout5,
      @NonNull MaterialButton logoutButton, @NonNull ImageView lottoresult,
      @NonNull ImageView numberLimitsBtn, @NonNull ImageView profitReportBtn,
      @NonNull ImageView providerCommissionBtn, @NonNull MaterialCardView quickActionsCard,
      @NonNull ImageView sales, @NonNull ImageView tapadab, @NonNull ImageView tellerIncome,
      @NonNull ImageView tellerRankingBtn, @NonNull ImageView tellerResultBtn,
      @NonNull ImageView topNumbersBtn, @NonNull LottieAnimationView totalhits,
      @NonNull LottieAnimationView totalsales, @NonNull ImageView viewTellersBtn,
      @NonNull ImageView winOverridesBtn) {
    // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument in bind's return, all in
    // matching positions.
    this.rootView = rootView;
    this.adminSalesPerDrawBtn = adminSalesPerDrawBtn;
    this.adminbuttons = adminbuttons;
    this.aiPrediction = aiPrediction;
    this.bet = bet;
    this.betsPerTellerBtn = betsPerTellerBtn;
    this.branchBtn = branchBtn;
    this.commissionBtn = commissionBtn;
    this.conso = conso;
    this.controlb = controlb;
    this.controlnumber = controlnumber;
    this.coordBalanceBtn = coordBalanceBtn;
    this.coordinatorBtn = coordinatorBtn;
    this.dashboardBtn = dashboardBtn;
    this.gameSettingsBtn = gameSettingsBtn;
    this.history = history;
    this.hits = hits;
    this.itemized = itemized;
    this.layout5 = layout5;
    this.logoutButton = logoutButton;
    this.lottoresult = lottoresult;
    this.numberLimitsBtn = numberLimitsBtn;
    this.profitReportBtn = profitReportBtn;
    this.providerCommissionBtn = providerCommissionBtn;
    this.quickActionsCard = quickActionsCard;
    this.sales = sales;
    this.tapadab = tapadab;
    this.tellerIncome = tellerIncome;
    this.tellerRankingBtn = tellerRankingBtn;
    this.tellerResultBtn = tellerResultBtn;
    this.topNumbersBtn = topNumbersBtn;
    this.totalhits = totalhits;
    this.totalsales = totalsales;
    this.viewTellersBtn = viewTellersBtn;
    this.winOverridesBtn = winOverridesBtn;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's own layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters; bind needs that root because it casts it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree; all 34 ids must be found under rootView, and rootView itself must
   * be a LinearLayout.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw after the block, with id still holding the id of
    // the lookup that failed.
    missingId: {
      // Example: if the first three views are found but bet is absent, id is R.id.bet when the
      // break runs, so the exception names bet and none of the later lookups run.
      id = R.id.adminSalesPerDrawBtn;
      // findChildViewById casts the match to the declared type; a view of another class under this
      // id fails with ClassCastException here, not with the missing-view message.
      ImageView adminSalesPerDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (adminSalesPerDrawBtn == null) {
        break missingId;
      }

      id = R.id.adminbuttons;
      MaterialCardView adminbuttons = ViewBindings.findChildViewById(rootView, id);
      if (adminbuttons == null) {
        break missingId;
      }

      // The id here is ai_prediction while the field is aiPrediction; renaming either one means
      // changing this line.
      id = R.id.ai_prediction;
      MaterialCardView aiPrediction = ViewBindings.findChildViewById(rootView, id);
      if (aiPrediction == null) {
        break missingId;
      }

      id = R.id.bet;
      ImageView bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.betsPerTellerBtn;
      ImageView betsPerTellerBtn = ViewBindings.findChildViewById(rootView, id);
      if (betsPerTellerBtn == null) {
        break missingId;
      }

      id = R.id.branchBtn;
      ImageView branchBtn = ViewBindings.findChildViewById(rootView, id);
      if (branchBtn == null) {
        break missingId;
      }

      id = R.id.commissionBtn;
      ImageView commissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commissionBtn == null) {
        break missingId;
      }

      id = R.id.conso;
      ImageView conso = ViewBindings.findChildViewById(rootView, id);
      if (conso == null) {
        break missingId;
      }

      id = R.id.controlb;
      ImageView controlb = ViewBindings.findChildViewById(rootView, id);
      if (controlb == null) {
        break missingId;
      }

      id = R.id.controlnumber;
      LottieAnimationView controlnumber = ViewBindings.findChildViewById(rootView, id);
      if (controlnumber == null) {
        break missingId;
      }

      id = R.id.coordBalanceBtn;
      ImageView coordBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (coordBalanceBtn == null) {
        break missingId;
      }

      id = R.id.coordinatorBtn;
      ImageView coordinatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorBtn == null) {
        break missingId;
      }

      id = R.id.dashboardBtn;
      ImageView dashboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBtn == null) {
        break missingId;
      }

      id = R.id.gameSettingsBtn;
      ImageView gameSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameSettingsBtn == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.hits;
      ImageView hits = ViewBindings.findChildViewById(rootView, id);
      if (hits == null) {
        break missingId;
      }

      id = R.id.itemized;
      ImageView itemized = ViewBindings.findChildViewById(rootView, id);
      if (itemized == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.lottoresult;
      ImageView lottoresult = ViewBindings.findChildViewById(rootView, id);
      if (lottoresult == null) {
        break missingId;
      }

      id = R.id.numberLimitsBtn;
      ImageView numberLimitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (numberLimitsBtn == null) {
        break missingId;
      }

      id = R.id.profitReportBtn;
      ImageView profitReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (profitReportBtn == null) {
        break missingId;
      }

      id = R.id.providerCommissionBtn;
      ImageView providerCommissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (providerCommissionBtn == null) {
        break missingId;
      }

      id = R.id.quickActionsCard;
      MaterialCardView quickActionsCard = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsCard == null) {
        break missingId;
      }

      id = R.id.sales;
      ImageView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.tapadab;
      ImageView tapadab = ViewBindings.findChildViewById(rootView, id);
      if (tapadab == null) {
        break missingId;
      }

      id = R.id.tellerIncome;
      ImageView tellerIncome = ViewBindings.findChildViewById(rootView, id);
      if (tellerIncome == null) {
        break missingId;
      }

      id = R.id.tellerRankingBtn;
      ImageView tellerRankingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tellerRankingBtn == null) {
        break missingId;
      }

      id = R.id.tellerResultBtn;
      ImageView tellerResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (tellerResultBtn == null) {
        break missingId;
      }

      id = R.id.topNumbersBtn;
      ImageView topNumbersBtn = ViewBindings.findChildViewById(rootView, id);
      if (topNumbersBtn == null) {
        break missingId;
      }

      id = R.id.totalhits;
      LottieAnimationView totalhits = ViewBindings.findChildViewById(rootView, id);
      if (totalhits == null) {
        break missingId;
      }

      id = R.id.totalsales;
      LottieAnimationView totalsales = ViewBindings.findChildViewById(rootView, id);
      if (totalsales == null) {
        break missingId;
      }

      id = R.id.viewTellersBtn;
      ImageView viewTellersBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTellersBtn == null) {
        break missingId;
      }

      id = R.id.winOverridesBtn;
      ImageView winOverridesBtn = ViewBindings.findChildViewById(rootView, id);
      if (winOverridesBtn == null) {
        break missingId;
      }

      // Reached only after all 34 checks pass. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout. Arguments must keep the constructor's order, because many
      // share the ImageView type and a swap would still compile.
      return new ContentMainBinding((LinearLayout) rootView, adminSalesPerDrawBtn, adminbuttons,
          aiPrediction, bet, betsPerTellerBtn, branchBtn, commissionBtn, conso, controlb,
          controlnumber, coordBalanceBtn, coordinatorBtn, dashboardBtn, gameSettingsBtn, history,
          hits, itemized, layout5, logoutButton, lottoresult, numberLimitsBtn, profitReportBtn,
          providerCommissionBtn, quickActionsCard, sales, tapadab, tellerIncome, tellerRankingBtn,
          tellerResultBtn, topNumbersBtn, totalhits, totalsales, viewTellersBtn, winOverridesBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving an integer; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the result of bind non-null for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
