/*
 * Tests the absentee form, profile, holiday, test-mark and subject-group screens against the
 * server fixture. Each test signs in, opens a screen under Robolectric and reads the texts its
 * adapters draw. A row tap is followed by taking the intent the screen started and opening the
 * target activity with it, so the detail screen gets exactly the extras the list sent. Some tests
 * edit the server data before opening a screen to reach the no-photo, unread-count and empty
 * cases.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.AbsenteeFormListActivity;
import com.sydabex.indianpublicschool.parentsapp.view.Absentee_Form_Details;
import com.sydabex.indianpublicschool.parentsapp.view.GroupDetailsActivity;
import com.sydabex.indianpublicschool.parentsapp.view.HolidayList;
import com.sydabex.indianpublicschool.parentsapp.view.StudentProfileActivity;
import com.sydabex.indianpublicschool.parentsapp.view.SubjectCommunicationActivity;
import com.sydabex.indianpublicschool.parentsapp.view.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Absentee forms, profile, holidays, test marks and subject groups against the school server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends Harness {

    /** Glide stays set up from an earlier test, with that test's threads and caches. */
    @Before
    public void newGlide() throws Exception {
        // tearDown is not public, so it is reached by reflection; it is static, hence the null
        // receiver.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** The texts of every row of the list, as its adapter draws them. */
    private static List<String> rows(final ListView list) {
        // Screens set their adapter only once the server answer is in, so reading earlier would
        // see null; an adapter that is set but empty gives an empty list.
        waitFor(() -> list.getAdapter() != null);
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with a null convertView, so rows scrolled out of view are
            // read too, unlike reading the ListView's children.
            texts.addAll(visibleTexts(adapter.getView(i, null, list)));
        }
        return texts;
    }

    private static Intent tapRow(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        // With a null view this calls the list's item click listener for that position; the intent
        // the screen then starts is what nextStarted returns.
        list.performItemClick(null, position, position);
        return nextStarted();
    }

    private static Absentee_Form_Details openFirstForm() {
        Activity list = open(AbsenteeFormListActivity.class);
        // Loads the rows first so the adapter exists before the tap; a click on an empty list
        // would start nothing.
        rows((ListView) list.findViewById(R.id.list));
        Intent details = tapRow(list, R.id.list, 0);
        assertEquals(Absentee_Form_Details.class.getName(), details.getComponent().getClassName());
        return open(Absentee_Form_Details.class, details);
    }

    @Test
    public void absenteeFormsOpenTheirDetailsWithAndWithoutPhoto() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        Activity list = open(AbsenteeFormListActivity.class);
        List<String> texts = rows((ListView) list.findViewById(R.id.list));
        assertTrue(texts.toString(), texts.contains("Fever, resting at home") && texts.contains("Family wedding"));

        Absentee_Form_Details details = openFirstForm();
        texts = visibleTexts(details.getWindow().getDecorView());
        for (String shown : new String[]{"Asha Rao", "V", "A", "Ravi Rao", "Reason", "Fever, resting at home", "Added On"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        final ImageView photo = details.findViewById(R.id.iv_std_photo);
        // Passes once the image view no longer holds the no-photo drawable, that is, once Glide
        // has replaced the placeholder with the loaded photo.
        waitFor(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.no_photo_icon);

        // Blanking the photo field on the server and reopening the first form reaches the
        // fallback: an empty photo must keep the no-photo drawable.
        server.student(RAO_STUDENT).getAsJsonObject("profile").addProperty("photo", "");
        ImageView none = openFirstForm().findViewById(R.id.iv_std_photo);
        assertEquals(R.drawable.no_photo_icon, shadowOf(none.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void profileShowsTheStudent() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        final Activity profile = open(StudentProfileActivity.class);
        // The profile layout only turns visible after the server answer is bound, so texts read
        // before that would be empty.
        waitFor(() -> profile.findViewById(R.id.ll_profile).getVisibility() == View.VISIBLE);
        List<String> texts = visibleTexts(profile.getWindow().getDecorView());
        for (String shown : new String[]{"Asha Ravi Rao", "Father's Name: Ravi Rao", "Mother's Name: Meena Rao",
                "Date of Birth: 14/06/2015", "Blood Group: B+", "Mobile No.: 9800000101", "Address: 12 Lake Road, Pune"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }

    @Test
    public void holidaysOfTheSignedInYear() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        List<String> texts = rows((ListView) open(HolidayList.class).findViewById(R.id.list));
        // Exactly four texts across all holiday rows for this user; the second one carries the
        // holiday's length and ends in ", 5 day(s)".
        assertEquals(4, texts.size());
        assertTrue(texts.toString(), texts.contains("Diwali") && texts.contains("Republic Day"));
        assertTrue(texts.get(1), texts.get(1).endsWith(", 5 day(s)"));
    }

    @Test
    public void testMarksClearTheirCount() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // Seeds a nonzero unread count so the end of the test can see the screen reset it to zero
        // both in the preferences and on the server.
        prefs().saveIntData(SharedValues.TestReport, 1);
        final Activity screen = open(TestActivity.class);
        final RecyclerView marks = screen.findViewById(R.id.testRecyclerView);
        // Two bound children means both mark rows are laid out before their texts are read.
        waitFor(() -> marks.getAdapter() != null && marks.getChildCount() == 2);
        List<String> texts = visibleTexts(marks);
        // The date comes from the server data instead of being written out, so the check holds
        // whatever date the fixture uses; the first six texts are test name, date, subject, marks,
        // slash and maximum.
        assertEquals("[Unit Test 2, " + server.student(RAO_STUDENT).getAsJsonArray("tests").get(0).getAsJsonObject()
                .get("testdate").getAsString() + ", Maths, 18, /, 20]", texts.subList(0, 6).toString());
        assertTrue(texts.toString(), texts.contains("AB"));
        waitFor(() -> prefs().getIntData(SharedValues.TestReport) == 0
                && server.unseen(server.student(RAO_STUDENT), "TestReport") == 0);
    }

    @Test
    public void subjectGroupsOpenTheirMessagesWhichThenCountAsRead() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // start returns the controller rather than the activity, so the screen can be paused and
        // resumed later in this test.
        ActivityController<SubjectCommunicationActivity> controller =
                start(SubjectCommunicationActivity.class, new Intent(app(), SubjectCommunicationActivity.class));
        final ListView groups = controller.get().findViewById(R.id.groupListView);
        // The lone 2 after the first group is gone from the list reloaded at the end, once that
        // group's messages have been opened.
        assertEquals("[V-A Science, Science, 2, V-A Maths, Maths]", rows(groups).toString());

        Intent tapped = tapRow(controller.get(), R.id.groupListView, 0);
        assertEquals(GroupDetailsActivity.class.getName(), tapped.getComponent().getClassName());
        Activity messages = open(GroupDetailsActivity.class, tapped);
        List<String> texts = rows((ListView) messages.findViewById(R.id.messageListView));
        assertTrue(texts.toString(), texts.contains("Bring your lab notebook tomorrow.") && texts.contains("Science quiz on Friday."));
        assertEquals("V-A Science", ((TextView) messages.findViewById(R.id.tv_group_name)).getText().toString());

        final ListAdapter before = groups.getAdapter();
        // Pausing and resuming makes the screen load its groups again; the new adapter is detected
        // by identity, since the old one may hold the same texts.
        controller.pause().resume();
        waitFor(() -> groups.getAdapter() != before);
        assertEquals("[V-A Science, Science, V-A Maths, Maths]", rows(groups).toString());
    }

    @Test
    public void eachListSaysWhenItIsEmpty() throws Exception {
        signIn(KHAN, KHAN_PASSWORD);
        // Removes the first two holidays from the server data so the holiday screen also has
        // nothing to show for this user.
        server.data().getAsJsonArray("holidays").remove(0);
        server.data().getAsJsonArray("holidays").remove(0);
        for (Class<? extends Activity> type : new Class[]{AbsenteeFormListActivity.class, HolidayList.class,
                TestActivity.class, SubjectCommunicationActivity.class}) {
            // tv_report becomes visible only when the screen's list is empty; the class name
            // labels the assertion that fails.
            final TextView report = open(type).findViewById(R.id.tv_report);
            waitFor(() -> report.getVisibility() == View.VISIBLE);
            assertEquals(type.getName(), "No records found", report.getText().toString());
        }
    }
}
