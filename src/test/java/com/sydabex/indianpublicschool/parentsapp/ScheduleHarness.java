package com.sydabex.indianpublicschool.parentsapp;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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
}
