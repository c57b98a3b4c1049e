package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One fee of the student, from Mobile_FeesListParent. Amounts are display text, e.g. "12500.00",
 * and need parsing before any arithmetic.
 */
public class FeesBean {
    private int feeid;
    private String feename;
    private String totalamount;
    private String collectedamount;
    private String pendingamount;

    public int getFeeid() {
        return feeid;
    }

    public String getFeename() {
        return feename;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public String getCollectedamount() {
        return collectedamount;
    }

    public String getPendingamount() {
        return pendingamount;
    }
}
