/*
 * Binds the activity_ai_prediction layout to typed fields so an activity can reach its three
 * buttons, five cards, progress indicator, two AutoCompleteTextView pickers, toolbar and seven
 * text views without repeated lookups. Callers either call inflate, which inflates the layout and
 * hands its root to bind, or call bind on a tree that is already inflated. bind resolves all
 * nineteen required views by id before it calls the private constructor, so an instance exists
 * only when every view was found. getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every field is final, is set once in the constructor, and refers to a View inside the inflated
 * hierarchy. Changes made through a field therefore act on the on-screen view.
 */
public final class ActivityAiPredictionBinding implements ViewBinding {
  /**
   * Top of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnGeneratePrediction;

  @NonNull
  public final MaterialButton btnRefreshPrediction;

  @NonNull
  public final MaterialButton btnUseRecommendation;

  @NonNull
  public final MaterialCardView cardActions;

  @NonNull
  public final MaterialCardView cardAnalysisStatus;

  @NonNull
  public final MaterialCardView cardColdNumbers;

  @NonNull
  public final MaterialCardView cardHotNumbers;

  @NonNull
  public final MaterialCardView cardRecommendations;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final AutoCompleteTextView spinnerDrawTime;

  @NonNull
  public final AutoCompleteTextView spinnerGameType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAnalysisDate;

  @NonNull
  public final TextView tvColdNumbers;

  @NonNull
  public final TextView tvConfidenceScore;

  @NonNull
  public final TextView tvDrawsAnalyzed;

  @NonNull
  public final TextView tvHotNumbers;

  @NonNull
  public final TextView tvRecommendationInfo;

  @NonNull
  public final TextView tvRecommendedNumbers;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Arguments map one-to-one onto the fields.
   */
  private ActivityAiPredictionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnGeneratePrediction, @NonNull MaterialButton btnRefreshPrediction,
      @NonNull MaterialButton btnUseRecommendation, @NonNull MaterialCardView cardActions,
      @NonNull MaterialCardView cardAnalysisStatus, @NonNull MaterialCardView cardColdNumbers,
      @NonNull MaterialCardView cardHotNumbers, @NonNull MaterialCardView cardRecommendations,
      @NonNull CircularProgressIndicator progressLoading,
      @NonNull AutoCompleteTextView spinnerDrawTime,
      @NonNull AutoCompleteTextView spinnerGameType, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAnalysisDate, @NonNull TextView tvColdNumbers,
      @NonNull TextView tvConfidenceScore, @NonNull TextView tvDrawsAnalyzed,
      @NonNull TextView tvHotNumbers, @NonNull TextView tvRecommendationInfo,
      @NonNull TextView tvRecommendedNumbers) {
    this.rootView = rootView;
    this.btnGeneratePrediction = btnGeneratePrediction;
    this.btnRefreshPrediction = btnRefreshPrediction;
    this.btnUseRecommendation = btnUseRecommendation;
    this.cardActions = cardActions;
    this.cardAnalysisStatus = cardAnalysisStatus;
    this.cardColdNumbers = cardColdNumbers;
    this.cardHotNumbers = cardHotNumbers;
    this.cardRecommendations = cardRecommendations;
    this.progressLoading = progressLoading;
    this.spinnerDrawTime = spinnerDrawTime;
    this.spinnerGameType = spinnerGameType;
    this.toolbar = toolbar;
    this.tvAnalysisDate = tvAnalysisDate;
    this.tvColdNumbers = tvColdNumbers;
    this.tvConfidenceScore = tvConfidenceScore;
    this.tvDrawsAnalyzed = tvDrawsAnalyzed;
    this.tvHotNumbers = tvHotNumbers;
    this.tvRecommendationInfo = tvRecommendationInfo;
    this.tvRecommendedNumbers = tvRecommendedNumbers;
  }

  /**
   * Gives back the same CoordinatorLayout that bind received, which is the view to set as an
   * activity's content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a container, the inflater builds no layout parameters from
   * the root's layout_width and layout_height until some parent adds the view.
   */
  @NonNull
  public static ActivityAiPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ai_prediction, parent, false);
    // Attaching is done here by hand. A true attachToParent therefore requires a non-null parent,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. It
   * works on any inflated tree of this layout, not only one made by inflate.
   */
  @NonNull
  public static ActivityAiPredictionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id being looked up when a break happened can
    // still be read for the error message.
    int id;
    // Any break out of this block means a lookup returned null. The block's only normal exit is
    // the return at its end.
    missingId: {
      // id is assigned before each lookup. For example, if tv_hot_numbers were the first absent
      // view, id would still hold R.id.tv_hot_numbers when control leaves the block.
      id = R.id.btn_generate_prediction;
      // findChildViewById searches rootView's descendants and yields null when none has the id.
      // The result is then checked against the declared type, so a view of another class with this
      // id throws ClassCastException.
      MaterialButton btnGeneratePrediction = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePrediction == null) {
        break missingId;
      }

      id = R.id.btn_refresh_prediction;
      MaterialButton btnRefreshPrediction = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshPrediction == null) {
        break missingId;
      }

      id = R.id.btn_use_recommendation;
      MaterialButton btnUseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (btnUseRecommendation == null) {
        break missingId;
      }

      id = R.id.card_actions;
      MaterialCardView cardActions = ViewBindings.findChildViewById(rootView, id);
      if (cardActions == null) {
        break missingId;
      }

      id = R.id.card_analysis_status;
      MaterialCardView cardAnalysisStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardAnalysisStatus == null) {
        break missingId;
      }

      id = R.id.card_cold_numbers;
      MaterialCardView cardColdNumbers = ViewBindings.findChildViewById(rootView, id);
      if (cardColdNumbers == null) {
        break missingId;
      }

      id = R.id.card_hot_numbers;
      MaterialCardView cardHotNumbers = ViewBindings.findChildViewById(rootView, id);
      if (cardHotNumbers == null) {
        break missingId;
      }

      id = R.id.card_recommendations;
      MaterialCardView cardRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommendations == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      CircularProgressIndicator progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.spinner_draw_time;
      AutoCompleteTextView spinnerDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDrawTime == null) {
        break missingId;
      }

      id = R.id.spinner_game_type;
      AutoCompleteTextView spinnerGameType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGameType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_analysis_date;
      TextView tvAnalysisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisDate == null) {
        break missingId;
      }

      id = R.id.tv_cold_numbers;
      TextView tvColdNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvColdNumbers == null) {
        break missingId;
      }

      id = R.id.tv_confidence_score;
      TextView tvConfidenceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvConfidenceScore == null) {
        break missingId;
      }

      id = R.id.tv_draws_analyzed;
      TextView tvDrawsAnalyzed = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawsAnalyzed == null) {
        break missingId;
      }

      id = R.id.tv_hot_numbers;
      TextView tvHotNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNumbers == null) {
        break missingId;
      }

      id = R.id.tv_recommendation_info;
      TextView tvRecommendationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationInfo == null) {
        break missingId;
      }

      id = R.id.tv_recommended_numbers;
      TextView tvRecommendedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedNumbers == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout. Any other root class
      // throws ClassCastException here, even after every child was found.
      return new ActivityAiPredictionBinding((CoordinatorLayout) rootView, btnGeneratePrediction,
          btnRefreshPrediction, btnUseRecommendation, cardActions, cardAnalysisStatus,
          cardColdNumbers, cardHotNumbers, cardRecommendations, progressLoading, spinnerDrawTime,
          spinnerGameType, toolbar, tvAnalysisDate, tvColdNumbers, tvConfidenceScore,
          tvDrawsAnalyzed, tvHotNumbers, tvRecommendationInfo, tvRecommendedNumbers);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar produces a message
    // ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, in line with its @NonNull return. The message
    // names the first view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
