/*
 * Drives the day-care screen under Robolectric against the test's school server for a signed-in
 * parent. The first test covers the default view (today's in and out times and total), the
 * clearing of the unread badge both in preferences and on the server, and a re-query through the
 * date-range dialog. The other tests cover a parent with no records, who gets a toast, and a
 * badge-clear call that the server answers with an empty array.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.DayCareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;


import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DayCareTest extends ScheduleHarness {

    @Test
    public void showsTodaysTimesThenTheChosenRangeAndClearsTheBadge() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // The badge starts at 1 so that the later wait for 0 shows the screen cleared it, rather
        // than it having been zero all along.
        prefs().saveIntData(SharedValues.DAYCARE, 1);
        DayCareActivity screen = open(DayCareActivity.class, new Intent(app(), DayCareActivity.class));
        final TextView total = screen.findViewById(R.id.totalHours_TextView);
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The server answer comes in on another thread, so waitFor keeps idling the main looper
        // until the total view is shown.
        waitFor(() -> total.isShown());
        assertEquals("Total Hours: 05:00", total.getText().toString());
        // Gives the list time on the main looper to lay out its rows before the first child is
        // read.
        idleFor(100);
        // Today's single row: the date in day-first order, check-in, check-out, and its hours.
        // 08:30 AM to 01:30 PM is 05:00, which matches the total above.
        assertEquals(Arrays.asList(format("dd-MM-yyyy", day(0)), "08:30 AM", "01:30 PM", "05:00"), visibleTexts(list.getChildAt(0)));
        waitFor(() -> prefs().getIntData(SharedValues.DAYCARE) == 0);
        // The count under "Day_Care" on the server's record for the student must also be zero, not
        // just the local preference.
        assertEquals(0, server.unseen(server.student(RAO_STUDENT), "Day_Care"));

        screen.findViewById(R.id.fab).performClick();
        AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText start = range.findViewById(R.id.startDate_EditText);
        EditText end = range.findViewById(R.id.endDate_EditText);
        // The dialog prefills both ends with today, in month-first order unlike the list's
        // day-first dates.
        assertEquals(format("MM-dd-yyyy", day(0)), start.getText().toString());
        assertEquals(format("MM-dd-yyyy", day(0)), end.getText().toString());
        start.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar from = Calendar.getInstance();
        from.setTime(day(-3));
        // DatePickerDialog takes a zero-based month, the same as Calendar.MONTH, so the fields
        // pass straight through.
        picker.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> format("MM-dd-yyyy", day(-3)).equals(start.getText().toString()));
        end.performClick();
        // Tapping the end field only has to open another picker; it is left unconfirmed, so the
        // end stays today.
        assertEquals(DatePickerDialog.class, ShadowDialog.getLatestDialog().getClass());

        // Submitting asks for day(-3) through today, and the total is recalculated over the rows
        // that come back.
        range.findViewById(R.id.btn_Submit).performClick();
        // three days of the four: not the one 40 days back
        waitFor(() -> "Total Hours: 14:45".equals(total.getText().toString()));
        idleFor(100);
        // One list row for each of the three days in range.
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void noRecordsInTheRangeSaysSo() throws Exception {
        // The second parent has no day-care records, so opening the screen ends in the "Record not
        // found" toast.
        signIn(KHAN, KHAN_PASSWORD);
        open(DayCareActivity.class, new Intent(app(), DayCareActivity.class));
        waitFor(() -> "Record not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBadgeClearAnsweredWithAnEmptyListStillClearsIt() throws Exception {
        // An empty array from the clear call must still bring the local badge to zero.
        answering("Mobile_ClearNotificationCount", new JsonArray());
        signIn(RAO, RAO_PASSWORD);
        prefs().saveIntData(SharedValues.DAYCARE, 1);
        open(DayCareActivity.class, new Intent(app(), DayCareActivity.class));
        waitFor(() -> prefs().getIntData(SharedValues.DAYCARE) == 0);
    }
}
