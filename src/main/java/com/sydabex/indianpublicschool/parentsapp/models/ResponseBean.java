/*
 * Read-only view of one reply entry, filled by Gson, which matches each field to the JSON key of
 * exactly the same spelling. A key missing from the reply leaves its field null, because no field
 * has an initializer. Callers read Message first and the account fields only where the reply
 * carries them.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One entry of a server reply. Most calls fill only Message ("success" or a reason); the sign-in
 * calls also carry the signed-in student's account.
 */
public class ResponseBean {
    /**
     * Capitalized because the key in the reply is matched exactly. Renamed to message, the field
     * would stay null on every reply.
     */
    private String Message;
    /**
     * Every id below is text even where it looks numeric, so it passes unchanged to
     * SharedValues.saveData, which stores strings.
     */
    private String studentid;
    private String studentname;
    private String fathername;
    private String mothername;
    private String lastname;
    private String mobileno;
    private String classid;
    private String classname;
    private String divisionid;
    private String divisionname;
    private String schoolid;
    private String schoolname;
    private String branchid;
    private String branchname;
    private String yearid;

    public String getMessage() {
        return Message;
    }

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getFathername() {
        return fathername;
    }

    public String getMothername() {
        return mothername;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getBranchid() {
        return branchid;
    }

    public String getBranchname() {
        return branchname;
    }

    public String getYearid() {
        return yearid;
    }
}
