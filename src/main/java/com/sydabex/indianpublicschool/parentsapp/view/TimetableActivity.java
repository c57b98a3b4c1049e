/*
 * Shows a student's class timetable for one weekday, picked in a spinner. onCreate calls
 * bindUiElements, then downloads the timetable rows with Retrofit if the device is online;
 * otherwise it shows a network-error toast and closes. The request uses the school, branch, year
 * and student ids read from SharedValues. On a 200 response with rows, displayTimeTable preselects
 * today's weekday and installs a spinner listener. That listener refills tempTimeTableList with
 * the chosen day's subject and staff plus each row's time period. The progress dialog opens before
 * the request and is dismissed in every callback path.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.CustomTimetableAdapter;
import com.sydabex.indianpublicschool.parentsapp.models.NewTimeTableBean;
import com.sydabex.indianpublicschool.parentsapp.models.TimeTableBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.ICommonUtilities;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableActivity extends AppCompatActivity implements ICommonUtilities {

    /**
     * Filled from SharedValues at the start of each download and passed straight to the request.
     */
    String schoolid, branchid, yearid;
    Spinner sp_select_day;
    ListView lv_timeTable;
    /**
     * The adapter is built over this list in bindUiElements, and the spinner listener clears and
     * refills it in place before notifying the adapter.
     */
    List<NewTimeTableBean> tempTimeTableList;
    CustomTimetableAdapter customTimetableAdapter;
    Typeface mTypeFace;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    String mStudentid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        // This must run before the online check, since it creates cmMgr and sharedValues, which
        // are used next.
        bindUiElements();
        // Created before downloadTimeTable, because that method shows the dialog at once.
        customProgressBar = new CustomProgressBar(this);
        if (cmMgr.isOnline(TimetableActivity.this)) {
            downloadTimeTable();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // When offline the screen closes, so no request is made and no listener is ever
            // attached.
            finish();
        }
    }

    private void downloadTimeTable() {
        customProgressBar.showDialog();
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);

        // The WebApi request below carries the four ids, and the result arrives asynchronously in
        // the callback.
        WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<TimeTableBean> call = api.mobileGetStudentTimeTable(schoolid, branchid, yearid, mStudentid);
        // This string is built only for the log line and is separate from the Retrofit call.
        String url = CommunicationManager.finalUrl + "mobile_GetStudentTimeTable?schoolid=" + schoolid + "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + mStudentid;

        Log.e("", "downloadAttendance: " + url);
        // Retrofit on Android delivers these callbacks on the main thread, so the spinner and list
        // can be touched directly.
        call.enqueue(new Callback<TimeTableBean>() {
            @Override
            public void onResponse(Call<TimeTableBean> call, Response<TimeTableBean> response) {
                try {
                    // A non-200 code or an empty table skips displayTimeTable, which leaves the
                    // list empty and the spinner without a listener.
                    if (response.code() == 200) {
                        // A null body or table throws here and is handled by the catch below.
                        List<TimeTableBean.TableBean> tableBeanList = response.body().getTable();

                        if (tableBeanList.size() > 0) {
                            displayTimeTable(tableBeanList);
                        }
                    }
                    customProgressBar.dismissDialog();

                } catch (Exception e) {
                    // Dismissing here keeps the dialog from staying up when parsing or display
                    // throws.
                    customProgressBar.dismissDialog();
                    String error = e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<TimeTableBean> call, Throwable t) {
                // On a network failure the dialog closes, and the screen stays open with an empty
                // list.
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: "+t.getMessage());
            }
        });

    }

    /**
     * Weekday names map to spinner positions Monday=0 through Saturday=5. Sunday has no case, so
     * the spinner keeps its current position. For example, on a Wednesday setSelection(2) runs,
     * and the direct call at the end fills the list from getWed and getWedstaff.
     */
    public void displayTimeTable(final List<TimeTableBean.TableBean> tableBeanList) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
        // Locale.ENGLISH keeps the day name matching the English case labels whatever the device
        // language.
        String currentDay = simpleDateFormat.format(new Date());
        switch (currentDay) {
            case "Monday":
                sp_select_day.setSelection(0);
                break;
            case "Tuesday":
                sp_select_day.setSelection(1);
                break;
            case "Wednesday":
                sp_select_day.setSelection(2);
                break;
            case "Thursday":
                sp_select_day.setSelection(3);
                break;
            case "Friday":
                sp_select_day.setSelection(4);
                break;
            case "Saturday":
                sp_select_day.setSelection(5);
                break;
        }

        // The listener is attached after setSelection. Android reports a changed selection at the
        // next layout, but not one left as it was (Monday, Sunday), so it is called once below.
        sp_select_day.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing first makes each selection replace the previous day's rows instead of
                // appending to them.
                tempTimeTableList.clear();
                // Each case builds one entry per downloaded row from that day's subject and staff
                // columns and the row's shared time period. Eight rows give eight entries. A
                // position above 5 adds nothing and leads to DisplayMsg.
                switch (position) {
                    case 0:
                        for (TimeTableBean.TableBean bean : tableBeanList) {
                            NewTimeTableBean newTimeTableBean = new NewTimeTableBean();
                            newTimeTableBean.setSubject(bean.getMon());
                            newTimeTableBean.setStaff(bean.getMonstaff());
                            newTimeTableBean.setTime(bean.getTimePeriod());
                            tempTimeTableList.add(newTimeTableBean);
                        }
                        break;
                    case 1:
                        for (TimeTableBean.TableBean bean : tableBeanList) {
                            NewTimeTableBean newTimeTableBean = new NewTimeTableBean();
                            newTimeTableBean.setSubject(bean.getTue());
                            newTimeTableBean.setStaff(bean.getTuestaff());
                            newTimeTableBean.setTime(bean.getTimePeriod());
                            tempTimeTableList.add(newTimeTableBean);
                        }
                        break;
                    case 2:
                        for (TimeTableBean.TableBean bean : tableBeanList) {
                            NewTimeTableBean newTimeTableBean = new NewTimeTableBean();
                            newTimeTableBean.setSubject(bean.getWed());
                            newTimeTableBean.setStaff(bean.getWedstaff());
                            newTimeTableBean.setTime(bean.getTimePeriod());
                            tempTimeTableList.add(newTimeTableBean);
                        }
                        break;
                    case 3:
                        for (TimeTableBean.TableBean bean : tableBeanList) {
                            NewTimeTableBean newTimeTableBean = new NewTimeTableBean();
                            newTimeTableBean.setSubject(bean.getThu());
                            newTimeTableBean.setStaff(bean.getThustaff());
                            newTimeTableBean.setTime(bean.getTimePeriod());
                            tempTimeTableList.add(newTimeTableBean);
                        }
                        break;
                    case 4:
                        for (TimeTableBean.TableBean bean : tableBeanList) {
                            NewTimeTableBean newTimeTableBean = new NewTimeTableBean();
                            newTimeTableBean.setSubject(bean.getFri());
                            newTimeTableBean.setStaff(bean.getFristaff());
                            newTimeTableBean.setTime(bean.getTimePeriod());
                            tempTimeTableList.add(newTimeTableBean);
                        }
                        break;
                    case 5:
                        for (TimeTableBean.TableBean bean : tableBeanList) {
                            NewTimeTableBean newTimeTableBean = new NewTimeTableBean();
                            newTimeTableBean.setSubject(bean.getSat());
                            newTimeTableBean.setStaff(bean.getSatstaff());
                            newTimeTableBean.setTime(bean.getTimePeriod());
                            tempTimeTableList.add(newTimeTableBean);
                        }
                        break;
                }
                // notifyDataSetChanged runs only when rows were added; an empty result just logs.
                if (tempTimeTableList.size() == 0) {
                    DisplayMsg();
                } else {
                    customTimetableAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The null view and zero id are harmless, because the listener reads only the position.
        sp_select_day.getOnItemSelectedListener().onItemSelected(sp_select_day, null, sp_select_day.getSelectedItemPosition(), 0);

    }

    /**
     * Only writes a log line; nothing is shown to the user.
     */
    public void DisplayMsg(){
        Log.e("", "Selected day time table not found: " );
    }

    @Override
    public void bindUiElements() {
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);

        sp_select_day = (Spinner) findViewById(R.id.sp_select_day);
        lv_timeTable = (ListView) findViewById(R.id.lv_timeTable);
        tempTimeTableList = new ArrayList<>();
        customTimetableAdapter = new CustomTimetableAdapter(this, android.R.layout.simple_list_item_1, tempTimeTableList);
        lv_timeTable.setAdapter(customTimetableAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide animations apply to the closing
        // transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
