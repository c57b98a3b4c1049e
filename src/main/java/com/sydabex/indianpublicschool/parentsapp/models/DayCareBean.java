package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * One entry of Mobile_INOutTranscationListParent: the total hours for the asked range and the
 * day-care in/out records in it.
 */
public class DayCareBean {
    /**
     * The range's total as display text, e.g. "12:30".
     */
    private String NetHours;
    private List<LstBean> lst;

    public String getNetHours() {
        return NetHours;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    /**
     * One in/out record; every value is display text.
     */
    public static class LstBean {
        private String InDateTime;
        private String InTime;
        private String OutTime;
        private String TotalHours;

        public String getInDateTime() {
            return InDateTime;
        }

        public String getInTime() {
            return InTime;
        }

        public String getOutTime() {
            return OutTime;
        }

        public String getTotalHours() {
            return TotalHours;
        }
    }
}
