package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of mobile_GetStudentAlert: {"Table":[...]}, one row per alert. A first row whose
 * InvalidDate is "Invalid Date" means there are no alerts.
 */
public class StudentAlertBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One alert; also the studentAlertBean variable of the list_row_alert layout.
     */
    public static class TableBean {
        private int alertid;
        private String categoryname;
        private String title;
        private String comment;
        private String postedBy;
        /**
         * At least four space-separated parts ending in an 8-character time, e.g.
         * "Fri 12 Oct 2018 10:30 AM": the first four are shown as the date, the last 8 characters as
         * the time.
         */
        private String AddedOn1;
        /**
         * "0" unseen; any other value, normally "1", seen.
         */
        private String isseen;
        /**
         * "" when absent from the reply, so the "Invalid Date" check never meets null.
         */
        private String InvalidDate = "";

        public int getAlertid() {
            return alertid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getTitle() {
            return title;
        }

        public String getComment() {
            return comment;
        }

        public String getPostedBy() {
            return postedBy;
        }

        public String getAddedOn1() {
            return AddedOn1;
        }

        public String getIsseen() {
            return isseen;
        }

        public void setIsseen(String isseen) {
            this.isseen = isseen;
        }

        public String getInvalidDate() {
            return InvalidDate;
        }
    }
}
