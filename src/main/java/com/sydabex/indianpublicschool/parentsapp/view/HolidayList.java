/*
 * Fetches the holidays for the school and year stored in SharedValues and lists them as two-line
 * rows. In onCreate, bindUiElements must run first, because it creates the CommunicationManager
 * and the progress dialog that the online check and the download use. When offline, the screen
 * closes with a toast. A usable answer is kept in holidayList and wrapped in an inline
 * ArrayAdapter; an empty answer, a non-200 code or a failed call shows the no-records text
 * instead.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.HoliDayCalendarBean;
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
 * The school's holidays of the signed-in year: name, first and last day, and length.
 */
public class HolidayList extends AppCompatActivity implements ICommonUtilities {
    TextView tv_report;
    ListView lv_list;
    SharedValues sharedValues;
    CommunicationManager comMgr;
    CustomProgressBar customProgressBar;
    /**
     * The last non-empty answer; it backs the adapter set in onResponse.
     */
    List<HoliDayCalendarBean> holidayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the generic activity_record_list layout; the title is set in bindUiElements.
        setContentView(R.layout.activity_record_list);
        bindUiElements();
        if (comMgr.isOnline(this)) {
            downloadHolidayList();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // Without a connection the screen closes rather than waiting on a request that cannot
            // run.
            finish();
        }
    }

    @Override
    public void bindUiElements() {
        ((TextView) findViewById(R.id.tv_title)).setText("Holiday List");
        tv_report = findViewById(R.id.tv_report);
        lv_list = findViewById(R.id.list);
        sharedValues = SharedValues.getInstance(this);
        comMgr = new CommunicationManager(this);
        customProgressBar = new CustomProgressBar(this);
    }

    private void downloadHolidayList() {
        customProgressBar.showDialog();
        // Only the school and year ids from SharedValues are sent.
        Call<List<HoliDayCalendarBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetHolidayDetails(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.yearId));
        call.enqueue(new Callback<List<HoliDayCalendarBean>>() {
            @Override
            public void onResponse(Call<List<HoliDayCalendarBean>> call, Response<List<HoliDayCalendarBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    holidayList = response.body();
                    lv_list.setAdapter(new ArrayAdapter<HoliDayCalendarBean>(HolidayList.this,
                            android.R.layout.simple_list_item_2, android.R.id.text1, holidayList) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // super.getView inflates or reuses simple_list_item_2 and writes
                            // toString into text1, which is overwritten just after. The second
                            // line joins the start date, " to ", the end date and the day count,
                            // so a three-day holiday ends in ", 3 day(s)".
                            View row = super.getView(position, convertView, parent);
                            ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getHolidayName());
                            ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getStartDate() + " to "
                                    + getItem(position).getEndDate() + ", " + getItem(position).getTotalDays() + " day(s)");
                            return row;
                        }
                    });
                } else {
                    DisplayMsg();
                }
            }

            @Override
            public void onFailure(Call<List<HoliDayCalendarBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                DisplayMsg();
            }
        });
    }

    /**
     * Shows the report view with the no-records text; the list keeps any adapter already set.
     */
    public void DisplayMsg() {
        tv_report.setVisibility(View.VISIBLE);
        tv_report.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
