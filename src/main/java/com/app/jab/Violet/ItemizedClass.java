/*
 * A plain holder that pairs one user's id and code, both kept as text, with that user's list of
 * TransactionClass bets; the setters store the values as given, with no copying or checks.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import java.util.List;

/**
 * One user's bets for the itemized report: the user id and branch code as text, and the bets.
 */
public class ItemizedClass {
    String iduser;
    String code;
    List<TransactionClass> list;

    public String getIduser() {
        return iduser;
    }

    public void setIduser(String iduser) {
        this.iduser = iduser;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TransactionClass> getList() {
        return list;
    }

    public void setList(List<TransactionClass> list) {
        this.list = list;
    }
}
