package com.sydabex.indianpublicschool.parentsapp.models;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of mobile_GetCommentsfromPersonalComment: {"Table":[...]}, the replies under one personal
 * comment, oldest first.
 */
public class CommentsReplyBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One reply. Serializable because a list of them travels to the full-screen image viewer.
     */
    public static class TableBean implements Serializable {
        private int replyid;
        private String comment;
        /**
         * Absolute URL of the attached image; null or absent when the reply has none.
         */
        private String imagename;
        private String postedBy;
        /**
         * "1" when the parent wrote the reply, "0" when the staff member did.
         */
        private String isparent;
        private String Addedon1;
        /**
         * "0" unseen, "1" seen.
         */
        private String isseen;
        /**
         * "" when absent from the reply, so the "Invalid Date" check never meets null.
         */
        private String InvalidDate = "";

        public int getReplyid() {
            return replyid;
        }

        public String getComment() {
            return comment;
        }

        public String getImagename() {
            return imagename;
        }

        public String getPostedBy() {
            return postedBy;
        }

        public String getIsparent() {
            return isparent;
        }

        public String getAddedon1() {
            return Addedon1;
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
