/*
 * Carries one device's registration for push messages: the request fields have setters only, and
 * Result is the one field read back.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Device registration for push messages: sent with Result empty, answered with Result "success".
 */
public class GcmBean {
    private String schoolid;
    private String studentid;
    /**
     * deviceTokan and devicetype take whatever the caller sets; nothing here checks them for null
     * or empty.
     */
    private String deviceTokan;
    private String devicetype;
    private String deviceUniqueId;
    private String Result;

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setDeviceTokan(String deviceTokan) {
        this.deviceTokan = deviceTokan;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        this.Result = result;
    }
}
