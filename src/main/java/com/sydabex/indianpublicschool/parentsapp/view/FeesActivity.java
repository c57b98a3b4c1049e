/*
 * Lists the signed-in student's fees as data-bound rows, and on a tap fetches the fee schedule and
 * shows the instalments of that fee beneath. onCreate reads the school, student and class ids from
 * SharedValues through bindUiElements. If the device is online, downloadFees then runs once;
 * otherwise the screen closes with a toast. Both requests run asynchronously through the same
 * WebApi instance, and each shows the shared progress dialog until its callback answers.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityFeesBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomFeesScheduleBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomShowFeesBinding;
import com.sydabex.indianpublicschool.parentsapp.models.FeesBean;
import com.sydabex.indianpublicschool.parentsapp.models.FeesScheduleBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.ICommonUtilities;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's fees with their amounts; tapping a fee shows its schedule of instalments below.
 */
public class FeesActivity extends AppCompatActivity implements ICommonUtilities {
    /**
     * Binding for activity_fees: the fee rows container, the schedule container and its heading,
     * and the report text used when nothing comes back.
     */
    ActivityFeesBinding activityFeesBinding;
    /**
     * Ids read from SharedValues in bindUiElements; the fees call sends school and student, and
     * the schedule call also sends the class.
     */
    String schoolid, mStudentid, classid;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    WebApi webApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFeesBinding = DataBindingUtil.setContentView(this, R.layout.activity_fees);
        // bindUiElements must run before the isOnline check, because it is what creates cmMgr and
        // webApi.
        bindUiElements();
        // Created before downloadFees, which shows this dialog at once.
        customProgressBar = new CustomProgressBar(this);
        if (cmMgr.isOnline(FeesActivity.this)) {
            downloadFees();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // Without a connection there is nothing to show, so the activity closes instead of
            // staying empty.
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        setSupportActionBar(activityFeesBinding.toolbar);
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(FeesActivity.this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        classid = sharedValues.getData(SharedValues.classId);
        // Built once here and reused by both requests, with the base URL taken from
        // CommunicationManager.finalUrl.
        webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
    }

    private void downloadFees() {
        customProgressBar.showDialog();
        webApi.mobileFeesListParent(schoolid, mStudentid).enqueue(new Callback<List<FeesBean>>() {
            @Override
            public void onResponse(Call<List<FeesBean>> call, Response<List<FeesBean>> response) {
                customProgressBar.dismissDialog();
                List<FeesBean> feesBeanList = response.body();
                // A non-200 code, a missing body and an empty list all end the same way: no rows
                // are added, and the report text says there are no records.
                if (response.code() != 200 || feesBeanList == null || feesBeanList.isEmpty()) {
                    activityFeesBinding.tvReport.setText(getString(R.string.str_no_records));
                    return;
                }
                // Rows are appended to feesLinearLayout without clearing it first; this holds
                // because downloadFees only runs once, from onCreate.
                for (final FeesBean feesBean : feesBeanList) {
                    // Passing true attaches each row to the container as it is inflated, so no
                    // addView is needed; executePendingBindings then writes the bean into the
                    // views now rather than on the next frame.
                    CustomShowFeesBinding row = CustomShowFeesBinding.inflate(getLayoutInflater(), activityFeesBinding.feesLinearLayout, true);
                    row.setFeesBean(feesBean);
                    row.executePendingBindings();
                    // feesBean is final, so each listener captures the fee of its own row and
                    // opens that fee's schedule.
                    row.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downloadSchedule(feesBean);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<FeesBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "downloadFees " + t.getMessage());
                activityFeesBinding.tvReport.setText(getString(R.string.str_no_records));
            }
        });
    }

    /**
     * The call answers every instalment of the student's fees; only those of the tapped fee show.
     */
    private void downloadSchedule(final FeesBean feesBean) {
        customProgressBar.showDialog();
        // Rows from a fee tapped earlier are removed before the request, so the panel only shows
        // the latest fee.
        activityFeesBinding.scheduleLinearLayout.removeAllViews();
        // The heading shows the fee name followed by " schedule" while loading; it is replaced by
        // the no-records text if no row gets added.
        activityFeesBinding.scheduleTextView.setText(feesBean.getFeename() + " schedule");
        webApi.mobileFeeSchedule(schoolid, mStudentid, classid).enqueue(new Callback<List<FeesScheduleBean>>() {
            @Override
            public void onResponse(Call<List<FeesScheduleBean>> call, Response<List<FeesScheduleBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null) {
                    for (FeesScheduleBean feesScheduleBean : response.body()) {
                        // Example: if the answer holds instalments for fee ids 3, 3 and 5 and fee
                        // 3 was tapped, two rows are added and the fee 5 row is skipped.
                        if (feesScheduleBean.getFeeid() == feesBean.getFeeid()) {
                            CustomFeesScheduleBinding row = CustomFeesScheduleBinding.inflate(getLayoutInflater(), activityFeesBinding.scheduleLinearLayout, true);
                            row.setFeesScheduleBean(feesScheduleBean);
                            row.executePendingBindings();
                        }
                    }
                }
                // Counting the children covers both a failed status and an answer with no
                // instalment for this fee.
                if (activityFeesBinding.scheduleLinearLayout.getChildCount() == 0) {
                    activityFeesBinding.scheduleTextView.setText(getString(R.string.str_no_records));
                }
            }

            @Override
            public void onFailure(Call<List<FeesScheduleBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "downloadSchedule " + t.getMessage());
                // On failure the panel stays cleared under the fee heading, and only a toast
                // reports the network error.
                Toast.makeText(FeesActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
