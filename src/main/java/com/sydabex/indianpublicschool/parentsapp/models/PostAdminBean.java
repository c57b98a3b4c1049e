/*
 * Bundles the values for a parent's comment: int school, branch, year, student and staff ids, plus
 * comment text and a parent name.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class PostAdminBean {
    /**
     * Fields have package access, so other classes in this package can set them directly and skip
     * the setters; the ints default to 0 when never set.
     */
    int schoolid, branchid, yearid, studentid, staffid;
    String comment, parentname;

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public int getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(int schoolid) {
        this.schoolid = schoolid;
    }

    public int getBranchid() {
        return branchid;
    }

    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }

    public int getYearid() {
        return yearid;
    }

    public void setYearid(int yearid) {
        this.yearid = yearid;
    }

    public int getStudentid() {
        return studentid;
    }

    public void setStudentid(int studentid) {
        this.studentid = studentid;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        this.staffid = staffid;
    }


    /**
     * Returns null until setComment runs, as the field has no initializer.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
