/*
 * Checks the dashboard's bus tile for two users. For one the tile opens the bus location screen,
 * whose map is read through its private googleMap field. The map must be centred and zoomed as
 * expected, with two stop markers and a three-point route line. For the user without a route the
 * screen shows a toast instead.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.sydabex.indianpublicschool.parentsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BusTest extends HomeHarness {

    private void tapBus(String user, String password) throws Exception {
        fragment(home(user, password), DashboardFragment.class).getView().findViewById(R.id.busLayout).performClick();
    }

    @Test
    public void busTileOpensTheRouteMap() throws Exception {
        tapBus(RAO, RAO_PASSWORD);
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda hand back the intent it found.
        waitFor(() -> (started[0] = nextStarted()) != null);
        BusLocationActivity bus = open(BusLocationActivity.class, started[0]);
        // The field stays null until the map is ready, so it is polled rather than read once.
        waitFor(() -> field(bus, "googleMap") != null);
        GoogleMap map = (GoogleMap) field(bus, "googleMap");
        assertEquals(18.5204, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(17f, map.getCameraPosition().zoom, 0);
        List<Marker> markers = map.getMarkers();
        assertEquals(2, markers.size());
        assertEquals("101", markers.get(0).getTitle());
        // Each snippet starts with its stop kind and a newline; the drop snippet ends with its
        // 8-character time.
        assertEquals("Pickup\n", markers.get(0).getSnippet().substring(0, 7));
        assertEquals("Drop\n", markers.get(1).getSnippet().substring(0, 5));
        assertEquals("08:10 AM", markers.get(1).getSnippet().substring(markers.get(1).getSnippet().length() - 8));
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void noRouteIsToldToTheUser() throws Exception {
        tapBus(KHAN, KHAN_PASSWORD);
        waitFor(() -> "Bus location not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
