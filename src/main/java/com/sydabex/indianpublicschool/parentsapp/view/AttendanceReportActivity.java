/*
 * Fetches one student's attendance from the school server with Retrofit and shows it in a list, or
 * shows a no-records message when nothing usable comes back. onCreate inflates the layout and then
 * calls bindUiElements, which has to run first because it creates sharedValues, comMgr and the
 * progress dialog that every later step uses. The first request sends the stored server date as
 * both ends of the range. The button resends the request with the start moved to the date
 * PickDateClass derives from that server date. When a reply is handled, a second call clears the
 * server's absentee notification count if the locally stored count is nonzero.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.CustomAttendanceAdapter;
import com.sydabex.indianpublicschool.parentsapp.models.AttendanceBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attendance Report Activity
 * this is used to display the present and absent report information of the
 * student
 */

public class AttendanceReportActivity extends AppCompatActivity implements ICommonUtilities {

	Typeface mTypeFace;
	TextView tv_report;
	ListView lv_list;
	ImageView std_pic;
	Intent readIntent;
	CommunicationManager comMgr;
	SharedValues sharedValues;
	CustomAttendanceAdapter adapter;
	CustomProgressBar customProgressBar;
	/**
	 * Date range sent to the server; both values are set in onCreate and on each button click
	 * before downloadAttendance runs.
	 */
	String currentDate="",lastDate="";
	Button btnViewPrevious;
	/**
	* Sets up the screen and downloads the attendance for the current server date
	*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_report);
		readIntent = getIntent();
		// Must follow setContentView, since it looks views up in the inflated layout.
		bindUiElements();

		// checking the avaialbility of the network and download details and
		// display them
		if (comMgr.isOnline(AttendanceReportActivity.this)) {

			// Both ends hold the same stored server date, so the first request covers that single
			// day.
			currentDate = sharedValues.getData(SharedValues.serverDate);
			lastDate = sharedValues.getData(SharedValues.serverDate);
			downloadAttendance(lastDate, currentDate);
		} else {
			Toast.makeText(AttendanceReportActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
			// Without a connection the screen closes right after the toast.
			finish();
		}
		btnViewPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The range is rebuilt from the stored server date on each click, so repeated
				// clicks resend the same range.
				currentDate = sharedValues.getData(SharedValues.serverDate);
				lastDate = PickDateClass.getPreviousYearDate(currentDate);
				if (comMgr.isOnline(AttendanceReportActivity.this)) {
					downloadAttendance(lastDate,currentDate);
				} else {
					Toast.makeText(AttendanceReportActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		});

	}

	/**
	 * this method is used to download attendance
	 */
	private void downloadAttendance(String fromDate, String toDate) {
		// The dialog is dismissed in every outcome of the main call: after the body is handled, in
		// the catch block, or in onFailure.
		customProgressBar.showDialog();
		// downloading the attendance infromation using Retrofit

		final String SchoolId = sharedValues.getData(SharedValues.schoolId);
		final String BranchId = sharedValues.getData(SharedValues.branchId);
		final String YearId = sharedValues.getData(SharedValues.yearId);
		final String StudentId = sharedValues.getData(SharedValues.studentId);
		// The four ids are re-read from SharedValues on each call and passed in this order with
		// the two dates; the request runs asynchronously and its callbacks update the views.
		Call<AttendanceBean> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
				.mobileGetStudentAttendanceInfo(SchoolId,BranchId, YearId,StudentId,fromDate, toDate);
		// log the request URL
		String finalURL = CommunicationManager.finalUrl + "/api/mobile_GetStudentAttendanceInfo?schoolid=" + SchoolId + "&branchid=" + BranchId +
				"&yearid=" + YearId + "&studentid=" + StudentId +
				"&currentDate=" + fromDate + "&lastDate=" + toDate;
		// The logged URL is assembled only for logging and plays no part in the request itself.
		Log.e("","downloadAttendance: "+finalURL);
		// enque value and get response
		call.enqueue(new Callback<AttendanceBean>() {
			@Override
			public void onResponse(Call<AttendanceBean> call, Response<AttendanceBean> response) {
				try {

					// On any other status the list and message are left unchanged, but the
					// notification step below still runs.
					if (response.code() == 200) {

						List<AttendanceBean.TableBean> tableBeanList = response.body().getTable();
						// An empty table, or a first row whose date reads Invalid Date, is treated
						// as no records.
						if (tableBeanList.size() > 0) {
							// Check the received date is valid or not
							String date = tableBeanList.get(0).getInvalidDate();

							// equalsIgnoreCase throws if getInvalidDate returns null; the catch
							// block then dismisses the dialog and shows the no-records message.
							if (date.equalsIgnoreCase("Invalid Date")) {
								DisplayMsg();
							} else {
								// Display the attendance of the student
								adapter = new CustomAttendanceAdapter(AttendanceReportActivity.this,
										android.R.layout.simple_list_item_1, tableBeanList);
								// Replaces any adapter from an earlier request, for example the
								// one-day list after the button loads the longer range.
								lv_list.setAdapter(adapter);
								tv_report.setVisibility(View.GONE);

							}
						} else {
							DisplayMsg();
						}
					}
					// clear notification to set count to zero
					CountBean.ABSEN = sharedValues.getIntData(SharedValues.ABSEN);
					if (CountBean.ABSEN == 0) {
						Log.e("","onResponse: no need to clear notification");
					} else {
						Call<List<ResponseBean>> call1 = RetrofitBuilder.getInstance()
								.getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
								.mobileClearNotificationCount(SchoolId,StudentId,BranchId,YearId,"Absentee");
						call1.enqueue(new Callback<List<ResponseBean>>() {
							@Override
							public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
								int statusCode = response.code();
								List<ResponseBean> beanList = response.body();
								Log.e("", "onResponse code: " + statusCode);
								// Only a 200 reply resets the count, both in memory and in
								// storage; after any other reply or a failure, the nonzero count
								// stays and a later visit sends the clear request again.
								if (statusCode == 200) {
									Log.e("", "response message: " + (beanList != null && beanList.size() > 0 ? beanList.get(0).getMessage() : null));
									// clear the notification count in local storage
									CountBean.ABSEN = 0;
									sharedValues.saveIntData(SharedValues.ABSEN, CountBean.ABSEN);
								}
							}

							@Override
							public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
								Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
							}
						});
					}

					// Dismissed as soon as the clear request is enqueued, without waiting for its
					// reply.
					customProgressBar.dismissDialog();

				} catch (Exception e) {
					// Any exception here, including a null body, ends in a dismissed dialog and the
					// no-records message.
					customProgressBar.dismissDialog();
					e.getMessage();
					DisplayMsg();
				}
			}

			@Override
			public void onFailure(Call<AttendanceBean> call, Throwable t) {
				// A network failure only closes the dialog; no message is shown and the list keeps
				// its previous content.
				customProgressBar.dismissDialog();
				Log.e("", "onFailure: " + t.getMessage());
			}
		});
	}

	/**
	 * shows the no-records message when there is no attendance to display
	 */
	public void DisplayMsg() {
		tv_report.setVisibility(View.VISIBLE);
		tv_report.setText(getString(R.string.str_no_records));
	}

	@Override
	public void bindUiElements() {
		mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
		tv_report = findViewById(R.id.tv_report);
		lv_list = findViewById(R.id.list3);
		std_pic = findViewById(R.id.profilepic);
		std_pic.setImageResource(R.drawable.attendance);
		sharedValues = SharedValues.getInstance(AttendanceReportActivity.this);
		comMgr = new CommunicationManager(AttendanceReportActivity.this);
		btnViewPrevious = findViewById(R.id.btnViewPrevious);
		// The button is made visible here, whatever visibility the layout gives it.
		btnViewPrevious.setVisibility(View.VISIBLE);
		customProgressBar = new CustomProgressBar(AttendanceReportActivity.this);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applies the slide animations as the activity closes.
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
