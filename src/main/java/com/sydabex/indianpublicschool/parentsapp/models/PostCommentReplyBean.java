/*
 * Holds the values for replying to a comment: school, branch, year, staff, student and comment ids
 * and the reply text, all as Strings.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class PostCommentReplyBean {


    /**
     * None of the seven fields has an initializer, so each reads null until set. They have package
     * access, so classes in this package can bypass the setters.
     */
    String schoolid, branchid, yearid, staffid, studentid, comentid, strComment;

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

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getComentid() {
        return comentid;
    }

    /**
     * The accessor names keep the field's spelling, comentid.
     */
    public void setComentid(String comentid) {
        this.comentid = comentid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStrComment() {
        return strComment;
    }

    public void setStrComment(String strComment) {
        this.strComment = strComment;
    }
}
