package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One absence note of Mobile_GetStudentAbsenteeList, as the parent sent it; a row opens the
 * absentee details screen.
 */
public class StudentAbsenteeBean {
    private int absenteeid;
    private String studentname;
    private String classname;
    private String divisionname;
    private String parentname;
    /**
     * The reason given for the absence: the comment sent with mobile_PostStudentAbsentee.
     */
    private String comment;
    private String Addedon;
    /**
     * Absolute URL of the student's photo, or "" for none; "" also when absent from the reply.
     */
    private String photoname = "";

    public int getAbsenteeid() {
        return absenteeid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getClassname() {
        return classname;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public String getParentname() {
        return parentname;
    }

    public String getComment() {
        return comment;
    }

    public String getAddedon() {
        return Addedon;
    }

    public String getPhotoname() {
        return photoname;
    }
}
