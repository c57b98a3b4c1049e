/*
 * Opens three screens directly and checks what they draw. The first is a video screen with a
 * player and a camera stream. The second is an event calendar screen that marks fixed sample
 * events besides the server's and toggles between calendar and list. The third is a meal report
 * screen with only a calendar and a date heading. ShadowMediaPlayer needs each data source
 * registered before a player can prepare it, so the video test does that first.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.sydabex.indianpublicschool.parentsapp.view.AnyModuleTestActivity;
import com.sydabex.indianpublicschool.parentsapp.view.ShowMealReportActivity;
import com.sydabex.indianpublicschool.parentsapp.view.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import yjkim.mjpegviewer.MjpegView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest extends ScheduleHarness {

    @Test
    public void videoScreenPlaysTheSampleAndDrawsTheCameraStream() {
        // Must equal the address the screen plays, or the registered media info below would not
        // apply to it.
        String sample = "https://archive.org/download/ksnn_compilation_master_the_internet/ksnn_compilation_master_the_internet_512kb.mp4";
        // Registers a 1000 ms duration and a 50 ms preparation delay for this source; an
        // unregistered source makes ShadowMediaPlayer fail to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample), new ShadowMediaPlayer.MediaInfo(1000, 50));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every player created, since the screen keeps its own; the last one created
        // belongs to the surface.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        VideoPlayActivity screen = open(VideoPlayActivity.class);
        VideoView video = screen.findViewById(R.id.myVideo);
        assertEquals(sample, shadowOf(video).getVideoURIString());
        final MjpegView camera = screen.findViewById(R.id.videwView);
        // Three decoded frames show that the stream was fetched and drawn.
        waitFor(() -> camera.getFrameCount() == 3);

        // The surface's player prepares its stream without holding up the main thread, then plays.
        SurfaceView surface = screen.findViewById(R.id.surfView);
        // Robolectric creates no real surface, so the holder's callbacks are called by hand to run
        // the screen's surface-created code.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        // Still PREPARING right after the callbacks, so preparation did not block; 100 ms of
        // idling covers the 50 ms delay, after which playback has started.
        assertEquals(ShadowMediaPlayer.State.PREPARING, player.getState());
        idleFor(100);
        assertTrue(player.isReallyPlaying());
    }

    @Test
    public void eventTestScreenDrawsItsSamplesAndTogglesItsViews() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        AnyModuleTestActivity screen = open(AnyModuleTestActivity.class);
        CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        // Waits until the calendar has its events loaded; today holds exactly one.
        waitFor(() -> calendar.getEvents(day(0)).size() == 1);
        int[] colours = {Color.GREEN, Color.RED, Color.parseColor("#fffc00")};
        for (int day = 1; day <= 3; day++) {
            // The first three days of that month each carry one sample event, coloured in the
            // order given in colours.
            List<Event> events = calendar.getEvents(new GregorianCalendar(2018, Calendar.OCTOBER, day).getTime());
            assertEquals(1, events.size());
            assertEquals(colours[day - 1], events.get(0).getColor());
        }
        // Eleven events fall in that month in all.
        assertEquals(11, calendar.getEventsForMonth(new GregorianCalendar(2018, Calendar.OCTOBER, 1).getTime()).size());

        Date month = calendar.getFirstDayOfCurrentMonth();
        screen.findViewById(R.id.previous).performClick();
        // After previous, moving the shown month forward by one must give the starting month back;
        // month and year alone are compared to ignore day and time.
        assertEquals(format("MM-yyyy", month), format("MM-yyyy", shift(calendar.getFirstDayOfCurrentMonth(), 1)));
        screen.findViewById(R.id.next).performClick();
        assertEquals(month, calendar.getFirstDayOfCurrentMonth());

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // One menu item toggles the views, and its title names the view it will switch to next.
        toolbar.getMenu().performIdentifierAction(R.id.eventViewList, 0);
        assertEquals("Calendar View", toolbar.getMenu().findItem(R.id.eventViewList).getTitle().toString());
        assertTrue(!calendar.isShown() && screen.findViewById(R.id.eventRecyclerView).isShown());
        // the list shows the year's events from the server, not the samples
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.eventRecyclerView)).getAdapter().getItemCount());
        toolbar.getMenu().performIdentifierAction(R.id.eventViewList, 0);
        assertEquals("List View", toolbar.getMenu().findItem(R.id.eventViewList).getTitle().toString());
        assertTrue(calendar.isShown());
        // Back on the calendar, the heading shows today's date.
        assertEquals(format("MMMM d, yyyy", day(0)), ((TextView) screen.findViewById(R.id.dateTextView)).getText().toString());
    }

    @Test
    public void mealReportStubShowsTheTappedDay() throws Exception {
        // Opened without signing in; the toolbar title is checked directly.
        ShowMealReportActivity screen = open(ShowMealReportActivity.class);
        assertEquals("Meal Report", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        tapDay(screen.findViewById(R.id.compactcalendar_view), day(-2));
        assertEquals(format("MMMM d, yyyy", day(-2)), ((TextView) screen.findViewById(R.id.dateTextView)).getText().toString());
    }

    /**
     * Calendar.add clamps the day when the target month is shorter, so the 31st moved into a
     * 30-day month becomes the 30th; the only caller compares month and year, so this has no
     * effect there.
     */
    private static Date shift(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }
}
