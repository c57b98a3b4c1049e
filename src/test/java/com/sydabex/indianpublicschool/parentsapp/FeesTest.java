/*
 * Checks the fees screen for a signed-in parent. It shows one row per fee with its total, paid and
 * pending amounts, and tapping a fee fills that fee's schedule on the same screen.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.view.ViewGroup;

import com.sydabex.indianpublicschool.parentsapp.view.FeesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeesTest extends Harness {

    @Test
    public void feesListAndAFeesSchedule() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        FeesActivity screen = open(FeesActivity.class, new Intent(app(), FeesActivity.class));
        final ViewGroup fees = screen.findViewById(R.id.feesLinearLayout);
        // The two fee rows appear once the server answers. Only the first row is checked closely.
        waitFor(() -> fees.getChildCount() == 2);
        assertEquals(Arrays.asList("Tuition fee", "Total: 24000.00   Paid: 12000.00   Pending: 12000.00"),
                visibleTexts(fees.getChildAt(0)));

        // Tapping a fee row loads its schedule into scheduleLinearLayout without starting a new
        // screen.
        fees.getChildAt(0).performClick();
        final ViewGroup schedule = screen.findViewById(R.id.scheduleLinearLayout);
        waitFor(() -> schedule.getChildCount() > 0);
        List<String> texts = visibleTexts(screen.findViewById(android.R.id.content));
        assertTrue(texts.contains("Tuition fee schedule"));
        assertEquals(2, schedule.getChildCount());
        // The second term has nothing paid yet. "Paid: 0" is printed without decimals, unlike the
        // fee totals.
        assertEquals("Total: 12000.00   Paid: 0   Pending: 12000.00", visibleTexts(schedule.getChildAt(1)).get(1));
        assertTrue(visibleTexts(schedule.getChildAt(1)).get(0).startsWith("Term 2   Due: "));
    }
}
