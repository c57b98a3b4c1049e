package com.sydabex.indianpublicschool.parentsapp;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonElement;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import stubs.server.SchoolServer;

/** Helpers of the attendance, timetable, meal, event and day care tests. */
public abstract class ScheduleHarness extends Harness {

    /** The server's today plus n days, at midnight. */
    static Date day(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, n);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /** A tap on a day cell: the calendar hands the day to the screen's listener. */
    static void tapDay(CompactCalendarView calendar, Date date) throws Exception {
        Field controller = CompactCalendarView.class.getDeclaredField("compactCalendarController");
        controller.setAccessible(true);
        Object value = controller.get(calendar);
        Field listener = value.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((CompactCalendarView.CompactCalendarViewListener) listener.get(value)).onDayClick(date);
    }

    /**
     * Points the app at a school server of the test's own, whose call answers the given JSON; the
     * next test's start points it back at the shared one.
     */
    static SchoolServer answering(String call, JsonElement answer) throws IOException {
        SchoolServer own = SchoolServer.start(0);
        own.route(call, request -> answer);
        CommunicationManager.finalUrl = own.apiUrl();
        return own;
    }
}
