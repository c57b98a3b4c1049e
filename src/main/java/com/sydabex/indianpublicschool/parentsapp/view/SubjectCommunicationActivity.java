/*
 * Lists the student's subject groups, each with its unread message count, and opens
 * GroupDetailsActivity for the tapped group, passing its id as a string and its name. The list is
 * fetched again on every onResume, including on return from a group, so counts drop after a group
 * has been read. Each successful reply replaces groupList and gets a new adapter over that same
 * list, and the click listener reads groupList by position, so the two must stay in step. Being
 * offline on any resume shows a toast and closes the activity.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivitySubjectCommunicationBinding;
import com.sydabex.indianpublicschool.parentsapp.models.GroupDetailBean;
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
 * The student's subject groups with their unread message counts; tapping a group opens its
 * messages in GroupDetailsActivity. The list is loaded on every resume, so the counts drop after
 * a group has been read.
 */
public class SubjectCommunicationActivity extends AppCompatActivity {
    ActivitySubjectCommunicationBinding groupBinding;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    /**
     * Null until the first successful load. Rows can only be tapped once an adapter exists, and
     * the adapter is set in the same step that assigns this list.
     */
    List<GroupDetailBean> groupList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupBinding = DataBindingUtil.setContentView(this, R.layout.activity_subject_communication);
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        customProgressBar = new CustomProgressBar(this);
        groupBinding.groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes groupList, which is the same list object the current
                // adapter shows.
                GroupDetailBean bean = groupList.get(position);
                // groupid is converted with String.valueOf because it is passed on as a string
                // extra.
                startActivity(new Intent(SubjectCommunicationActivity.this, GroupDetailsActivity.class)
                        .putExtra("groupid", String.valueOf(bean.getGroupid()))
                        .putExtra("groupname", bean.getGroupname()));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network check runs on every resume, so losing the connection while in a group closes
        // this screen when the user comes back to it.
        if (cmMgr.isOnline(this)) {
            downloadGroups();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void downloadGroups() {
        customProgressBar.showDialog();
        Call<List<GroupDetailBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAllGroupDetails(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId),
                        sharedValues.getData(SharedValues.branchId), sharedValues.getData(SharedValues.yearId));
        call.enqueue(new Callback<List<GroupDetailBean>>() {
            @Override
            public void onResponse(Call<List<GroupDetailBean>> call, Response<List<GroupDetailBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    groupList = response.body();
                    // A new ArrayAdapter is built on every load, so the list is rebuilt with fresh
                    // counts rather than updated in place.
                    groupBinding.groupListView.setAdapter(new ArrayAdapter<GroupDetailBean>(SubjectCommunicationActivity.this,
                            R.layout.list_row_group, R.id.tv_group_name, groupList) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // super.getView inflates or recycles list_row_group and writes the
                            // item's toString into tv_group_name. The lines below overwrite that
                            // text with the group name and fill the other fields.
                            View row = super.getView(position, convertView, parent);
                            GroupDetailBean bean = getItem(position);
                            TextView tvCount = row.findViewById(R.id.tv_count);
                            ((TextView) row.findViewById(R.id.tv_group_name)).setText(bean.getGroupname());
                            ((TextView) row.findViewById(R.id.tv_subject_name)).setText(bean.getSubjectname());
                            tvCount.setText(String.valueOf(bean.getNotificationCount()));
                            // The count is hidden at zero: a count of 3 shows "3", while a count
                            // of 0 removes the label.
                            tvCount.setVisibility(bean.getNotificationCount() == 0 ? View.GONE : View.VISIBLE);
                            return row;
                        }
                    });
                } else {
                    DisplayMsg();
                }
            }

            @Override
            public void onFailure(Call<List<GroupDetailBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                DisplayMsg();
            }
        });
    }

    public void DisplayMsg() {
        groupBinding.tvReport.setVisibility(View.VISIBLE);
        groupBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide animation applies to this activity as it
        // finishes.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
