/*
 * Checks the timetable screen's day picker and period list. The spinner must list Monday to
 * Saturday, the list must open on today's day with two periods, and picking another day must load
 * that day's first period. FIRST_PERIOD holds the expected subject and teacher of the first period
 * for each spinner index.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.sydabex.indianpublicschool.parentsapp.view.TimetableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest extends ScheduleHarness {

    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final String[][] FIRST_PERIOD = {{"English", "Mrs. Iyer"}, {"Maths", "Mr. Das"},
            {"Science", "Ms. Roy"}, {"Hindi", "Mr. Jain"}, {"History", "Mrs. Sen"}, {"Art", "Ms. Pal"}};

    @Test
    public void showsTodaysPeriodsAndAnotherChosenDay() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        TimetableActivity screen = open(TimetableActivity.class, new Intent(app(), TimetableActivity.class));
        final Spinner days = screen.findViewById(R.id.sp_select_day);
        final ListView list = screen.findViewById(R.id.lv_timeTable);
        for (int i = 0; i < DAYS.length; i++) {
            assertEquals(DAYS[i], days.getItemAtPosition(i));
        }
        assertEquals(DAYS.length, days.getCount());
        // Monday to Saturday: that day; Sunday keeps Monday
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        final int shown = today == 6 ? 0 : today;
        waitFor(() -> list.getCount() == 2 && days.getSelectedItemPosition() == shown);
        idleFor(100);
        assertEquals(Arrays.asList("09:00 AM - 09:45 AM", FIRST_PERIOD[shown][0], FIRST_PERIOD[shown][1]),
                visibleTexts(list.getAdapter().getView(0, null, list)));

        // Takes the next day and wraps Saturday (5) to Monday (0), so the new selection always
        // differs from the one shown.
        final int other = (shown + 1) % 6;
        days.setSelection(other);
        // Waits on the first row's subject text because the list reloads after the selection
        // rather than at once.
        waitFor(() -> FIRST_PERIOD[other][0].equals(visibleTexts(list.getAdapter().getView(0, null, list)).get(1)));
        assertEquals(2, list.getCount());
    }
}
