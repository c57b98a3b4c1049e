package com.sydabex.indianpublicschool.parentsapp.models;

import java.io.Serializable;
import java.util.List;

/**
 * One bus of BusTrackingByStudentNew with its driver and the points of its route. Serializable, as
 * is LstBean, because the list travels to the map screen inside an Intent.
 */
public class BusTrackingBean implements Serializable {
    private String DriverName;
    private String DrvMobile;
    private String BusNo;
    /**
     * The route points in the order the server sends them; the map joins them in that order.
     */
    private List<LstBean> lst;

    public String getDriverName() {
        return DriverName;
    }

    public String getDrvMobile() {
        return DrvMobile;
    }

    public String getBusNo() {
        return BusNo;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    /**
     * One point of the route.
     */
    public static class LstBean implements Serializable {
        /**
         * Decimal degrees as text, e.g. "18.5204"; parsed with Double.parseDouble.
         */
        private String latitude;
        private String longitude;
        /**
         * 1 pickup, 2 drop, 3 pickup all, 4 drop all; any other value is a plain route point.
         */
        private int flags;
        private String StudentsId;
        private String datetime;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getFlags() {
            return flags;
        }

        public String getStudentsId() {
            return StudentsId;
        }

        public String getDatetime() {
            return datetime;
        }
    }
}
