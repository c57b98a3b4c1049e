/*
 * Shows a full-screen status dialog with one button that cannot be cancelled; pressing the button
 * decides how to leave the current student account. The constructor gathers shared preferences,
 * the database helpers and the active-status flag for the stored student id. That flag is fixed at
 * construction. The button either wipes every student and all preferences, or switches to the
 * primary student by copying its record into preferences, or only clears preferences. Each path
 * restarts at the splash screen and finishes the calling activity.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.db.delete.DeleteData;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.db.update.UpdateData;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;
import com.sydabex.indianpublicschool.parentsapp.view.SplashScreenActivity;

public class CustomAlertDialog {

    public Activity activity;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    TextView tvText;
    Button btnStatus;
    SharedValues sharedValues;
    DeleteData deleteData;
    GetData getData;
    boolean isPrimaryAccount;
    UpdateData updateData;

    public CustomAlertDialog(Activity activity) {
        this.sharedValues = SharedValues.getInstance(activity);
        this.deleteData = new DeleteData(activity);
        this.getData = GetData.getInstance(activity);
        updateData = new UpdateData(activity);
        // Read once, for the student id stored at this moment. If the stored student changes
        // before the button is pressed, the handler still branches on this earlier value.
        isPrimaryAccount = getData.getActiveStatus(sharedValues.getData(SharedValues.studentId));
        this.activity = activity;
        dialogBuilder = new AlertDialog.Builder(activity);
        // Not cancellable, so back presses and outside taps cannot close it; the user must press
        // the button, and one of the exit paths below always runs.
        dialogBuilder.setCancelable(false);
        View alertCustomDialog = activity.getLayoutInflater().inflate(R.layout.status_dialog, null);
        dialogBuilder.setView(alertCustomDialog);

        tvText = (TextView) alertCustomDialog.findViewById(R.id.tvText);
        btnStatus = (Button) alertCustomDialog.findViewById(R.id.btn_status);

        alertDialog = dialogBuilder.create();
        // Removing the title must happen before the dialog is first shown.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    /**
     * The message is set and the listener replaced on every call, so repeated calls leave only one
     * handler attached.
     */
    public void showDialog(String message) {
        alertDialog.show();
        tvText.setText(message);
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // When getTableCount returns true, the account-handling paths run; otherwise the
                // else branch at the end only clears preferences.
                if (getData.getTableCount()) {
                    // For an active account, the whole student table and all preferences are
                    // wiped, so the splash screen starts with no account.
                    if (isPrimaryAccount) {
                        deleteData.allRecords("STUDENT_TABLE");
                        sharedValues.clearShared();
                        Intent myIntent = new Intent(view.getContext(),
                                SplashScreenActivity.class);
                        view.getContext().startActivity(myIntent);
                        activity.finish();
                    } else {
                        // Otherwise only the current student is deleted, and the primary student's
                        // record is copied field by field into preferences as the new current
                        // account. getPrimaryStudentData must return a non-null bean here, or the
                        // first getter call throws.
                        deleteData.deleteStudent(sharedValues.getData(SharedValues.studentId));
                        StudentBean studentBean = getData.getPrimaryStudentData();
                        sharedValues.saveBooleanData(SharedValues.firstTime, false);
                        sharedValues.saveData(SharedValues.studentId, studentBean.getStudentId());
                        sharedValues.saveData(SharedValues.studentName, studentBean.getStudentName());
                        sharedValues.saveData(SharedValues.classId, studentBean.getClassId());
                        sharedValues.saveData(SharedValues.classname, studentBean.getClassName());
                        sharedValues.saveData(SharedValues.divisionId, studentBean.getDivisionId());
                        sharedValues.saveData(SharedValues.divisionname, studentBean.getDivisionName());
                        sharedValues.saveData(SharedValues.fatherName, studentBean.getFatherName());
                        sharedValues.saveData(SharedValues.motherName, studentBean.getMotherName());
                        sharedValues.saveData(SharedValues.lastName, studentBean.getLastName());
                        sharedValues.saveData(SharedValues.mobileNumber, studentBean.getMobileNo());
                        sharedValues.saveData(SharedValues.schoolId, studentBean.getSchoolId());
                        sharedValues.saveData(SharedValues.schoolName, studentBean.getSchoolName());
                        sharedValues.saveData(SharedValues.branchId, studentBean.getBranchId());
                        sharedValues.saveData(SharedValues.branchName, studentBean.getBranchName());
                        sharedValues.saveData(SharedValues.yearId, studentBean.getYearId());
                        // Derived as class name, a space, then division name; for example, class
                        // "5" and division "A" give "5 A".
                        sharedValues.saveData(SharedValues.classDivision, studentBean.getClassName() + " " + studentBean.getDivisionName());
                        sharedValues.saveData(SharedValues.password, studentBean.getPassword());

                        // These flags and the integer 2 are written before the splash activity
                        // starts, so they are already stored when it runs.
                        sharedValues.saveBooleanData(SharedValues.callWebservice, true);
                        sharedValues.saveBooleanData(SharedValues.isFcmRegister, true);
                        sharedValues.saveIntData(SharedValues.isDialogShow, 2);
                        // The inactive update runs first, and then the new current student id is
                        // marked active, so that id's active change is the last one applied.
                        updateData.updateInActiveStatus();
                        updateData.updateActiveStatus(sharedValues.getData(SharedValues.studentId));

                        Intent myIntent = new Intent(view.getContext(),
                                SplashScreenActivity.class);
                        view.getContext().startActivity(myIntent);
                        activity.finish();
                    }
                } else {
                    // The student table is left untouched here; only preferences are cleared
                    // before returning to the splash screen.
                    sharedValues.clearShared();
                    Intent myIntent = new Intent(view.getContext(),
                            SplashScreenActivity.class);
                    view.getContext().startActivity(myIntent);
                    activity.finish();
                }
            }
        });
    }
}
