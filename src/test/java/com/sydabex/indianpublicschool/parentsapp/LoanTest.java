/*
 * Checks the loan screens for a signed-in parent. The dashboard lists the parent's loans or a
 * no-records report. Its apply button opens the education-loan form, which is prefilled from the
 * server and refuses an empty amount. A valid form is saved as a new loan on the server and shows
 * up on the dashboard after it resumes. The server's loans array for the student is read straight
 * from its data to prove what was or was not sent.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydabex.indianpublicschool.parentsapp.view.EducationLoanActivity;
import com.sydabex.indianpublicschool.parentsapp.view.LoanDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoanTest extends Harness {

    /**
     * The dashboard intent as its tile sends it, with "key" set to "insert".
     */
    private static Intent tile() {
        return new Intent(app(), LoanDashboardActivity.class).putExtra("key", "insert");
    }

    /**
     * The number of entries in the server's "loans" array for the first student.
     */
    private static int loansOnServer() {
        return server.student(RAO_STUDENT).getAsJsonArray("loans").size();
    }

    @Test
    public void loanList() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        ViewGroup loans = open(LoanDashboardActivity.class, tile()).findViewById(R.id.loanLinearLayout);
        // One loan row, whose first two texts are the purpose and then the amount with its status.
        waitFor(() -> loans.getChildCount() == 1);
        assertEquals(Arrays.asList("Hostel and books", "Amount: 40000   Status: Approved"), visibleTexts(loans).subList(0, 2));
    }

    @Test
    public void noLoans() throws Exception {
        signIn(KHAN, KHAN_PASSWORD);
        LoanDashboardActivity screen = open(LoanDashboardActivity.class, tile());
        TextView report = screen.findViewById(R.id.tv_report);
        // The report is filled only when the answer arrives, so the wait is for any text at all.
        waitFor(() -> report.length() > 0);
        assertEquals(app().getString(R.string.str_no_records), report.getText().toString());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.loanLinearLayout)).getChildCount());
    }

    @Test
    public void applyForAnEducationLoan() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        // start keeps the controller so the dashboard can be paused and resumed after the form
        // closes.
        ActivityController<LoanDashboardActivity> dashboard = start(LoanDashboardActivity.class, tile());
        ViewGroup loans = dashboard.get().findViewById(R.id.loanLinearLayout);
        waitFor(() -> loans.getChildCount() == 1);
        dashboard.get().findViewById(R.id.applyLoanButton).performClick();
        EducationLoanActivity form = open(EducationLoanActivity.class, nextStarted());
        Spinner spinner = form.findViewById(R.id.spinnerLoanType);
        TextView studentName = form.findViewById(R.id.studentNameEditText);
        // The loan types and the student's details arrive separately, so the wait covers both the
        // two spinner items and the filled name.
        waitFor(() -> spinner.getCount() == 2 && studentName.length() > 0);
        assertEquals("Asha Rao", studentName.getText().toString());
        assertEquals("office@school.example.com", ((TextView) form.findViewById(R.id.schoolEmailEditText)).getText().toString());
        // The spinner's item view is built through its adapter to read the type label of the
        // second entry.
        TextView type = spinner.getAdapter().getView(1, null, spinner).findViewById(R.id.loanType);
        assertEquals("Hostel and books", type.getText().toString());

        // The amount is required: left empty, the form points at it and sends nothing.
        EditText amount = form.findViewById(R.id.loanAmountEditText);
        // Submitting with no amount sets the field error, leaves the form open and adds no loan on
        // the server.
        form.findViewById(R.id.submitButton).performClick();
        assertEquals(app().getString(R.string.str_enter_loan_amount), String.valueOf(amount.getError()));
        assertFalse(form.isFinishing());
        assertEquals(1, loansOnServer());

        // The first entry is "Tuition fees", the type later shown on the dashboard.
        spinner.setSelection(0);
        amount.setText("150000");
        ((EditText) form.findViewById(R.id.bankNameEditText)).setText("State Bank");
        form.findViewById(R.id.submitButton).performClick();
        waitFor(form::isFinishing);
        assertEquals(app().getString(R.string.str_loan_applied), ShadowToast.getTextOfLatestToast());
        // The new loan sits at index 1 and carries the fields the form posted under "_form". The
        // city was not typed by the test, so it must come from what the form prefilled.
        JsonObject sent = server.student(RAO_STUDENT).getAsJsonArray("loans").get(1).getAsJsonObject().getAsJsonObject("_form");
        assertEquals("State Bank", sent.get("bankname").getAsString());
        assertEquals("Pune", sent.get("city").getAsString());

        // After a pause and resume the dashboard shows the new loan too, as the wait for two rows
        // checks.
        dashboard.pause().resume();
        waitFor(() -> loans.getChildCount() == 2);
        assertTrue(visibleTexts(loans.getChildAt(1)).containsAll(Arrays.asList("Tuition fees", "Amount: 150000   Status: Pending")));
    }
}
