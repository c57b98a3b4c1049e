/*
 * Drives the meal calendar screen under Robolectric as a signed-in user. Each test first waits for
 * the server's meal days to appear as calendar events. It then checks the date heading and the
 * meal list after the first load, after a tapped day, after a month change and after a null server
 * answer. Days are given as offsets from today through day(n), so the expected meals depend on
 * which of those offsets the server data fills.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonNull;
import com.sydabex.indianpublicschool.parentsapp.view.MealReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MealTest extends ScheduleHarness {

    /**
     * Signs in before opening so the screen's server calls run for a signed-in user; the
     * ACTIVITY_NAME extra matches the one the dashboard's meal tile puts on its intent.
     */
    private MealReportActivity open() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        Intent intent = new Intent(app(), MealReportActivity.class);
        intent.putExtra("ACTIVITY_NAME", "MealReport_Activity");
        return open(MealReportActivity.class, intent);
    }

    /**
     * Idles 100 ms before reading so rows bound after a tap or month change are included; the
     * result is List.toString of the visible texts, so an empty list reads "[]".
     */
    private static String meals(MealReportActivity screen) {
        RecyclerView list = screen.findViewById(R.id.eventRecyclerView);
        idleFor(100);
        return visibleTexts(list).toString();
    }

    /** A day with no meals: neither the server day, the day before nor the month's first. */
    private static Date noMeals() {
        // If two days ago is the 1st it would be the month's first day, which has meals, so three
        // days ago is taken instead; on the 3rd, for example, this picks the last day of the
        // previous month.
        return format("dd", day(-2)).equals("01") ? day(-3) : day(-2);
    }

    @Test
    public void marksMealDaysAndListsTheServerDaysMeals() throws Exception {
        MealReportActivity screen = open();
        final CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        // Waits for today's events because the calendar is empty until the server answers, and
        // every later check would fail on it.
        waitFor(() -> calendar.getEvents(day(0)).size() > 0);
        assertTrue(calendar.getEvents(day(-1)).size() > 0);
        assertEquals(0, calendar.getEvents(noMeals()).size());
        assertEquals(format("MMMM d, yyyy", day(0)), ((TextView) screen.findViewById(R.id.dateTextView)).getText().toString());
        // Matched with contains on the joined text, so rows after this prefix are allowed; each
        // meal name is followed by its dish.
        assertTrue(meals(screen).contains("[Breakfast, Idli, Brunch, Fruit bowl, Lunch, Dal rice, Snacks, Biscuits"));
    }

    @Test
    public void aTappedDayOrAChangedMonthListsThatDaysMeals() throws Exception {
        MealReportActivity screen = open();
        final CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        waitFor(() -> calendar.getEvents(day(0)).size() > 0);
        tapDay(calendar, day(-1));
        assertEquals(format("MMMM d, yyyy", day(-1)), ((TextView) screen.findViewById(R.id.dateTextView)).getText().toString());
        assertTrue(meals(screen).contains("Poha"));
        // The tapped day's list replaces today's rows rather than adding to them.
        assertTrue(!meals(screen).contains("Idli"));

        // A day without meals must show the empty-state view and clear the list completely, not
        // keep the previous day's rows.
        tapDay(calendar, noMeals());
        assertTrue(screen.findViewById(R.id.noEventTV).isShown());
        assertEquals("[]", meals(screen));

        // back and forth: the first day of this month
        screen.findViewById(R.id.previous).performClick();
        screen.findViewById(R.id.next).performClick();
        // After leaving and returning to the current month, the list shows that month's first day,
        // whose meals include Upma, not the day tapped before.
        assertTrue(meals(screen).contains("Upma"));
    }

    @Test
    public void aNullAnswerSaysNoRecordsAndADayCanStillBeTapped() throws Exception {
        // The meal calendar call answers JSON null, so the screen has to cope with a missing
        // result rather than an empty array.
        answering("mobile_GetStudentMealCalender", JsonNull.INSTANCE);
        MealReportActivity screen = open();
        waitForServerCalls();
        // A tap after the null load still works and leaves the list empty while the report text
        // shows the no-records string.
        tapDay(screen.findViewById(R.id.compactcalendar_view), day(-1));
        assertEquals("[]", meals(screen));
        assertEquals(screen.getString(R.string.str_no_records), ((TextView) screen.findViewById(R.id.tv_report)).getText().toString());
    }
}
