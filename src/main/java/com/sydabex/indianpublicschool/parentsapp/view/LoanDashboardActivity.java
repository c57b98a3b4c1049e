/*
 * Shows the student's loans as data-bound rows and offers a button to apply for an education loan.
 * bindUiElements reads the school and student ids and wires the apply button, and onCreate creates
 * the progress dialog. The download runs in onResume, so the list is fetched on first show and
 * again whenever the screen returns, for example from EducationLoanActivity. Each answer clears
 * the old rows before adding new ones, so repeated loads do not stack duplicates.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityLoanDashboardBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomLoanListBinding;
import com.sydabex.indianpublicschool.parentsapp.models.LoanListBean;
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
 * The student's loans, reloaded each time the screen shows, and the way to apply for an education
 * loan.
 */
public class LoanDashboardActivity extends AppCompatActivity implements ICommonUtilities {
    /**
     * Binding for activity_loan_dashboard: the toolbar, the apply button, the loan rows container
     * and the report text.
     */
    ActivityLoanDashboardBinding activityLoanDashboardBinding;
    String schoolid, mStudentid;
    /**
     * The school type that Mobile_LoanListByStudentId asks for.
     */
    int schoolType = 1;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoanDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_loan_dashboard);
        bindUiElements();
        // Must exist before onResume runs, because downloadLoanList shows this dialog first thing.
        customProgressBar = new CustomProgressBar(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so losing the connection while away closes the screen when it
        // comes back.
        if (cmMgr.isOnline(LoanDashboardActivity.this)) {
            downloadLoanList();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        setSupportActionBar(activityLoanDashboardBinding.toolbar);
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(LoanDashboardActivity.this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        activityLoanDashboardBinding.applyLoanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is read back; the list refreshes through onResume when this screen
                // shows again.
                startActivity(new Intent(LoanDashboardActivity.this, EducationLoanActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void downloadLoanList() {
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // schoolType is sent as an int between the school id and the student id.
        webApi.mobileLoanListByStudentId(schoolid, schoolType, mStudentid).enqueue(new Callback<List<LoanListBean>>() {
            @Override
            public void onResponse(Call<List<LoanListBean>> call, Response<List<LoanListBean>> response) {
                customProgressBar.dismissDialog();
                // Cleared before the status check, so an empty or non-200 answer also removes the
                // rows of an earlier load.
                activityLoanDashboardBinding.loanLinearLayout.removeAllViews();
                List<LoanListBean> loanListBeanList = response.body();
                if (response.code() != 200 || loanListBeanList == null || loanListBeanList.isEmpty()) {
                    activityLoanDashboardBinding.tvReport.setText(getString(R.string.str_no_records));
                    return;
                }
                // Clears a no-records text left by an earlier load.
                activityLoanDashboardBinding.tvReport.setText("");
                for (LoanListBean loanListBean : loanListBeanList) {
                    // Passing true attaches each row to the container; executePendingBindings
                    // writes the loan into it right away.
                    CustomLoanListBinding row = CustomLoanListBinding.inflate(getLayoutInflater(), activityLoanDashboardBinding.loanLinearLayout, true);
                    row.setLoanListBean(loanListBean);
                    row.executePendingBindings();
                }
            }

            @Override
            public void onFailure(Call<List<LoanListBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "downloadLoanList " + t.getMessage());
                // A failed call leaves any rows from an earlier load in place and only sets the
                // report text.
                activityLoanDashboardBinding.tvReport.setText(getString(R.string.str_no_records));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
