package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of mobile_GetStudentPersonalComment: {"Table":[...]}, one row per personal comment a staff
 * member wrote about the student. A first row whose InvalidDate is "Invalid Date" means none.
 */
public class TeacherCommentBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One personal comment.
     */
    public static class TableBean {
        private int commentid;
        private int staffid;
        private String staffname;
        private String studentname1;
        private String comment;
        private String Addedon1;
        /**
         * Absolute URL of the staff member's photo.
         */
        private String PhotoURL;
        /**
         * Absolute URL of the student's photo, or "" for none; "" also when absent from the reply.
         */
        private String photoname = "";
        /**
         * "" when absent from the reply, so the "Invalid Date" check never meets null.
         */
        private String InvalidDate = "";

        public int getCommentid() {
            return commentid;
        }

        public int getStaffid() {
            return staffid;
        }

        public String getStaffname() {
            return staffname;
        }

        public String getStudentname1() {
            return studentname1;
        }

        public String getComment() {
            return comment;
        }

        public String getAddedon1() {
            return Addedon1;
        }

        public String getPhotoURL() {
            return PhotoURL;
        }

        public String getPhotoname() {
            return photoname;
        }

        public String getInvalidDate() {
            return InvalidDate;
        }
    }
}
