/*
 * Stores one holiday entry: a name, start and end values kept as Strings, an int day count and a
 * result String, each with a getter and setter.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class HoliDayCalendarBean {
    private String HolidayName;
    private String StartDate;
    private String EndDate;
    private int TotalDays;
    private String Result;

    public String getHolidayName() {
        return HolidayName;
    }

    public void setHolidayName(String holidayName) {
        // The field name starts with a capital letter and the parameter does not, so the
        // assignment needs no this prefix.
        HolidayName = holidayName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getTotalDays() {
        return TotalDays;
    }

    public void setTotalDays(int totalDays) {
        TotalDays = totalDays;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
