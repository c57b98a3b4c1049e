/*
 * Holds ten strings for the education-loan form as an observable object, not as a ViewDataBinding.
 * Each getter is @Bindable, so its property has a BR id. Each setter stores the new value and then
 * calls notifyPropertyChanged with that id, which makes any view bound to the property read the
 * getter again. No value is checked, and all start as null.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.sydabex.indianpublicschool.parentsapp.BR;

/**
 * The education-loan form's observable model: the values the school already knows, shown in the
 * form's fields.
 */
public class EducationLoanBinding extends BaseObservable {
    /**
     * Any field may be null until its setter runs, and every setter accepts null too.
     */
    private String studentName, fatherName, motherName, emailId, mobileNo, address, schoolName, schoolAddress, schoolMobileNo, schoolNameEmailId;

    @Bindable
    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
        // Storing comes before notifying, so the getter already returns the new value by the time
        // listeners react; the same order holds in every setter below.
        notifyPropertyChanged(BR.studentName);
    }

    @Bindable
    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
        notifyPropertyChanged(BR.fatherName);
    }

    @Bindable
    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
        notifyPropertyChanged(BR.motherName);
    }

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyPropertyChanged(BR.emailId);
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyPropertyChanged(BR.mobileNo);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        notifyPropertyChanged(BR.schoolName);
    }

    @Bindable
    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
        notifyPropertyChanged(BR.schoolAddress);
    }

    @Bindable
    public String getSchoolMobileNo() {
        return schoolMobileNo;
    }

    public void setSchoolMobileNo(String schoolMobileNo) {
        this.schoolMobileNo = schoolMobileNo;
        notifyPropertyChanged(BR.schoolMobileNo);
    }

    @Bindable
    public String getSchoolNameEmailId() {
        return schoolNameEmailId;
    }

    public void setSchoolNameEmailId(String schoolNameEmailId) {
        this.schoolNameEmailId = schoolNameEmailId;
        // BR.schoolNameEmailId is derived from the getter's name. Renaming the getter changes the
        // id, and this call must follow the change.
        notifyPropertyChanged(BR.schoolNameEmailId);
    }
}
