/*
 * Loads the messages of one group and lists each as a two-line row. onCreate shows the group name
 * at once. When online, downloadMessages then asks for the group's messages, sending the school,
 * year, student and branch ids stored in SharedValues; offline, the screen closes with a toast.
 * The answer becomes the list's adapter directly. An empty answer, a non-200 code and a failed
 * call all fall back to DisplayMsg.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityGroupDetailsBinding;
import com.sydabex.indianpublicschool.parentsapp.models.GroupMessageBean;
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
 * One subject group's messages (sender, time and text), from the extras groupid and groupname
 * that SubjectCommunicationActivity sends; the server marks them read.
 */
public class GroupDetailsActivity extends AppCompatActivity {
    /**
     * Binding for activity_group_details: the group name, the message list and the report text.
     */
    ActivityGroupDetailsBinding groupBinding;
    SharedValues sharedValues;
    /**
     * Shown while the request runs and dismissed first in both callbacks.
     */
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_details);
        groupBinding.tvGroupName.setText(getIntent().getStringExtra("groupname"));
        sharedValues = SharedValues.getInstance(this);
        customProgressBar = new CustomProgressBar(this);
        if (new CommunicationManager(this).isOnline(this)) {
            // The groupid extra is read here and passed on; it is not kept in a field.
            downloadMessages(getIntent().getStringExtra("groupid"));
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void downloadMessages(String groupId) {
        customProgressBar.showDialog();
        // The argument order follows the WebApi method: school, year, group, student, branch.
        Call<List<GroupMessageBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAllMessageByGroupId(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.yearId),
                        groupId, sharedValues.getData(SharedValues.studentId), sharedValues.getData(SharedValues.branchId));
        call.enqueue(new Callback<List<GroupMessageBean>>() {
            @Override
            public void onResponse(Call<List<GroupMessageBean>> call, Response<List<GroupMessageBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    // The adapter wraps the answered list as it is, using the platform's two-line
                    // item layout with text1 as the field the adapter writes into.
                    groupBinding.messageListView.setAdapter(new ArrayAdapter<GroupMessageBean>(GroupDetailsActivity.this,
                            android.R.layout.simple_list_item_2, android.R.id.text1, response.body()) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // super.getView inflates or reuses the row and writes the bean's
                            // toString into text1, which the next lines overwrite.
                            View row = super.getView(position, convertView, parent);
                            // The first line reads as the sender's full name, a comma and the
                            // added-on value; the second line holds the message text.
                            GroupMessageBean bean = getItem(position);
                            ((TextView) row.findViewById(android.R.id.text1)).setText(bean.getFullname() + ", " + bean.getAddedon());
                            ((TextView) row.findViewById(android.R.id.text2)).setText(bean.getGroupmsg());
                            return row;
                        }
                    });
                } else {
                    DisplayMsg();
                }
            }

            @Override
            public void onFailure(Call<List<GroupMessageBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                DisplayMsg();
            }
        });
    }

    /**
     * Makes the report view visible with the no-records text; the message list is left as it was.
     */
    public void DisplayMsg() {
        groupBinding.tvReport.setVisibility(View.VISIBLE);
        groupBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
