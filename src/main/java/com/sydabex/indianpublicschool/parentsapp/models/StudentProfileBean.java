/*
 * Read-only profile filled by Gson from a reply. No field has an initializer, so a key missing
 * from the reply leaves its getter returning null rather than "".
 */
package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * The student's profile as the school keeps it.
 */
public class StudentProfileBean {
    /**
     * First, middle and last names arrive separately, so any full name has to be joined by the
     * caller. A middlename may be null or "".
     */
    private String firstname;
    private String middlename;
    private String lastname;
    private String mothername;
    private String primarymobile;
    private String fathername;
    /**
     * "dd/MM/yyyy".
     */
    private String dateofbirth;
    private String bloodgroup;
    private String address;
    /**
     * Absolute URL of the student's photo, or "" for none.
     */
    private String photo;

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

    public String getFathername() {
        return fathername;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoto() {
        return photo;
    }
}
