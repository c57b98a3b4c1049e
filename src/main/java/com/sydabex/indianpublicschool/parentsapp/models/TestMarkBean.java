package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One subject's marks in one test, from Mobile_GetTestMarksForStudents. Marks are display text,
 * so "AB" for an absent student fits as well as "18".
 */
public class TestMarkBean {
    private int testid;
    private String testname;
    /**
     * "dd/MM/yyyy".
     */
    private String testdate;
    private String subjectname;
    private String obtainedmarks;
    private String totalmarks;

    public int getTestid() {
        return testid;
    }

    public String getTestname() {
        return testname;
    }

    public String getTestdate() {
        return testdate;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getObtainedmarks() {
        return obtainedmarks;
    }

    public String getTotalmarks() {
        return totalmarks;
    }
}
