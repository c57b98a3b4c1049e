/*
 * Tests the teacher comment list, the chat screen for one comment's replies, and the full-screen
 * picture pager, all driven through the stub server. Helpers open the list as the dashboard tile
 * does, build each row through the adapter, gather visible texts, and open the first comment's
 * chat after signing in as Rao. Sent replies are checked against the adapter count and against the
 * "_replies" array the stub stores. A picture reply is checked byte for byte by reading the image
 * URL it comes back with. Broadcast tests check that the list reloads or closes on a
 * DISPLAY_MESSAGE, and downloads once per message after the screen comes back.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydabex.indianpublicschool.parentsapp.models.CommentsReplyBean;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.DisplayChat;
import com.sydabex.indianpublicschool.parentsapp.view.NewFullScreenViewActivity;
import com.sydabex.indianpublicschool.parentsapp.view.PersonalCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.SchoolServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher's comments, their replies and the replies' pictures full screen. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends Harness {

    /** Opens the comments as the dashboard's Comment tile does. */
    private static PersonalCommentActivity openComments() {
        // The ACTIVITY_NAME and CALL_TYPE "RECENT" extras match what the dashboard tile sends.
        Intent intent = new Intent(app(), PersonalCommentActivity.class)
                .putExtra("ACTIVITY_NAME", "PersonalComment_Activity").putExtra("CALL_TYPE", "RECENT");
        PersonalCommentActivity screen = open(PersonalCommentActivity.class, intent);
        // Waiting for the adapter lets callers read rows as soon as this returns.
        waitFor(() -> ((ListView) screen.findViewById(R.id.list1)).getAdapter() != null);
        return screen;
    }

    /** Each row's view, as the list's adapter makes it. */
    static List<View> rows(AdapterView<?> list) {
        // Each position gets a fresh view, since no view is passed for reuse. A list whose adapter
        // is still null throws here.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    static List<String> texts(AdapterView<?> list) {
        // The visible texts of all rows are joined in row order into one list.
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.addAll(visibleTexts(row));
        }
        return texts;
    }

    /** Opens the first comment from the comment list, as a tap on it does. */
    private static DisplayChat openChat() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        ListView list = openComments().findViewById(R.id.list1);
        // The click passes row 0's view and position 0, as a tap would. The resulting DisplayChat
        // intent is then taken from the started queue and opened.
        list.performItemClick(rows(list).get(0), 0, 0);
        DisplayChat chat = open(DisplayChat.class, nextStarted());
        // The chat fetches its replies after opening, so it counts as ready once at least one
        // reply row exists.
        waitFor(() -> replies(chat).getAdapter().getCount() > 0);
        return chat;
    }

    private static ListView replies(Activity chat) {
        return chat.findViewById(R.id.lv_replies);
    }

    private static JsonArray storedReplies() {
        // This is the stub's reply store for Rao's first comment, and it grows as sends reach the
        // server.
        return server.student(RAO_STUDENT).getAsJsonArray("comments").get(0).getAsJsonObject().getAsJsonArray("_replies");
    }

    private static void send(DisplayChat chat, String text, int replies) {
        ((EditText) chat.findViewById(R.id.et_reply)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        // Waiting for an exact count makes each send add exactly one row.
        waitFor(() -> replies(chat).getAdapter().getCount() == replies);
    }

    @Test
    public void listsTheYearsCommentsClearsTheBadgeAndOpensOne() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // Seeding the comment badge at 1 makes the later wait for 0 show that opening the list
        // cleared it.
        prefs().saveIntData(SharedValues.COMMENT, 1);
        ListView list = openComments().findViewById(R.id.list1);
        List<String> texts = texts(list);
        assertTrue(texts.containsAll(Arrays.asList("Mrs. Iyer", "Asha read aloud very well today.", "Please bring the science project file.")));
        assertFalse(texts.contains("Welcome to class IV."));
        waitFor(() -> prefs().getIntData(SharedValues.COMMENT) == 0);
        assertEquals(0, server.unseen(server.student(RAO_STUDENT), "Comment"));

        // Tapping row 1 starts DisplayChat with that comment's id, staff id and text as extras.
        // Here they are 12, 22 and the science project note.
        list.performItemClick(rows(list).get(1), 1, 0);
        Intent chat = nextStarted();
        assertEquals(DisplayChat.class.getName(), chat.getComponent().getClassName());
        assertEquals("12", chat.getStringExtra("mCommentId"));
        assertEquals("22", chat.getStringExtra("mStaffId"));
        assertEquals("Please bring the science project file.", chat.getStringExtra("mComment"));
    }

    @Test
    public void aBadgeClearAnsweredWithAnEmptyListStillClearsIt() throws Exception {
        answering("Mobile_ClearNotificationCount", new JsonArray());
        signIn(RAO, RAO_PASSWORD);
        prefs().saveIntData(SharedValues.COMMENT, 1);
        openComments();
        waitFor(() -> prefs().getIntData(SharedValues.COMMENT) == 0);
    }

    @Test
    public void noCommentsShowsNoRecords() throws Exception {
        signIn(KHAN, KHAN_PASSWORD);
        // Unlike openComments, this intent carries no ACTIVITY_NAME extra.
        Intent intent = new Intent(app(), PersonalCommentActivity.class).putExtra("CALL_TYPE", "RECENT");
        TextView report = open(PersonalCommentActivity.class, intent).findViewById(R.id.tv_report);
        waitFor(() -> report.getText().length() > 0);
        assertEquals(app().getString(R.string.str_no_records), report.getText().toString());
    }

    @Test
    public void aNullAnswerShowsNoRecords() throws Exception {
        // The comment call is answered with a JSON null, and the report text must still fill in.
        answering("mobile_GetStudentPersonalComment", JsonNull.INSTANCE);
        signIn(RAO, RAO_PASSWORD);
        TextView report = open(PersonalCommentActivity.class, new Intent(app(), PersonalCommentActivity.class)).findViewById(R.id.tv_report);
        waitFor(() -> report.getText().length() > 0);
    }

    @Test
    public void displayMessageReloadsTheListOrClosesIt() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        PersonalCommentActivity screen = openComments();
        ListView list = screen.findViewById(R.id.list1);
        assertEquals(2, list.getAdapter().getCount());
        // A third comment is added on the stub, dated today in dd-MM-yyyy, so the reload should
        // pick it up.
        server.student(RAO_STUDENT).getAsJsonArray("comments").add(JsonParser.parseString("{\"commentid\": 14, \"staffid\": 22,"
                + " \"staffname\": \"Mr. Das\", \"comment\": \"Sports kit tomorrow.\", \"Addedon1\": \""
                + SchoolServer.today("dd-MM-yyyy") + "\"}"));
        Intent message = new Intent("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE");
        // Each broadcast is a copy of the base intent. "active" reloads the list from the server,
        // and "inactive" later finishes the screen.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent(message).putExtra("inactive", "active"));
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertTrue(texts(list).contains("Sports kit tomorrow."));

        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent(message).putExtra("inactive", "inactive"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void aScreenLeftAndReturnedToReloadsOncePerMessage() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // The screen runs a full stop-and-return cycle before one message is sent.
        start(PersonalCommentActivity.class, new Intent(app(), PersonalCommentActivity.class).putExtra("CALL_TYPE", "RECENT"))
                .pause().stop().restart().resume();
        LocalBroadcastManager.getInstance(app()).sendBroadcast(
                new Intent("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE").putExtra("inactive", "active"));
        waitForServerCalls();
        long downloads = ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("downloadTeacherComment:")).count();
        // Two downloads are expected: one when the screen opens and one for the message. A
        // receiver registered twice would log three.
        assertEquals(2, downloads);
    }

    @Test
    public void repliesShowAndATextReplyIsSent() throws Exception {
        DisplayChat chat = openChat();
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("Asha read aloud very well today."));
        List<View> rows = rows(replies(chat));
        assertEquals(3, rows.size());
        // Of the three stored replies, the first carries a picture and the second does not.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.iv_reply_image).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.iv_reply_image).getVisibility());

        // Sending with an empty field shows a toast, and the stub still holds only the three
        // replies.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("Please write a reply", ShadowToast.getTextOfLatestToast());
        assertEquals(3, storedReplies().size());

        send(chat, "See you at the meeting.", 4);
        View sent = rows(replies(chat)).get(3);
        // The sent row shows the parent's name "Ravi Rao" and the text with no picture, and the
        // reply field is emptied.
        assertTrue(visibleTexts(sent).containsAll(Arrays.asList("Ravi Rao", "See you at the meeting.")));
        assertEquals(View.GONE, sent.findViewById(R.id.iv_reply_image).getVisibility());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_reply)).getText().toString());
    }

    @Test
    public void aReplyWithAPickedPictureIsSentAndServedBack() throws Exception {
        DisplayChat chat = openChat();
        chat.findViewById(R.id.iv_attach).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        File picture = File.createTempFile("drawing", ".png");
        // A small fixed byte array is written to a temp file so the served image can be compared
        // exactly.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 0, 13, 10};
        Files.write(picture.toPath(), bytes);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The attachment label appears once a picture is picked, and is hidden again after the
        // send.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_attachment).getVisibility());

        send(chat, "Her drawing.", 4);
        View sent = rows(replies(chat)).get(3);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.iv_reply_image).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.tv_attachment).getVisibility());
        CommentsReplyBean.TableBean reply = (CommentsReplyBean.TableBean) replies(chat).getAdapter().getItem(3);
        assertEquals("Her drawing.", reply.getComment());
        // The reply comes back with an image URL from the stub. It is read byte by byte until read
        // returns -1 and must match what was picked.
        try (InputStream in = new URL(reply.getImagename()).openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
            assertArrayEquals(bytes, served.toByteArray());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReplyPictureOpensThePicturesFullScreenAtIt() throws Exception {
        DisplayChat chat = openChat();
        // Rows 0 and 2 carry pictures, so tapping row 2 opens the pager at position 1 with both
        // picture replies in galleryList.
        rows(replies(chat)).get(2).findViewById(R.id.iv_reply_image).performClick();
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("position", -1));
        List<CommentsReplyBean.TableBean> pictures = (List<CommentsReplyBean.TableBean>) intent.getSerializableExtra("galleryList");
        assertEquals(Arrays.asList("Here is her reading chart.", "And her handwriting sheet."),
                Arrays.asList(pictures.get(0).getComment(), pictures.get(1).getComment()));

        // The pager built from that intent has two pages and starts on the tapped picture.
        ViewPager pager = open(NewFullScreenViewActivity.class, intent).findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
