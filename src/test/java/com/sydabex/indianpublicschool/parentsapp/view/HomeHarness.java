/*
 * Helpers for home-screen tests. home() signs in, starts MainActivity and waits until its start-up
 * server calls are answered, then keeps the controller in the home field so tests can pause and
 * resume the activity. The static helpers find a tab's fragment, select a tab, fire a
 * pull-to-refresh, or read a private field.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.sydabex.indianpublicschool.parentsapp.Harness;
import com.sydabex.indianpublicschool.parentsapp.R;

import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The home screen's tests: a signed-in MainActivity, its tabs and their fragments. */
abstract class HomeHarness extends Harness {

    /**
     * Set by each home() call and null until the first one.
     */
    ActivityController<MainActivity> home;

    /** Signs in and opens the home screen once all its start-up calls are answered. */
    MainActivity home(String user, String password) throws Exception {
        signIn(user, password);
        home = start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitForServerCalls();
        return home.get();
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given type in the manager's list; an instance of a
        // subclass also matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * TabLayout.getTabAt gives null for a position past the last tab, so selecting such a position
     * throws a NullPointerException.
     */
    static void selectTab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
    }

    /** The user's pull: SwipeRefreshLayout calls its listener. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private listener by reflection. If no listener was set, the
        // onRefresh call throws a NullPointerException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the owner's own class, so asking for an
        // inherited field throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
