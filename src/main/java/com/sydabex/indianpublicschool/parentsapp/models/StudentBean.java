/*
 * One stored account as a plain holder with a getter and setter per field, filled by the caller
 * rather than by a JSON reply. Its account fields match ResponseBean's one to one, spelled in
 * camel case, so copying a sign-in reply is a field-by-field transfer. Password is added, which
 * the reply does not carry.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One stored account: a row of STUDENT_TABLE.
 */
public class StudentBean {
    /**
     * SharedValues has a key named after each field here, spelled the same except that mobileNo's
     * key is mobileNumber and password's key is password.
     */
    private String studentId;
    private String studentName;
    private String classId;
    private String className;
    private String divisionId;
    private String divisionName;
    private String fatherName;
    private String motherName;
    private String lastName;
    /**
     * Text, not a number, so a leading zero or a "+" prefix is kept.
     */
    private String mobileNo;
    private String schoolId;
    private String schoolName;
    private String branchId;
    private String branchName;
    private String yearId;
    /**
     * The one field ResponseBean has no counterpart for, so it has to be set from what the user
     * typed. Without it, a stored account carries no password.
     */
    private String password;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getYearId() {
        return yearId;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
