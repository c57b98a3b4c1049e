/*
 * Robolectric tests drive the splash, sign-in and home screens against the stub school server.
 * They then check the stored preferences, the local account database, the started intents and the
 * shown dialogs. Most tests sign in through the harness, open an activity, wait for its server
 * calls, and compare what the app stored or drew with what the server holds. The private helpers
 * at the end find the status dialog by its tvText view, read a tab's badge, and take the
 * started-intent queue down to its last entry. CountBean's static counters and ShadowDialog's
 * shown dialogs are read directly, so what a test sees depends on which screens it opened before.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydabex.indianpublicschool.parentsapp.db.DatabaseHelper;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.support.BaseColumn;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.MainActivity;
import com.sydabex.indianpublicschool.parentsapp.view.ParentsAuthActivity;
import com.sydabex.indianpublicschool.parentsapp.view.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in, the home screen's start, the stored accounts, logout and the status answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Harness {

    @Test
    public void splashHandsOnToSignInAfterItsDelay() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        // The two idle steps bracket the hand-off: nothing is started after 2900 ms, but after
        // 3100 ms the sign-in screen is queued. So the delay falls between the two.
        idleFor(2900);
        assertNull(nextStarted());
        idleFor(200);
        assertEquals(ParentsAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfAnInactiveAccountShowsTheDialogAndStays() {
        // Storing 1 under isDialogShow makes the splash treat the account as inactive. Idling 5000
        // ms is well past the normal hand-off, so a null next intent shows the splash never moved
        // on.
        prefs().saveIntData(SharedValues.isDialogShow, 1);
        open(SplashScreenActivity.class);
        idleFor(5000);
        assertEquals(app().getString(R.string.str_status_inactive), dialogText());
        assertNull(nextStarted());
    }

    @Test
    public void signInStoresThePrimaryAccountAndOpensHome() {
        ParentsAuthActivity auth = open(ParentsAuthActivity.class);
        ((EditText) auth.findViewById(R.id.etUsername)).setText(RAO);
        ((EditText) auth.findViewById(R.id.etPassword)).setText(RAO_PASSWORD);
        auth.findViewById(R.id.btnLogin).performClick();
        // The login answer arrives after the click returns, so the test waits for the sign-in
        // screen to finish before it reads the started intent and the preferences.
        waitFor(auth::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(RAO_STUDENT, prefs().getData(SharedValues.studentId));
        // The class and division stored from this account's login answer read "V A".
        assertEquals("V A", prefs().getData(SharedValues.classDivision));
        assertTrue(prefs().getBooleanData(SharedValues.isFcmRegister));
        // A true active status marks the signed-in student as the current account in the local
        // database.
        assertTrue(GetData.getInstance(app()).getActiveStatus(RAO_STUDENT));
        // The password goes in the request's body, not its address.
        assertNull(api().postUserLogin("1", "1", RAO, RAO_PASSWORD).request().url().queryParameter("password"));
        // Building each call through api() without running it is enough to inspect the URL its
        // request would use.
        assertNull(api().addAccount("1", "1", RAO, RAO_PASSWORD).request().url().queryParameter("password"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        ParentsAuthActivity auth = open(ParentsAuthActivity.class);
        ((EditText) auth.findViewById(R.id.etUsername)).setText(RAO);
        ((EditText) auth.findViewById(R.id.etPassword)).setText("wrong");
        auth.findViewById(R.id.btnLogin).performClick();
        // The refusal comes back asynchronously, so the test waits for any toast before checking
        // its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        // getTableCount is false here, as it is after logout, so a refused sign-in stores no
        // account.
        assertFalse(GetData.getInstance(app()).getTableCount());
    }

    @Test
    public void aStoredAccountGoesStraightHome() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        ParentsAuthActivity auth = open(ParentsAuthActivity.class);
        // With an account already stored, the sign-in screen finishes as soon as it opens, with no
        // click.
        assertTrue(auth.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeStartRegistersTheDeviceLoadsTheProfileAndStoresTheServerDate() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // The profile names and the server date are blanked so that the wait below can only pass
        // once the home screen has fetched them again.
        prefs().saveData(SharedValues.studentName, "");
        prefs().saveData(SharedValues.fatherName, "");
        prefs().saveData(SharedValues.motherName, "");
        prefs().saveData(SharedValues.serverDate, "");
        open(MainActivity.class);
        // isFcmRegister was true after sign-in and turns false once the device is registered.
        // Together with the two non-empty values, this marks that the start-up calls are done.
        waitFor(() -> !prefs().getBooleanData(SharedValues.isFcmRegister)
                && prefs().getData(SharedValues.studentName).length() > 0
                && prefs().getData(SharedValues.serverDate).length() > 0);
        // The stub keeps registered devices in a "_devices" array, and the first one must carry
        // the token stored on the phone.
        JsonObject device = server.student(RAO_STUDENT).getAsJsonArray("_devices").get(0).getAsJsonObject();
        assertEquals(prefs().getData(SharedValues.tokenId), device.get("deviceTokan").getAsString());
        assertEquals("Asha Rao", prefs().getData(SharedValues.studentName));
        assertEquals("Ravi", prefs().getData(SharedValues.fatherName));
        // The server date is stored as yyyy-MM-dd, and the month's first day is the same date with
        // the day fixed at 01. For example, a server day of the 17th gives the 01 of that month.
        assertEquals(SchoolServer.today("yyyy-MM-dd"), prefs().getData(SharedValues.serverDate));
        assertEquals(SchoolServer.today("yyyy-MM-01"), prefs().getData(SharedValues.firstDateOfMonth));
    }

    @Test
    public void homeStartDrawsTheServersCountsOnTheTabs() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        MainActivity home = open(MainActivity.class);
        // CountBean's counts are static fields, so the test waits until both are positive rather
        // than for a screen event.
        waitFor(() -> CountBean.fragAlertCount > 0 && CountBean.fragDiaryCount > 0);
        JsonObject student = server.student(RAO_STUDENT);
        assertEquals(server.unseen(student, "Alert"), CountBean.fragAlertCount);
        assertEquals(server.unseen(student, "Absentee"), prefs().getIntData(SharedValues.ABSEN));
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tab 1 carries the diary badge and tab 2 the alert badge. badge returns null when the
        // count view is hidden, which would fail these string comparisons.
        assertEquals(String.valueOf(CountBean.fragDiaryCount), badge(tabs, 1));
        assertEquals(String.valueOf(CountBean.fragAlertCount), badge(tabs, 2));
        // The diary count is saved to preferences only after further calls, so it is compared once
        // the server calls are done.
        waitForServerCalls();
        assertEquals(CountBean.fragDiaryCount, prefs().getIntData(SharedValues.fragDiaryCount));
        // Every captured log line is scanned, and the failure message shows the line that held the
        // password.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(RAO_PASSWORD));
        }
    }

    @Test
    public void anEmptyStatusAnswerLeavesHomeOpen() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // The status call is answered with an empty array, which must count as no status: home
        // stays open and no status dialog shows.
        answering("Mobile_GetParentstatusPassForAndroid", new JsonArray());
        MainActivity home = open(MainActivity.class);
        waitForServerCalls();
        assertFalse(home.isFinishing());
        assertNull(statusDialog());
    }

    @Test
    public void theHeaderCountsTheOtherAccountsUnseenNotifications() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        signIn(KHAN, KHAN_PASSWORD);
        // The expected header number sums Rao's unseen items over every module position, because
        // Khan signed in last and Rao is then the other account.
        int unseen = 0;
        for (int position = 0; position < SchoolServer.POSITIONS; position++) {
            unseen += server.unseen(server.student(RAO_STUDENT), server.moduleName(position));
        }
        MainActivity home = open(MainActivity.class);
        TextView counter = home.findViewById(R.id.tvMessageCounter);
        waitFor(() -> counter.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unseen), counter.getText().toString());
    }

    @Test
    public void addingAnotherAccountShowsItAndSwitchingGoesBack() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.ivAdd).performClick();
        // The add icon opens an accounts dialog, and its add row opens a second dialog, so the
        // latest dialog is fetched again for the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.addAccountTextView).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.usernameEditText)).setText(KHAN);
        ((EditText) add.findViewById(R.id.passwordEditText)).setText(KHAN_PASSWORD);
        add.findViewById(R.id.addButton).performClick();
        waitFor(home::isFinishing);
        assertEquals(KHAN_STUDENT, prefs().getData(SharedValues.studentId));
        // After adding, one id comes back from getStudentIds(0), and Khan is stored as not active,
        // unlike the account signed in first.
        assertEquals(1, GetData.getInstance(app()).getStudentIds(0).size());
        assertFalse(GetData.getInstance(app()).getActiveStatus(KHAN_STUDENT));

        // A fresh home screen lists the stored accounts. Tapping the first child switches back to
        // Rao and finishes the screen within the click, so no wait is needed.
        MainActivity second = open(MainActivity.class);
        second.findViewById(R.id.ivAdd).performClick();
        ShadowDialog.getLatestDialog().<android.view.ViewGroup>findViewById(R.id.accountsLinearLayout)
                .getChildAt(0).performClick();
        assertTrue(second.isFinishing());
        assertEquals(RAO_STUDENT, prefs().getData(SharedValues.studentId));
        assertEquals("Asha Rao", prefs().getData(SharedValues.studentName));
    }

    @Test
    public void logoutTellsTheServerAndClearsTheAccounts() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        MainActivity home = open(MainActivity.class);
        // The menu, the logout button and the confirmation are each a new dialog, reached in turn
        // through the latest dialog.
        home.findViewById(R.id.ivMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        waitFor(home::isFinishing);
        // The stub sets "_loggedOut" on the student when the logout call reaches it.
        assertTrue(server.student(RAO_STUDENT).get("_loggedOut").getAsBoolean());
        assertFalse(GetData.getInstance(app()).getTableCount());
        assertEquals("", prefs().getData(SharedValues.studentId));
        // lastStarted is used because other intents may be queued ahead of the splash.
        assertEquals(SplashScreenActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void aChangedPasswordSignsThePrimaryAccountOut() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // Changing the password the stub holds makes the status check reject the stored
        // credentials.
        server.student(RAO_STUDENT).addProperty("_password", "changed");
        MainActivity home = open(MainActivity.class);
        waitFor(() -> app().getString(R.string.str_logout_pswdchange).equals(dialogText()));
        // The status dialog's button ends the session and finishes home within the click, so the
        // asserts that follow need no wait.
        statusDialog().findViewById(R.id.btn_status).performClick();
        assertTrue(home.isFinishing());
        assertFalse(GetData.getInstance(app()).getTableCount());
        assertEquals("", prefs().getData(SharedValues.studentId));
    }

    @Test
    public void anInactiveSecondAccountFallsBackToThePrimary() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        signIn(KHAN, KHAN_PASSWORD);
        // Khan, the current account, is made inactive on the server. After the dialog the app
        // falls back to Rao, keeps one student and restarts from the splash.
        server.student(KHAN_STUDENT).addProperty("_active", false);
        MainActivity home = open(MainActivity.class);
        waitFor(() -> app().getString(R.string.str_status_inactive).equals(dialogText()));
        statusDialog().findViewById(R.id.btn_status).performClick();
        assertTrue(home.isFinishing());
        assertEquals(RAO_STUDENT, prefs().getData(SharedValues.studentId));
        assertEquals("Asha Rao", prefs().getData(SharedValues.studentName));
        assertEquals(1, GetData.getInstance(app()).getStudents().size());
        assertEquals(SplashScreenActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void pushMessagesRefreshTheCountsShowTheHeaderCounterAndTheInactiveDialog() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        MainActivity home = open(MainActivity.class);
        waitForServerCalls();
        // A count row of 120 for "Alert" is written straight into the notification-count table.
        // The count_Receiver broadcast then asks home to show the count.
        ContentValues row = new ContentValues();
        row.put(BaseColumn.modulename, "Alert");
        row.put(BaseColumn.notificationCount, 120);
        DatabaseHelper.getInstance(app()).getWritableDatabase().insert(BaseColumn.tableNameNotificationCount, null, row);
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("count_Receiver").putExtra("count", "showcount"));
        TextView counter = home.findViewById(R.id.tvMessageCounter);
        waitFor(() -> counter.getVisibility() == View.VISIBLE);
        // A total of 120 is shown capped as "100+".
        assertEquals("100+", counter.getText().toString());

        // Marking every alert "_new" makes the stub count all of them as unseen, so after the
        // "new" push the alert count must equal the size of the alerts array.
        for (com.google.gson.JsonElement alert : server.student(RAO_STUDENT).getAsJsonArray("alerts")) {
            alert.getAsJsonObject().addProperty("_new", true);
        }
        LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE").putExtra("inactive", "new"));
        waitFor(() -> CountBean.fragAlertCount == server.student(RAO_STUDENT).getAsJsonArray("alerts").size());
        assertEquals(CountBean.fragDiaryCount, prefs().getIntData(SharedValues.fragDiaryCount));

        // The value "inactive" in the same broadcast brings up the inactive status dialog.
        LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE").putExtra("inactive", "inactive"));
        waitFor(() -> app().getString(R.string.str_status_inactive).equals(dialogText()));
    }

    @Test
    public void aHomeScreenBroughtBackHearsEachPushOnce() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        ActivityController<MainActivity> home = start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitForServerCalls();
        // The full pause, stop, restart and resume cycle runs the screen's lifecycle again.
        // Exactly one status dialog from one push shows that the receiver is not listening twice.
        home.pause().stop().restart().resume();
        LocalBroadcastManager.getInstance(home.get()).sendBroadcast(
                new Intent("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE").putExtra("inactive", "inactive"));
        // The short idle lets the broadcast be delivered before the dialogs are counted.
        idleFor(100);
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown += dialog.isShowing() && dialog.findViewById(R.id.tvText) != null ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void theAppMakesItsNotificationChannelWithItsSound() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel with id "1" exists without opening any screen. Its importance must be high,
        // and its sound is the raw notification resource as an android.resource URI.
        NotificationChannel channel = manager.getNotificationChannel("1");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("android.resource://" + app().getPackageName() + "/" + R.raw.notification,
                channel.getSound().toString());
    }

    /** The status dialog now showing (the version check's dialog may show beside it). */
    private static Dialog statusDialog() {
        // Returns the first dialog that is showing and has tvText. null means no status dialog,
        // which tests assert directly.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tvText) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String dialogText() {
        Dialog dialog = statusDialog();
        // With no status dialog this is null, so the waits that compare against it stay false
        // until the dialog shows.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tvText)).getText().toString();
    }

    private static String badge(TabLayout tabs, int position) {
        // Each tab is expected to have a custom view holding tv_count. A tab without one throws
        // here rather than returning null.
        TextView count = tabs.getTabAt(position).getCustomView().findViewById(R.id.tv_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    private static Intent lastStarted() {
        Intent last = null;
        // Every queued intent is used up, so later nextStarted calls in the same test see none of
        // them.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            last = next;
        }
        return last;
    }
}
