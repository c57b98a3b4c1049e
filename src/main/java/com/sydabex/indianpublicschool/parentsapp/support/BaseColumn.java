/*
 * Holds the names of the local database tables and their columns as static strings, so data-access
 * code can share one spelling of each name. The fields are public and not final. Any code can
 * reassign one at runtime, and every later read then sees the new name.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

public class BaseColumn {

    /*----------------------------------------------------------------------------------------------------
                                                  Table Name
    ----------------------------------------------------------------------------------------------------*/

    public static String tableNameAlertList = "AlertList";
    public static String tableNameNotificationCount = "NotificationCount";
    public static String tableNameStudentAttendance = "StudentAttendance";
    public static String tableNameTimeTable = "TimeTable";
    public static String tableNameMealCalender = "MealCalender";
    public static String tableNamePhotosList = "PhotosList";

    /*----------------------------------------------------------------------------------------------------
                                                 Table Column
    ----------------------------------------------------------------------------------------------------*/

    public static String Addedon1 = "Addedon1";
    public static String AddedOn1 = "AddedOn1";
    public static String alertid = "alertid";
    public static String comment = "comment";
    public static String title = "title";


    public static String postedBy = "postedBy";
    public static String categoryname = "categoryname";


    public static String photoid = "photoid";
    public static String categoryid = "categoryid";
    public static String PhotoUrl = "PhotoUrl";

    /**
     * classid here and classId further down are distinct fields whose values differ only in case.
     */
    public static String classid = "classid";
    public static String divisionid = "divisionid";
    public static String notificationCount = "notificationCount";
    public static String modulename = "modulename";


    public static String yearid = "yearid";
    public static String staffid = "staffid";
    /**
     * The field name starts in lower case but the value "TimePeriod" is capitalised; addedOn and
     * attendanceStatus below follow the same pattern. Always use the field rather than retyping
     * the string.
     */
    public static String timePeriod = "TimePeriod";

    /**
     * Each weekday from Monday to Saturday has two columns: the day name, and the same name with a
     * "staff" suffix. There is no Sunday pair.
     */
    public static String mon = "mon";
    public static String monstaff = "monstaff";
    public static String tue = "tue";
    public static String tuestaff = "tuestaff";
    public static String wed = "wed";
    public static String wedstaff = "wedstaff";
    public static String thu = "thu";
    public static String thustaff = "thustaff";
    public static String fri = "fri";
    public static String fristaff = "fristaff";
    public static String sat = "sat";
    public static String satstaff = "satstaff";


    /**
     * One column per meal, from "bfast" through "dinner".
     */
    public static String bfast = "bfast";
    public static String brunch = "brunch";
    public static String lunch = "lunch";
    public static String snacks = "snacks";
    public static String dinner = "dinner";

    public static String addedOn = "AddedOn";
    public static String classId = "classId";
    public static String attendanceStatus = "AttendanceStatus";

}
