package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One instalment of the student's fees, from Mobile_FeeScheduleByStudId. Amounts are display text
 * like FeesBean's; a pending amount of "0" means the instalment is paid.
 */
public class FeesScheduleBean {
    private int scheduleid;
    private int feeid;
    private String feename;
    /**
     * The instalment's name, e.g. "Term 1".
     */
    private String installment;
    /**
     * "dd/MM/yyyy".
     */
    private String duedate;
    private String totalamount;
    private String collectedamount;
    private String pendingamount;

    public int getScheduleid() {
        return scheduleid;
    }

    public int getFeeid() {
        return feeid;
    }

    public String getFeename() {
        return feename;
    }

    public String getInstallment() {
        return installment;
    }

    public String getDuedate() {
        return duedate;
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
