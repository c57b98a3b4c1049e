package com.sydabex.indianpublicschool.parentsapp;

import android.app.Activity;
import android.content.Intent;

import com.sydabex.indianpublicschool.parentsapp.view.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android starts it, under Robolectric: the launcher activity
 * (SplashScreenActivity), then each screen it hands on to, printing each screen with its visible
 * text. With -Dapp.user and -Dapp.password it signs in on the sign-in screen and goes on to the
 * home screen. Not one of the tests: README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends Harness {

    @Test
    public void start() {
        System.out.println("School server: " + server.apiUrl());
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        print(screen);
        for (int step = 0; step < 3; step++) {
            idleFor(3000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            waitFor(() -> true);
            print(screen);
            String user = System.getProperty("app.user");
            if (user != null && screen.findViewById(R.id.btnLogin) != null) {
                ((android.widget.EditText) screen.findViewById(R.id.etUsername)).setText(user);
                ((android.widget.EditText) screen.findViewById(R.id.etPassword)).setText(System.getProperty("app.password", ""));
                screen.findViewById(R.id.btnLogin).performClick();
                final Activity signIn = screen;
                waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null || signIn.isFinishing());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity screen) {
        waitFor(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
