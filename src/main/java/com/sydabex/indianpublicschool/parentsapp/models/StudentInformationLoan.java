/*
 * Read-only prefill data for the loan form, filled by Gson from the reply. It carries only contact
 * and school details. The loan ids, type, amount, purpose and bank details are not here, so the
 * form must take those from the user.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One entry of mobile_GetStudentInformationsForLoan: what the school already knows, used to
 * prefill the loan form.
 */
public class StudentInformationLoan {
    /**
     * Lower case, like the reply's keys. Gson fills a field only when a key matches its name
     * exactly, so any other spelling leaves the getter returning null.
     */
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
    /**
     * These four school fields come from the same reply as the student's own, with no separate
     * school lookup.
     */
    private String schoolname;
    private String schooladdress;
    private String schoolmobileno;
    private String schoolemailid;

    public String getStudentname() {
        return studentname;
    }

    public String getFathername() {
        return fathername;
    }

    public String getMothername() {
        return mothername;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getSchooladdress() {
        return schooladdress;
    }

    public String getSchoolmobileno() {
        return schoolmobileno;
    }

    public String getSchoolemailid() {
        return schoolemailid;
    }
}
