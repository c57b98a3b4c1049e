/*
 * Wraps an AlertDialog that shows a message with one OK button. The dialog is full screen, has no
 * title, sits on a transparent background and cannot be cancelled. It is built once in the
 * constructor, so the same instance can be shown again with a new message. Pressing OK only
 * dismisses it.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

public class CustomDialog {

    private AlertDialog alertDialog;
    private TextView tv_display_msg;

    public CustomDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setCancelable(false);
        View alertCustomDialog = activity.getLayoutInflater().inflate(R.layout.custom_dialog_splash, null);
        dialogBuilder.setView(alertCustomDialog);

        tv_display_msg = (TextView) alertCustomDialog.findViewById(R.id.display_msg);
        Button btnOk = (Button) alertCustomDialog.findViewById(R.id.btnOk);

        alertDialog = dialogBuilder.create();
        // Title removal has to happen before the dialog is first shown.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

    }

    public void dismissDialog() {
        alertDialog.dismiss();
    }

    public void showDialog(String message) {
        // The text is set before show, so the new message is already in place when the dialog
        // appears; calling this on a visible dialog just updates the text.
        tv_display_msg.setText(message);
        alertDialog.show();
    }

}
