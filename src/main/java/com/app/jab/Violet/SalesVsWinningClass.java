/*
 * Holds one record of sales, winnings, expenses and related totals as plain fields, each with a
 * getter and a setter. No method computes anything, so any consistency between the totals is up to
 * the code that fills the fields. The fields are package-private, so code in the same package can
 * also read and write them directly, bypassing the accessors.
 */
package com.app.jab.Violet;

import java.util.List;

public class SalesVsWinningClass {

    /**
     * The primitive double fields start at 0 and can never be null, unlike the boxed Double fields
     * declared further down.
     */
    double netsales = 0;
    double grossprofit = 0;

    double net2 = 0;
    double eload = 0;
    double shortage = 0;


    double prevpayment = 0;
    /**
     * This is boxed but starts at 0, so getActualCash returns 0.0 until it is set, and it returns
     * null only if it is explicitly set to null.
     */
    Double actualCash = 0d;
    /**
     * Starts as an empty string rather than null.
     */
    String current = "";
    double penalty = 0;

    double salary = 0;
    double rental = 0;
    double birthday = 0;
    double accident = 0;
    double murtuary = 0;
    double foodallowance = 0;

    public double getNetsales() {
        return netsales;
    }

    public void setNetsales(double netsales) {
        this.netsales = netsales;
    }

    public double getGrossprofit() {
        return grossprofit;
    }

    public void setGrossprofit(double grossprofit) {
        this.grossprofit = grossprofit;
    }

    public double getBirthday() {
        return birthday;
    }

    public void setBirthday(double birthday) {
        this.birthday = birthday;
    }

    public double getAccident() {
        return accident;
    }

    public void setAccident(double accident) {
        this.accident = accident;
    }

