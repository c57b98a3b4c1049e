package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * A stored account sent to NotificationCountForSwitchAccount.
 */
public class PostStudentId {
    private String studentid;

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }
}
