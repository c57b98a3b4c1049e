/*
 * Loads the student's profile once when the activity is created and fills labelled text views from
 * the first record returned. bindUiElements must run before the online check because it creates
 * comMgr, sharedValues and the progress dialog. When offline, a toast is shown and the activity
 * closes. The request sends the school, branch, year and student ids stored in SharedValues.
 * ll_profile is made visible only after a successful load; a failure, a non-200 status or an empty
 * reply shows the no-records message instead.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.StudentProfileBean;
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
 * The student's profile as the school keeps it: photo, names, birth date, blood group, mobile
 * number and address.
 */
public class StudentProfileActivity extends AppCompatActivity implements ICommonUtilities {
    TextView tv_report, tv_name, tv_father, tv_mother, tv_dob, tv_blood, tv_mobile, tv_address;
    ImageView iv_photo;
    View ll_profile;
    SharedValues sharedValues;
    CommunicationManager comMgr;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        // Must come before comMgr.isOnline, because comMgr is created inside bindUiElements.
        bindUiElements();
        if (comMgr.isOnline(this)) {
            downloadProfile();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        tv_report = findViewById(R.id.tv_report);
        ll_profile = findViewById(R.id.ll_profile);
        iv_photo = findViewById(R.id.iv_photo);
        tv_name = findViewById(R.id.tv_name);
        tv_father = findViewById(R.id.tv_father);
        tv_mother = findViewById(R.id.tv_mother);
        tv_dob = findViewById(R.id.tv_dob);
        tv_blood = findViewById(R.id.tv_blood);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_address = findViewById(R.id.tv_address);
        sharedValues = SharedValues.getInstance(this);
        comMgr = new CommunicationManager(this);
        customProgressBar = new CustomProgressBar(this);
    }

    private void downloadProfile() {
        customProgressBar.showDialog();
        Call<List<StudentProfileBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetStudentProfileInfo(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.branchId),
                        sharedValues.getData(SharedValues.yearId), sharedValues.getData(SharedValues.studentId));
        call.enqueue(new Callback<List<StudentProfileBean>>() {
            @Override
            public void onResponse(Call<List<StudentProfileBean>> call, Response<List<StudentProfileBean>> response) {
                customProgressBar.dismissDialog();
                // Only the first record is used, even if the server returns several.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    StudentProfileBean bean = response.body().get(0);
                    tv_name.setText(bean.getFirstname() + " " + bean.getMiddlename() + " " + bean.getLastname());
                    tv_father.setText("Father's Name: " + bean.getFathername());
                    tv_mother.setText("Mother's Name: " + bean.getMothername());
                    tv_dob.setText("Date of Birth: " + bean.getDateofbirth());
                    tv_blood.setText("Blood Group: " + bean.getBloodgroup());
                    tv_mobile.setText("Mobile No.: " + bean.getPrimarymobile());
                    tv_address.setText("Address: " + bean.getAddress());
                    // The photo is loaded only for a non-null, non-empty URL; otherwise iv_photo
                    // keeps the image the layout gives it. The placeholder shows while Glide
                    // loads, and dontAnimate turns off the fade-in.
                    if (bean.getPhoto() != null && !bean.getPhoto().equals("")) {
                        Glide.with(StudentProfileActivity.this).load(bean.getPhoto())
                                .placeholder(R.drawable.no_photo_icon).dontAnimate().into(iv_photo);
                    }
                    ll_profile.setVisibility(View.VISIBLE);
                } else {
                    DisplayMsg();
                }
            }

            @Override
            public void onFailure(Call<List<StudentProfileBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                DisplayMsg();
            }
        });
    }

    /**
     * Used for both a network failure and an empty reply, so the user sees the same message for
     * each.
     */
    public void DisplayMsg() {
        tv_report.setVisibility(View.VISIBLE);
        tv_report.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide animation applies to this activity as it
        // finishes.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
