package com.app.jab.Violet;

import Model.NumberFrequency;
import Model.PredictionResult;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Builds a PredictionResult for one game type and draw time from per-number frequency counts over
 * the analysed draws.
 */
public class LotteryAI {

    private Context context;
    private DatabaseHelper databaseHelper;
    private SimpleDateFormat dateFormat;

    // AI Configuration Constants
    private static final int HOT_NUMBER_THRESHOLD = 15;
    private static final int COLD_NUMBER_THRESHOLD = 5;
    private static final int OVERDUE_DAYS_THRESHOLD = 30;
    private static final int DEFAULT_ANALYSIS_DAYS = 100; // Default days to analyze

    public LotteryAI(Context context) {
        this.context = context;
        this.databaseHelper = new DatabaseHelper();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Generate a prediction from frequency analysis of historical results
     */
    public PredictionResult generatePrediction(String gameType, String drawTime, int analysisDays) {
        PredictionResult prediction = new PredictionResult(gameType, drawTime);

        try {
            // Get historical data
            List<String> historicalResults = getHistoricalResults(gameType, drawTime, analysisDays);

            // With no draws there is nothing to count, so the result gets random numbers and a 0.0
            // confidence; hot, cold and total-draw fields are left unset.
            if (historicalResults.isEmpty()) {
                prediction.setConfidenceScore(0.0);
                prediction.setRecommendedNumbers(generateRandomNumbers(gameType));
                return prediction;
            }

            // Analyze number frequencies
            Map<Integer, NumberFrequency> frequencyMap = analyzeNumberFrequency(historicalResults, gameType);

            // Generate predictions using multiple algorithms
            List<Integer> hotNumbers = findHotNumbers(frequencyMap);
            List<Integer> coldNumbers = findColdNumbers(frequencyMap);
            List<Integer> recommendedNumbers = generateRecommendations(frequencyMap, gameType);

            // Calculate confidence score
            double confidenceScore = calculateConfidenceScore(frequencyMap, historicalResults.size());

            // Set prediction data
            prediction.setHotNumbers(hotNumbers);
            prediction.setColdNumbers(coldNumbers);
            prediction.setRecommendedNumbers(recommendedNumbers);
            prediction.setConfidenceScore(confidenceScore);
            prediction.setTotalDrawsAnalyzed(historicalResults.size());
            prediction.setAnalysisDate(dateFormat.format(new Date()));

        } catch (Exception e) {
            System.err.println("AI Prediction Error: " + e.getMessage());
            prediction.setRecommendedNumbers(generateRandomNumbers(gameType));
            prediction.setConfidenceScore(0.1);
        }

        return prediction;
    }

    /**
     * Analyze number frequency and calculate statistics
     */
    private Map<Integer, NumberFrequency> analyzeNumberFrequency(List<String> results, String gameType) throws ParseException {
        // Each distinct number parsed from the results gets one NumberFrequency entry, created on
        // first sight with a count of 0.
        Map<Integer, NumberFrequency> frequencyMap = new HashMap<>();
        Map<Integer, String> lastSeenDate = new HashMap<>();

        String today = dateFormat.format(new Date());

        // Count frequencies
        for (String result : results) {
            List<Integer> numbers = parseResultNumbers(result, gameType);

            for (Integer number : numbers) {
                NumberFrequency freq = frequencyMap.get(number);
                if (freq == null) {
                    freq = new NumberFrequency(number, 0);
                    frequencyMap.put(number, freq);
                }

                freq.setFrequency(freq.getFrequency() + 1);
                lastSeenDate.put(number, today); // Simplified: always records today's date
            }
        }

        // Calculate percentages and days since last draw
        int totalDraws = results.size();
        for (NumberFrequency freq : frequencyMap.values()) {
            // This is a share of draws, not of numbers drawn. For example, a number seen in 12 of
            // 100 draws gets 12.0. A draw can hold several numbers, so the percentages can add up
            // to more than 100. totalDraws is never 0 here because the caller returns early on an
            // empty list.
            freq.setPercentage((double) freq.getFrequency() * 100.0 / totalDraws);

            // Calculate days since last draw (simplified)
            int daysSince = calculateDaysSince(lastSeenDate.get(freq.getNumber()));
            freq.setDaysSinceLastDraw(daysSince);

            // Calculate statistics
            freq.calculateStatus(totalDraws);
        }

        return frequencyMap;
    }

    /**
     * Find hot numbers (frequently appearing)
     */
    private List<Integer> findHotNumbers(Map<Integer, NumberFrequency> frequencyMap) {
        List<NumberFrequency> hotList = new ArrayList<>();

        for (NumberFrequency freq : frequencyMap.values()) {
            if (freq.getStatus().equals("HOT") || freq.getStatus().equals("WARM")) {
                hotList.add(freq);
            }
        }

        // Sort by frequency (descending)
        Collections.sort(hotList, (a, b) -> Integer.compare(b.getFrequency(), a.getFrequency()));

        // Return top numbers
        List<Integer> hotNumbers = new ArrayList<>();
        // Returns at most 10 numbers, most frequent first; the list is empty when no entry is HOT
        // or WARM.
        for (int i = 0; i < Math.min(10, hotList.size()); i++) {
            hotNumbers.add(hotList.get(i).getNumber());
        }

        return hotNumbers;
    }

    /**
     * Find cold numbers (rarely appearing or overdue)
     */
    private List<Integer> findColdNumbers(Map<Integer, NumberFrequency> frequencyMap) {
        List<NumberFrequency> coldList = new ArrayList<>();

        for (NumberFrequency freq : frequencyMap.values()) {
            if (freq.getStatus().equals("COLD") || freq.getStatus().equals("OVERDUE")) {
                coldList.add(freq);
            }
        }

        // Sort by days since last draw (descending)
        Collections.sort(coldList, (a, b) -> Integer.compare(b.getDaysSinceLastDraw(), a.getDaysSinceLastDraw()));

        // Return top overdue numbers
        List<Integer> coldNumbers = new ArrayList<>();
        // Returns at most 10 numbers, longest since last draw first.
        for (int i = 0; i < Math.min(10, coldList.size()); i++) {
            coldNumbers.add(coldList.get(i).getNumber());
        }

        return coldNumbers;
    }

    /**
     * Generate final recommendations
     */
    private List<Integer> generateRecommendations(Map<Integer, NumberFrequency> frequencyMap, String gameType) {
        // Sorting by probability score drives every pass below, so each pass picks higher-scored
        // numbers first.
        List<NumberFrequency> allNumbers = new ArrayList<>(frequencyMap.values());

        // Sort by probability score (descending)
        Collections.sort(allNumbers, (a, b) -> Double.compare(b.getProbabilityScore(), a.getProbabilityScore()));

        // Determine how many numbers to recommend based on game type
        int numbersNeeded = getNumbersNeeded(gameType);

        List<Integer> recommendations = new ArrayList<>();

        // Up to half of the slots are taken from the top hot numbers
        int hotCount = numbersNeeded / 2;
        int remainingCount = numbersNeeded - hotCount;

        // Add hot numbers
        for (int i = 0; i < hotCount && i < allNumbers.size(); i++) {
            if (allNumbers.get(i).getStatus().equals("HOT") || allNumbers.get(i).getStatus().equals("WARM")) {
                recommendations.add(allNumbers.get(i).getNumber());
            }
        }

        // Add overdue numbers
        for (NumberFrequency freq : allNumbers) {
            // OVERDUE numbers may fill every slot that the first pass left open.
            if (recommendations.size() >= numbersNeeded) break;
            if (freq.getStatus().equals("OVERDUE") && !recommendations.contains(freq.getNumber())) {
                recommendations.add(freq.getNumber());
            }
        }

        // Fill remaining slots with top probability numbers
        for (NumberFrequency freq : allNumbers) {
            if (recommendations.size() >= numbersNeeded) break;
            if (!recommendations.contains(freq.getNumber())) {
                recommendations.add(freq.getNumber());
            }
        }

        return recommendations;
    }

    /**
     * Calculate AI confidence score
     */
    private double calculateConfidenceScore(Map<Integer, NumberFrequency> frequencyMap, int totalDraws) {
        // Confidence depends only on the draw count; the map is not read.
        if (totalDraws < 30) return 0.3; // Low confidence for limited data
        if (totalDraws < 50) return 0.5; // Medium confidence
        if (totalDraws < 100) return 0.7; // Good confidence
        return 0.85; // High confidence with sufficient data
    }

    /**
     * Generate random numbers when no historical data
     */
    private List<Integer> generateRandomNumbers(String gameType) {
        List<Integer> numbers = new ArrayList<>();
        Random random = new Random();
        int count = getNumbersNeeded(gameType);

        for (int i = 0; i < count; i++) {
            // The range is 1 to 99 inclusive. Duplicates are possible because draws are
            // independent.
            numbers.add(random.nextInt(99) + 1); // 1-99 range
        }

        return numbers;
    }

    // Helper methods
    private List<String> getHistoricalResults(String gameType, String drawTime, int days) throws Exception {
        // The stored results of this game and draw time over the last days, from the server
        List<String> results = new ArrayList<>();
        URL url = new URL(databaseHelper.getAddress() + "getResultHistory.php");
        String data = URLEncoder.encode("gametype", "UTF-8") + "=" + URLEncoder.encode(gameType, "UTF-8");
        data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawTime, "UTF-8");
        data += "&" + URLEncoder.encode("days", "UTF-8") + "=" + URLEncoder.encode("" + days, "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
        wr.write(data);
        wr.flush();
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        JSONArray array = (JSONArray) new JSONParser().parse(reader.readLine());
        for (Object row : array) {
            results.add(((JSONObject) row).get("number").toString());
        }

        return results;
    }

    /**
     * Returns an empty list for game types it does not handle.
     */
    private List<Integer> parseResultNumbers(String result, String gameType) {
        List<Integer> numbers = new ArrayList<>();

        try {
            if (gameType.equalsIgnoreCase("Last 2")) {
                String[] parts = result.split("-");
                for (String part : parts) {
                    numbers.add(Integer.parseInt(part.trim()));
                }
            } else if (gameType.equalsIgnoreCase("Pick 3") || gameType.equalsIgnoreCase("S3")
                    || gameType.equalsIgnoreCase("4D")) {
                // Non-digits are stripped, and each of the first three digits (four for 4D) counts
                // as its own number from 0 to 9. Fewer digits than that yields nothing.
                String cleanResult = result.replaceAll("[^0-9]", "");
                int digits = getNumbersNeeded(gameType);
                if (cleanResult.length() >= digits) {
                    for (int i = 0; i < digits; i++) {
                        numbers.add(Integer.parseInt(String.valueOf(cleanResult.charAt(i))));
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("Error parsing result: " + result);
        }

        return numbers;
    }

    private int calculateDaysSince(String date) throws ParseException {
        // Whole days from that date to today
        return (int) TimeUnit.MILLISECONDS.toDays(new Date().getTime() - dateFormat.parse(date).getTime());
    }

    /**
     * Matching ignores case. Unknown types get 2, the same as "Last 2".
     */
    private int getNumbersNeeded(String gameType) {
        switch (gameType.toLowerCase()) {
            case "last 2": return 2;
            case "pick 3":
            case "s3": return 3;
            case "4d": return 4;
            default: return 2;
        }
    }

    /**
     * Quick method to get AI prediction
     */
    public PredictionResult quickPrediction(String gameType, String drawTime) {
        // Analyses the draws of the last DEFAULT_ANALYSIS_DAYS days.
        return generatePrediction(gameType, drawTime, DEFAULT_ANALYSIS_DAYS);
    }
}
