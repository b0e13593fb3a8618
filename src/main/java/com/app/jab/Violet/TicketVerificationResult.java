/*
 * Holds the outcome of one ticket lookup: ticket totals, winnings and a list of per-bet details.
 * TicketVerificationTask fills the public fields directly and passes the object to the screen. The
 * constructor defaults mean an untouched result reads as invalid, with no winnings, zero totals
 * and an empty but non-null bet list, while the string fields start as null. Each BetDetail
 * likewise starts as a non-winner with zero win and PENDING status until the response overwrites
 * it.
 */
package com.app.jab.Violet;

import java.util.ArrayList;
import java.util.List;

public class TicketVerificationResult {
    public boolean isValid;
    public String ticketId;
    public String drawDate;
    public String drawTime;
    public double totalAmount;
    public int totalBets;
    public boolean hasWinnings;
    public double winningsAmount;
    public String winningNumbers;
    public String errorMessage;
    public List<BetDetail> betDetails;
    
    public TicketVerificationResult() {
        this.isValid = false;
        this.hasWinnings = false;
        this.winningsAmount = 0.0;
        this.totalAmount = 0.0;
        this.totalBets = 0;
        this.betDetails = new ArrayList<>();
    }
    
    public static class BetDetail {
        public String betNumber;
        public String betType;
        public double amount;
        public boolean isWinner;
        public double winAmount;
        public String status;
        public String winningNumber;
        
        public BetDetail() {
            this.isWinner = false;
            this.winAmount = 0.0;
            this.status = "PENDING";
        }
    }
}
