/*
 * Splash screen that stores the device ANDROID_ID in a static field and reads a stored status
 * flag. A value of 1 shows the inactive-status dialog and schedules no navigation; any other value
 * opens ParentsAuthActivity after a 3000 ms delay. Back is ignored, and onDestroy cancels a
 * pending navigation.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.support.CustomAlertDialog;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;

public class SplashScreenActivity extends AppCompatActivity {

    // Splash screen timer
    private static int SPLASH_TIME_OUT = 3000;
    SharedValues sharedValues;

    GetData getData;
    CustomAlertDialog customAlertDialog;
    /**
     * Final and created with the activity, so postDelayed and removeCallbacksAndMessages act on
     * the same handler.
     */
    private final Handler handler = new Handler();

    /**
     * Static, so other classes can read it once onCreate has run; it is null before that.
     */
    public static String SecureID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        sharedValues = SharedValues.getInstance(this);
        customAlertDialog = new CustomAlertDialog(this);
        SecureID = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        getData = GetData.getInstance(this);

        int isDialogShow = sharedValues.getIntData(SharedValues.isDialogShow);
        // On 1 the dialog is shown and no move to the next screen is scheduled here.
        if (isDialogShow == 1) {
            String message = getString(R.string.str_status_inactive);
            customAlertDialog.showDialog(message);
        } else if (isDialogShow == 2) {
            nextActivity();
        } else {
            nextActivity();
        }
    }

    private void nextActivity() {
        // The Handler is tied to the main looper, so the Runnable runs on the UI thread after 3000
        // ms, unless the activity is destroyed first (onDestroy removes it).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashScreenActivity.this, ParentsAuthActivity.class);
                startActivity(i);
                // close this activity
                finish();
                // Applied right after finish so the closing splash slides out.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a destroyed splash never starts the auth
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the splash screen
    }
}
