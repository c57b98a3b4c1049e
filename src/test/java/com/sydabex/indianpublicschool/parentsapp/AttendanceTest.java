/*
 * Tests the attendance report screen through ScheduleHarness. Opening it lists the server day's
 * record and clears the absentee badge both locally and on the stub server. The previous button
 * widens the list to the year before, up to the server day. Other tests check each row's colour,
 * icon and caption for five statuses, an account with no records, and an empty answer to the
 * badge-clearing call.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.AttendanceReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends ScheduleHarness {

    private AttendanceReportActivity open() {
        // The screen is always opened with a plain explicit intent and no extras.
        return open(AttendanceReportActivity.class, new Intent(app(), AttendanceReportActivity.class));
    }

    @Test
    public void showsTheServerDayThenTheYearAndClearsTheBadge() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // Seeding the badge at 2 makes the later wait for 0 show that the screen cleared it.
        prefs().saveIntData(SharedValues.ABSEN, 2);
        AttendanceReportActivity screen = open();
        final ListView list = screen.findViewById(R.id.list3);
        waitFor(() -> list.getAdapter() != null);
        // The first load holds only the server day's record, giving one row.
        assertEquals(1, list.getAdapter().getCount());
        waitFor(() -> prefs().getIntData(SharedValues.ABSEN) == 0);
        assertEquals(0, server.unseen(server.student(RAO_STUDENT), "Absentee"));

        // The click replaces the list's adapter, so the wait below reads list.getAdapter() afresh
        // each time.
        screen.findViewById(R.id.btnViewPrevious).performClick();
        // the previous year up to the server day: not the record 400 days back
        waitFor(() -> list.getAdapter().getCount() == 5);
    }

    @Test
    public void eachStatusGetsItsColourIconAndCaption() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        AttendanceReportActivity screen = open();
        final ListView list = screen.findViewById(R.id.list3);
        screen.findViewById(R.id.btnViewPrevious).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        ListAdapter adapter = list.getAdapter();
        // rows by day: Present, Absent, Holiday, Sunday, Leave
        int[][] expected = {
                {Color.rgb(57, 178, 73), R.drawable.calgreen, View.GONE, View.VISIBLE},
                {Color.RED, R.drawable.calred, View.GONE, View.VISIBLE},
                {Color.rgb(91, 155, 213), R.drawable.calblue, View.VISIBLE, View.INVISIBLE},
                {Color.BLACK, R.drawable.calblue, View.VISIBLE, View.INVISIBLE},
                {Color.BLACK, R.drawable.calgray, View.GONE, View.VISIBLE}};
        // Row i is dated day(-i), that is i days before the server day. The columns are the date's
        // text colour, the icon resource, the holiday row's visibility and the status caption's
        // visibility.
        for (int i = 0; i < expected.length; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(format("dd MMM yyyy, EEEE", day(-i)), ((TextView) row.findViewById(R.id.attendance_date)).getText().toString());
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.attendance_date)).getCurrentTextColor());
            assertEquals(expected[i][1], shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
            assertEquals(expected[i][2], row.findViewById(R.id.tr3).getVisibility());
            assertEquals(expected[i][3], row.findViewById(R.id.attendance_status).getVisibility());
        }
        // Row 1's view is passed back as the reused view for row 3. The Sunday must still show its
        // holiday text in red and its holiday icon, even on a view built for an absent day.
        View sunday = adapter.getView(3, adapter.getView(1, null, list), list);
        assertEquals(Color.RED, ((TextView) sunday.findViewById(R.id.tv_holiday)).getCurrentTextColor());
        assertEquals(View.VISIBLE, sunday.findViewById(R.id.iv_holiday).getVisibility());
    }

    @Test
    public void noRecordsThenThePreviousYearHidesTheMessage() throws Exception {
        // Khan has no attendance on the server day, so the report text shows the no-records
        // string. After the previous button, one row appears and the message is hidden.
        signIn(KHAN, KHAN_PASSWORD);
        AttendanceReportActivity screen = open();
        final TextView report = screen.findViewById(R.id.tv_report);
        waitFor(() -> report.isShown());
        assertEquals(screen.getString(R.string.str_no_records), report.getText().toString());
        final ListView list = screen.findViewById(R.id.list3);
        screen.findViewById(R.id.btnViewPrevious).performClick();
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(!report.isShown());
    }

    @Test
    public void aBadgeClearAnsweredWithAnEmptyListStillClearsIt() throws Exception {
        // The clear call is answered with an empty array, and the local absentee count must still
        // drop to 0.
        answering("Mobile_ClearNotificationCount", new JsonArray());
        signIn(RAO, RAO_PASSWORD);
        prefs().saveIntData(SharedValues.ABSEN, 2);
        open();
        waitFor(() -> prefs().getIntData(SharedValues.ABSEN) == 0);
    }
}
