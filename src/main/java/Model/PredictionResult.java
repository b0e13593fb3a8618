package Model;

import java.util.List;

/**
 * What LotteryAI works out for one game type and draw time. The number lists are null until set;
 * totalDrawsAnalyzed reads 0 until set.
 */
public class PredictionResult {
    String gameType;
    String drawTime;
    /**
     * No range is enforced on the score; it reads 0.0 until setConfidenceScore runs.
     */
    double confidenceScore;
    List<Integer> recommendedNumbers;
    List<Integer> hotNumbers;
    List<Integer> coldNumbers;
    int totalDrawsAnalyzed;
    String analysisDate;

    /**
     * Only the two identifying fields are set here; everything else keeps its default until the
     * matching setter is called.
     */
    public PredictionResult(String gameType, String drawTime) {
        this.gameType = gameType;
        this.drawTime = drawTime;
    }

    public double getConfidenceScore() {
        return confidenceScore;
    }

    public void setConfidenceScore(double confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    public List<Integer> getRecommendedNumbers() {
        return recommendedNumbers;
    }

    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show through
     * this object; the hot and cold setters behave the same way.
     */
    public void setRecommendedNumbers(List<Integer> recommendedNumbers) {
        this.recommendedNumbers = recommendedNumbers;
    }

    public List<Integer> getHotNumbers() {
        return hotNumbers;
    }

    public void setHotNumbers(List<Integer> hotNumbers) {
        this.hotNumbers = hotNumbers;
    }

    public List<Integer> getColdNumbers() {
        return coldNumbers;
    }

    public void setColdNumbers(List<Integer> coldNumbers) {
        this.coldNumbers = coldNumbers;
    }

    public int getTotalDrawsAnalyzed() {
        return totalDrawsAnalyzed;
    }

    public void setTotalDrawsAnalyzed(int totalDrawsAnalyzed) {
        this.totalDrawsAnalyzed = totalDrawsAnalyzed;
    }

    public String getAnalysisDate() {
        return analysisDate;
    }

    public void setAnalysisDate(String analysisDate) {
        this.analysisDate = analysisDate;
    }
}
