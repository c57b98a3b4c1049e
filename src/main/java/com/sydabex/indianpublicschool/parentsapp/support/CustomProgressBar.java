/*
 * Builds, once, a full-screen dialog that cannot be cancelled and holds a dilating-dots progress
 * animation. showDialog and dismissDialog are meant to be used in pairs: they show or hide the
 * dialog and start or stop the animation together.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class CustomProgressBar {

    private AlertDialog alertDialog;
    private DilatingDotsProgressBar dilatingDotsProgressBar;

    public CustomProgressBar(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // The dialog cannot be cancelled, so back presses and outside taps never close it; only
        // dismissDialog removes it.
        dialogBuilder.setCancelable(false);
        View alertCustomDialog = activity.getLayoutInflater().inflate(R.layout.custom_dot_progress_bar, null);
        dialogBuilder.setView(alertCustomDialog);

        DotProgressBar dotProgress = (DotProgressBar) alertCustomDialog.findViewById(R.id.dot_progress_bar);
        dilatingDotsProgressBar = (DilatingDotsProgressBar) alertCustomDialog.findViewById(R.id.progress);
        alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Hides the dialog and stops the dots animation at once with hideNow, rather than letting the
     * animation run out.
     */
    public void dismissDialog() {
        try {
            alertDialog.dismiss();
            dilatingDotsProgressBar.hideNow();
        } catch (Exception e) {
            alertDialog.dismiss();
            dilatingDotsProgressBar.hideNow();
        }
    }

    /**
     * showNow starts the animation immediately, just after the dialog becomes visible. Every call
     * needs a matching dismissDialog, because the user cannot close the dialog.
     */
    public void showDialog() {
        alertDialog.show();
        dilatingDotsProgressBar.showNow();
    }
}
