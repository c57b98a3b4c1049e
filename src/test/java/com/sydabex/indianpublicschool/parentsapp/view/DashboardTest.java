/*
 * Tests the dashboard fragment of the home screen. It checks that every tile starts its activity
 * with the expected extras and that badges show stored counts and hide when their tile is opened.
 * It also checks that pull-to-refresh re-reads unread counts and account status, and that a newer
 * store version brings up the update dialog. Counts are seeded through the preferences, and status
 * and version through the server data, before the screen reads them.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends HomeHarness {

    private View dashboard(MainActivity main) {
        return fragment(main, DashboardFragment.class).getView();
    }

    /**
     * getShownDialogs also keeps dialogs already dismissed, hence the isShowing check; returns the
     * first showing dialog containing the id, or null.
     */
    private static Dialog shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        View view = dashboard(home(RAO, RAO_PASSWORD));
        // Each row holds the tile id, the expected activity, then pairs of extra name and expected
        // value.
        Object[][] tiles = {
                {R.id.ll_Attendance, AttendanceReportActivity.class},
                {R.id.ll_Comment, PersonalCommentActivity.class, "ACTIVITY_NAME", "PersonalComment_Activity", "CALL_TYPE", "RECENT"},
                {R.id.ll_TimeTable, TimetableActivity.class},
                {R.id.ll_MealCalendar, MealReportActivity.class, "ACTIVITY_NAME", "MealReport_Activity"},
                {R.id.ll_Events, EventActivity.class, "ACTIVITY_NAME", "Event_Activity", "CALL_TYPE", "RECENT"},
                {R.id.ll_Gallery, GalleryListActivity.class},
                {R.id.ll_DayCare, DayCareActivity.class},
                {R.id.feesLayout, FeesActivity.class},
                {R.id.subjectCommunicationLayout, SubjectCommunicationActivity.class},
                {R.id.testLinearLayout, TestActivity.class},
                {R.id.loanLinearLayout, LoanDashboardActivity.class, "key", "insert"}};
        // Clears intents started during start-up so the first tile's intent is not mistaken for
        // one of them.
        while (nextStarted() != null) {
            // drains what the start-up opened
        }
        for (Object[] tile : tiles) {
            view.findViewById((Integer) tile[0]).performClick();
            Intent intent = nextStarted();
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            // Extras start at index 2 in pairs; a row with only two entries checks the activity
            // alone.
            for (int i = 2; i < tile.length; i += 2) {
                assertEquals(tile[i + 1], intent.getStringExtra((String) tile[i]));
            }
        }
    }

    @Test
    public void badgesShowTheStoredCountsAndHideWhenTheirTileIsOpened() throws Exception {
        MainActivity main = home(RAO, RAO_PASSWORD);
        View view = dashboard(main);
        String[] keys = {SharedValues.ABSEN, SharedValues.COMMENT, SharedValues.EVENT, SharedValues.GALLERY,
                SharedValues.DAYCARE, SharedValues.SUBCOMMUNICATION, SharedValues.TestReport};
        int[][] views = {
                {R.id.ll_Attendance, R.id.absenteeCountRelativeLayout, R.id.absenteeCountTextView, R.id.iv_attendance_new},
                {R.id.ll_Comment, R.id.commentCountRelativeLayout, R.id.commentCountTextView, R.id.iv_comments_new},
                {R.id.ll_Events, R.id.eventCountRelativeLayout, R.id.eventCountTextView, R.id.iv_events_new},
                {R.id.ll_Gallery, R.id.galleryCountRelativeLayout, R.id.galleryCountTextView, R.id.iv_gallery_new},
                {R.id.ll_DayCare, R.id.dayCareCountRelativeLayout, R.id.dayCareCountTextView, R.id.iv_daycare_new},
                {R.id.subjectCommunicationLayout, R.id.subjectCountRelativeLayout, R.id.subjectCountTextView, R.id.iv_subject_new},
                {R.id.testLinearLayout, R.id.testCountRelativeLayout, R.id.testCountTextView, R.id.iv_test_new}};
        for (int i = 0; i < keys.length; i++) {
            // Stores 98 minus the index, except 99 for the second key: key 0 gets 98, key 2 gets
            // 96, key 6 gets 92.
            prefs().saveIntData(keys[i], i == 1 ? 99 : 98 - i);
        }
        // The set_count broadcast makes the dashboard read the counts again from the preferences.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("set_count"));
        idleFor(100);
        for (int i = 0; i < keys.length; i++) {
            int[] tile = views[i];
            // 99 is shown as "99+" while 98 and below are shown as plain numbers.
            assertEquals(i == 1 ? "99+" : String.valueOf(98 - i), ((TextView) view.findViewById(tile[2])).getText().toString());
            assertEquals(View.VISIBLE, view.findViewById(tile[1]).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(tile[3]).getVisibility());
            view.findViewById(tile[0]).performClick();
            assertEquals(View.GONE, view.findViewById(tile[1]).getVisibility());
            // Opening a tile hides its count with GONE but its new-marker only with INVISIBLE, so
            // the marker keeps its space.
            assertEquals(View.INVISIBLE, view.findViewById(tile[3]).getVisibility());
        }
    }

    @Test
    public void pullToRefreshReadsTheCountsAndTheStatusAgain() throws Exception {
        MainActivity main = home(RAO, RAO_PASSWORD);
        JsonObject student = server.student(RAO_STUDENT);
        // Marks every timeline entry new and the student inactive, so the refresh must show both
        // changes.
        for (JsonElement entry : student.getAsJsonArray("timeline")) {
            entry.getAsJsonObject().addProperty("_new", true);
        }
        student.addProperty("_active", false);
        pull((SwipeRefreshLayout) dashboard(main).findViewById(R.id.swipeRefreshLayout));
        TextView diaryBadge = ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).getCustomView().findViewById(R.id.tv_count);
        // The diary tab badge must reach 7 and the status dialog must appear, showing the refresh
        // fetched both again.
        waitFor(() -> diaryBadge.getText().toString().equals("7") && shown(R.id.btn_status) != null);
        assertEquals(main.getString(R.string.str_status_inactive),
                ((TextView) shown(R.id.btn_status).findViewById(R.id.tvText)).getText().toString());
    }

    @Test
    public void aNewerStoreVersionOffersTheUpdate() throws Exception {
        home(RAO, RAO_PASSWORD);
        waitFor(() -> shown(R.id.btnDialog) != null);
        shown(R.id.btnDialog).findViewById(R.id.btnDialog).performClick();
        // The update button opens the store page for this app's package.
        assertEquals("market://details?id=com.sydabex.indianpublicschool.parentsapp", nextStarted().getDataString());
    }

    @Test
    public void aThreePartStoreVersionIsComparedPartByPart() throws Exception {
        // With a three-part store version the update dialog must still appear.
        server.data().getAsJsonObject("store").addProperty("version", "1.0.1");
        home(RAO, RAO_PASSWORD);
        waitFor(() -> shown(R.id.btnDialog) != null);
    }
}
