/*
 * Builds a popup, placed near the top right of the screen, that lists every student stored on the
 * device and lets the parent add another account. The constructor reads the display size and
 * inflates the popup. It then fills the popup with one row per student and sets up a separate
 * add-account dialog. Callers then use show() and dismiss(). Picking a row other than the current
 * student, or adding an account successfully, passes the choice to ParentsAuthActivity, starts
 * MainActivity and finishes the hosting activity.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomActiveInactiveAccountBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomAddAccountBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.DialogAddTitlebarBinding;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A popup anchored near the top right of the home screen, like DialogMenuTitleBar: it lists the
 * stored accounts to switch to, and adds another parent's account.
 */
public class DialogAddTitleBar {

    private Activity activity;
    private Dialog dialog;
    private DisplayMetrics displaymetrics;
    /**
     * Offsets from the caller: show() uses y as given and x only after dividing it by 12.
     */
    int x, y;
    DialogAddTitlebarBinding dialogAddTitlebarBinding;
    AlertDialog addAccountDialog;
    CustomAddAccountBinding customAddAccountBinding;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    GetData getData;

    /**
     * The order matters: viewDialog() creates dialogAddTitlebarBinding, and initUi() adds rows
     * into its accountsLinearLayout, so swapping the calls would use a null binding.
     */
    public DialogAddTitleBar(Activity activity, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
        displaymetrics = new DisplayMetrics();
        customProgressBar = new CustomProgressBar(activity);
        sharedValues = SharedValues.getInstance(activity);
        getData = GetData.getInstance(activity);
        viewDialog();
        initUi();
    }

    private void viewDialog() {
        // The screen size is read once here; show() sizes the popup from this stored width, so a
        // later rotation does not change it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialogAddTitlebarBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_add_titlebar, null, false);
        dialog.setContentView(dialogAddTitlebarBinding.getRoot());
    }

    private void initUi() {
        // A row whose student id equals the stored studentId gets the active icon, and every other
        // row gets the inactive one.
        String shownId = sharedValues.getData(SharedValues.studentId);
        for (final StudentBean student : getData.getStudents()) {
            // Each row is inflated against accountsLinearLayout for its layout params but not
            // attached; addView at the end of the loop attaches it. With no stored students, only
            // the add entry remains.
            CustomActiveInactiveAccountBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.custom_active_inactive_account, dialogAddTitlebarBinding.accountsLinearLayout, false);
            row.setStudentBean(student);
            row.executePendingBindings();
            final boolean shown = student.getStudentId().equals(shownId);
            row.activeImageView.setImageResource(shown ? R.drawable.account_active : R.drawable.account_inactive);
            row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Tapping the current account only closes the popup; any other account is
                    // switched to through ParentsAuthActivity, and the home screen is rebuilt.
                    if (!shown) {
                        ParentsAuthActivity.showAccount(activity, student);
                        restartHome();
                    }
                }
            });
            dialogAddTitlebarBinding.accountsLinearLayout.addView(row.getRoot());
        }

        customAddAccountBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.custom_add_account, null, false);
        // The add dialog is built once per popup and reused, so text typed earlier stays in its
        // fields. Since it is not cancelable, Back and outside taps leave it open; only Cancel or
        // a successful add closes it.
        addAccountDialog = new AlertDialog.Builder(activity).setView(customAddAccountBinding.getRoot()).create();
        addAccountDialog.setCancelable(false);
        dialogAddTitlebarBinding.addAccountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                addAccountDialog.show();
            }
        });
        customAddAccountBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAccountDialog.dismiss();
            }
        });
        customAddAccountBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAccount();
            }
        });
    }

    private void addAccount() {
        // The username is trimmed, but the password is sent exactly as typed, so a password made
        // only of spaces passes the empty check.
        String username = customAddAccountBinding.usernameEditText.getText().toString().trim();
        final String password = customAddAccountBinding.passwordEditText.getText().toString();
        if (username.length() == 0 || password.length() == 0) {
            Toast.makeText(activity, "Please enter the username and password", Toast.LENGTH_SHORT).show();
            return;
        }
        customProgressBar.showDialog();
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        api.addAccount(activity.getString(R.string.str_school_id), activity.getString(R.string.str_branch_id),
                username, password).enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                customProgressBar.dismissDialog();
                List<ResponseBean> body = response.body();
                // Success needs HTTP 200, a non-empty body and a first bean whose message is
                // "success" in any letter case. Only then is the account stored with the typed
                // password. On any other result the dialog stays open for another try.
                if (response.code() == 200 && body != null && body.size() > 0
                        && "success".equalsIgnoreCase(body.get(0).getMessage())) {
                    addAccountDialog.dismiss();
                    ParentsAuthActivity.storeAccount(activity, body.get(0), password);
                    restartHome();
                } else {
                    // The server's own message is shown when there is one; a missing or empty
                    // body, or a null message, falls back to the fixed text.
                    String message = body != null && body.size() > 0 ? body.get(0).getMessage() : null;
                    Toast.makeText(activity, message != null ? message : "Account could not be added.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(activity, activity.getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * MainActivity starts fresh and the activity that opened the popup is finished, so the home
     * screen reloads for the chosen student.
     */
    private void restartHome() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    void show() {
        // With Gravity.RIGHT, params.x is measured in from the right edge. A caller x of 600 puts
        // the popup 50 px in from the right, and y is measured from the top as given.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.x = x / 12;
        params.y = y;
        dialog.show();
        // The width is five eighths of the screen, with the division done first: 1080 px gives
        // 1080 / 8 = 135, times 5 = 675 px. A 1085 px screen also gives 675, because the remainder
        // is dropped.
        dialog.getWindow().setLayout((displaymetrics.widthPixels / 8 * 5), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);
    }

    void dismiss() {
        dialog.dismiss();
    }
}
