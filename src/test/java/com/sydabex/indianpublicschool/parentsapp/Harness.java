package com.sydabex.indianpublicschool.parentsapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.sydabex.indianpublicschool.parentsapp.models.ParentStatusBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;
import com.sydabex.indianpublicschool.parentsapp.view.ParentsAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the school server stand-in, started once on a free port of this
 * machine with its seeded data (reset before each test), CommunicationManager.finalUrl pointed at
 * it, a signed-in account, and waiting for the server's answers on the main looper.
 */
public abstract class Harness {

    /** Seeded parent accounts (stubs/school-data.json). */
    public static final String RAO = "parent.rao", RAO_PASSWORD = "asha2026", RAO_STUDENT = "101";
    public static final String KHAN = "parent.khan", KHAN_PASSWORD = "imran2026", KHAN_STUDENT = "102";

    protected static SchoolServer server;

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        synchronized (Harness.class) {
            if (server == null) {
                server = SchoolServer.start(0);
            }
        }
        server.reset();
        // -Dschool.api points the app at a school server running elsewhere on this machine.
        CommunicationManager.finalUrl = System.getProperty("school.api", server.apiUrl());
        // The two outside addresses the app fetches: the store page and the camera stream.
        System.setProperty("app.store.url", server.baseUrl() + "store/apps/details?id=");
        System.setProperty("app.camera.url", server.baseUrl() + "camera/video.cgi?resolution=352x288");
        SharedValues.countService = false;
        CountBean.ABSEN = CountBean.DIARY = CountBean.COMMENT = CountBean.EVENT = CountBean.GALLERY = 0;
        CountBean.DAYCARE = CountBean.BusTracking = CountBean.FEEDBACK = CountBean.SUBCOMMUNICATION = 0;
        CountBean.TestReport = CountBean.fragAlertCount = CountBean.fragDiaryCount = 0;
    }

    /**
     * Closes the screens a test opened: LocalBroadcastManager is one per process, so a screen
     * left open would hear the next test's broadcasts.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // closed by the test itself
            }
        }
        opened.clear();
    }

    /** Has the server answer the call with the given JSON, until the next test's start. */
    protected static void answering(String call, JsonElement answer) {
        server.route(call, request -> answer);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedValues prefs() {
        return SharedValues.getInstance(app());
    }

    protected static WebApi api() {
        return RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
    }

    /**
     * Signs the parent in as the sign-in screen does (the server checks the password, the account
     * is stored and shown), then stores the server's date as the home screen's status check does.
     */
    protected static void signIn(String username, String password) throws IOException {
        Context context = app();
        ResponseBean account = api().postUserLogin(context.getString(R.string.str_school_id),
                context.getString(R.string.str_branch_id), username, password).execute().body().get(0);
        if (!"success".equals(account.getMessage())) {
            throw new AssertionError("sign-in refused: " + account.getMessage());
        }
        ParentsAuthActivity.storeAccount(context, account, password);
        ParentStatusBean status = new ParentStatusBean();
        status.setSchoolid(account.getSchoolid());
        status.setStudentid(account.getStudentid());
        status.setPassword(password);
        ParentStatusBean answer = api().mobileGetParentStatusPass(status).execute().body().get(0);
        prefs().saveData(SharedValues.serverDate, answer.getTodaysDate());
        prefs().saveData(SharedValues.firstDateOfMonth, answer.getFirstdateofmonth());
    }

    /** Starts an activity as Android does, through create, start and resume. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    /** The same, keeping the controller for the test's own lifecycle steps. */
    protected static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the app's server calls have all been answered and handed on; twice,
     * since an answer handed on may start the next call.
     */
    protected static void waitForServerCalls() {
        okhttp3.Dispatcher calls = serverCalls();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** The dispatcher of the app's server calls (Retrofit's OkHttp client). */
    protected static okhttp3.Dispatcher serverCalls() {
        return ((okhttp3.OkHttpClient) RetrofitBuilder.getInstance()
                .getRetrofit(CommunicationManager.finalUrl).callFactory()).dispatcher();
    }

    /** Lets the given time pass on the main looper, running what falls due. */
    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts of the visible TextViews (buttons included) under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
