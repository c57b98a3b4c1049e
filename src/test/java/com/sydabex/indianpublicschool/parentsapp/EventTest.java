/*
 * Checks the events screen: its calendar marks events from the past year up to the server date,
 * and its list shows the selected day's events or, in list mode, every event. It also checks the
 * unread count being cleared locally and on the server, and opening one event's details from the
 * list. Each test signs in through the local open helper, which passes the extras used here, and
 * then waits on the calendar or the report view. This is needed because the server answers arrive
 * off the main thread. Parent Khan has no events and stands in for the empty case.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonArray;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.EventActivity;
import com.sydabex.indianpublicschool.parentsapp.view.EventDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventTest extends ScheduleHarness {

    /**
     * Signs in first, since the screen reads the stored account. It then starts the screen with
     * ACTIVITY_NAME and CALL_TYPE set as shown and returns the resumed activity.
     */
    private EventActivity open(String user, String password) throws Exception {
        signIn(user, password);
        Intent intent = new Intent(app(), EventActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Event_Activity");
        intent.putExtra("CALL_TYPE", "RECENT");
        return open(EventActivity.class, intent);
    }

    /**
     * Idles 100 ms so the list lays out its rows. It returns the rows' visible texts as one
     * List.toString string, such as "[]" when there are none.
     */
    private static String listed(EventActivity screen) {
        idleFor(100);
        return visibleTexts(screen.findViewById(R.id.eventRecyclerView)).toString();
    }

    @Test
    public void marksTheYearsEventsListsTheServerDayAndClearsTheBadge() throws Exception {
        // The badge is seeded at 2 so that the wait for 0 later proves it was cleared.
        prefs().saveIntData(SharedValues.EVENT, 2);
        EventActivity screen = open(RAO, RAO_PASSWORD);
        final CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        // Waiting for today's single marker means the server's events have arrived and been put on
        // the calendar.
        waitFor(() -> calendar.getEvents(day(0)).size() == 1);
        // day(-10) holds the second event, which is inside the one-year window.
        assertEquals(1, calendar.getEvents(day(-10)).size());
        // a year back from the server date, no further
        assertEquals(0, calendar.getEvents(day(-400)).size());
        String today = format("EEE, dd MMM yyyy", day(0));
        // Today's event as the list shows it: title, category, description, then start and end,
        // each with the date and time.
        assertEquals("[Annual Day, Cultural, Stage show in the main hall, " + today + " 10:00 AM, " + today + " 01:00 PM]", listed(screen));
        waitFor(() -> prefs().getIntData(SharedValues.EVENT) == 0);
        assertEquals(0, server.unseen(server.student(RAO_STUDENT), "Events"));

        // Selecting a calendar day replaces the list with that day's events. Day -11 has none, so
        // the list is empty and noEventTV is shown.
        tapDay(calendar, day(-10));
        assertTrue(listed(screen).startsWith("[Science Fair"));
        tapDay(calendar, day(-11));
        assertEquals("[]", listed(screen));
        assertTrue(screen.findViewById(R.id.noEventTV).isShown());
    }

    @Test
    public void listViewShowsEveryEventAndOpensItsDetails() throws Exception {
        EventActivity screen = open(RAO, RAO_PASSWORD);
        final CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        waitFor(() -> calendar.getEvents(day(0)).size() == 1);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The toggle's title names the view it switches to, so it reads "List View" while the
        // calendar is shown.
        MenuItem toggle = toolbar.getMenu().findItem(R.id.eventViewList);
        assertEquals("List View", toggle.getTitle().toString());
        // Runs the same menu handling a tap on the toggle would.
        toolbar.getMenu().performIdentifierAction(R.id.eventViewList, 0);
        assertEquals("Calendar View", toggle.getTitle().toString());
        assertTrue(!calendar.isShown());
        RecyclerView list = screen.findViewById(R.id.eventRecyclerView);
        idleFor(100);
        // List mode shows both events, with Annual Day first and Science Fair in the second row.
        assertEquals(2, list.getChildCount());
        // The list row writes the start time with no space ("10:00AM"), unlike the "10:00 AM" in
        // the details screen below.
        assertEquals(Arrays.asList("Science Fair", format("EEE, dd MMM yyyy", day(-10)), "10:00AM", "Invited by - Principal"),
                visibleTexts(list.getChildAt(1)));

        // The click is on the row's mainLinearLayout. Robolectric only records the started intent,
        // so the details screen is opened by hand.
        list.getChildAt(1).findViewById(R.id.mainLinearLayout).performClick();
        Intent details = nextStarted();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        EventDetailsActivity detail = open(EventDetailsActivity.class, details);
        String start = format("EEE, dd MMM yyyy", day(-10));
        // Each pair is a view id and its expected text. The added-on date, day(-17), comes before
        // the event's own date.
        for (Object[] view : new Object[][]{{R.id.tv_diary_titleV, "Science Fair"}, {R.id.tv_diary_descV, "Class projects on display"},
                {R.id.tv_diary_postedbyV, "Principal"}, {R.id.tv_addedOnV, format("dd MMM yyyy", day(-17))},
                {R.id.tv_diary_event_startV, start + " 10:00 AM"}, {R.id.tv_diary_event_endV, start + " 01:00 PM"}}) {
            assertEquals(view[1], ((TextView) detail.findViewById((Integer) view[0])).getText().toString());
        }

        // Toggling back shows the calendar again, and the list returns to the events of today's
        // date.
        toolbar.getMenu().performIdentifierAction(R.id.eventViewList, 0);
        assertEquals("List View", toggle.getTitle().toString());
        assertTrue(calendar.isShown());
        assertTrue(listed(screen).startsWith("[Annual Day"));
    }

    @Test
    public void noEventsShowNoRecords() throws Exception {
        EventActivity screen = open(KHAN, KHAN_PASSWORD);
        final TextView report = screen.findViewById(R.id.tv_report);
        // An empty result writes str_no_records into tv_report once the answer arrives, so the
        // wait is for any text at all.
        waitFor(() -> report.getText().length() > 0);
        assertEquals(screen.getString(R.string.str_no_records), report.getText().toString());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.eventViewList, 0);
        idleFor(100);
        // List mode with no events has no rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.eventRecyclerView)).getChildCount());
    }

    @Test
    public void aBadgeClearAnsweredWithAnEmptyListStillClearsIt() throws Exception {
        // The empty answer to the clear call still has to bring the stored count to zero.
        answering("Mobile_ClearNotificationCount", new JsonArray());
        prefs().saveIntData(SharedValues.EVENT, 2);
        open(RAO, RAO_PASSWORD);
        waitFor(() -> prefs().getIntData(SharedValues.EVENT) == 0);
    }
}
