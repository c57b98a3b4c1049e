package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One period of the chosen weekday as the timetable list shows it; built by the screen, never
 * read from JSON.
 */
public class NewTimeTableBean {
    private String subject;
    private String staff;
    private String time;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
