/*
 * Holds a photo upload: school, branch and year ids, one id field for a student or teacher, a
 * boolean telling which it is, and the image as a String.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class PostStudentPhotoBean {
    private String schoolid;
    private String branchid;
    private String yearid;
    private String student_teacherid;
    /**
     * Defaults to false, so a bean whose flag is never set reads as not a student.
     */
    private boolean is_student;
    /**
     * imgStream is a String, so the image must already be encoded as text by the caller; no
     * encoding happens here.
     */
    private String imgStream;

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getYearid() {
        return yearid;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public String getStudent_teacherid() {
        return student_teacherid;
    }

    public void setStudent_teacherid(String student_teacherid) {
        this.student_teacherid = student_teacherid;
    }

    public boolean is_student() {
        return is_student;
    }

    public void setIs_student(boolean is_student) {
        this.is_student = is_student;
    }

    public String getImgStream() {
        return imgStream;
    }

    public void setImgStream(String imgStream) {
        this.imgStream = imgStream;
    }
}
