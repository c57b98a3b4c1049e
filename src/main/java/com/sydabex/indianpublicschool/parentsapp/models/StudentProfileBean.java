package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * The student's profile as the school keeps it.
 */
public class StudentProfileBean {
    private String firstname;
    private String middlename;
    private String lastname;
    private String mothername;
    private String primarymobile;

    public String getFirstname() {
        return firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMothername() {
        return mothername;
    }

    public String getPrimarymobile() {
        return primarymobile;
    }
}
