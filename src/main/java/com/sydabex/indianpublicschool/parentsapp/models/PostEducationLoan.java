/*
 * Holds the loan form's values for an add or edit request and has setters only, so callers fill it
 * and it is then written out as a request body. With the Gson converter that RetrofitBuilder
 * installs and no field annotations, each field's name is its JSON key exactly. A String left null
 * is left out of the body, while the two int fields are always written.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Body of Mobile_LoanAddEdit: the loan form's values. loanid 0 adds a loan, any other value edits
 * that loan.
 */
public class PostEducationLoan {
    /**
     * An unset loanid stays 0, so a body built without calling setLoanid adds a new loan rather
     * than editing one.
     */
    private int loanid;
    private String schoolid;
    private String studentid;
    /**
     * Also an int, so it goes out as 0 when never set.
     */
    private int loantypeid;
    /**
     * Text as typed, e.g. "150000"; nothing here checks it is a number.
     */
    private String loanamount;
    /**
     * From studentname to schoolemailid, each field has the same name as a getter-backed field of
     * StudentInformationLoan, so each prefilled value maps onto the setter of the same name.
     */
    private String loanpurpose;
    private String studentname;
    private String fathername;
    private String mothername;
    private String emailid;
    private String mobileno;
    private String address;
    private String city;
    private String state;
    private String country;
    private String zipcode;
    private String schoolname;
    private String schooladdress;
    private String schoolmobileno;
    private String schoolemailid;
    /**
     * The bank details are not in StudentInformationLoan, so only the form can supply them.
     */
    private String bankname;
    /**
     * Kept as text, so an account number such as "0012345" keeps its leading zeros.
     */
    private String accountno;
    private String ifsccode;

    public void setLoanid(int loanid) {
        this.loanid = loanid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setLoantypeid(int loantypeid) {
        this.loantypeid = loantypeid;
    }

    public void setLoanamount(String loanamount) {
        this.loanamount = loanamount;
    }

    public void setLoanpurpose(String loanpurpose) {
        this.loanpurpose = loanpurpose;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public void setSchooladdress(String schooladdress) {
        this.schooladdress = schooladdress;
    }

    public void setSchoolmobileno(String schoolmobileno) {
        this.schoolmobileno = schoolmobileno;
    }

    public void setSchoolemailid(String schoolemailid) {
        this.schoolemailid = schoolemailid;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }
}
