/*
 * Drives an AI number-prediction screen: the user picks a game type and a draw time from two
 * dropdowns, and a button runs LotteryAI.quickPrediction on a worker thread. The result is stored
 * in currentPrediction and then shown on the UI thread across five result cards: analysis status,
 * recommended numbers, hot numbers, cold numbers and actions. While a prediction runs, a progress
 * indicator is shown, the generate button is disabled and every card is hidden. The action button
 * only reads the last stored prediction, so it needs a successful generate first.
 */
package com.app.jab.Violet;

import Model.PredictionResult;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.text.DecimalFormat;
import java.util.List;

public class AIPredictionActivity extends AppCompatActivity {

    private AutoCompleteTextView spinnerGameType, spinnerDrawTime;
    private MaterialButton btnGeneratePrediction, btnUseRecommendation, btnRefreshPrediction;
    private MaterialCardView cardAnalysisStatus, cardRecommendations,
            cardHotNumbers, cardColdNumbers, cardActions;
    private TextView tvDrawsAnalyzed, tvConfidenceScore, tvAnalysisDate;
    private TextView tvRecommendedNumbers, tvRecommendationInfo;
    private TextView tvHotNumbers, tvColdNumbers;
    private CircularProgressIndicator progressLoading;

    private LotteryAI lotteryAI;
    private PredictionResult currentPrediction;

    /**
     * The dropdown options. generatePrediction passes the chosen text to quickPrediction exactly
     * as it appears here.
     */
    private String[] gameTypes = {"Last 2", "Pick 3", "S3", "4D"};
    private String[] drawTimes = {"2PM", "5PM", "9PM"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_prediction);

        // Built once per activity instance and then used only from the worker thread that
        // generatePrediction starts.
        lotteryAI = new LotteryAI(this);

