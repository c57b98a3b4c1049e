package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of mobile_GetStudentEvent: {"Table":[...]}, one row per event. A first row whose
 * InvalidDate is "Invalid Date" means there are no events.
 */
public class EventBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One event; the screens also build these themselves to hold the events of one day.
     */
    public static class TableBean {
        /**
         * The event's day as "dd/MM/yyyy", zero-padded; the calendar matches it as exact text.
         */
        private String EventDate;
        private int CatID;
        private String Title;
        private String Description;
        private String CategoryName;
        /**
         * At least six space-separated parts, e.g. "Mon, 01 Oct 2018 10:00 AM": the first four are
         * shown as the date, the fifth and sixth as the time.
         */
        private String StartEvent;
        private String EndEvent;
        private String PostedBy;
        private String Addedon;
        /**
         * "" when absent from the reply, so the "Invalid Date" check never meets null.
         */
        private String InvalidDate = "";

        public String getEventDate() {
            return EventDate;
        }

        public void setEventDate(String eventDate) {
            EventDate = eventDate;
        }

        public int getCatID() {
            return CatID;
        }

        public void setCatID(int catID) {
            CatID = catID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getStartEvent() {
            return StartEvent;
        }

        public void setStartEvent(String startEvent) {
            StartEvent = startEvent;
        }

        public String getEndEvent() {
            return EndEvent;
        }

        public void setEndEvent(String endEvent) {
            EndEvent = endEvent;
        }

        public String getPostedBy() {
            return PostedBy;
        }

        public String getAddedon() {
            return Addedon;
        }

        public String getInvalidDate() {
            return InvalidDate;
        }
    }
}
