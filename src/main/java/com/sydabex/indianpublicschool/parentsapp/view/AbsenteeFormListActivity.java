/*
 * Lists the current student's absentee forms. onCreate binds the views, then either downloads the
 * list or, when offline, shows a toast and closes. The request uses the school, branch, year and
 * student ids from SharedValues. Its callback runs on the main thread and either fills the list,
 * with the added date as the title and the comment below, or shows the no-records text.
 * absenteeList is set only when an adapter is set, and the click listener reads it to send one
 * form's fields as extras to Absentee_Form_Details.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAbsenteeBean;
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
 * The student's absentee forms (date and reason); tapping one opens Absentee_Form_Details.
 */
public class AbsenteeFormListActivity extends AppCompatActivity implements ICommonUtilities {
    TextView tv_report;
    ListView lv_list;
    SharedValues sharedValues;
    CommunicationManager comMgr;
    CustomProgressBar customProgressBar;
    List<StudentAbsenteeBean> absenteeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        // Must run before the isOnline check, because it is what creates comMgr. In the other
        // order, comMgr would still be null.
        bindUiElements();
        if (comMgr.isOnline(this)) {
            downloadAbsenteeList();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // Closes the screen, since an offline start would leave it empty with nothing to
            // retry.
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        ((TextView) findViewById(R.id.tv_title)).setText("Absentee Forms");
        tv_report = findViewById(R.id.tv_report);
        lv_list = findViewById(R.id.list);
        sharedValues = SharedValues.getInstance(this);
        comMgr = new CommunicationManager(this);
        customProgressBar = new CustomProgressBar(this);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks need rows and rows exist only after absenteeList is assigned, so the list
                // is set whenever this runs. position indexes the same list the adapter shows.
                StudentAbsenteeBean bean = absenteeList.get(position);
                // All seven values are passed as extras. photoname arrives as "" rather than null
                // when the reply lacked it, because of StudentAbsenteeBean's default.
                startActivity(new Intent(AbsenteeFormListActivity.this, Absentee_Form_Details.class)
                        .putExtra("studentName", bean.getStudentname())
                        .putExtra("class", bean.getClassname())
                        .putExtra("division", bean.getDivisionname())
                        .putExtra("parentName", bean.getParentname())
                        .putExtra("reason", bean.getComment())
                        .putExtra("addedOn", bean.getAddedon())
                        .putExtra("photoname", bean.getPhotoname()));
                // Uses the same slide pair as onBackPressed, so opening and leaving animate alike.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void downloadAbsenteeList() {
        customProgressBar.showDialog();
        // An unset id reads as "" from SharedValues, so a missing account still sends the request,
        // with empty values. RetrofitBuilder reuses one Retrofit for finalUrl.
        Call<List<StudentAbsenteeBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetStudentAbsenteeList(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.branchId),
                        sharedValues.getData(SharedValues.yearId), sharedValues.getData(SharedValues.studentId));
        // Asynchronous. RetrofitBuilder's executor posts both callbacks to the main thread, which
        // is why they may touch the views and the dialog directly.
        call.enqueue(new Callback<List<StudentAbsenteeBean>>() {
            @Override
            public void onResponse(Call<List<StudentAbsenteeBean>> call, Response<List<StudentAbsenteeBean>> response) {
                // Dismissed before branching, so every outcome closes the dialog.
                customProgressBar.dismissDialog();
                // A 200 with [] has size 0, and a 404 fails the code test. Both fall through to
                // DisplayMsg, and so would any code other than exactly 200.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    absenteeList = response.body();
                    // Uses the two-line platform row. text1 is given as the adapter's field, so
                    // the base adapter writes the bean's toString() there, and getView then
                    // overwrites it.
                    lv_list.setAdapter(new ArrayAdapter<StudentAbsenteeBean>(AbsenteeFormListActivity.this,
                            android.R.layout.simple_list_item_2, android.R.id.text1, absenteeList) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Inflates a row or reuses convertView before both text views are
                            // replaced. Without the overwrite, text1 would show toString() output.
                            View row = super.getView(position, convertView, parent);
                            ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getAddedon());
                            ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getComment());
                            return row;
                        }
                    });
                } else {
                    DisplayMsg();
                }
            }

            @Override
            public void onFailure(Call<List<StudentAbsenteeBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                // A network failure shows the same no-records text as an empty reply, with no
                // separate message.
                DisplayMsg();
            }
        });
    }

    public void DisplayMsg() {
        // Nothing on this screen hides tv_report again once it is shown.
        tv_report.setVisibility(View.VISIBLE);
        tv_report.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