    public double getMurtuary() {
        return murtuary;
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public double getRental() {
        return rental;
    }

    public void setRental(double rental) {
        this.rental = rental;
    }

    public void setMurtuary(double murtuary) {
        this.murtuary = murtuary;
    }

    public double getFoodallowance() {
        return foodallowance;
    }

    public void setFoodallowance(double foodallowance) {
        this.foodallowance = foodallowance;
    }

    public double getNet2() {
        return net2;
    }

    public void setNet2(double net2) {
        this.net2 = net2;
    }

    public double getPenalty() {
        return penalty;
    }

    public void setPenalty(double penalty) {
        this.penalty = penalty;
    }

    public double getEload() {
        return eload;
    }

    /**
     * Returns the time field declared further down the class. Java allows this because field order
     * does not matter for use inside methods.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEload(double eload) {
        this.eload = eload;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public double getPrevpayment() {
        return prevpayment;
    }

    public void setPrevpayment(double prevpayment) {
        this.prevpayment = prevpayment;
    }

    public double getShortage() {
        return shortage;
    }

    public void setShortage(double shortage) {
        this.shortage = shortage;
    }

    public Double getActualCash() {
        return actualCash;
    }

    public void setActualCash(Double actualCash) {
        this.actualCash = actualCash;
    }

    /**
     * The time field has no initializer, so getTime returns null until setTime is called.
     */
    String time;


    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    /**
     * The int fields numb and remittedid default to 0, and the String fields code, idbranch,
     * expenses and iduser default to null.
     */
    int numb;
    String code;
    String idbranch;
    String expenses;
    /**
     * Every Double declared from here on has no initializer, so its getter returns null until set.
     * Unboxing such a value straight into a double throws NullPointerException.
     */
    Double am11;
    Double pm4;
    Double pm9;

    Double totalsales;
    Double winning;
    Double totalExpenses;
    Double net;

    /**
     * These per-game win fields are stored exactly as given. Nothing here adds them into winning
     * or the other totals.
     */
    Double L2win4;
    Double L2win11;
    Double L2win9;

    Double P3win4;
    Double S3win4;

    Double P3win11;
    Double S3win11;

    Double P3win9;
    Double S3win9;

    Double L3win9;
    Double L21win9;

    Double d4win9;

    Double ez2win4;
    Double ez2win11;
    Double ez2win9;

    /**
     * The L-prefixed and uppercase fields are assigned without "this." in their setters, because
     * each parameter name differs in case from its field.
     */
    public Double getD4win9() {
        return d4win9;
    }

    public void setD4win9(Double d4win9) {
        this.d4win9 = d4win9;
    }

    public Double getEz2win11() {
        return ez2win11;
    }

    public void setEz2win11(Double ez2win11) {
        this.ez2win11 = ez2win11;
    }

    public Double getEz2win4() {
        return ez2win4;
    }

    public void setEz2win4(Double ez2win4) {
        this.ez2win4 = ez2win4;
    }

    public Double getEz2win9() {
        return ez2win9;
    }

    public void setEz2win9(Double ez2win9) {
        this.ez2win9 = ez2win9;
    }

    public Double getL21win9() {
        return L21win9;
    }

    public void setL21win9(Double l21win9) {
        L21win9 = l21win9;
    }

    public Double getL3win9() {
        return L3win9;
    }

    public void setL3win9(Double l3win9) {
        L3win9 = l3win9;
    }

    /**
     * Defaults to 0, so 0 cannot be told apart from an id that was never set.
     */
    int remittedid = 0;

    public int getRemittedid() {
        return remittedid;
    }

    public void setRemittedid(int remittedid) {
        this.remittedid = remittedid;
    }

    /**
     * net1 and net2 are independent of net. net2 is a primitive defaulting to 0, while net1 and
     * net are boxed and start as null.
     */
    Double net1;
    public Double getNet1() {
        return net1;
    }
    public void setNet1(Double net1) {
        this.net1 = net1;
    }


    Double expensesamount;

    public Double getExpensesamount() {
        return expensesamount;
    }

    public void setExpensesamount(Double expensesamount) {
        this.expensesamount = expensesamount;
    }

    String iduser;

    public String getIduser() {
        return iduser;
    }

    public void setIduser(String iduser) {
        this.iduser = iduser;
    }

    /**
     * The list of SalesvWinningClassTapadaList entries is null until setTapadaList is called.
     */
    List<SalesvWinningClassTapadaList> tapadaList;

    public List<SalesvWinningClassTapadaList> getTapadaList() {
        return tapadaList;
    }

    /**
     * The setter stores the reference it receives, so later changes to the caller's list show
     * through this object.
     */
    public void setTapadaList(List<SalesvWinningClassTapadaList> tapadaList) {
        this.tapadaList = tapadaList;
    }

    Double forwardedcol;

    public Double getForwardedcol() {
        return forwardedcol;
    }

    public void setForwardedcol(Double forwardedcol) {
        this.forwardedcol = forwardedcol;
    }

    Double tapadacol;

    public Double getTapadacol() {
        return tapadacol;
    }

    public void setTapadacol(Double tapadacol) {
        this.tapadacol = tapadacol;
    }

    Double tapada;

    public Double getTapada() {
        return tapada;
    }

    public void setTapada(Double tapada) {
        this.tapada = tapada;
    }

    /**
     * This is a primitive field, so it reads as 0 by default, whereas the other *col fields are
     * boxed and read as null.
     */
    double salesvwinningcol;

    public double getSalesvwinningcol() {
        return salesvwinningcol;
    }

    public void setSalesvwinningcol(double salesvwinningcol) {
        this.salesvwinningcol = salesvwinningcol;
    }

    /**
     * The expense list is stored by reference, like tapadaList, and starts as null.
     */
    List<SalesvsWinningExpensesClass> expList;

    public List<SalesvsWinningExpensesClass> getExpList() {
        return expList;
    }

    public void setExpList(List<SalesvsWinningExpensesClass> expList) {
        this.expList = expList;
    }

    Double otherscol;

    public Double getOtherscol() {
        return otherscol;
    }

    public void setOtherscol(Double otherscol) {
        this.otherscol = otherscol;
    }

    /**
     * These three win fields are declared together and are separate from the am11, pm4 and pm9
     * sales fields.
     */
    Double am11win, pm4win, pm9win;

    public Double getAm11win() {
        return am11win;
    }

    public void setAm11win(Double am11win) {
        this.am11win = am11win;
    }

    public Double getPm4win() {
        return pm4win;
    }

    public void setPm4win(Double pm4win) {
        this.pm4win = pm4win;
    }

    public Double getPm9win() {
        return pm9win;
    }

    public void setPm9win(Double pm9win) {
        this.pm9win = pm9win;
    }

    Double foodloadcol;

    public Double getFoodloadcol() {
        return foodloadcol;
    }

    public void setFoodloadcol(Double foodloadcol) {
        this.foodloadcol = foodloadcol;
    }

    Double farecol;

    public Double getFarecol() {
        return farecol;
    }

    public void setFarecol(Double farecol) {
        this.farecol = farecol;
    }

    Double advancescol;

    public Double getAdvancescol() {
        return advancescol;
    }

    public void setAdvancescol(Double advancescol) {
        this.advancescol = advancescol;
    }

    /**
     * The net getter returns the stored value only and never derives it from totalsales, winning
     * or totalExpenses.
     */
    public Double getNet() {
        return net;
    }

    public void setNet(Double net) {
        this.net = net;
    }

    public Double getWinning() {
        return winning;
    }

    public void setWinning(Double winning) {
        this.winning = winning;
    }

    public Double getTotalExpenses() {
        return totalExpenses;
    }

    public void setTotalExpenses(Double totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    public String getExpenses() {
        return expenses;
    }

    public void setExpenses(String expenses) {
        this.expenses = expenses;
    }

    public String getIdbranch() {
        return idbranch;
    }

    public void setIdbranch(String idbranch) {
        this.idbranch = idbranch;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * am11, pm4 and pm9 are stored separately from totalsales, and no code here sums them.
     */
    public Double getAm11() {
        return am11;
    }

    public void setAm11(Double am11) {
        this.am11 = am11;
    }

    public Double getPm4() {
        return pm4;
    }

    public void setPm4(Double pm4) {
        this.pm4 = pm4;
    }

    public Double getPm9() {
        return pm9;
    }

    public void setPm9(Double pm9) {
        this.pm9 = pm9;
    }

    public Double getTotalsales() {
        return totalsales;
    }

    public void setTotalsales(Double totalsales) {
        this.totalsales = totalsales;
    }

    /**
     * The win fields for each game and time have matching getter and setter pairs down to the end
     * of the class. Each pair is a direct read or write of its field.
     */
    public Double getL2win4() {
        return L2win4;
    }

    public void setL2win4(Double l2win4) {
        L2win4 = l2win4;
    }

    public Double getP3win4() {
        return P3win4;
    }

    public void setP3win4(Double p3win4) {
        P3win4 = p3win4;
    }

    public Double getS3win4() {
        return S3win4;
    }

    public void setS3win4(Double s3win4) {
        S3win4 = s3win4;
    }

    public Double getL2win11() {
        return L2win11;
    }

    public void setL2win11(Double l2win11) {
        L2win11 = l2win11;
    }

    public Double getP3win11() {
        return P3win11;
    }

    public void setP3win11(Double p3win11) {
        P3win11 = p3win11;
    }

    public Double getS3win11() {
        return S3win11;
    }

    public void setS3win11(Double s3win11) {
        S3win11 = s3win11;
    }

    public Double getL2win9() {
        return L2win9;
    }

    public void setL2win9(Double l2win9) {
        L2win9 = l2win9;
    }

    public Double getP3win9() {
        return P3win9;
    }

    public void setP3win9(Double p3win9) {
        P3win9 = p3win9;
    }

    public Double getS3win9() {
        return S3win9;
    }

    public void setS3win9(Double s3win9) {
        S3win9 = s3win9;
    }
}
