package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of mobile_GetStudentTimeTable: {"Table":[...]}, one row per period with each weekday's
 * subject and teacher.
 */
public class TimeTableBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One period: its time and, per weekday Monday to Saturday, the subject and the staff member.
     */
    public static class TableBean {
        /**
         * Display text, e.g. "09:00 AM - 09:45 AM".
         */
        private String TimePeriod;
        private String mon;
        private String monstaff;
        private String tue;
        private String tuestaff;
        private String wed;
        private String wedstaff;
        private String thu;
        private String thustaff;
        private String fri;
        private String fristaff;
        private String sat;
        private String satstaff;

        public String getTimePeriod() {
            return TimePeriod;
        }

        public String getMon() {
            return mon;
        }

        public String getMonstaff() {
            return monstaff;
        }

        public String getTue() {
            return tue;
        }

        public String getTuestaff() {
            return tuestaff;
        }

        public String getWed() {
            return wed;
        }

        public String getWedstaff() {
            return wedstaff;
        }

        public String getThu() {
            return thu;
        }

        public String getThustaff() {
            return thustaff;
        }

        public String getFri() {
            return fri;
        }

        public String getFristaff() {
            return fristaff;
        }

        public String getSat() {
            return sat;
        }

        public String getSatstaff() {
            return satstaff;
        }
    }
}
