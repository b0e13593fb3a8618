/*
 * Holds one row of string columns for a receivables table. Each constructor builds it from one of
 * three sources: a Remittedcash or Remittedcash1 shortage, or a userexpenses entry. Every
 * constructor fills three groups: receivable (r…: amount, penalty, total), paid (p…: principal,
 * penalty) and outstanding (o…: principal, penalty, total). Numbers become strings through plain
 * concatenation, with no rounding or currency formatting. code tags the kind of row. The
 * basepayment, penaltypayment, totalpayment and …outstanding1 fields are set only through their
 * setters.
 */
package com.app.jab.Violet;

import Model.Remittedcash;
import Model.Remittedcash1;

public class AccountRecievableDetailFX {
String datecol;
String namecol;
String particular;
String ramountcol;
String rpenaltycol;
String rtotalcol;
String pprincipalcol;
String ppenaltycol;
String oprincipalcol;
String openaltycol;
String ototalcol;
Remittedcash cash;
String code;
String basepayment,penaltypayment,totalpayment;
String baseoutstanding1, penaltyoutstanding1, totaloutstanding1;

public String getBaseoutstanding1() {
	return baseoutstanding1;
}
public void setBaseoutstanding1(String baseoutstanding1) {
	this.baseoutstanding1 = baseoutstanding1;
}
public String getPenaltyoutstanding1() {
	return penaltyoutstanding1;
}
public void setPenaltyoutstanding1(String penaltyoutstanding1) {
	this.penaltyoutstanding1 = penaltyoutstanding1;
}
public String getTotaloutstanding1() {
	return totaloutstanding1;
}
public void setTotaloutstanding1(String totaloutstanding1) {
	this.totaloutstanding1 = totaloutstanding1;
}
public String getBasepayment() {
	return basepayment;
}
public void setBasepayment(String basepayment) {
	this.basepayment = basepayment;
}
public String getPenaltypayment() {
	return penaltypayment;
}
public void setPenaltypayment(String penaltypayment) {
	this.penaltypayment = penaltypayment;
}
public String getTotalpayment() {
	return totalpayment;
}
public void setTotalpayment(String totalpayment) {
	this.totalpayment = totalpayment;
}

/**
 * Each constructor stores only its own source object, so two of cash, cash1 and expenses stay
 * null. getCash therefore returns null for rows built from cash1 or expenses.
 */
Remittedcash1 cash1;
userexpenses expenses;
public AccountRecievableDetailFX(Remittedcash cash) {
	super();
	this.cash = cash;
	datecol=cash.getDate();
	namecol=cash.getUser().getFirstname();
	ramountcol=""+cash.getShortover();
	// The penalty is 20% of the shortover. For example shortover 100, amountpaid 30 and
	// penaltypayment 5 give a receivable of 100 + 20 = 120, outstanding principal 70 and
	// outstanding penalty 15.
	rpenaltycol=""+cash.getShortover()*.20;
	rtotalcol=""+(cash.getShortover()+(cash.getShortover()*.20));
	
	pprincipalcol=""+cash.getAmountpaid();
	ppenaltycol=""+cash.getPenaltypayment();
	
	oprincipalcol=""+(cash.getShortover()-cash.getAmountpaid());
	openaltycol=""+(cash.getShortover()*.20-cash.getPenaltypayment());
	
	// The outstanding total is the unpaid penalty plus the unpaid principal: with the numbers
	// above, 15 + 70 = 85.
	double opentoal=cash.getShortover()*.20-cash.getPenaltypayment();
	opentoal=opentoal+(cash.getShortover()-cash.getAmountpaid());
	
	ototalcol=""+opentoal;
	
	// Rows from both cash constructors get code "S"; only expense rows get "L" or "C".
	code="S";
}

public AccountRecievableDetailFX(Remittedcash1 cash1) {
	super();
	this.cash1 = cash1;
	// the stored shortover includes the 20% penalty; split it back into base and penalty
	double par=cash1.getShortover()/1.20;
	// For example a stored shortover of 120 gives par 100 and pen 20. The outstanding columns
	// below repeat these receivable values, without subtracting prevpayment or penaltypayment.
	double pen=par*0.20;
	datecol=cash1.getDate();
	namecol=cash1.getUser().getFirstname();
	ramountcol=""+par;
	rpenaltycol=""+pen;
	rtotalcol=""+(par+pen);
	
	pprincipalcol=""+cash1.getPrevpayment();
	ppenaltycol=""+cash1.getPenaltypayment();
	oprincipalcol=""+par;
	openaltycol=""+pen;
	ototalcol=""+(par+pen);
	code="S";
}

public String getCode() {
	return code;
}
public void setCode(String code) {
	this.code = code;
}
public String getRamountcol() {
	return ramountcol;
}
public void setRamountcol(String ramountcol) {
	this.ramountcol = ramountcol;
}
public String getRpenaltycol() {
	return rpenaltycol;
}
public void setRpenaltycol(String rpenaltycol) {
	this.rpenaltycol = rpenaltycol;
}
public String getRtotalcol() {
	return rtotalcol;
}
public void setRtotalcol(String rtotalcol) {
	this.rtotalcol = rtotalcol;
}
public String getPprincipalcol() {
	return pprincipalcol;
}
public void setPprincipalcol(String pprincipalcol) {
	this.pprincipalcol = pprincipalcol;
}
public String getPpenaltycol() {
	return ppenaltycol;
}
public void setPpenaltycol(String ppenaltycol) {
	this.ppenaltycol = ppenaltycol;
}
public String getOprincipalcol() {
	return oprincipalcol;
}
public void setOprincipalcol(String oprincipalcol) {
	this.oprincipalcol = oprincipalcol;
}
public String getOpenaltycol() {
	return openaltycol;
}
public void setOpenaltycol(String openaltycol) {
	this.openaltycol = openaltycol;
}
public String getOtotalcol() {
	return ototalcol;
}
public void setOtotalcol(String ototalcol) {
	this.ototalcol = ototalcol;
}
public String getParticular() {
	return particular;
}
public void setParticular(String particular) {
	this.particular = particular;
}

public String getDatecol() {
	return datecol;
}
public void setDatecol(String datecol) {
	this.datecol = datecol;
}
public String getNamecol() {
	return namecol;
}
public void setNamecol(String namecol) {
	this.namecol = namecol;
}
public Remittedcash getCash() {
	return cash;
}
public void setCash(Remittedcash cash) {
	this.cash = cash;
}





public AccountRecievableDetailFX(userexpenses expenses) {
	super();
	this.expenses = expenses;
	datecol=expenses.getDate();
	// Unlike the cash rows, which use the first name only, expense rows show the first and last
	// name separated by a space.
	namecol=expenses.getUser().getFirstname()+" "+expenses.getUser().getLastname();
	particular=expenses.getExpensename();
	ramountcol=""+expenses.getAmount();
	// Expenses carry no penalty, so every penalty column is the fixed text "0.0", and each total
	// equals its principal.
	rpenaltycol="0.0";
	rtotalcol=""+expenses.getAmount();

	pprincipalcol=""+expenses.getAmountpaid();
	ppenaltycol="0.0";

	oprincipalcol=""+(expenses.getAmount()-expenses.getAmountpaid());
	openaltycol="0.0";
	ototalcol=""+(expenses.getAmount()-expenses.getAmountpaid());

	// The match is case-sensitive, so only names containing "LOAD" in upper case get "L"; every
	// other name gets "C". A null expense name throws a NullPointerException here.
	if(expenses.getExpensename().contains("LOAD"))
	code="L";
	else
		code="C";
	
}



}
