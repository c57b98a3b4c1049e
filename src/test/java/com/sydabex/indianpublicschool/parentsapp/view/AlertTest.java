/*
 * Tests the home screen's alert tab. Each test signs in to the home activity, selects tab index 2
 * and waits for the AlertFragment to show rows or its empty report. It then checks the alerts
 * shown, the wider range loaded by the view-previous button, the clearing of the server's unseen
 * count, marking an alert read on tap and the dialog shown on a sessionClear broadcast. One test
 * also checks that an answer arriving after the fragment is removed is dropped. Server data and
 * routes are changed per test and read back to confirm what the app sent.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydabex.indianpublicschool.parentsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.server.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertTest extends HomeHarness {

    private static List<String> texts(View view) {
        return visibleTexts(view);
    }

    /**
     * Waits for either bound rows or the visible report view, so it returns for users with and
     * without alerts.
     */
    private static View alertTab(MainActivity main) {
        selectTab(main, 2);
        View view = fragment(main, AlertFragment.class).getView();
        waitFor(() -> ((RecyclerView) view.findViewById(R.id.recyclerView)).getChildCount() > 0
                || view.findViewById(R.id.tv_report).getVisibility() == View.VISIBLE);
        return view;
    }

    @Test
    public void selectingTheTabLoadsFifteenDaysThenTheYear() throws Exception {
        MainActivity main = home(RAO, RAO_PASSWORD);
        View view = alertTab(main);
        List<String> shown = texts(view);
        assertTrue(shown.toString(), shown.contains("Sports") && shown.contains("Fees") && shown.contains("10:30 AM"));
        assertTrue(shown.contains("Posted by Mrs. Iyer"));
        // Holiday is missing from the first load and appears only after the view-previous button
        // widens the range.
        assertFalse(shown.contains("Holiday"));
        // The Alert badge is cleared on the server.
        waitFor(() -> server.unseen(server.student(RAO_STUDENT), "Alert") == 0);

        view.findViewById(R.id.btnViewPrevious).performClick();
        waitFor(() -> texts(view).contains("Holiday"));
        assertFalse(texts(view).contains("Exam"));
        // Pull to refresh keeps the year range.
        pull((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> texts(view).contains("Holiday"));
    }

    @Test
    public void noAlertsShowsNoRecords() throws Exception {
        View view = alertTab(home(KHAN, KHAN_PASSWORD));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_report).getVisibility());
        assertTrue(texts(view).contains("No records found"));
    }

    @Test
    public void anAnswerArrivingAfterTheTabIsGoneIsDropped() throws Exception {
        MainActivity main = home(KHAN, KHAN_PASSWORD);
        AtomicBoolean asked = new AtomicBoolean();
        // Replaces the alert route with one that records that the request arrived and answers an
        // empty table.
        server.route("mobile_GetStudentAlert", request -> {
            asked.set(true);
            return SchoolServer.table(new JsonArray());
        });
        selectTab(main, 2);
        AlertFragment alerts = fragment(main, AlertFragment.class);
        // Only the tab's own broadcast is run, so the answer waits on the main looper.
        while (!asked.get()) {
            // Runs main-looper tasks one at a time until the request reaches the server, so the
            // answer is not yet handled.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Then waits until no server call is still running, so the answer is already posted when
        // the fragment is removed.
        while (serverCalls().runningCallsCount() > 0) {
            Thread.sleep(20);
        }
        // commitNow removes the fragment at once; the pending answer then runs against a detached
        // fragment, and the test passes only if handling it throws nothing.
        main.getSupportFragmentManager().beginTransaction().remove(alerts).commitNow();
        waitForServerCalls();
        assertFalse(alerts.isAdded());
    }

    @Test
    public void tappingAnUnreadAlertMarksItSeenAndOpensIt() throws Exception {
        View view = alertTab(home(RAO, RAO_PASSWORD));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        View row = list.getChildAt(0);
        ImageView icon = row.findViewById(R.id.seenUnseenImageView);
        // The first row starts unread; tapping it starts the details screen and marks the alert
        // seen on the server.
        assertEquals(R.drawable.unread, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.lid).performClick();
        Intent intent = nextStarted();
        // Child 0 is looked up again because the row is rebound with the read icon after the
        // change.
        waitFor(() -> shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.seenUnseenImageView)).getDrawable()).getCreatedFromResId() == R.drawable.read);
        JsonObject alert = server.student(RAO_STUDENT).getAsJsonArray("alerts").get(0).getAsJsonObject();
        assertEquals("1", alert.get("isseen").getAsString());

        AlertDetailsActivity details = open(AlertDetailsActivity.class, intent);
        TextView text = details.findViewById(R.id.tv_diary_descV);
        // The description's link is made clickable as a URLSpan, whose address must match the
        // alert's.
        assertEquals("https://school.example/sports", ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)[0].getURL());
        assertEquals("Sports", ((TextView) details.findViewById(R.id.tv_diary_catV)).getText().toString());
        assertEquals("Mrs. Iyer", ((TextView) details.findViewById(R.id.tv_AddedBy)).getText().toString());
        assertEquals("10:30 AM", ((TextView) details.findViewById(R.id.tv_Time)).getText().toString());
        // The date field shows only the first 15 characters of AddedOn1.
        assertEquals(alert.get("AddedOn1").getAsString().substring(0, 15), ((TextView) details.findViewById(R.id.tv_DateAdded)).getText().toString());
    }

    @Test
    public void sessionClearShowsTheDeactivationDialog() throws Exception {
        MainActivity main = home(RAO, RAO_PASSWORD);
        alertTab(main);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("sessionClear"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your account is deactivated.Kindly contact to administrator."));
    }
}
