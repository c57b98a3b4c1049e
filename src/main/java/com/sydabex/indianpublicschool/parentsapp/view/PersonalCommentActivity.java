/*
 * Shows the current student's personal comments from staff over roughly the past year, loaded from
 * the server with Retrofit. onCreate first runs bindUiElements to read the stored school, branch,
 * year and student ids. If the device is online it starts an asynchronous download; otherwise it
 * finishes. A successful load fills the list, and when a stored comment count is non-zero a second
 * call clears that count on the server and then resets it locally. Tapping a row opens DisplayChat
 * with that row's fields. A local broadcast receiver, registered from onStart to onStop, either
 * closes the screen or reloads the list.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.CustomPersonalListAdapter;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.TeacherCommentBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.ICommonUtilities;
import com.sydabex.indianpublicschool.parentsapp.support.PickDateClass;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PersonalCommentActivity extends AppCompatActivity implements ICommonUtilities {
    /**
     * Static, so it is shared by every instance and visible to other classes; it is cleared in
     * onCreate and set in onStop and onDestroy.
     */
    public static boolean stopDownloading = false;
    ListView teacherCommentListView;
    TextView tv_report;
    CustomProgressBar customProgressBar;
    /**
     * Replaced by each successful response; row clicks index into it by position, so it must hold
     * the same list the adapter shows.
     */
    List<TeacherCommentBean.TableBean> tableBeanList;
    Typeface mTypeFace;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    String schoolid, branchid, yearid;
    String mStudentid = "";
    String readString;
    Intent readIntent;
    CustomPersonalListAdapter customPersonalListAdapter;

    /**
     * Request window: currentDate is the stored server date, and lastDate is derived from it by
     * PickDateClass.getPreviousYearDate.
     */
    String lastDate, currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_comment);

        readIntent = getIntent();
        readString = readIntent.getStringExtra("CALL_TYPE");

        // Must run before the online check, because it creates cmMgr and loads the ids that the
        // request sends.
        bindUiElements();
        stopDownloading = false;
        if (cmMgr.isOnline(PersonalCommentActivity.this)) {
            downloadTeacherComment();
        } else {
            Toast.makeText(PersonalCommentActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // Offline: a toast is shown and the screen closes without making a request.
            finish();
        }

        // The position i indexes tableBeanList directly, so tapping the third row sends the fields
        // of tableBeanList.get(2); numeric ids are passed as strings through String.valueOf.
        teacherCommentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent i2 = new Intent(PersonalCommentActivity.this, DisplayChat.class);
                i2.putExtra("mCategoryName", "Posted By");
                i2.putExtra("mAddedon", tableBeanList.get(i).getAddedon1());
                i2.putExtra("mComment", tableBeanList.get(i).getComment());
                i2.putExtra("mPostedBy", tableBeanList.get(i).getStaffname());
                i2.putExtra("mCommentId", String.valueOf(tableBeanList.get(i).getCommentid()));
                i2.putExtra("mTitle", "Posted By");
                i2.putExtra("mStaffId", String.valueOf(tableBeanList.get(i).getStaffid()));
                i2.putExtra("URL", tableBeanList.get(i).getPhotoURL());
                i2.putExtra("mStudentName", tableBeanList.get(i).getStudentname1());
                i2.putExtra("mStaffName", tableBeanList.get(i).getStaffname());
                i2.putExtra("photoname", tableBeanList.get(i).getPhotoname());
                startActivity(i2);
            }
        });


    }

    /**
     * Shows the progress dialog, builds the request from the stored ids and the date window, and
     * enqueues it; each callback path dismisses the dialog, and each load replaces the list rather
     * than adding to it.
     */
    private void downloadTeacherComment() {
        customProgressBar.showDialog();
        currentDate = sharedValues.getData(SharedValues.serverDate);
        lastDate = PickDateClass.getPreviousYearDate(currentDate);

        Call<TeacherCommentBean> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class)
                .mobileGetStudentPersonalComment(schoolid, branchid, yearid, mStudentid, lastDate, currentDate);
        Log.e("", "downloadTeacherComment: " + CommunicationManager.finalUrl + "mobile_GetStudentPersonalComment?schoolid=" + schoolid + "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + mStudentid + "&Sdate=" + lastDate + "&Edate=" + currentDate);


        // On Android, Retrofit runs these callbacks on the main thread, so they update views
        // directly.
        call.enqueue(new retrofit2.Callback<TeacherCommentBean>() {
            @Override
            public void onResponse(Call<TeacherCommentBean> call, Response<TeacherCommentBean> response) {
                // Only 200 with a body is treated as data; anything else shows the no-records
                // text.
                int valueStatus = response.code();
                if (valueStatus == 200 && response.body() != null) {
                    TeacherCommentBean commentBean = response.body();
                    tableBeanList = commentBean.getTable();
                    // An empty table shows the no-records text.
                    if (tableBeanList.size() > 0) {
                        // When the first row's invalid-date field equals "Invalid Date", ignoring
                        // case, the whole response is treated as having no records.
                        if (tableBeanList.get(0).getInvalidDate().equalsIgnoreCase("Invalid Date")) {
                            DisplayMsg();
                        } else {
                            tv_report.setVisibility(View.GONE);
                            customPersonalListAdapter = new CustomPersonalListAdapter(PersonalCommentActivity.this, android.R.layout.simple_list_item_1, tableBeanList);
                            teacherCommentListView.setAdapter(customPersonalListAdapter);


                            // Refreshes the shared counter from storage; only a non-zero value
                            // triggers the clear call.
                            CountBean.COMMENT = sharedValues.getIntData(SharedValues.COMMENT);
                            if (CountBean.COMMENT == 0) {
                                Log.e("", "onResponse: no need to clear notification");
                            } else {
                                // Asks the server to clear the "Comment" notification count for
                                // this student.
                                final Call<List<ResponseBean>> clearCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                                        .create(WebApi.class)
                                        .mobileClearNotificationCount(schoolid, mStudentid, branchid, yearid, "Comment");
                                clearCall.enqueue(new retrofit2.Callback<List<ResponseBean>>() {
                                    @Override
                                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                        int code = response.code();
                                        List<ResponseBean> body = response.body();
                                        Log.e("", "onResponse code: " + code);
                                        // The local count is reset to 0 and saved only on a 200
                                        // reply, so after a failure it stays non-zero and the next
                                        // successful load sends the clear call again.
                                        if (code == 200) {
                                            // The server message is logged only when the body has
                                            // at least one item; otherwise null is logged.
                                            Log.e("", "response message: " + (body != null && body.size() > 0 ? body.get(0).getMessage() : null));
                                            CountBean.COMMENT = 0;
                                            sharedValues.saveIntData(SharedValues.COMMENT, CountBean.COMMENT);

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                    }
                                });
                            }

                        }
                    } else {
                        DisplayMsg();
                    }
                } else {
                    DisplayMsg();
                }
                // Runs after every branch above, including the no-records ones.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<TeacherCommentBean> call, Throwable t) {
                customProgressBar.dismissDialog();

                DisplayMsg();
            }
        });
    }


    /**
     * Sets the text, shows tv_report again after a successful load hid it, and empties the list.
     */
    public void DisplayMsg() {
        tv_report.setText(getString(R.string.str_no_records));
        tv_report.setVisibility(View.VISIBLE);
        // A null adapter removes rows left from an earlier load.
        teacherCommentListView.setAdapter(null);
    }

    @Override
    public void bindUiElements() {
        // The font is applied only to tv_report.
        mTypeFace = Typeface.createFromAsset(this.getAssets(), "fonts/calibri.ttf");
        teacherCommentListView = findViewById(R.id.list1);
        tv_report = findViewById(R.id.tv_report);
        // Starts blank until a load ends in no records.
        tv_report.setText("");
        tv_report.setTypeface(mTypeFace);
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        customProgressBar = new CustomProgressBar(this);

    }

    @Override
    protected void onStop() {
        stopDownloading = true;
        // Unregisters here, as registration happens in onStart, so after a stop and restart the
        // receiver is registered once.
        LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(mHandleMessageReceiver);
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        stopDownloading = true;
        super.onDestroy();
    }

    /**
     * Reads the "inactive" extra: the value "inactive" (any case) closes the screen, and any other
     * value reloads the comments.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getStringExtra("inactive");
            if (newMessage.equalsIgnoreCase("inactive")) {
                finish();
            } else {

                downloadTeacherComment();
            }
        }
    };

    @Override
    protected void onStart() {
        // Paired with the unregister call in onStop, so the receiver is active only while the
        // screen is started.
        super.onStart();
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(mHandleMessageReceiver, new IntentFilter("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide animation as the activity closes.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
