/*
 * Fetches a student's school events from a web API and shows them in two ways: as dots on a month
 * calendar with a list for one chosen day, or as one full list whose rows open
 * EventDetailsActivity. onCreate must call bindUiElements first, because it creates cmMgr, reads
 * the school, branch, year and student ids from SharedValues and wires the calendar listener. Only
 * after that, and only when online, does downloadEvent request one year of events ending at the
 * stored server date. The response replaces tableBeanList. Every later day filter (day click,
 * month scroll, previous/next, menu toggle) reads that list through getCurrentMonthEvent, matching
 * rows by exact "dd/MM/yyyy" string equality. After the fetch, a second request clears the stored
 * event notification count when it is nonzero.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityEventBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomEventXmlBinding;
import com.sydabex.indianpublicschool.parentsapp.databinding.RowEventBinding;
import com.sydabex.indianpublicschool.parentsapp.models.EventBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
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

public class EventActivity extends AppCompatActivity implements ICommonUtilities {
    ActivityEventBinding activityEventBinding;
    Intent readIntent;
    String readString;
    /**
     * Read once in bindUiElements and sent as query parameters both by downloadEvent and by the
     * notification-clear request.
     */
    String schoolid, branchid, yearid, mStudentid = "";
    SharedValues sharedValues;
    String eventName = "";
    /**
     * Starts as the empty list made in bindUiElements and is replaced by the response's table.
     * Until then, getCurrentMonthEvent finds it empty and leaves the day list untouched.
     */
    List<EventBean.TableBean> tableBeanList;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    /**
     * Captured in onCreateOptionsMenu so that onOptionsItemSelected can read and rewrite the
     * toggle item's title.
     */
    Menu eventMenu;
    List<Event> eventList;
    Typeface mTypeFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindUiElements, which reaches every view through it.
        activityEventBinding = DataBindingUtil.setContentView(this, R.layout.activity_event);

        readIntent = getIntent();
        readString = readIntent.getStringExtra("CALL_TYPE");
        // Must run before the isOnline check, because cmMgr is only assigned inside
        // bindUiElements.
        bindUiElements();
        // Created before downloadEvent, which shows it right away.
        customProgressBar = new CustomProgressBar(this);
        if (cmMgr.isOnline(EventActivity.this)) {
            downloadEvent();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // When offline the screen closes at once instead of showing an empty calendar.
            finish();
        }
    }

    /**
     * Shown for a response with no rows, a non-200 status, an "Invalid Date" marker row, any
     * exception while handling the response, or a failed call.
     */
    public void DisplayMsg() {
        activityEventBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override

    public void bindUiElements() {
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        setSupportActionBar(activityEventBinding.toolbar);
        activityEventBinding.tvReport.setTypeface(mTypeFace);
        activityEventBinding.tvReport.setText("");
        activityEventBinding.eventRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The ids are read only here, so changes made to SharedValues later are not seen until the
        // activity is created again.
        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(EventActivity.this);
        tableBeanList = new ArrayList<>();
        eventList = new ArrayList<>();
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);

        activityEventBinding.compactcalendarView.setFirstDayOfWeek(Calendar.MONDAY);

        activityEventBinding.compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                eventName = "";
                // This calendar lookup is only logged. The rows shown come from filtering
                // tableBeanList, not from the calendar's own events.
                List<Event> event = activityEventBinding.compactcalendarView.getEvents(dateClicked);
                Log.e("", "Day was clicked: " + dateClicked + " with eventList " + event);

                // One date gives two strings: a header such as the month name, then day and year,
                // and a zero-padded filter key. For example, day 5 of month 3 gives a key starting
                // "05/03/", which is the form that eventDate strings are compared against.
                String eventDateHeader = (String) DateFormat.format("MMMM d, yyyy", dateClicked);
                activityEventBinding.dateTextView.setText(eventDateHeader);

                String cdate = (String) DateFormat.format("dd/MM/yyyy", dateClicked);
                Log.e("", "onDayClick: " + cdate);
                getCurrentMonthEvent(cdate);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                String eventDateHeader = (String) DateFormat.format("MMMM d, yyyy", firstDayOfNewMonth);
                activityEventBinding.dateTextView.setText(eventDateHeader);
                activityEventBinding.eventRecyclerView.setVisibility(View.GONE);
                String cdate = (String) DateFormat.format("dd/MM/yyyy", firstDayOfNewMonth);
                getCurrentMonthEvent(cdate);
            }
        });
    }

    /**
     * Filters tableBeanList to the single day whose key equals cdate, using exact string equality;
     * "5/3/…" would not match "05/03/…". Matching rows are copied into new beans that carry only
     * title, description, start, end and category. The recycler is hidden first and shown again
     * only if something matches. When tableBeanList is empty, the method returns before replacing
     * the adapter or touching noEventTV.
     */
    public void getCurrentMonthEvent(String cdate) {
        List<EventBean.TableBean> eventBeans = new ArrayList<>();
        activityEventBinding.eventRecyclerView.setVisibility(View.GONE);
        if (tableBeanList.size() > 0) {
            for (EventBean.TableBean bean : tableBeanList) {
                if (cdate.equals(bean.getEventDate())) {
                    activityEventBinding.eventRecyclerView.setVisibility(View.VISIBLE);
                    Log.e("", "onOptionsItemSelected: " + tableBeanList.size());
                    EventBean.TableBean eventBean = new EventBean.TableBean();
                    eventBean.setTitle(bean.getTitle());
                    eventBean.setDescription(bean.getDescription());
                    eventBean.setStartEvent(bean.getStartEvent());
                    eventBean.setEndEvent(bean.getEndEvent());
                    eventBean.setCategoryName(bean.getCategoryName());
                    eventBeans.add(eventBean);
                }
            }

            EventDetailAdapter adapter = new EventDetailAdapter(EventActivity.this, eventBeans);
            activityEventBinding.eventRecyclerView.setAdapter(adapter);
            if (eventBeans.size() > 0) {
                activityEventBinding.noEventTV.setVisibility(View.GONE);
            } else {
                activityEventBinding.noEventTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The month changes first, so getFirstDayOfCurrentMonth then returns the first day of the
     * month now shown, and the list is filtered to that day.
     */
    public void previousClick(View view) {
        activityEventBinding.compactcalendarView.showPreviousMonth();
        String cdate = (String) DateFormat.format("dd/MM/yyyy", activityEventBinding.compactcalendarView.getFirstDayOfCurrentMonth());
        Log.e("", "onDayClick: " + cdate);
        getCurrentMonthEvent(cdate);
    }

    /**
     * Same as previousClick, moving forward one month before reading the new first day.
     */
    public void nextClick(View view) {
        activityEventBinding.compactcalendarView.showNextMonth();
        String cdate = (String) DateFormat.format("dd/MM/yyyy", activityEventBinding.compactcalendarView.getFirstDayOfCurrentMonth());
        Log.e("", "onDayClick: " + cdate);
        getCurrentMonthEvent(cdate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.event_menu, menu);
        eventMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle's title holds the view state. A title equal to the literal "List View" means
        // the calendar is showing and this tap switches to the full list; any other title switches
        // back. The title set in event_menu must therefore be exactly "List View" for the first
        // tap to open the list.
        if (item.getItemId() == R.id.eventViewList) {
            activityEventBinding.tvReport.setText("");
            if (eventMenu.findItem(R.id.eventViewList).getTitle().equals("List View")) {
                eventMenu.findItem(R.id.eventViewList).setTitle("Calendar View");

                activityEventBinding.compactcalendarView.setVisibility(View.GONE);
                activityEventBinding.dateLayout.setVisibility(View.GONE);
                activityEventBinding.eventRecyclerView.setVisibility(View.VISIBLE);
                activityEventBinding.noEventTV.setVisibility(View.GONE);
                // The full list uses EventAdapter over all of tableBeanList, not a per-day filter.
                RecyclerView.Adapter adapter = new EventAdapter(EventActivity.this, tableBeanList);
                activityEventBinding.eventRecyclerView.setAdapter(adapter);

            } else {
                // Going back to the calendar centres it on the stored server date, not on the last
                // day clicked, and reloads that day's rows.
                activityEventBinding.eventRecyclerView.setVisibility(View.GONE);
                activityEventBinding.compactcalendarView.setVisibility(View.VISIBLE);
                activityEventBinding.dateLayout.setVisibility(View.VISIBLE);
                eventMenu.findItem(R.id.eventViewList).setTitle("List View");

                // The stored server date is in yyyy-MM-dd form. It is converted to MM/dd/yyyy for
                // the Date(String) constructor, and separately to dd/MM/yyyy to build the filter
                // key.
                String sDate = PickDateClass.convertDate("yyyy-MM-dd", "MM/dd/yyyy", sharedValues.getData(SharedValues.serverDate));
                Log.e("", "onResponse: " + sDate);
                Date date = new Date(sDate);
                String eventDateHeader = (String) DateFormat.format("MMMM d, yyyy", date);
                activityEventBinding.dateTextView.setText(eventDateHeader);
                activityEventBinding.compactcalendarView.setCurrentDate(date);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                sDate = PickDateClass.convertDate("yyyy-MM-dd", "dd/MM/yyyy", sharedValues.getData(SharedValues.serverDate));
                Log.e("", "onResponse: " + sDate);

                eventName = "";
                Date myDate = null;
                try {
                    // Parsing and formatting again in the same pattern gives the zero-padded key
                    // that getCurrentMonthEvent compares. A parse failure only prints the stack
                    // trace and leaves the list hidden.
                    myDate = sdf.parse(sDate);
                    String cdate = (String) DateFormat.format("dd/MM/yyyy", myDate) ;
                    Log.e("", "onDayClick: " + cdate);
                    getCurrentMonthEvent(cdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The start date is derived from the server end date by PickDateClass.getPreviousYearDate. The
     * calendar header and position are set before the asynchronous call returns, so the server
     * date's month shows while loading.
     */
    private void downloadEvent() {
        customProgressBar.showDialog();
        String endDate = sharedValues.getData(SharedValues.serverDate);
        String startDate = PickDateClass.getPreviousYearDate(endDate);

        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);

        Call<EventBean> call = webApi.mobileGetStudentEvent(schoolid, branchid, yearid, mStudentid, startDate, endDate);
        // Built only for the log. The request itself is the Retrofit call above.
        String str_url = CommunicationManager.finalUrl + "mobile_GetStudentEvent?schoolid=" + schoolid + "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + mStudentid + "&Sdate=" + startDate + "&Edate=" + endDate;
        Log.e("", "downloadAttendance: " + str_url);

        String sDate = PickDateClass.convertDate("yyyy-MM-dd", "MM/dd/yyyy", endDate);
        Log.e("", "onResponse: " + sDate);
        Date date = new Date(sDate);
        String eventDateHeader = (String) DateFormat.format("MMMM d, yyyy", date);
        activityEventBinding.dateTextView.setText(eventDateHeader);
        activityEventBinding.compactcalendarView.setCurrentDate(date);

        call.enqueue(new Callback<EventBean>() {
            @Override
            public void onResponse(Call<EventBean> call, Response<EventBean> response) {
                try {
                    int statusCode = response.code();
                    if (statusCode == 200) {
                        EventBean eventBean = response.body();
                        tableBeanList.clear();
                        // From here on the field refers to the response's list, which all later
                        // filters and the full-list toggle read.
                        tableBeanList = eventBean.getTable();

                        if (tableBeanList.size() > 0) {

                            // Only the first row is checked for the marker. If it matches, no dots
                            // are added and the no-records message shows.
                            if (tableBeanList.get(0).getInvalidDate().equalsIgnoreCase("Invalid Date")) {
                                DisplayMsg();
                                tableBeanList.clear(); // the marker row is no event for the list view
                            } else {
                                List<EventBean.TableBean> eventBeans = new ArrayList<>();
                                // One Calendar and one formatter are reused for every row.
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                Date myDate = null;
                                try {
                                    // The key is the server date, so after loading, the day list
                                    // shows that day's events.
                                    String sDate = PickDateClass.convertDate("yyyy-MM-dd", "dd/MM/yyyy", endDate);
                                    myDate = sdf.parse(sDate);
                                    String cdate = (String) DateFormat.format("dd/MM/yyyy", myDate);
                                    Log.e("", "onDayClick: " + cdate);

                                    for (EventBean.TableBean tableBean : tableBeanList) {
                                        // Each row's eventDate is parsed as dd/MM/yyyy to place a
                                        // dot on that day. A row that fails to parse throws into
                                        // the catch below, which ends the loop. Dots added before
                                        // it stay, but the day adapter is not set.
                                        calendar.setTime(sdf.parse(tableBean.getEventDate()));
                                        long dateInMillis = calendar.getTimeInMillis();
                                        // The event's data string puts title, description,
                                        // category, start and end on separate lines.
                                        Event event = new Event(Color.parseColor("#41b4fa"), dateInMillis, "Title: " + tableBean.getTitle() + "\n"
                                                + "Description: " + tableBean.getDescription() + "\n" + "Category: " + tableBean.getCategoryName() + "\n"
                                                + "Start Date: " + tableBean.getStartEvent() + "\n" + "End Date: " + tableBean.getEndEvent());
                                        activityEventBinding.compactcalendarView.addEvent(event);

                                        // The same exact string match as in getCurrentMonthEvent,
                                        // which builds the server date's day list in the same
                                        // pass.
                                        if (cdate.equals(tableBean.getEventDate())) {
                                            EventBean.TableBean eventBean1 = new EventBean.TableBean();
                                            eventBean1.setTitle(tableBean.getTitle());
                                            eventBean1.setDescription(tableBean.getDescription());
                                            eventBean1.setStartEvent(tableBean.getStartEvent());
                                            eventBean1.setEndEvent(tableBean.getEndEvent());
                                            eventBean1.setCategoryName(tableBean.getCategoryName());
                                            eventBeans.add(eventBean1);
                                        }
                                    }


                                    EventDetailAdapter adapter = new EventDetailAdapter(EventActivity.this, eventBeans);
                                    activityEventBinding.eventRecyclerView.setAdapter(adapter);
                                    if (eventBeans.size() > 0) {
                                        activityEventBinding.noEventTV.setVisibility(View.GONE);
                                    } else {
                                        activityEventBinding.noEventTV.setVisibility(View.VISIBLE);
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            DisplayMsg();
                        }
                    } else {
                        DisplayMsg();
                    }
                    // Any exception skips this line, so the outer catch also dismisses the dialog
                    // before showing the no-records message.
                    customProgressBar.dismissDialog();
                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    e.getMessage();
                    DisplayMsg();
                }

                // Runs whether handling succeeded or failed, as long as a response arrived. After
                // a network failure, onFailure clears nothing. The stored count is copied into
                // CountBean.EVENT, and a zero count sends no request.
                CountBean.EVENT = sharedValues.getIntData(SharedValues.EVENT);
                if(CountBean.EVENT == 0) {
                    Log.e("", "onResponse: no need to clear notification");
                } else {
                    WebApi webApi1 = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                    Call<List<ResponseBean>> call1 = webApi1.mobileClearNotificationCount(schoolid, mStudentid, branchid, yearid, "Events");
                    call1.enqueue(new Callback<List<ResponseBean>>() {
                        @Override
                        public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                            int statusCode = response.code();
                            List<ResponseBean> textResponseBean = response.body();
                            Log.e("", "onResponse code: " + statusCode);
                            if (statusCode == 200) {
                                Log.e("", "response message: " + (textResponseBean != null && textResponseBean.size() > 0 ? textResponseBean.get(0).getMessage() : null));
                                // The in-memory and stored counts are both reset to 0 only on
                                // status 200. Other codes and failures leave them in place, so the
                                // clear request is sent again on the next load.
                                CountBean.EVENT = 0;
                                sharedValues.saveIntData(SharedValues.EVENT, CountBean.EVENT);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                            Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        }
                    });
                }
            }


            @Override
            public void onFailure(Call<EventBean> call, Throwable t) {
                customProgressBar.dismissDialog();
                DisplayMsg();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide animation as the activity finishes.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * The full-list adapter. Each row shows an event's start split into date and time, and a tap
     * opens EventDetailsActivity with that event's fields.
     */
    public class EventAdapter extends RecyclerView.Adapter<EventAdapter.MyViewHolder> {
        List<EventBean.TableBean> tableBeanList;
        private Activity context;

        private EventAdapter(Activity activity, List<EventBean.TableBean> beanList) {
            this.tableBeanList = beanList;
            this.context = activity;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RowEventBinding rowEventBinding = RowEventBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MyViewHolder(rowEventBinding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            EventBean.TableBean tableBean = tableBeanList.get(position);

            if (position == 0) {
                holder.itemBinding.viewLine1.setVisibility(View.GONE);
            }

            // startEvent needs at least six space-separated tokens: the first four form the date
            // text, and tokens five and six are joined with no space as the time. For example, "a
            // b c d 10:00 AM" gives date "a b c d" and time "10:00AM". Fewer tokens throws
            // ArrayIndexOutOfBoundsException.
            String date[] = tableBean.getStartEvent().split(" ");

            holder.itemBinding.tvEventDate.setText(date[0] + " " + date[1] + " " + date[2] + " " + date[3]);
            holder.itemBinding.tvEventTime.setText(date[4] + date[5]);
            holder.itemBinding.tvEventName.setText(tableBean.getTitle());
            holder.itemBinding.tvInvitedBy.setText("Invited by - " + tableBean.getPostedBy());

            holder.itemBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The extra keys must match those read in EventDetailsActivity.onCreate. The
                    // start value is sent under both "mStartEvent" and "mStartTime".
                    Intent intent = new Intent(EventActivity.this, EventDetailsActivity.class);

                    intent.putExtra("mCategoryName", tableBeanList.get(position).getCategoryName());
                    intent.putExtra("mAddedon", tableBeanList.get(position).getAddedon());
                    intent.putExtra("mComment", tableBeanList.get(position).getDescription());
                    intent.putExtra("mPostedBy", tableBeanList.get(position).getPostedBy());
                    intent.putExtra("mTitle", tableBeanList.get(position).getTitle());
                    intent.putExtra("mStartEvent", tableBeanList.get(position).getStartEvent());
                    intent.putExtra("mEndEvent", tableBeanList.get(position).getEndEvent());


                    intent.putExtra("mStartTime", tableBeanList.get(position).getStartEvent());



                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return tableBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        /**
         * Ids and view types both equal the position, so every position has its own view type and
         * a holder is only reused for the same position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            RowEventBinding itemBinding;

            private MyViewHolder(RowEventBinding rowEventBinding) {
                super(rowEventBinding.getRoot());

                this.itemBinding = rowEventBinding;
            }
        }

    }

    /**
     * The per-day adapter used by getCurrentMonthEvent and downloadEvent. Each row binds its whole
     * bean through data binding in MyViewHolder.bind.
     */
    public class EventDetailAdapter extends RecyclerView.Adapter<EventDetailAdapter.MyViewHolder> {
        List<EventBean.TableBean> tableBeanList;
        private Activity context;

        private EventDetailAdapter(Activity mContext, List<EventBean.TableBean> beanList) {
            this.tableBeanList = beanList;
            this.context = mContext;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CustomEventXmlBinding binding = CustomEventXmlBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(EventDetailAdapter.MyViewHolder holder, int position) {


            holder.bind(tableBeanList.get(position));
        }

        @Override
        public int getItemCount() {
            return tableBeanList.size();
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

            CustomEventXmlBinding itemBinding;


            private MyViewHolder(CustomEventXmlBinding binding) {
                super(binding.getRoot());

                this.itemBinding = binding;
            }


            public void bind(EventBean.TableBean eventBean) {
                itemBinding.setEventBean(eventBean);
                // Applies the bound bean at once, so the row shows its values when first drawn
                // rather than after the next frame.
                itemBinding.executePendingBindings();
            }

        }
    }

}
