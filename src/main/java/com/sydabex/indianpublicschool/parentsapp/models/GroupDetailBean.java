/*
 * Holds one group record: integer ids for the group and subject, their names, an integer status
 * and a notification count. Each value is read and written through a plain getter and setter pair
 * with no validation.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class GroupDetailBean {
    private int groupid;
    private int subjectid;
    private String subjectname;
    private int status;
    private String groupname;
    /**
     * Starts at 0, like the other int fields, until setNotificationCount runs; the setter accepts
     * any int, negative values included.
     */
    private int notificationCount;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(int subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
