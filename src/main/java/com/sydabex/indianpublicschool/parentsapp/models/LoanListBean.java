/*
 * Represents one loan row: int ids for the loan, student and loan type, plus a name, amount,
 * purpose, status, added-on value and disbursed amount held as Strings. Setters store values
 * unchanged, and the int fields read 0 until set.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class LoanListBean {
    private int loanid;
    private String fullname;
    private int studentid;
    private int loantypeid;
    /**
     * Amounts are Strings, so any arithmetic or comparison on loanamount or disbursedamount needs
     * the caller to parse them first; this class does no parsing.
     */
    private String loanamount;
    private String loanpurpose;
    private String loanstatus;
    private String Addedon;
    private String disbursedamount;

    public String getAddedon() {
        return Addedon;
    }

    public void setAddedon(String addedon) {
        // Addedon is capitalized and the parameter is not, which is why the assignment works
        // without this.
        Addedon = addedon;
    }

    public int getLoanid() {
        return loanid;
    }

    public void setLoanid(int loanid) {
        this.loanid = loanid;
    }

    public int getStudentid() {
        return studentid;
    }

    public void setStudentid(int studentid) {
        this.studentid = studentid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public int getLoantypeid() {
        return loantypeid;
    }

    public void setLoantypeid(int loantypeid) {
        this.loantypeid = loantypeid;
    }

    public String getLoanamount() {
        return loanamount;
    }

    public void setLoanamount(String loanamount) {
        this.loanamount = loanamount;
    }

    public String getLoanpurpose() {
        return loanpurpose;
    }

    public void setLoanpurpose(String loanpurpose) {
        this.loanpurpose = loanpurpose;
    }

    public String getLoanstatus() {
        return loanstatus;
    }

    public void setLoanstatus(String loanstatus) {
        this.loanstatus = loanstatus;
    }

    public String getDisbursedamount() {
        return disbursedamount;
    }

    public void setDisbursedamount(String disbursedamount) {
        this.disbursedamount = disbursedamount;
    }
}
