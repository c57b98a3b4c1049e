/*
 * Holds one holiday for display: a name, start and end values and a total day count, all as
 * Strings in package-private fields with public accessors.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class Pojo_HolidayCalendar {

    String holidayName;
    String startHoliday;
    String endHoliday;
    /**
     * Held as a String, unlike the int TotalDays in HoliDayCalendarBean, so copying between the
     * two needs a conversion.
     */
    String totalDays;

    public String getHolidayName() {
        return holidayName;
    }

    public String getEndHoliday() {
        return endHoliday;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getStartHoliday() {
        return startHoliday;
    }

    public void setStartHoliday(String startHoliday) {
        this.startHoliday = startHoliday;
    }

    public void setEndHoliday(String endHoliday) {
        this.endHoliday = endHoliday;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }
}
