/*
 * Builds display strings from one ItemizedClass and its TransactionClass list. The constructor
 * takes the digits from the item's code and stores them as numb. It then adds each transaction's
 * amount to a bucket chosen by its transtype, compared without regard to case. Each matched amount
 * also goes into the gross total, and amounts from transactions flagged by isResultdata are added
 * to per-type hit buckets and to the total hits. Finally every bucket is turned into text through
 * formatCurrency. After construction the fields are plain strings, and the setters replace that
 * text without recomputing anything.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import java.text.DecimalFormat;
import java.util.List;

public class ItemizedFX {

    String code;
    ItemizedClass item;
    /**
     * numb is the item code reduced to its digits and parsed as an int, so a code "T-012" gives
     * 12.
     */
    int numb;

    public String getLast24d6d() {
        return last24d6d;
    }

    public void setLast24d6d(String last24d6d) {
        this.last24d6d = last24d6d;
    }

    /**
     * These fields hold text shown to the user rather than numbers, so any arithmetic on them
     * means parsing them back.
     */
    String last2;
    String last21hits;
    String s3;
    String p3;
    String d4;
    String ez2;
    String l2hits;
    String p3hits;
    String s3hits;
    String s2;
    String s2hits;
    String l3hits;
    String l3;
    String d4hits;
    String ez2hits;
    String last24d6d;
    String totalgross;
    String totalhits;

    public String getS2() {
        return s2;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public String getS2hits() {
        return s2hits;
    }

    public void setS2hits(String s2hits) {
        this.s2hits = s2hits;
    }


    public String getL3() {
        return l3;
    }

    public void setL3(String l3) {
        this.l3 = l3;
    }

    public String getD4() {
        return d4;
    }

    public void setD4(String d4) {
        this.d4 = d4;
    }

    public String getD4hits() {
        return d4hits;
    }

    public void setD4hits(String d4hits) {
        this.d4hits = d4hits;
    }


    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    public String getTotalgross() {
        return totalgross;
    }

    /**
     * Setting a total replaces only its text; the per-type strings and the item's transactions are
     * not checked against it.
     */
    public void setTotalgross(String totalgross) {
        this.totalgross = totalgross;
    }

    public String getTotalhits() {
        return totalhits;
    }

    public void setTotalhits(String totalhits) {
        this.totalhits = totalhits;
    }

    public String formatCurrency(double amount) {
        // The pattern groups thousands and keeps one or two decimals, so 1234 becomes "1,234.0"
        // and 1234.567 becomes "1,234.57"; the separators follow the default locale.
        DecimalFormat formatter = new DecimalFormat("#,##0.0#");
        formatter.setDecimalSeparatorAlwaysShown(true);
        return (formatter.format(amount));
    }


    public ItemizedFX(ItemizedClass item){
        this.item = item;
        this.code = new String(item.getCode());
        List<TransactionClass> transactionClassList = item.getList();

        // The regex keeps digits and dots, so a code with no digits leaves "" and a code such as
        // "1.5" keeps its dot; parseInt throws NumberFormatException on both.
        numb = Integer.parseInt(item.getCode().replaceAll("[^\\d.]", ""));

        double lst2 = 0;
        double lst21hits = 0;
        double s3_ = 0;
        double p3_ = 0;
        double d4_ = 0;
        double ez2_ = 0;
        double l2hits = 0;
        double p3hits = 0;
        double s3hits = 0;
        double s2 = 0;
        double s2hits = 0;
        double l3hits = 0;
        double l3 = 0;
        double d4hits = 0;
        double ez2hits = 0;
        double last24d6d = 0;
        double totalhits = 0;
        double totalgross = 0;

        // A transaction whose transtype matches none of the labels below is added to no bucket and
        // is left out of both totals.
        for(TransactionClass transactionClass: transactionClassList){

            // The checks are separate ifs, but the labels differ from one another, so each
            // transaction lands in at most one bucket.
            if(transactionClass.getTranstype().equalsIgnoreCase("Last 2")){
                lst2 = lst2+transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    l2hits = l2hits+transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }

            // "L2(3D)" shares the Last 2 buckets: a Last 2 of 10 plus a hit L2(3D) of 5 gives
            // last2 "15.0", l2hits "5.0" and a gross total of "15.0".
            if(transactionClass.getTranstype().equalsIgnoreCase("L2(3D)")){
                lst2 += transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    l2hits = l2hits+transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }

            // "L2(4D-6D)" has its own gross bucket, last24d6d, but its hits are stored as
            // last21hits rather than in a field of the same name.
            if(transactionClass.getTranstype().equalsIgnoreCase("L2(4D-6D)")){
                last24d6d += transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    lst21hits += transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }

            if(transactionClass.getTranstype().equalsIgnoreCase("S2")){
                s2 += transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    s2hits += transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }

            if(transactionClass.getTranstype().equalsIgnoreCase("S3")){
                s3_ +=transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    s3hits +=transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }
            if(transactionClass.getTranstype().equalsIgnoreCase("L3")){
                l3 +=transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    l3hits +=transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }
            if(transactionClass.getTranstype().equalsIgnoreCase("Pick 3")){
                p3_ +=transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    p3hits +=transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }
            if(transactionClass.getTranstype().equalsIgnoreCase("4D")){
                d4_ +=transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    d4hits +=transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }

            if(transactionClass.getTranstype().equalsIgnoreCase("EZ2")){
                ez2_ +=transactionClass.getAmount();
                totalgross += transactionClass.getAmount();
                if (transactionClass.isResultdata()){
                    ez2hits +=transactionClass.getAmount();
                    totalhits += transactionClass.getAmount();
                }
            }
        }

        // The totals are formatted even when zero, so an empty list shows "0.0" for them while
        // every per-type field shows "0".
        this.totalgross = new String(""+ formatCurrency(totalgross));
        this.totalhits = new String(""+ formatCurrency(totalhits));

        // Only positive sums are formatted, so a bucket that is zero, or negative after refunds,
        // shows the plain text "0".
        if(lst2>0)
            last2 = new String(""+ formatCurrency(lst2));
        else
            last2 = new String("0");

        if(s3_>0)
            s3 = new String(""+ formatCurrency(s3_));
        else
            s3 = new String("0");

        // The local last24d6d shadows the field, so this.last24d6d is needed to store the text
        // instead of overwriting the double.
        if(last24d6d>0)
            this.last24d6d = new String(""+ formatCurrency(last24d6d));
        else
            this.last24d6d = new String("0");

        if(lst21hits>0)
            last21hits = new String(""+ formatCurrency(lst21hits));
        else
            last21hits = new String("0");

        if(s2>0)
            this.s2 = new String(""+ formatCurrency(s2));
        else
            this.s2 = new String("0");

        if(s2hits>0)
            this.s2hits = new String(""+ formatCurrency(s2hits));
        else
            this.s2hits = new String("0");

        if(l3>0)
            this.l3 = new String(""+ formatCurrency(l3));
        else
            this.l3 = new String("0");

        if(d4_>0)
            d4 = new String(""+ formatCurrency(d4_));
        else
            d4 = new String("0");

        if(ez2_>0)
            ez2 = new String(""+ formatCurrency(ez2_));
        else
            ez2 = new String("0");

        if(p3_>0)
            p3 = new String(""+ formatCurrency(p3_));
        else
            p3 = new String("0");

        if(l2hits>0)
            this.l2hits = new String(""+ formatCurrency(l2hits));
        else
            this.l2hits = new String("0");

        if(p3hits>0)
            this.p3hits = new String(""+ formatCurrency(p3hits));
        else
            this.p3hits = new String("0");

        if(s3hits>0)
            this.s3hits = new String(""+ formatCurrency(s3hits));
        else
            this.s3hits = new String("0");

        if(l3hits>0)
            this.l3hits = new String(""+ formatCurrency(l3hits));
        else
            this.l3hits = new String("0");

        if(d4hits>0)
            this.d4hits = new String(""+ formatCurrency(d4hits));
        else
            this.d4hits = new String("0");

        if(ez2hits>0)
            this.ez2hits = new String(""+ formatCurrency(ez2hits));
        else
            this.ez2hits = new String("0");


    }

    public String getEz2() {
        return ez2;
    }

    public void setEz2(String ez2) {
        this.ez2 = ez2;
    }

    public String getEz2hits() {
        return ez2hits;
    }

    public void setEz2hits(String ez2hits) {
        this.ez2hits = ez2hits;
    }


    public ItemizedClass getItem() {
        return item;
    }

    public void setItem(ItemizedClass item) {
        this.item = item;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLast2() {
        return last2;
    }

    public void setLast2(String last2) {
        this.last2 = last2;
    }

    public String getS3() {
        return s3;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getL2hits() {
        return l2hits;
    }

    public void setL2hits(String l2hits) {
        this.l2hits = l2hits;
    }

    public String getP3hits() {
        return p3hits;
    }

    public void setP3hits(String p3hits) {
        this.p3hits = p3hits;
    }

    public String getS3hits() {
        return s3hits;
    }

    public void setS3hits(String s3hits) {
        this.s3hits = s3hits;
    }



    public String getL3hits() {
        return l3hits;
    }

    public void setL3hits(String l3hits) {
        this.l3hits = l3hits;
    }

    public String getLast21hits() {
        return last21hits;
    }

    public void setLast21hits(String last21hits) {
        this.last21hits = last21hits;
    }
}
