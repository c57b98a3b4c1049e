/*
 * Runs the education-loan form. On opening, it downloads the stored student's details to prefill
 * the form and the loan types for a spinner. On submit, it checks the type and amount, builds a
 * PostEducationLoan and posts it. The ids come from SharedValues, and every call uses the one
 * WebApi built in bindUiElements(). The prefill sets values on the EducationLoanBinding model held
 * by the layout binding, while submission reads the EditText widgets, so whatever the fields hold
 * when Submit is pressed is what gets sent. A successful post closes the screen; any other outcome
 * keeps the form open for another try.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.SpinnerArrayAdapter;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityEducationLoanBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.EducationLoanBinding;
import com.sydabex.indianpublicschool.parentsapp.models.LoanTypeBean;
import com.sydabex.indianpublicschool.parentsapp.models.PostEducationLoan;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentInformationLoan;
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
 * The education-loan application: the form opens with what the school knows of the student, the
 * parent picks a loan type, fills in the amount and bank details, and submits it.
 */
public class EducationLoanActivity extends AppCompatActivity implements ICommonUtilities {
    ActivityEducationLoanBinding activityEducationLoanBinding;
    EducationLoanBinding educationLoanBinding;
    /**
     * The prefill; its city, state, country and zip code have no field and are sent as they came.
     */
    StudentInformationLoan studentInformationLoan = new StudentInformationLoan();
    String schoolid, branchid, yearid, mStudentid;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    WebApi webApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEducationLoanBinding = DataBindingUtil.setContentView(this, R.layout.activity_education_loan);
        // bindUiElements() must run first because it creates cmMgr and webApi, which the online
        // check and both downloads use. The progress bar must also exist before
        // downloadStudentInformation shows it.
        bindUiElements();
        customProgressBar = new CustomProgressBar(this);
        // The two downloads run at the same time, and only the student information shows the
        // progress dialog, so the spinner may fill in after the dialog closes.
        if (cmMgr.isOnline(EducationLoanActivity.this)) {
            downloadStudentInformation();
            downloadLoanTypes();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        setSupportActionBar(activityEducationLoanBinding.toolbar);
        getSupportActionBar().setTitle("Education loan");
        // The model is created here and handed to the layout; the prefill later sets values on
        // this same instance.
        educationLoanBinding = new EducationLoanBinding();
        activityEducationLoanBinding.setEducationLoanBinding(educationLoanBinding);
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(EducationLoanActivity.this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        activityEducationLoanBinding.buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Ok button just goes back, with the slide transition from onBackPressed.
                onBackPressed();
            }
        });
        activityEducationLoanBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLoan();
            }
        });
    }

    private void downloadStudentInformation() {
        customProgressBar.showDialog();
        webApi.mobileGetStudentInformationsForLoan(schoolid, branchid, yearid, mStudentid).enqueue(new Callback<List<StudentInformationLoan>>() {
            @Override
            public void onResponse(Call<List<StudentInformationLoan>> call, Response<List<StudentInformationLoan>> response) {
                customProgressBar.dismissDialog();
                // Only the first record is used; an error code or an empty list leaves the form
                // blank and studentInformationLoan as its empty initial instance.
                if (response.code() == 200 && response.body() != null && !response.body().isEmpty()) {
                    // If Submit is pressed before this answer arrives, the empty initial instance
                    // supplies the location values instead.
                    studentInformationLoan = response.body().get(0);
                    educationLoanBinding.setStudentName(studentInformationLoan.getStudentname());
                    educationLoanBinding.setFatherName(studentInformationLoan.getFathername());
                    educationLoanBinding.setMotherName(studentInformationLoan.getMothername());
                    educationLoanBinding.setEmailId(studentInformationLoan.getEmailid());
                    educationLoanBinding.setMobileNo(studentInformationLoan.getMobileno());
                    educationLoanBinding.setAddress(studentInformationLoan.getAddress());
                    educationLoanBinding.setSchoolName(studentInformationLoan.getSchoolname());
                    educationLoanBinding.setSchoolAddress(studentInformationLoan.getSchooladdress());
                    educationLoanBinding.setSchoolMobileNo(studentInformationLoan.getSchoolmobileno());
                    educationLoanBinding.setSchoolNameEmailId(studentInformationLoan.getSchoolemailid());
                }
            }

            @Override
            public void onFailure(Call<List<StudentInformationLoan>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "downloadStudentInformation " + t.getMessage());
            }
        });
    }

    private void downloadLoanTypes() {
        // No progress dialog covers this call. A failed or non-200 answer leaves the spinner
        // without an adapter, so submitLoan's type check then stops every submit.
        webApi.mobileLoanTypes().enqueue(new Callback<List<LoanTypeBean>>() {
            @Override
            public void onResponse(Call<List<LoanTypeBean>> call, Response<List<LoanTypeBean>> response) {
                if (response.code() == 200 && response.body() != null) {
                    // The adapter draws the closed spinner itself; the open list uses this resource.
                    activityEducationLoanBinding.spinnerLoanType.setAdapter(new SpinnerArrayAdapter(EducationLoanActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<LoanTypeBean>> call, Throwable t) {
                Log.e("failed", "downloadLoanTypes " + t.getMessage());
            }
        });
    }

    /**
     * Every field is trimmed, so a field of only spaces counts as empty and is sent as an empty
     * string.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void submitLoan() {
        ActivityEducationLoanBinding form = activityEducationLoanBinding;
        // getSelectedItem is null when the spinner has no adapter or no items, which is how a
        // missing loan-type list is caught.
        LoanTypeBean loanTypeBean = (LoanTypeBean) form.spinnerLoanType.getSelectedItem();
        if (loanTypeBean == null) {
            Toast.makeText(this, getString(R.string.str_select_loan_type), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the loan type and the amount are required; every other field, including the bank
        // details, may be sent empty. The amount is sent as text with no numeric check here.
        if (text(form.loanAmountEditText).isEmpty()) {
            form.loanAmountEditText.setError(getString(R.string.str_enter_loan_amount));
            form.loanAmountEditText.requestFocus();
            return;
        }
        PostEducationLoan postEducationLoan = new PostEducationLoan();
        postEducationLoan.setLoanid(0);
        postEducationLoan.setSchoolid(schoolid);
        postEducationLoan.setStudentid(mStudentid);
        postEducationLoan.setLoantypeid(loanTypeBean.getLoantypeid());
        postEducationLoan.setLoanamount(text(form.loanAmountEditText));
        postEducationLoan.setStudentname(text(form.studentNameEditText));
        postEducationLoan.setFathername(text(form.fatherNameEditText));
        postEducationLoan.setMothername(text(form.motherNameEditText));
        postEducationLoan.setEmailid(text(form.emailIdEditText));
        postEducationLoan.setMobileno(text(form.mobileNoEditText));
        postEducationLoan.setAddress(text(form.editTextAddress));
        postEducationLoan.setCity(studentInformationLoan.getCity());
        postEducationLoan.setState(studentInformationLoan.getState());
        postEducationLoan.setCountry(studentInformationLoan.getCountry());
        postEducationLoan.setZipcode(studentInformationLoan.getZipcode());
        postEducationLoan.setSchoolname(text(form.schoolNameEditText));
        postEducationLoan.setSchooladdress(text(form.schoolAddressEditText));
        postEducationLoan.setSchoolmobileno(text(form.schoolMobileNoEditText));
        postEducationLoan.setSchoolemailid(text(form.schoolEmailEditText));
        postEducationLoan.setBankname(text(form.bankNameEditText));
        postEducationLoan.setAccountno(text(form.accountNoEditText));
        postEducationLoan.setIfsccode(text(form.ifscCodeEditText));

        customProgressBar.showDialog();
        // The progress dialog covers only this call and is closed in both callbacks before any
        // message appears.
        webApi.mobileLoanAddEdit(postEducationLoan).enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                customProgressBar.dismissDialog();
                // Success needs HTTP 200, a body and a first bean whose message is "success" in
                // any letter case. The activity then finishes; otherwise the form stays filled for
                // another try.
                if (response.code() == 200 && response.body() != null && "success".equalsIgnoreCase(response.body().get(0).getMessage())) {
                    Toast.makeText(EducationLoanActivity.this, getString(R.string.str_loan_applied), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(EducationLoanActivity.this, getString(R.string.str_loan_not_applied), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "submitLoan " + t.getMessage());
                Toast.makeText(EducationLoanActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The slide animations replace the default exit transition, whether the screen is left by
        // Back or by the Ok button.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
