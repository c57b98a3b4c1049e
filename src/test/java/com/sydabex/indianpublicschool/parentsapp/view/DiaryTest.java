/*
 * Robolectric tests of the school diary tab. Each test signs in through HomeHarness and opens the
 * tab with diary(), which keeps scrolling until the fragment has read its last page. The tests
 * then check the fragment's rows, the detail screens that tapping a row starts, and what the
 * school server stub recorded. Row positions include the date rows that go ahead of each day, so
 * in the RAO account positions 0, 4 and 8 are dates and the rest are entries. Likes and seen marks
 * are checked on both sides: in ROWS, the fragment's own list, and in the student's timeline on
 * the server.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.like.LikeButton;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.TimeLineParent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest extends HomeHarness {

    /**
     * Holds the list object that the fragment's static field refers to when this class loads. If
     * the fragment later assigns a new list to that field, ROWS keeps pointing at the old one.
     */
    private static final List<TimeLineParent> ROWS = SchoolDiaryFragment.activityCenterInfoArrayList;

    /**
     * Returns only once the fragment reports lastPage, so every later position lookup works on the
     * fully loaded timeline.
     */
    private RecyclerView diary(MainActivity main) {
        selectTab(main, 1);
        SchoolDiaryFragment fragment = fragment(main, SchoolDiaryFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Scrolling to the last row asks for the next page, until one comes back empty.
        waitFor(() -> {
            // Math.max keeps the target at 0 while no row has loaded, which is also the case for
            // an account with an empty timeline.
            list.scrollToPosition(Math.max(ROWS.size() - 1, 0));
            return fragment.lastPage;
        });
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A row has no view holder until the list lays it out after the scroll, so the lookup is
        // retried until it stops returning null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the entry's row and opens the details screen it starts. */
    private static ActivityCenterDetailActivity tap(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.entryLayout).performClick();
        return open(ActivityCenterDetailActivity.class, nextStarted());
    }

    private static int icon(ActivityCenterDetailActivity detail) {
        // Robolectric's shadow reports which drawable resource the image was created from, so the
        // tests compare resource ids instead of images.
        return shadowOf(((ImageView) detail.findViewById(R.id.pic)).getDrawable()).getCreatedFromResId();
    }

    private static String text(ActivityCenterDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void timelineLoadsPageByPageWithDateRowsAndClearsItsBadge() throws Exception {
        RecyclerView list = diary(home(RAO, RAO_PASSWORD));
        StringBuilder kinds = new StringBuilder();
        for (TimeLineParent row : ROWS) {
            // Each date row becomes "|" and each entry becomes the first two letters of its
            // activity name, so a name shorter than two characters would throw here.
            kinds.append(row.getIsOnlyDate().equals("true") ? "|" : row.getActivityname().substring(0, 2));
        }
        // The timeline has ten rows over three days, with dates at 0, 4 and 8 and entries in
        // between. The server gives five entries per page, so Mo is the first entry of page two,
        // and the missing "|" before it shows that a page continuing the previous day gets no
        // second date row.
        assertEquals("|AcAtNa|NoFoMo|Me", kinds.toString());
        assertTrue(visibleTexts(row(list, 1)).contains("Drew a rainbow"));
        // A date row's first visible text is the date itself.
        assertEquals(ROWS.get(0).getActivitydate(), visibleTexts(row(list, 0)).get(0));
        // Waits until the server's unseen count for the timeline module falls to 0 after the diary
        // has been shown.
        waitFor(() -> server.unseen(server.student(RAO_STUDENT), "Activity_Timeline") == 0);
    }

    @Test
    public void eachKindOfEntryOpensItsDetails() throws Exception {
        RecyclerView list = diary(home(RAO, RAO_PASSWORD));
        ActivityCenterDetailActivity detail = tap(list, 1);
        assertEquals(R.drawable.activity, icon(detail));
        // A delta of 0 means the rating must match exactly.
        assertEquals(3.5f, ((RatingBar) detail.findViewById(R.id.ratingbar)).getRating(), 0);
        // The unseen entry is marked seen.
        waitFor(() -> ROWS.get(1).getIsseen().equals("1"));
        // Row 1 is the server's timeline entry 0, because row 0 is the date row put ahead of it.
        assertEquals("1", server.student(RAO_STUDENT).getAsJsonArray("timeline").get(0).getAsJsonObject().get("isseen").getAsString());

        detail = tap(list, 2);
        assertEquals(R.drawable.attachment_green, icon(detail));
        // The attachment is loaded into the detail screen's web view, so the last loaded URL must
        // equal the row's attachment field.
        assertEquals(ROWS.get(2).getAttachment(), shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        detail.findViewById(R.id.viewAttachmentIV).performClick();
        // Tapping to view the attachment opens a dialog, and the expected text is searched for in
        // that dialog's window.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Worksheet for the week"));

        detail = tap(list, 3);
        assertEquals(R.drawable.naps, icon(detail));
        assertEquals("01:00 PM to 02:15 PM", text(detail, R.id.txt_time));
        // Row 4 is a date row, so the next entry is at 5; for the same reason 8 is skipped and the
        // last entry is at 9.
        assertEquals(R.drawable.notepad, icon(tap(list, 5)));
        detail = tap(list, 6);
        assertEquals(R.drawable.food, icon(detail));
        assertEquals("75%", text(detail, R.id.txt_food_percentage));
        assertEquals(R.drawable.mood, icon(tap(list, 7)));
        assertEquals(R.drawable.medical, icon(tap(list, 9)));
    }

    @Test
    public void aLikeIsSentAndKeptInTheTimeline() throws Exception {
        MainActivity main = home(RAO, RAO_PASSWORD);
        RecyclerView list = diary(main);
        ActivityCenterDetailActivity detail = tap(list, 1);
        detail.findViewById(R.id.img_like).performClick();
        // The row holds the like as the string "True" or "False", not as a boolean.
        waitFor(() -> ROWS.get(1).getIsLike().equals("True"));
        JsonArray timeline = server.student(RAO_STUDENT).getAsJsonArray("timeline");
        // Server entry 0 again backs row 1.
        assertEquals("True", timeline.get(0).getAsJsonObject().get("isLike").getAsString());
        // The like must still show on the row after the home screen is paused and resumed.
        home.pause().resume();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.likeImageView).getVisibility());

        // A liked entry ("Note") is unliked; the next read of the timeline shows both.
        tap(list, 5).findViewById(R.id.img_like).performClick();
        waitFor(() -> ROWS.get(5).getIsLike().equals("False"));
        // The test leaves the tab and comes back through diary() so that the timeline is read
        // again before ROWS is checked.
        selectTab(main, 0);
        list = diary(main);
        assertEquals("True", ROWS.get(1).getIsLike());
        assertEquals("False", ROWS.get(5).getIsLike());
    }

    @Test
    public void aLikeTappedOfflineIsSetBack() throws Exception {
        RecyclerView list = diary(home(RAO, RAO_PASSWORD));
        // Both detail screens are opened before the network is cut, so only the like taps happen
        // offline.
        ActivityCenterDetailActivity unliked = tap(list, 1), liked = tap(list, 5);
        // With no active network, the app's connectivity check reports no connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        unliked.findViewById(R.id.img_like).performClick();
        liked.findViewById(R.id.img_like).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Each button goes back to its state before the tap: the unliked entry stays unliked and
        // the liked one stays liked.
        assertFalse(((LikeButton) unliked.findViewById(R.id.img_like)).isLiked());
        assertTrue(((LikeButton) liked.findViewById(R.id.img_like)).isLiked());
    }

    @Test
    public void anEmptyTimelineShowsNoRecords() throws Exception {
        // For this account, diary() scrolls to position 0 and stops on the first page, which comes
        // back empty.
        MainActivity main = home(KHAN, KHAN_PASSWORD);
        diary(main);
        // tv_report is the empty-state view, and it must be visible here.
        assertEquals(View.VISIBLE, fragment(main, SchoolDiaryFragment.class).getView().findViewById(R.id.tv_report).getVisibility());
    }
}
