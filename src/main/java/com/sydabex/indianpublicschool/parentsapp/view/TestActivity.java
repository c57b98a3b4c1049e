/*
 * Fetches the student's test marks once on create and shows one data-bound row per mark in a
 * RecyclerView. bindUiElements must run first because it creates cmMgr and reads the school,
 * branch, year and student ids used by both requests. After any server reply, even an empty one,
 * clearTestCount loads the stored TestReport count into the static CountBean.TestReport field. If
 * that count is not zero, it asks the server to clear it, then sets both the static field and the
 * stored value to zero once the clear returns 200. When offline, a toast is shown and the activity
 * closes before any request.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityTestBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomTestMarkBinding;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.TestMarkBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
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
 * The student's test marks, one row per test and subject; loading them clears the test report
 * notification count.
 */
public class TestActivity extends AppCompatActivity implements ICommonUtilities {
    ActivityTestBinding activityTestBinding;
    /**
     * Read once in bindUiElements and reused by both the marks request and the clear-count
     * request.
     */
    String schoolid, branchid, yearid, mStudentid;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTestBinding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        bindUiElements();
        // cmMgr is available here only because bindUiElements has already run.
        if (cmMgr.isOnline(this)) {
            downloadTestMarks();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        activityTestBinding.testRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        customProgressBar = new CustomProgressBar(this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
    }

    private void downloadTestMarks() {
        customProgressBar.showDialog();
        Call<List<TestMarkBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetTestMarksForStudents(schoolid, yearid, mStudentid, branchid);
        call.enqueue(new Callback<List<TestMarkBean>>() {
            @Override
            public void onResponse(Call<List<TestMarkBean>> call, Response<List<TestMarkBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    // The adapter holds the reply's list directly and never replaces it, since the
                    // marks are loaded only once.
                    activityTestBinding.testRecyclerView.setAdapter(new TestMarkAdapter(response.body()));
                } else {
                    DisplayMsg();
                }
                // Runs after every server reply, including an empty one, but not after a network
                // failure, so a failed load leaves the count in place.
                clearTestCount();
            }

            @Override
            public void onFailure(Call<List<TestMarkBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                DisplayMsg();
            }
        });
    }

    private void clearTestCount() {
        // Reloads the static field from storage first. A stored 0 means there is nothing to clear,
        // so no request is sent.
        CountBean.TestReport = sharedValues.getIntData(SharedValues.TestReport);
        if (CountBean.TestReport == 0) {
            return;
        }
        Call<List<ResponseBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileClearNotificationCount(schoolid, mStudentid, branchid, yearid, "TestReport");
        call.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                // Only the status code is checked and the body is ignored. If the request fails,
                // both counts stay as they were and the next visit tries again.
                if (response.code() == 200) {
                    CountBean.TestReport = 0;
                    sharedValues.saveIntData(SharedValues.TestReport, 0);
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage());
            }
        });
    }

    public void DisplayMsg() {
        activityTestBinding.tvReport.setVisibility(View.VISIBLE);
        activityTestBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    class TestMarkAdapter extends RecyclerView.Adapter<TestMarkAdapter.ViewHolder> {
        List<TestMarkBean> testMarkList;

        TestMarkAdapter(List<TestMarkBean> testMarkList) {
            this.testMarkList = testMarkList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(CustomTestMarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setTestMarkBean(testMarkList.get(position));
            // Applies the new bean right away, so a recycled row does not show the previous test's
            // marks for a frame before the binding updates.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return testMarkList.size();
        }

        /**
         * Holds the generated row binding so onBindViewHolder can set a new bean without calling
         * findViewById.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CustomTestMarkBinding binding;

            ViewHolder(CustomTestMarkBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
