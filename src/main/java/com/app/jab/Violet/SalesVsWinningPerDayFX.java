/*
 * Turns one SalesVsWinningClass record into a row of display text for a per-day sales versus
 * winnings view. The constructor reads the record once, runs each amount through formatCurrency
 * and stores the resulting strings, so later changes to the record don't show in these fields.
 * Fields the constructor does not set start as null and are filled only through their setters.
 * Every getter returns the stored text as is.
 */
package com.app.jab.Violet;

import java.text.DecimalFormat;

public class SalesVsWinningPerDayFX {
    String codecol;
    String grosscol;
    /**
     * The constructor never sets these three, so they stay null until setAm11, setPm4 or setPm9 is
     * called.
     */
    String am11,pm4,pm9;
    String winningscol;
    String forwardedcol;
    String tapadacol;
    String netcol;
    /**
     * Of these, only actual and outbal are set by the constructor; the rest stay null until their
     * setters run.
     */
    String expensescol,salesvwinningcol,actual,outbal,foodloadcol,farecol,advancescol,otherscol;
    /**
     * The constructor fills eload, prevpayment, net1 and ExpensesAmount; the three win fields stay
     * null until set.
     */
    String am11win,pm4win,pm9win,eload,prevpayment,net1,ExpensesAmount;
    SalesVsWinningClass salesvwinnning;
    /**
     * Copied from the record's getNumb as is, not formatted.
     */
    int numb;

    public String getEload() {
        return eload;
    }

    public void setEload(String eload) {
        this.eload = eload;
    }

    public String getPrevpayment() {
        return prevpayment;
    }

    public void setPrevpayment(String prevpayment) {
        this.prevpayment = prevpayment;
    }

    public String getOutbal() {
        return outbal;
    }

    public void setOutbal(String outbal) {
        this.outbal = outbal;
    }

    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    public String getActual() {
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getNet1() {
        return net1;
    }

    public void setNet1(String net1) {
        this.net1 = net1;
    }

    public String getExpensesAmount() {
        return ExpensesAmount;
    }

    public void setExpensesAmount(String expensesAmount) {
        ExpensesAmount = expensesAmount;
    }

    public String getSalesvwinningcol() {
        return salesvwinningcol;
    }

    public void setSalesvwinningcol(String salesvwinningcol) {
        this.salesvwinningcol = salesvwinningcol;
    }

    public SalesVsWinningClass getSalesvwinnning() {
        return salesvwinnning;
    }

    public void setSalesvwinnning(SalesVsWinningClass salesvwinnning) {
        this.salesvwinnning = salesvwinnning;
    }

    public String getAm11win() {
        return am11win;
    }

    public void setAm11win(String am11win) {
        this.am11win = am11win;
    }

    public String getPm4win() {
        return pm4win;
    }

    public void setPm4win(String pm4win) {
        this.pm4win = pm4win;
    }

    public String getPm9win() {
        return pm9win;
    }

    public void setPm9win(String pm9win) {
        this.pm9win = pm9win;
    }

    public String getFoodloadcol() {
        return foodloadcol;
    }

    public void setFoodloadcol(String foodloadcol) {
        this.foodloadcol = foodloadcol;
    }

    public String getFarecol() {
        return farecol;
    }

    public void setFarecol(String farecol) {
        this.farecol = farecol;
    }

    public String getAdvancescol() {
        return advancescol;
    }

    public void setAdvancescol(String advancescol) {
        this.advancescol = advancescol;
    }

    public String getOtherscol() {
        return otherscol;
    }

    public void setOtherscol(String otherscol) {
        this.otherscol = otherscol;
    }
    /**
     * Formats with grouping and one or two fraction digits, always showing the decimal separator,
     * using the default locale's symbols and DecimalFormat's half-even rounding: 1234 gives
     * "1,234.0", 1234.5 gives "1,234.5" and 1234.567 gives "1,234.57". A new DecimalFormat is
     * built on each call.
     */
    public String formatCurrency(double number){
        DecimalFormat currency = new DecimalFormat("#,##0.0#");
        currency.setDecimalSeparatorAlwaysShown(true);
        return currency.format(number);
    }
    /**
     * A null from any getter read outside the two try blocks throws NullPointerException and stops
     * construction; only net1 and ExpensesAmount are guarded.
     */
    public SalesVsWinningPerDayFX(SalesVsWinningClass salesvwinnning) {
        this.salesvwinnning = salesvwinnning;
        numb=salesvwinnning.getNumb();
        codecol =new String( salesvwinnning.getCode());
        grosscol =new String(formatCurrency( salesvwinnning.getTotalsales().doubleValue()));

        winningscol= new String(formatCurrency( salesvwinnning.getWinning().doubleValue()));
        netcol =new String(formatCurrency( salesvwinnning.getNet().doubleValue()));
        tapadacol=new String(formatCurrency( salesvwinnning.getTapada().doubleValue()));
        forwardedcol=new String(formatCurrency( salesvwinnning.getForwardedcol().doubleValue()));
        actual=new String(formatCurrency( salesvwinnning.getActualCash().doubleValue()));
        // equalsIgnoreCase makes "9pm" match as well. In that case outbal is the plain text "0",
        // not run through formatCurrency (which would give "0.0"), and getShortage is not read.
        if(salesvwinnning.getCurrent().equalsIgnoreCase("9PM")){
            outbal=new String("0");
        }
        else{  outbal=new String(formatCurrency( salesvwinnning.getShortage()));}

        prevpayment=new String(formatCurrency( salesvwinnning.getPrevpayment()));
        eload =new String(formatCurrency( salesvwinnning.getEload()));
        // Any exception here, such as a null from getNet1 failing on doubleValue, is swallowed and
        // net1 stays null. The same holds for ExpensesAmount below, and a failure in one leaves
        // the other untouched.
        try {
            net1=new String(formatCurrency( salesvwinnning.getNet1().doubleValue()
                    ));
        }catch (Exception e){}
        try {
            ExpensesAmount=new String(formatCurrency( salesvwinnning.getExpensesamount().doubleValue()
            ));
        }catch (Exception e){}

    }

    public String getCodecol() {
        return codecol;
    }

    public void setCodecol(String codecol) {
        this.codecol = codecol;
    }

    public String getAm11() {
        return am11;
    }

    public void setAm11(String am11) {
        this.am11 = am11;
    }

    public String getPm4() {
        return pm4;
    }

    public void setPm4(String pm4) {
        this.pm4 = pm4;
    }

    public String getPm9() {
        return pm9;
    }

    public void setPm9(String pm9) {
        this.pm9 = pm9;
    }

    public String getGrosscol() {
        return grosscol;
    }

    public void setGrosscol(String grosscol) {
        this.grosscol = grosscol;
    }

    public String getWinningscol() {
        return winningscol;
    }

    public String getForwardedcol() {
        return forwardedcol;
    }

    public void setForwardedcol(String forwardedcol) {
        this.forwardedcol = forwardedcol;
    }

    public String getTapadacol() {
        return tapadacol;
    }

    public void setTapadacol(String tapadacol) {
        this.tapadacol = tapadacol;
    }

    public void setWinningscol(String winningscol) {
        this.winningscol = winningscol;
    }

    public String getExpensescol() {
        return expensescol;
    }

    public void setExpensescol(String expensescol) {
        this.expensescol = expensescol;
    }

    public String getNetcol() {
        return netcol;
    }

    public void setNetcol(String netcol) {
        this.netcol = netcol;
    }
}
