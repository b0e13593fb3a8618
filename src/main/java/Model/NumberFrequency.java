/*
 * Holds one number's draw statistics. calculateStatus derives status and probabilityScore from
 * frequency and daysSinceLastDraw, so set those two first; everything else is plain accessors.
 */
package Model;

public class NumberFrequency {
    private int number;
    private int frequency;     // How many times it appeared
    private double percentage; // Frequency percentage
    private int daysSinceLastDraw;
    private String status;     // "HOT", "WARM", "COLD", "OVERDUE"
    private double probabilityScore; // Calculated probability, capped at 1.0

    public NumberFrequency() {}

    public NumberFrequency(int number, int frequency) {
        this.number = number;
        this.frequency = frequency;
    }

    // Getters and Setters
    public int getNumber() { return number; }
    public void setNumber(int number) { this.number = number; }

    public int getFrequency() { return frequency; }
    public void setFrequency(int frequency) { this.frequency = frequency; }

    /**
     * Only set through this setter; calculateStatus computes its own percentage locally and does
     * not store it here.
     */
    public double getPercentage() { return percentage; }
    public void setPercentage(double percentage) { this.percentage = percentage; }

    public int getDaysSinceLastDraw() { return daysSinceLastDraw; }
    public void setDaysSinceLastDraw(int daysSinceLastDraw) {
        this.daysSinceLastDraw = daysSinceLastDraw;
    }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public double getProbabilityScore() { return probabilityScore; }
    public void setProbabilityScore(double probabilityScore) {
        this.probabilityScore = probabilityScore;
    }

    // Helper method to calculate status and probability
    public void calculateStatus(int totalDraws) {
        // Threshold percentage the actual percentage is compared against
        double expectedFreq = 1.0;
        // When totalDraws is 0, this gives Infinity for a positive frequency, which lands in HOT
        // and is capped to 1.0. For a frequency of 0 it gives NaN, which fails both comparisons
        // and lands in COLD.
        double actualFreq = (frequency * 100.0) / totalDraws;
        // Checked first, so a frequent number not drawn for 31 days is still OVERDUE. Since 0.8 +
        // 31 * 0.01 = 1.11, every OVERDUE score ends up capped at 1.0.
        if (daysSinceLastDraw > 30) {
            status = "OVERDUE";
            probabilityScore = 0.8 + (daysSinceLastDraw * 0.01);
        } else if (actualFreq > expectedFreq * 1.5) {
            status = "HOT";
            // Example: frequency 3 over 100 draws gives 3.0 percent, which is above 1.5, so the
            // number is HOT with a score of 0.7 + 0.03 = 0.73.
            probabilityScore = 0.7 + (actualFreq * 0.01);
        } else if (actualFreq > expectedFreq) {
            status = "WARM";
            probabilityScore = 0.5 + (actualFreq * 0.01);
        } else {
            status = "COLD";
            // Example: 10 days since the last draw gives 0.3 + 0.2 = 0.5; 30 days gives 0.9.
            probabilityScore = 0.3 + (daysSinceLastDraw * 0.02);
        }

        // Ensure probabilityScore doesn't exceed 1.0
        if (probabilityScore > 1.0) {
            probabilityScore = 1.0;
        }
    }
}