        initializeViews();
        setupSpinners();
        setupButtons();
        // Keeps every result card hidden until the first prediction has been displayed.
        hideAllCards();
    }

    private void initializeViews() {
        spinnerGameType = findViewById(R.id.spinner_game_type);
        spinnerDrawTime = findViewById(R.id.spinner_draw_time);
        btnGeneratePrediction = findViewById(R.id.btn_generate_prediction);
        btnUseRecommendation = findViewById(R.id.btn_use_recommendation);
        btnRefreshPrediction = findViewById(R.id.btn_refresh_prediction);

        cardAnalysisStatus = findViewById(R.id.card_analysis_status);
        cardRecommendations = findViewById(R.id.card_recommendations);
        cardHotNumbers = findViewById(R.id.card_hot_numbers);
        cardColdNumbers = findViewById(R.id.card_cold_numbers);
        cardActions = findViewById(R.id.card_actions);

        tvDrawsAnalyzed = findViewById(R.id.tv_draws_analyzed);
        tvConfidenceScore = findViewById(R.id.tv_confidence_score);
        tvAnalysisDate = findViewById(R.id.tv_analysis_date);

        tvRecommendedNumbers = findViewById(R.id.tv_recommended_numbers);
        tvRecommendationInfo = findViewById(R.id.tv_recommendation_info);
        tvHotNumbers = findViewById(R.id.tv_hot_numbers);
        tvColdNumbers = findViewById(R.id.tv_cold_numbers);

        progressLoading = findViewById(R.id.progress_loading);
    }

    private void setupSpinners() {
        ArrayAdapter<String> gameAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, gameTypes);
        spinnerGameType.setAdapter(gameAdapter);

        ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, drawTimes);
        spinnerDrawTime.setAdapter(timeAdapter);
    }

    private void setupButtons() {
        btnGeneratePrediction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePrediction();
            }
        });

        btnUseRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useRecommendationForBet();
            }
        });

        btnRefreshPrediction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh runs the same path as generate, with whatever the two dropdowns hold at
                // that moment.
                generatePrediction();
            }
        });
    }

    private void generatePrediction() {
        // An AutoCompleteTextView returns its text field, so nothing is selected until it is
        // non-empty. The check below stops before any thread is started.
        final String gameType = spinnerGameType.getText().toString();
        final String drawTime = spinnerDrawTime.getText().toString();

        if (gameType.isEmpty() || drawTime.isEmpty()) {
            Toast.makeText(AIPredictionActivity.this, "Please select game type and draw time", Toast.LENGTH_SHORT).show();
            return;
        }

        // Show loading
        showLoading();

        // Run prediction in background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The field is written on the worker thread and read only in the runnable posted
                // below, after this assignment. A null result reaches displayPredictionResults,
                // which shows the failure toast.
                currentPrediction = lotteryAI.quickPrediction(gameType, drawTime);

                // Update UI on main thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs before display so that the spinner is gone and the generate button
                        // is enabled again, whether or not a prediction came back.
                        hideLoading();
                        displayPredictionResults();
                    }
                });
            }
        }).start();
    }

    private void displayPredictionResults() {
        // A null prediction leaves every card hidden, as showLoading left them, and shows only a
        // toast.
        if (currentPrediction == null) {
            Toast.makeText(AIPredictionActivity.this, "Failed to generate prediction", Toast.LENGTH_SHORT).show();
            return;
        }

        // Show all result cards
        showAllCards();

        // Update analysis status
        tvDrawsAnalyzed.setText(String.valueOf(currentPrediction.getTotalDrawsAnalyzed()));

        DecimalFormat df = new DecimalFormat("#.#");
        // The score is scaled to a percentage and shown with at most one decimal, with no trailing
        // zero. For example 0.734 becomes "73.4%" and 0.8 becomes "80%".
        String confidence = df.format(currentPrediction.getConfidenceScore() * 100) + "%";
        tvConfidenceScore.setText(confidence);
        tvAnalysisDate.setText(currentPrediction.getAnalysisDate());

        // Update recommendations
        List<Integer> recommended = currentPrediction.getRecommendedNumbers();
        // If the list is null or empty, both recommendation texts keep whatever they showed
        // before, while the card itself is still made visible.
        if (recommended != null && !recommended.isEmpty()) {
            tvRecommendedNumbers.setText(formatNumberList(recommended));
            tvRecommendationInfo.setText("Based on " + currentPrediction.getTotalDrawsAnalyzed() +
                    " historical draws with " + df.format(currentPrediction.getConfidenceScore() * 100) + "% confidence");
        }

        // Update hot numbers
        List<Integer> hotNumbers = currentPrediction.getHotNumbers();
        // Unlike recommendations, hot and cold numbers always get new text, with a fallback
        // message when the list is empty.
        if (hotNumbers != null && !hotNumbers.isEmpty()) {
            tvHotNumbers.setText(formatNumberList(hotNumbers));
        } else {
            tvHotNumbers.setText("No hot numbers detected");
        }

        // Update cold numbers
        List<Integer> coldNumbers = currentPrediction.getColdNumbers();
        if (coldNumbers != null && !coldNumbers.isEmpty()) {
            tvColdNumbers.setText(formatNumberList(coldNumbers));
        } else {
            tvColdNumbers.setText("No cold numbers detected");
        }

        Toast.makeText(AIPredictionActivity.this, "AI Prediction Generated Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Pads each number to at least two digits and joins them with " - ". For example [7, 23, 105]
     * gives "07 - 23 - 105", and an empty list gives "".
     */
    private String formatNumberList(List<Integer> numbers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < numbers.size(); i++) {
            if (i > 0) {
                sb.append(" - ");
            }
            sb.append(String.format("%02d", numbers.get(i)));
        }
        return sb.toString();
    }

    private void useRecommendationForBet() {
        // Checks only for a non-null list, so an empty recommendation list shows "Using numbers: "
        // with nothing after it. This method does nothing but show the toast.
        if (currentPrediction != null && currentPrediction.getRecommendedNumbers() != null) {
            String numbers = formatNumberList(currentPrediction.getRecommendedNumbers());

            Toast.makeText(AIPredictionActivity.this, "Using numbers: " + numbers, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(AIPredictionActivity.this, "Please generate prediction first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the previous result cards, so old numbers are never shown beside a prediction that is
     * still running.
     */
    private void showLoading() {
        progressLoading.setVisibility(View.VISIBLE);
        btnGeneratePrediction.setEnabled(false);
        hideAllCards();
    }

    private void hideLoading() {
        progressLoading.setVisibility(View.GONE);
        btnGeneratePrediction.setEnabled(true);
    }

    /**
     * All five cards are toggled together; there is no state where only part of the results is
     * shown.
     */
    private void hideAllCards() {
        cardAnalysisStatus.setVisibility(View.GONE);
        cardRecommendations.setVisibility(View.GONE);
        cardHotNumbers.setVisibility(View.GONE);
        cardColdNumbers.setVisibility(View.GONE);
        cardActions.setVisibility(View.GONE);
    }

    private void showAllCards() {
        cardAnalysisStatus.setVisibility(View.VISIBLE);
        cardRecommendations.setVisibility(View.VISIBLE);
        cardHotNumbers.setVisibility(View.VISIBLE);
        cardColdNumbers.setVisibility(View.VISIBLE);
        cardActions.setVisibility(View.VISIBLE);
    }
}
