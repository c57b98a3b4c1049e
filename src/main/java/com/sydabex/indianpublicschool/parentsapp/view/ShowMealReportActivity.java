/*
 * Sets up a calendar screen through data binding: a Monday-first calendar whose date label follows
 * the selected day or the first day of a newly shown month. A day click reads that day's events
 * and logs them with the date, and a month scroll also hides the list below the calendar.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityShowMealReportBinding;
import com.sydabex.indianpublicschool.parentsapp.models.EventBean;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShowMealReportActivity extends AppCompatActivity {
    /**
     * Created by DataBindingUtil.setContentView in onCreate; every view is reached through it, so
     * bindUiElements must run after that call.
     */
    ActivityShowMealReportBinding activityEventBinding;
    Typeface mTypeFace;
    SharedValues sharedValues;

    String eventName;

    List<EventBean.TableBean> tableBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEventBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_meal_report);
        bindUiElements();

    }

    public void bindUiElements() {
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        setSupportActionBar(activityEventBinding.toolbar);
        activityEventBinding.tvReport.setTypeface(mTypeFace);
        activityEventBinding.tvReport.setText("");
        // The recycler view needs a layout manager before it can show rows.
        activityEventBinding.eventRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sharedValues = SharedValues.getInstance(this);
        tableBeanList = new ArrayList<>();

        // Monday becomes the first column of each week.
        activityEventBinding.compactcalendarView.setFirstDayOfWeek(Calendar.MONDAY);


        activityEventBinding.compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                // Reset on each click before that day's events are read.
                eventName = "";

                List<Event> events = activityEventBinding.compactcalendarView.getEvents(dateClicked);
                Log.e("", "Day was clicked: " + dateClicked + " with eventList " + events);

                // The pattern gives the full month name, the day without a leading zero and a
                // four-digit year.
                String date = (String) DateFormat.format("MMMM d, yyyy", dateClicked);
                activityEventBinding.dateTextView.setText(date);

                Log.e("", "onDayClick: " + DateFormat.format("dd/MM/yyyy", dateClicked));

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Uses the first day of the new month, so the label always shows day 1.
                String date = (String) DateFormat.format("MMMM d, yyyy", firstDayOfNewMonth);
                activityEventBinding.dateTextView.setText(date);

                // Hidden on each month change; onDayClick does not make it visible again.
                activityEventBinding.eventRecyclerView.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Sets the no-records text only and leaves visibility unchanged.
     */
    public void displayMsg() {
        activityEventBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
