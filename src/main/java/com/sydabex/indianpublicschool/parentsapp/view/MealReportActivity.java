/*
 * Shows a student's meal calendar. On start it reads the school, branch, year and student ids from
 * SharedValues and shows the server date. If the device is online it downloads the student's meal
 * records once; if not, it shows a toast and finishes. The downloaded records stay in
 * mealCalenderBeanList. Each record is marked as a dot on the calendar, and the records for the
 * server date fill the list. Day clicks, month scrolls and the previous/next buttons then filter
 * that stored list without fetching again. Matching works only because every path builds its date
 * as a "dd-MM-yyyy" string, the same form as addedon1.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityMealReportBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomMealLayoutBinding;
import com.sydabex.indianpublicschool.parentsapp.models.MealCalenderBean;
import com.sydabex.indianpublicschool.parentsapp.models.MealInformation;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.ICommonUtilities;
import com.sydabex.indianpublicschool.parentsapp.support.PickDateClass;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MealReportActivity extends AppCompatActivity implements ICommonUtilities {
    ActivityMealReportBinding activityEventBinding;
    String readString;
    Intent readIntent;
    CustomProgressBar customProgressBar;
    ArrayList<MealInformation> mMealList;
    Typeface mTypeFace;
    SharedValues sharedValues;
    CommunicationManager comMgr;
    /**
     * Holds the downloaded records. onResponse replaces this reference with the response body, and
     * getCurrentMonthMeal reads whatever list it points to at that moment.
     */
    List<MealCalenderBean> mealCalenderBeanList;
    /**
     * Read once in bindUiElements and passed as the query parameters of the meal request.
     */
    String schoolid, branchid, yearid, studentid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindUiElements runs, because every UI step there goes
        // through activityEventBinding.
        activityEventBinding = DataBindingUtil.setContentView(this, R.layout.activity_meal_report);
        bindUiElements();
    }

    @Override
    public void bindUiElements() {

        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        mMealList = new ArrayList<>();
        sharedValues = SharedValues.getInstance(MealReportActivity.this);
        comMgr = new CommunicationManager(MealReportActivity.this);
        mealCalenderBeanList = new ArrayList<>();
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        studentid = sharedValues.getData(SharedValues.studentId);
        setSupportActionBar(activityEventBinding.toolbar);
        activityEventBinding.tvReport.setTypeface(mTypeFace);
        // The report text starts empty; only displayMsg fills it later, with the no-records
        // message.
        activityEventBinding.tvReport.setText("");
        activityEventBinding.eventRecyclerView.setLayoutManager(new LinearLayoutManager(MealReportActivity.this));
        activityEventBinding.compactcalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        readIntent = getIntent();
        readString = readIntent.getStringExtra("CALL_TYPE");
        customProgressBar=new CustomProgressBar(MealReportActivity.this);
        // The stored server date is in yyyy-MM-dd form. It is reordered to month/day/year because
        // the deprecated Date(String) constructor on the next lines parses that order.
        String serverDate = PickDateClass.convertDate("yyyy-MM-dd", "MM/dd/yyyy", sharedValues.getData(SharedValues.serverDate));
        Log.e("", "onResponse: " + serverDate);
      String serverDate1 = (String) DateFormat.format("MMMM d, yyyy", new Date(serverDate));
        activityEventBinding.dateTextView.setText(serverDate1);
        if (comMgr.isOnline(MealReportActivity.this)) {

            downloadMealReport();

        } else {
            Toast.makeText(MealReportActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }

        activityEventBinding.compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // The events for the clicked day are fetched only for the log line; filtering is
                // done by date string below.
                List<Event> events = activityEventBinding.compactcalendarView.getEvents(dateClicked);
                Log.e("", "Day was clicked: " + dateClicked + " with eventList " + events);
                activityEventBinding.dateTextView.setText(DateFormat.format("MMMM d, yyyy", dateClicked));
                // This format must match bean.getAddedon1() exactly, or no record will ever match
                // in getCurrentMonthMeal.
                String newDate = (String) DateFormat.format("dd-MM-yyyy", dateClicked);
                Log.e("", "onDayClick: " + newDate);
                getCurrentMonthMeal(newDate);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                activityEventBinding.dateTextView.setText(DateFormat.format("MMMM d, yyyy", firstDayOfNewMonth));
                activityEventBinding.eventRecyclerView.setVisibility(View.GONE);
                String newDate = (String) DateFormat.format("dd-MM-yyyy", firstDayOfNewMonth);
                getCurrentMonthMeal(newDate);
            }
        });
    }

    /**
     * Despite its name, this shows a single day: it keeps the stored records whose addedon1 string
     * equals date and copies their four meal fields into new beans. If nothing was downloaded, it
     * only hides the list and leaves the adapter and the no-events label as they were.
     */
    public void getCurrentMonthMeal(String date) {
        List<MealCalenderBean> mealBeanList = new ArrayList<>();
        // The list is hidden first and made visible only when at least one record matches, so a
        // day without meals shows no stale rows.
        activityEventBinding.eventRecyclerView.setVisibility(View.GONE);
        if (mealCalenderBeanList.size() > 0) {
            for (MealCalenderBean bean : mealCalenderBeanList) {
                if (date.equals(bean.getAddedon1())) {
                    activityEventBinding.eventRecyclerView.setVisibility(View.VISIBLE);
                    MealCalenderBean mealBean = new MealCalenderBean();
                    mealBean.setBfast(bean.getBfast());
                    mealBean.setBrunch(bean.getBrunch());
                    mealBean.setLunch(bean.getLunch());
                    mealBean.setSnacks(bean.getSnacks());
                    mealBeanList.add(mealBean);
                }
            }
            // A new adapter is built on every call, so the rows from the previously selected day
            // are dropped.
            MealReportActivity.EventDetailAdapter adapter = new MealReportActivity.EventDetailAdapter(MealReportActivity.this, mealBeanList);
            activityEventBinding.eventRecyclerView.setAdapter(adapter);
            if (mealBeanList.size() > 0) {
                activityEventBinding.noEventTV.setVisibility(View.GONE);
            } else {
                activityEventBinding.noEventTV.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * The month must change before getFirstDayOfCurrentMonth is read; otherwise the filter would
     * use the first day of the month being left.
     */
    public void previousClick(View view) {
        activityEventBinding.compactcalendarView.showPreviousMonth();
        String newDate = (String) DateFormat.format("dd-MM-yyyy", activityEventBinding.compactcalendarView.getFirstDayOfCurrentMonth());
        Log.e("", "onDayClick: " + newDate);
        getCurrentMonthMeal(newDate);
    }


    /**
     * Mirrors previousClick: it moves forward one month, then filters for the first day of the new
     * month.
     */
    public void nextClick(View view) {
        activityEventBinding.compactcalendarView.showNextMonth();
        String newDate = (String) DateFormat.format("dd-MM-yyyy", activityEventBinding.compactcalendarView.getFirstDayOfCurrentMonth());
        Log.e("", "onDayClick: " + newDate);
        getCurrentMonthMeal(newDate);
    }

    /**
     * Shows the progress dialog and fetches the meal records asynchronously. Every path through
     * the callback dismisses the dialog, and the error paths show the no-records message.
     */
    private void downloadMealReport() {
        customProgressBar.showDialog();

        Call<List<MealCalenderBean>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetStudentMealCalender(schoolid, branchid, yearid, studentid);
        // The URL is rebuilt here only for logging; the request itself is made by the Retrofit
        // call above.
        String eventUrl = CommunicationManager.finalUrl + "mobile_GetStudentMealCalender?schoolid=" + schoolid + "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + studentid;
        Log.e("", "downloadMealReport: " + eventUrl);

        call.enqueue(new Callback<List<MealCalenderBean>>() {
            @Override
            public void onResponse(Call<List<MealCalenderBean>> call, Response<List<MealCalenderBean>> response) {
                try {
                    // Only status 200 is treated as success. Any other code skips the data and
                    // shows the no-records message.
                    if (response.code() == 200) {
                        // Clears the list that was downloaded before, then the reference is
                        // replaced by the response body; a null body leaves the cleared list.
                        mealCalenderBeanList.clear();
                        if (response.body() != null) {
                            // The clear above emptied the old list object, and from here the field
                            // points at the body list itself.
                            mealCalenderBeanList = response.body();
                        }
                        List<MealCalenderBean> mealBeanList = new ArrayList<>();
                        Calendar calendar = Calendar.getInstance();
                        // One dd/MM/yyyy parser is used for both the server date and the record
                        // dates.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        if (null != mealCalenderBeanList) {
                            if (mealCalenderBeanList.size() > 0) {
                                try {
                                    // The server date goes from yyyy-MM-dd to dd/MM/yyyy so the
                                    // parser can read it, and is then formatted as dd-MM-yyyy so
                                    // it can be compared with addedon1.
                                    String serverDate = PickDateClass.convertDate("yyyy-MM-dd", "dd/MM/yyyy",sharedValues.getData(SharedValues.serverDate));
                                    String serverDate1 = (String) DateFormat.format("dd-MM-yyyy", simpleDateFormat.parse(serverDate));
                                    Log.e("", "onDayClick: " + serverDate1);
                                    for (MealCalenderBean bean : mealCalenderBeanList) {

                                        // Each addedon1 value is converted from dd-MM-yyyy to
                                        // dd/MM/yyyy before parsing. One unparseable value jumps
                                        // to the ParseException handler, which leaves the later
                                        // records unmarked and the adapter unset.
                                        Date date = simpleDateFormat.parse(PickDateClass.convertDate("dd-MM-yyyy", "dd/MM/yyyy", bean.getAddedon1()));
                                        calendar.setTime(date);
                                        long timeInMillis = calendar.getTimeInMillis();
                                        // The event takes the parsed time of the record's date,
                                        // which puts one dot on that calendar day; a day with
                                        // several records gets several events.
                                        Event ev1 = new Event(Color.parseColor("#41b4fa"), timeInMillis);
                                        activityEventBinding.compactcalendarView.addEvent(ev1);
                                        // Records dated on the server day form the list shown when
                                        // the screen first opens.
                                        if (serverDate1.equals(bean.getAddedon1())) {
                                            MealCalenderBean mealBean = new MealCalenderBean();
                                            mealBean.setBfast(bean.getBfast());
                                            mealBean.setBrunch(bean.getBrunch());
                                            mealBean.setLunch(bean.getLunch());
                                            mealBean.setSnacks(bean.getSnacks());
                                            mealBeanList.add(mealBean);
                                        }
                                    }
                                    MealReportActivity.EventDetailAdapter adapter = new MealReportActivity.EventDetailAdapter(MealReportActivity.this, mealBeanList);
                                    activityEventBinding.eventRecyclerView.setAdapter(adapter);
                                    if (mealBeanList.size() > 0) {
                                        activityEventBinding.noEventTV.setVisibility(View.GONE);
                                    } else {
                                        activityEventBinding.noEventTV.setVisibility(View.VISIBLE);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                displayMsg();
                            }
                        }
                    } else {
                        displayMsg();
                    }
                    // The dialog is dismissed after both the "no records" path and the success
                    // path. A null body shows the "no records" message, as an empty one does.
                    customProgressBar.dismissDialog();

                } catch (Exception e) {
                    // Any other exception, for example from the UI updates, dismisses the dialog
                    // and shows the "no records" message.
                    customProgressBar.dismissDialog();
                    e.getMessage();
                    displayMsg();
                }
            }

            @Override
            public void onFailure(Call<List<MealCalenderBean>> call, Throwable t) {
                // Network or conversion failures end up here; the dialog is dismissed and the
                // no-records message is shown.
                Log.e("", "onFailure: " + t.getMessage());
                customProgressBar.dismissDialog();
                displayMsg();
            }
        });
    }


    /**
     * This only sets the report text; the no-events label and the list visibility are left as they
     * are.
     */
    public void displayMsg() {

        activityEventBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied right after super.onBackPressed finishes the activity.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Binds each meal bean into one row through data binding. It keeps the list it is given rather
     * than a copy of it.
     */
    public class EventDetailAdapter extends RecyclerView.Adapter<EventDetailAdapter.MyViewHolder> {

        List<MealCalenderBean> mealCalenderBeanList;

        private Activity context;

        private EventDetailAdapter(Activity context, List<MealCalenderBean> mealBeanList) {

            this.mealCalenderBeanList = mealBeanList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CustomMealLayoutBinding mealBinding = CustomMealLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MyViewHolder(mealBinding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.bind(mealCalenderBeanList.get(position));
        }

        @Override
        public int getItemCount() {
            return mealCalenderBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            CustomMealLayoutBinding itemBinding;

            private MyViewHolder(CustomMealLayoutBinding eventBinding) {
                super(eventBinding.getRoot());
                itemBinding = eventBinding;
            }

            /**
             * executePendingBindings applies the new bean right away, so a recycled row does not
             * briefly show the old values.
             */
            public void bind(MealCalenderBean mealCalenderBean) {
                itemBinding.setMealBean(mealCalenderBean);
                itemBinding.executePendingBindings();
            }
        }
    }
}
