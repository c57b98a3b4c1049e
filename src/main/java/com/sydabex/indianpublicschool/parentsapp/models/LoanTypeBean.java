package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One loan type of Mobile_LoanTypes or Mobile_OtherLoanTypes. toString gives the type's name,
 * which is what a spinner's default dropdown shows.
 */
public class LoanTypeBean {
    private int loantypeid;
    private String loantype;

    public int getLoantypeid() {
        return loantypeid;
    }

    public String getLoantype() {
        return loantype;
    }

    @Override
    public String toString() {
        return loantype;
    }
}
