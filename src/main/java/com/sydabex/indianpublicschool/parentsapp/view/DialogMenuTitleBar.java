/*
 * Builds a small menu dialog that opens at the top right of the screen, with buttons for the
 * absentee form, the student profile, the holiday list and logout. The constructor creates the
 * dialog, finds its buttons, prepares a separate logout confirmation and sets the listeners;
 * callers then use show and dismiss. Each navigation button closes the menu and starts its screen
 * with a slide animation. Logout asks for confirmation, then sends the school, branch and student
 * ids with the device's ANDROID_ID. On a "success" reply it deletes the STUDENT_TABLE rows, clears
 * shared values and restarts at the splash screen.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomLogoutOptionBinding;
import com.sydabex.indianpublicschool.parentsapp.db.delete.DeleteData;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMenuTitleBar {

    private Activity activity;
    private Dialog dialog;
    private DisplayMetrics displaymetrics;
    /**
     * Given by the caller and used only in show: x divided by 12 becomes the window's horizontal
     * offset and y its vertical offset.
     */
    int x, y;
    Button btnViewAbsenteeForm, btnProfile, btnHolidayList, btnLogout;

    AlertDialog.Builder logoutBuilder;
    AlertDialog logoutAlertDialog;
    CustomLogoutOptionBinding customLogoutOptionBinding;
    String androidId;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    GetData getData;
    DeleteData deleteData;
    String studentId;
    boolean isPrimaryAccount;

    /**
     * The order of calls matters: viewDialog must create the dialog before initUi looks up the
     * buttons inside it, and initListener needs the button fields that initUi sets.
     */
    public DialogMenuTitleBar(Activity activity, int x, int y) {
        this.activity = activity;
        displaymetrics = new DisplayMetrics();
        customProgressBar = new CustomProgressBar(activity);
        this.x = x;
        this.y = y;
        sharedValues = SharedValues.getInstance(activity);
        // The device's ANDROID_ID is read once here and sent with the logout request.
        androidId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        viewDialog();


        initUi();
        initListener();
    }

    private void initUi() {
        btnViewAbsenteeForm = (Button)dialog.findViewById(R.id.btnViewAbsenteeForm);
        btnProfile = (Button) dialog.findViewById(R.id.btnProfile);
        btnHolidayList = (Button)dialog.findViewById(R.id.btnHolidayList);
        btnLogout = (Button) dialog.findViewById(R.id.btnLogout);

        logoutBuilder = new AlertDialog.Builder(activity);
        // Inflating through data binding gives direct access to btnYes and btnNo, which get their
        // listeners each time logout is pressed.
        customLogoutOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.custom_logout_option, null, false);
        logoutBuilder.setView(customLogoutOptionBinding.getRoot());
        logoutAlertDialog = logoutBuilder.create();
        // Back presses and outside touches do not close the confirmation; only Yes or No does.
        logoutAlertDialog.setCancelable(false);
        getData = GetData.getInstance(activity);

        deleteData = new DeleteData(activity);
        studentId = sharedValues.getData(SharedValues.studentId);
        // getActiveStatus for the current student decides whether this account counts as primary,
        // and so whether logout is offered.
        isPrimaryAccount = getData.getActiveStatus(studentId);

        // When getTableCount is false, the logout button keeps whatever visibility the layout
        // gives it; when true, it is visible only for the primary account.
        if(getData.getTableCount()) {
            if(isPrimaryAccount) btnLogout.setVisibility(View.VISIBLE);
            else btnLogout.setVisibility(View.GONE);
        }
    }


    private void viewDialog() {
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // The window background is transparent, so only the menu layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The flag is applied to both the flags and the mask, so the dialog window is set to
            // full screen.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.setContentView(R.layout.dialog_menu_titlebar);


    }


    void show() {
        // The window's attributes object is changed in place before show. With TOP and RIGHT
        // gravity, params.x is measured from the right edge and params.y from the top; for
        // example, x of 1080 gives an offset of 90 pixels.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.x = x / 12;
        params.y = y;

        dialog.show();
        // The size uses metrics taken when the object was built, with integer division first: a
        // width of 1080 gives 1080 / 8 = 135, times 5 = 675 pixels, and a height of 1920 gives 480
        // pixels.
        dialog.getWindow().setLayout((displaymetrics.widthPixels / 8 * 5), displaymetrics.heightPixels / 4);
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);
    }

    private void initListener() {
        btnViewAbsenteeForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.startActivity(new Intent(activity, AbsenteeFormListActivity.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.startActivity(new Intent(activity, StudentProfileActivity.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        btnHolidayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.startActivity(new Intent(activity, HolidayList.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                logoutAlertDialog.show();
                // The Yes and No listeners are set again on every logout tap; setOnClickListener
                // replaces the earlier listener, so one tap sends one request.
                customLogoutOptionBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoutAlertDialog.dismiss();
                        customProgressBar.showDialog();
                        WebApi connectNow = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                        Call<List<ResponseBean>> connect = connectNow.mobileParentLogout(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.branchId), sharedValues.getData(SharedValues.studentId), "Android", androidId);
                        connect.enqueue(new Callback<List<ResponseBean>>() {
                            @Override
                            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                int statusCode = response.code();
                                List<ResponseBean> responseBean = response.body();
                                Log.e("", "onResponse code: " + statusCode);
                                // The progress dialog closes before the status is checked, so
                                // every reply path closes it.
                                customProgressBar.dismissDialog();
                                if (statusCode == 200) {
                                    // On a 200 status, the body is expected to hold at least one
                                    // element with a message.
                                    String msg = responseBean.get(0).getMessage();
                                    Log.e("", "response message: " + msg);
                                    // The message is compared ignoring case; any other text leaves
                                    // the local data alone and asks the user to try again.
                                    if (msg.equalsIgnoreCase("success")) {
                                        // Local rows and shared values are cleared before the
                                        // splash screen starts, and then the current activity
                                        // finishes.
                                        deleteData.allRecords("STUDENT_TABLE");
                                        sharedValues.clearShared();
                                        activity.startActivity(new Intent(activity, SplashScreenActivity.class));
                                        activity.finish();
                                    } else {
                                        Toast.makeText(activity, "Logout failed try again.", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(activity, "Logout failed try again.", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                customProgressBar.dismissDialog();
                                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                Toast.makeText(activity, "Logout failed try again.", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });

                customLogoutOptionBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoutAlertDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Called by each menu button before it starts another screen or shows the logout confirmation.
     */
    void dismiss() {
        dialog.dismiss();
    }
}
