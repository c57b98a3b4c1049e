/*
 * Process-wide static int counters for app sections and fragment alerts; each starts at zero and
 * resets whenever the process restarts.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

public class CountBean {

    public static int GALLERY;
    public static int DIARY;
    public static int COMMENT;
    public static int EVENT;
    public static int DAYCARE;
    public static int BusTracking;
    public static int FEEDBACK;
    public static int TestReport;
    public static int ABSEN;
    public static int SUBCOMMUNICATION;

    /*Hold Fragment Alert Count*/
    public static int fragDiaryCount;

    public static int fragAlertCount;

}
