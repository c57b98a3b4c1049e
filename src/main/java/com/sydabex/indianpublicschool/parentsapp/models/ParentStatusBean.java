/*
 * Groups a student's login and status values: student, branch, year, plan and school ids, a
 * password, a result and two date values, all stored as Strings. Each setter stores its argument
 * as is and each getter returns it, so unset fields read null.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class ParentStatusBean {
    private String studentid;
    private String password;
    private String branchid;
    private String yearid;
    private String Result;
    /**
     * Kept as text, like TodaysDate; nothing here parses or checks it as a date.
     */
    private String firstdateofmonth;
    /**
     * TodaysDate, Result and PlanID begin with capitals, so their setters can assign without this
     * because field and parameter differ in case.
     */
    private String TodaysDate;
    private String PlanID;
    private String schoolid;

    public String getFirstdateofmonth() {
        return firstdateofmonth;
    }

    public void setFirstdateofmonth(String firstdateofmonth) {
        this.firstdateofmonth = firstdateofmonth;
    }

    public String getTodaysDate() {
        return TodaysDate;
    }

    public void setTodaysDate(String todaysDate) {
        TodaysDate = todaysDate;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getPlanID() {
        return PlanID;
    }

    public void setPlanID(String planID) {
        PlanID = planID;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
