/*
 * Signs a parent in against the server, stores the returned account locally and opens
 * MainActivity. onCreate skips the form and goes straight to openHome when GetData's getTableCount
 * returns true and a student id is already saved in SharedValues. Otherwise, login checks the
 * fields and the connection, then posts the credentials with the school and branch ids from string
 * resources. On success, storeAccount copies the answer into a StudentBean, inserts it and passes
 * it to showAccount. showAccount writes every field into SharedValues and marks that student
 * active. Both methods are static, so they need only a Context.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.db.insert.InsertData;
import com.sydabex.indianpublicschool.parentsapp.db.update.UpdateData;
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
 * The parent's sign-in. The school and branch come from the app's resources; a signed-in account
 * is stored and the home screen opens. With an account stored already it goes straight on.
 */
public class ParentsAuthActivity extends AppCompatActivity {

    EditText etUsername, etPassword;
    Button btnLogin;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks must pass; an empty saved student id keeps the sign-in form even when
        // getTableCount returns true.
        if (GetData.getInstance(this).getTableCount()
                && SharedValues.getInstance(this).getData(SharedValues.studentId).length() > 0) {
            openHome();
            // Returning here skips setContentView and the view lookups, so none of the fields
            // below are set on this path.
            return;
        }
        setContentView(R.layout.activity_parents_auth);
        cmMgr = new CommunicationManager(this);
        customProgressBar = new CustomProgressBar(this);
        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        // The username is trimmed, but the password is sent exactly as typed, spaces included.
        final String username = etUsername.getText().toString().trim();
        final String password = etPassword.getText().toString();
        // An empty field stops here with a toast, and no request is made.
        if (username.length() == 0 || password.length() == 0) {
            Toast.makeText(this, "Please enter the username and password", Toast.LENGTH_SHORT).show();
            return;
        }
        // When offline, the form stays open so the parent can try again.
        if (!cmMgr.isOnline(this)) {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            return;
        }
        customProgressBar.showDialog();
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // The school and branch ids come from the app's string resources, not from SharedValues.
        api.postUserLogin(getString(R.string.str_school_id), getString(R.string.str_branch_id), username, password)
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        customProgressBar.dismissDialog();
                        List<ResponseBean> body = response.body();
                        // Success needs status 200, a non-empty body and a first message equal to
                        // success, ignoring case; anything else goes to the error toast.
                        if (response.code() == 200 && body != null && body.size() > 0
                                && "success".equalsIgnoreCase(body.get(0).getMessage())) {
                            // The typed password is stored with the account; every other field
                            // comes from the answer.
                            storeAccount(ParentsAuthActivity.this, body.get(0), password);
                            openHome();
                        } else {
                            // The server's first message is shown when there is one; only a
                            // missing body, an empty list or a null message use the fixed fallback
                            // text.
                            String message = body != null && body.size() > 0 ? body.get(0).getMessage() : null;
                            Toast.makeText(ParentsAuthActivity.this,
                                    message != null ? message : "Login failed, please try again.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(ParentsAuthActivity.this, getString(R.string.str_networkError),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void openHome() {
        // finish follows, so going back from MainActivity does not return to sign-in.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Stores a signed-in account from the server's answer and makes it the one shown.
     */
    public static void storeAccount(Context context, ResponseBean account, String password) {
        // Each field is copied one to one from the answer; the password is the only value not
        // taken from the server.
        StudentBean student = new StudentBean();
        student.setStudentId(account.getStudentid());
        student.setStudentName(account.getStudentname());
        student.setClassId(account.getClassid());
        student.setClassName(account.getClassname());
        student.setDivisionId(account.getDivisionid());
        student.setDivisionName(account.getDivisionname());
        student.setFatherName(account.getFathername());
        student.setMotherName(account.getMothername());
        student.setLastName(account.getLastname());
        student.setMobileNo(account.getMobileno());
        student.setSchoolId(account.getSchoolid());
        student.setSchoolName(account.getSchoolname());
        student.setBranchId(account.getBranchid());
        student.setBranchName(account.getBranchname());
        student.setYearId(account.getYearid());
        student.setPassword(password);
        // Inserted before showAccount, so the stored row is already there when showAccount marks
        // it active.
        new InsertData(context).insertStudent(student);
        showAccount(context, student);
    }

    /**
     * Makes a stored account the one shown: its values go into the preferences, as
     * CustomAlertDialog does when it falls back to the primary account, and it is marked active.
     */
    public static void showAccount(Context context, StudentBean student) {
        SharedValues sharedValues = SharedValues.getInstance(context);
        // firstTime is set false on every call, not only at the first sign-in.
        sharedValues.saveBooleanData(SharedValues.firstTime, false);
        sharedValues.saveData(SharedValues.studentId, student.getStudentId());
        sharedValues.saveData(SharedValues.studentName, student.getStudentName());
        sharedValues.saveData(SharedValues.classId, student.getClassId());
        sharedValues.saveData(SharedValues.classname, student.getClassName());
        sharedValues.saveData(SharedValues.divisionId, student.getDivisionId());
        sharedValues.saveData(SharedValues.divisionname, student.getDivisionName());
        sharedValues.saveData(SharedValues.fatherName, student.getFatherName());
        sharedValues.saveData(SharedValues.motherName, student.getMotherName());
        sharedValues.saveData(SharedValues.lastName, student.getLastName());
        sharedValues.saveData(SharedValues.mobileNumber, student.getMobileNo());
        sharedValues.saveData(SharedValues.schoolId, student.getSchoolId());
        sharedValues.saveData(SharedValues.schoolName, student.getSchoolName());
        sharedValues.saveData(SharedValues.branchId, student.getBranchId());
        sharedValues.saveData(SharedValues.branchName, student.getBranchName());
        sharedValues.saveData(SharedValues.yearId, student.getYearId());
        // Joins the class name and the division name with a space; for example, class 5 and
        // division A are stored as "5 A".
        sharedValues.saveData(SharedValues.classDivision, student.getClassName() + " " + student.getDivisionName());
        // The account's password is written to the preferences along with the other values.
        sharedValues.saveData(SharedValues.password, student.getPassword());
        // callWebservice and isFcmRegister are both set true on every call.
        sharedValues.saveBooleanData(SharedValues.callWebservice, true);
        sharedValues.saveBooleanData(SharedValues.isFcmRegister, true);
        UpdateData updateData = new UpdateData(context);
        // The inactive update runs first and this student's active update second, so marking this
        // student active is the last status change made.
        updateData.updateInActiveStatus();
        updateData.updateActiveStatus(student.getStudentId());
    }
}
