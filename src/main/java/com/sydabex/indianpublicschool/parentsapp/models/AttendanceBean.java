package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of mobile_GetStudentAttendanceInfo: {"Table":[...]}, one row per day. A first row whose
 * InvalidDate is "Invalid Date" means there are no records.
 */
public class AttendanceBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One day of attendance.
     */
    public static class TableBean {
        /**
         * The day as display text.
         */
        private String AddedOn;
        /**
         * "Present", "Absent", "Holiday", "Sunday" or another value; compared ignoring case.
         */
        private String AttendanceStatus;
        /**
         * "" when absent from the reply, so the "Invalid Date" check never meets null.
         */
        private String InvalidDate = "";

        public String getAddedOn() {
            return AddedOn;
        }

        public String getAttendanceStatus() {
            return AttendanceStatus;
        }

        public String getInvalidDate() {
            return InvalidDate;
        }
    }
}
