/*
 * Carries a post with a file: int school, branch, year, staff and student ids, a parent name,
 * comment text and an image URL value.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class PostSendFile {
    /**
     * The fields are public as well as having getters and setters, so a write through either path
     * changes the same value; the setters add no checks.
     */
    public int schoolid, branchid, yearid, staffid, studentid;
    /**
     * imageUrl is stored as given; nothing here loads, checks or uploads it.
     */
    public String parentname, comment, imageUrl;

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


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


}
