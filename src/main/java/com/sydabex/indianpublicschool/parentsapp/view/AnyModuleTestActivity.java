/*
 * Shows school events on a month calendar and as a list, switching between the two from an
 * action-bar item. onCreate binds the layout, then bindUiElements reads the school, branch, year
 * and student ids from SharedValues and wires the calendar listener, after which fixed sample
 * entries are drawn as coloured dots. Day taps, month scrolls and the previous/next handlers each
 * turn a date into a dd/MM/yyyy string and pass it to getCurrentMonthEvent, which filters the
 * field tableBeanList by exact string match into EventDetailAdapter. downloadEvent fills that same
 * list from the event web call, marks every event on the calendar, lists those on the server date,
 * then clears the event notification count.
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

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityAnyModuleTestBinding;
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

/**
 * Implements ICommonUtilities, whose bindUiElements is called from onCreate before any view, list
 * or id field is used.
 */
public class AnyModuleTestActivity extends AppCompatActivity implements ICommonUtilities {

    /**
     * Every view access goes through this binding, so it must be assigned before bindUiElements or
     * any listener runs.
     */
    ActivityAnyModuleTestBinding activityAnyModuleTestBinding;
    /**
     * Holds the CALL_TYPE extra from the launching intent; it is null when the intent carries no
     * such extra.
     */
    String readString;
    Intent readIntent;
    Typeface mTypeFace;
    List<Event> eventList;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;

    /**
     * In this multi-declaration only mStudentid gets the empty-string initializer; the other three
     * stay null until bindUiElements loads all four from SharedValues.
     */
    String schoolid, branchid, yearid, mStudentid = "";
    /**
     * Shared source for getCurrentMonthEvent and list mode; bindUiElements starts it empty and
     * only downloadEvent's response replaces it.
     */
    List<EventBean.TableBean> tableBeanList;
    String eventName = "";
    /**
     * Saved in onCreateOptionsMenu so onOptionsItemSelected can read and change the toggle item's
     * title.
     */
    Menu eventMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before bindUiElements, which dereferences views on this binding.
        activityAnyModuleTestBinding = DataBindingUtil.setContentView(this, R.layout.activity_any_module_test);

        readIntent = getIntent();
        readString = readIntent.getStringExtra("CALL_TYPE");

        bindUiElements();
        // Created after bindUiElements; downloadEvent shows and dismisses it around the web call.
        customProgressBar = new CustomProgressBar(AnyModuleTestActivity.this);
        downloadEvent();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        // This local list shadows the field of the same name, so these entries only become
        // calendar dots, while getCurrentMonthEvent and list mode read the field list.
        List<EventBean.TableBean> tableBeanList = new ArrayList<>();

        EventBean.TableBean tableBean = new EventBean.TableBean();
        tableBean.setEventDate("01/10/2018");
        tableBean.setCatID(1);
        tableBeanList.add(tableBean);

        EventBean.TableBean tableBean1 = new EventBean.TableBean();
        tableBean1.setEventDate("02/10/2018");
        tableBean1.setCatID(2);
        tableBeanList.add(tableBean1);

        EventBean.TableBean tableBean2 = new EventBean.TableBean();
        tableBean2.setEventDate("03/10/2018");
        tableBean2.setCatID(3);
        tableBeanList.add(tableBean2);

        EventBean.TableBean tableBean3 = new EventBean.TableBean();
        tableBean3.setEventDate("04/10/2018");
        tableBean3.setCatID(2);
        tableBeanList.add(tableBean3);

        EventBean.TableBean tableBean4 = new EventBean.TableBean();
        tableBean4.setEventDate("05/10/2018");
        tableBean4.setCatID(1);
        tableBeanList.add(tableBean4);

        EventBean.TableBean tableBean5 = new EventBean.TableBean();
        tableBean5.setEventDate("06/10/2018");
        tableBean5.setCatID(3);
        tableBeanList.add(tableBean5);

        EventBean.TableBean tableBean6= new EventBean.TableBean();
        tableBean6.setEventDate("07/10/2018");
        tableBean6.setCatID(1);
        tableBeanList.add(tableBean6);

        EventBean.TableBean tableBean7 = new EventBean.TableBean();
        tableBean7.setEventDate("08/10/2018");
        tableBean7.setCatID(2);
        tableBeanList.add(tableBean7);

        EventBean.TableBean tableBean8 = new EventBean.TableBean();
        tableBean8.setEventDate("09/10/2018");
        tableBean8.setCatID(3);
        tableBeanList.add(tableBean8);

        EventBean.TableBean tableBean9 = new EventBean.TableBean();
        tableBean9.setEventDate("10/10/2018");
        tableBean9.setCatID(2);
        tableBeanList.add(tableBean9);

        EventBean.TableBean tableBean10 = new EventBean.TableBean();
        tableBean10.setEventDate("11/10/2018");
        tableBean10.setCatID(3);
        tableBeanList.add(tableBean10);

        // Reused for every entry; the calendar view keeps each Event that is added.
        Event ev1=null;
        // A single try wraps the whole loop, so one date that fails to parse stops the loop and
        // later entries get no dot.
        try {
            for (EventBean.TableBean sampleBean : tableBeanList) {

                // The pattern reads the first field as day and the second as month, and with no
                // time fields the parsed instant is local midnight; the Calendar is reused and
                // setTime overwrites it each pass.
                calendar.setTime(simpleDateFormat.parse(sampleBean.getEventDate()));
                long timeInMillis = calendar.getTimeInMillis();

                // Event dot colour depends on the category
                if(sampleBean.getCatID()==1){
                     // Categories 1, 2 and 3 each get one fixed colour; an entry with any other
                     // catID matches no branch and adds no event.
                     ev1 = new Event(Color.parseColor("#00ff00"), timeInMillis);
                    activityAnyModuleTestBinding.compactcalendarView.addEvent(ev1);
                }else if(sampleBean.getCatID()==2){
                    ev1 = new Event(Color.parseColor("#ff0000"), timeInMillis);
                    activityAnyModuleTestBinding.compactcalendarView.addEvent(ev1);
                }else if(sampleBean.getCatID()==3){
                    ev1 = new Event(Color.parseColor("#fffc00"), timeInMillis);
                    activityAnyModuleTestBinding.compactcalendarView.addEvent(ev1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shown when downloadEvent gets a failure, a non-200 code, an empty table, an invalid-date
     * marker or an exception.
     */
    public void DisplayMsg() {
        activityAnyModuleTestBinding.tvReport.setText(getString(R.string.str_no_records));
    }

    @Override
    public void bindUiElements() {

        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the view toggle
        // on it.
        setSupportActionBar(activityAnyModuleTestBinding.toolbar);
        activityAnyModuleTestBinding.tvReport.setTypeface(mTypeFace);
        activityAnyModuleTestBinding.tvReport.setText("");
        activityAnyModuleTestBinding.eventRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        sharedValues = SharedValues.getInstance(this);
        cmMgr = new CommunicationManager(this);
        // Fresh empty lists on every bind; tableBeanList is later replaced by downloadEvent.
        tableBeanList = new ArrayList<>();
        eventList = new ArrayList<>();

        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);

        // Weeks are laid out with Monday in the first column.
        activityAnyModuleTestBinding.compactcalendarView.setFirstDayOfWeek(Calendar.MONDAY);

        activityAnyModuleTestBinding.compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                eventName = "";
                // The day's calendar events are fetched only for the log line; the listing below
                // comes from tableBeanList instead.
                List<Event> events = activityAnyModuleTestBinding.compactcalendarView.getEvents(dateClicked);

                Log.e("", "Day was clicked: " + dateClicked + " with eventList " + events );

                // The heading uses the long month name, while the lookup key below uses two-digit
                // day and month so it can equal stored getEventDate strings character for
                // character, e.g. day 5 of month 3 gives "05/03/" plus the year.
                String dateString = (String) DateFormat.format("MMMM d, yyyy", dateClicked);
                activityAnyModuleTestBinding.dateTextView.setText(dateString);

                String strDate = (String) DateFormat.format("dd/MM/yyyy", dateClicked);

                Log.e("", "onDayClick: " + strDate);

                getCurrentMonthEvent(strDate);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                // A scroll lands on the first day of the new month, and since getCurrentMonthEvent
                // matches one exact day, only events on that first day are listed.
                String dateString = (String) DateFormat.format("MMMM d, yyyy", firstDayOfNewMonth);
                activityAnyModuleTestBinding.dateTextView.setText(dateString);
                // Hidden here; getCurrentMonthEvent shows it again only when a matching event is
                // found.
                activityAnyModuleTestBinding.eventRecyclerView.setVisibility(View.GONE);

                String strDate = (String) DateFormat.format("dd/MM/yyyy", firstDayOfNewMonth);
                getCurrentMonthEvent(strDate);
            }
        });

    }

    /**
     * Despite its name, collects only events whose date string equals strDate exactly and shows
     * copies of them through a new EventDetailAdapter, toggling noEventTV by whether any matched.
     */
    public void getCurrentMonthEvent(String strDate) {
        List<EventBean.TableBean> eventBeanList = new ArrayList<>();

        // Hidden first so the list stays hidden when nothing matches; each match sets it visible
        // again.
        activityAnyModuleTestBinding.eventRecyclerView.setVisibility(View.GONE);
        // When the list is empty nothing below runs, so the previous adapter and the noEventTV
        // state are left as they were.
        if (tableBeanList.size() > 0) {
            for (EventBean.TableBean tableBean : tableBeanList) {
                // Plain string equality: a stored date written without leading zeros, such as
                // "5/3/" plus the year, never equals a key like "05/03/" plus the year.
                if (strDate.equals(tableBean.getEventDate())) {

                    activityAnyModuleTestBinding.eventRecyclerView.setVisibility(View.VISIBLE);
                    Log.e("", "onOptionsItemSelected: " + tableBeanList.size());

                    // Only title, description, start, end and category name are copied, so detail
                    // rows bound to these beans see just those five fields.
                    EventBean.TableBean tableBean1 = new EventBean.TableBean();

                    tableBean1.setTitle(tableBean.getTitle());
                    tableBean1.setDescription(tableBean.getDescription());
                    tableBean1.setStartEvent(tableBean.getStartEvent());
                    tableBean1.setEndEvent(tableBean.getEndEvent());
                    tableBean1.setCategoryName(tableBean.getCategoryName());

                    eventBeanList.add(tableBean1);
                }
            }
            // A new adapter is installed on every call, replacing whatever list the view showed.
            EventDetailAdapter eventDetailAdapter = new EventDetailAdapter(this, eventBeanList);
            activityAnyModuleTestBinding.eventRecyclerView.setAdapter(eventDetailAdapter);

            if (eventBeanList.size() > 0) {
                activityAnyModuleTestBinding.noEventTV.setVisibility(View.GONE);
            } else {
                activityAnyModuleTestBinding.noEventTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The month must move first so getFirstDayOfCurrentMonth returns the first day of the newly
     * shown month.
     */
    public void previousClick(View view) {
        activityAnyModuleTestBinding.compactcalendarView.showPreviousMonth();
        String strDate = (String) DateFormat.format("dd/MM/yyyy", activityAnyModuleTestBinding.compactcalendarView.getFirstDayOfCurrentMonth());
        Log.e("", "onDayClick: " + strDate);
        getCurrentMonthEvent(strDate);
    }

    /**
     * Same order as previousClick, moving one month forward before reading the first day.
     */
    public void nextClick(View view) {
        activityAnyModuleTestBinding.compactcalendarView.showNextMonth();
        String strDate = (String) DateFormat.format("dd/MM/yyyy", activityAnyModuleTestBinding.compactcalendarView.getFirstDayOfCurrentMonth());
        Log.e("", "onDayClick: " + strDate);
        getCurrentMonthEvent(strDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.event_menu, menu);
        // Kept so the toggle's title can be read and changed later.
        eventMenu = menu;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // One item toggles both ways; its current title decides the direction.
        if (id == R.id.eventViewList) {
            activityAnyModuleTestBinding.tvReport.setText("");
            // Compared with the literal "List View", so the title set in the menu resource decides
            // which branch the first tap takes.
            if (eventMenu.findItem(R.id.eventViewList).getTitle().equals("List View")) {
                // Retitled so the next tap takes the other branch.
                eventMenu.findItem(R.id.eventViewList).setTitle("Calendar View");
                activityAnyModuleTestBinding.compactcalendarView.setVisibility(View.GONE);
                activityAnyModuleTestBinding.dateLayout.setVisibility(View.GONE);
                activityAnyModuleTestBinding.eventRecyclerView.setVisibility(View.VISIBLE);
                activityAnyModuleTestBinding.noEventTV.setVisibility(View.GONE);

                // List mode shows the whole field list, unfiltered, with EventAdapter's row
                // layout.
                EventAdapter eventAdapter = new EventAdapter(AnyModuleTestActivity.this, tableBeanList);
                activityAnyModuleTestBinding.eventRecyclerView.setAdapter(eventAdapter);
            } else {
                activityAnyModuleTestBinding.eventRecyclerView.setVisibility(View.GONE);
                activityAnyModuleTestBinding.compactcalendarView.setVisibility(View.VISIBLE);
                activityAnyModuleTestBinding.dateLayout.setVisibility(View.VISIBLE);
                eventMenu.findItem(R.id.eventViewList).setTitle("List View");

                // Converted to month-first order because the Date(String) constructor below reads
                // "MM/dd/yyyy" as month, day, year; e.g. a server value with month 4 and day 9
                // becomes "04/09/" plus the year. An unparseable string makes that constructor
                // throw IllegalArgumentException, which the ParseException catch below does not
                // handle.
                String serverDate = PickDateClass.convertDate("yyyy-MM-dd", "MM/dd/yyyy", sharedValues.getData(SharedValues.serverDate));
                Log.e("", "onResponse: " + serverDate);

                Date date = new Date(serverDate);
                String dateString = (String) DateFormat.format("MMMM d, yyyy", date);
                activityAnyModuleTestBinding.dateTextView.setText(dateString);
                // Returns the calendar to the server date, whatever month the user had scrolled
                // to.
                activityAnyModuleTestBinding.compactcalendarView.setCurrentDate(date);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

                // The same server date in day-first order, then parsed and re-formatted below so
                // the key always has two-digit fields before matching.
                String strDate = PickDateClass.convertDate("yyyy-MM-dd", "dd/MM/yyyy", sharedValues.getData(SharedValues.serverDate));
                Log.e("", "onResponse: " + strDate);

                eventName = "";
                try {
                    String finalEventDate = (String) DateFormat.format("dd/MM/yyyy", simpleDateFormat.parse(strDate));

                    Log.e("", "onDayClick: " + finalEventDate);
                    // Back in calendar mode, the list shows the server date's events.
                    getCurrentMonthEvent(finalEventDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches events from one year before the server date up to the server date, draws them all on
     * the calendar, lists those on the server date, then asks the server to reset the event
     * notification count.
     */
    private void downloadEvent() {
        customProgressBar.showDialog();
        String serverDate = sharedValues.getData(SharedValues.serverDate);

        // The range start comes from getPreviousYearDate; the end is the server date itself.
        String dateString = PickDateClass.getPreviousYearDate(serverDate);

        Call<EventBean> eventCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileGetStudentEvent(schoolid, branchid, yearid, mStudentid, dateString, serverDate);
        // Assembled only for the log line; the request itself is built by the WebApi call above.
        String finalUrl = CommunicationManager.finalUrl + "mobile_GetStudentEvent?schoolid=" + schoolid + "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + mStudentid + "&Sdate=" + dateString + "&Edate=" + serverDate;
        Log.e("", "downloadAttendance: " + finalUrl);

        String serverDate1 = PickDateClass.convertDate("yyyy-MM-dd", "MM/dd/yyyy", serverDate);

        Log.e("", "onResponse: " + serverDate1);

        // Month-first string for the Date(String) constructor, as in onOptionsItemSelected.
        Date date = new Date(serverDate1);
        String dateString2 = (String) DateFormat.format("MMMM d, yyyy", date);
        activityAnyModuleTestBinding.dateTextView.setText(dateString2);
        // The calendar moves to the server date before the response arrives, so the month is set
        // even when the call fails.
        activityAnyModuleTestBinding.compactcalendarView.setCurrentDate(date);

        // Retrofit on Android delivers these callbacks on the main thread, which the view updates
        // inside them depend on.
        eventCall.enqueue(new Callback<EventBean>() {
            @Override
            public void onResponse(Call<EventBean> call, Response<EventBean> response) {
                try {
                    // Only code 200 counts as success; any other code, including other 2xx codes,
                    // shows the no-records message.
                    if (response.code() == 200) {
                        EventBean eventBean = response.body();
                        // Clearing before reassigning empties the old list object, which an
                        // EventAdapter built in list mode still holds. A null body makes getTable
                        // throw, which the outer catch turns into the no-records message.
                        tableBeanList.clear();
                        tableBeanList = eventBean.getTable();

                        if (tableBeanList.size() > 0) {
                            // The first row acts as a marker: when its getInvalidDate reads
                            // "Invalid Date" in any letter case, the whole response is treated as
                            // having no records.
                            if (tableBeanList.get(0).getInvalidDate().equalsIgnoreCase("Invalid Date")) {
                                DisplayMsg();
                            } else {
                                List<EventBean.TableBean> eventBeanList = new ArrayList<>();

                                Event ev1;

                                Calendar calendar = Calendar.getInstance();

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

                                try {
                                    // Key for the server date in dd/MM/yyyy, used to pick the
                                    // events listed at first.
                                    String strDate = (String) DateFormat.format("dd/MM/yyyy", simpleDateFormat.parse(PickDateClass.convertDate("yyyy-MM-dd", "dd/MM/yyyy", serverDate)));

                                    Log.e("", "onDayClick: " + strDate);
                                    for (EventBean.TableBean tableBean : tableBeanList) {

                                        // A ParseException here ends the loop: dots already added
                                        // stay on the calendar, but the adapter below is not
                                        // replaced.
                                        calendar.setTime(simpleDateFormat.parse(tableBean.getEventDate()));
                                        long timeInMillis = calendar.getTimeInMillis();

                                         // Every downloaded event gets the same colour, and its
                                         // data field carries a multi-line text of title,
                                         // description, category, start and end.
                                         ev1 = new Event(Color.parseColor("#ff0000"),
                                          timeInMillis,"Title: "+tableBean.getTitle()+"\nDescription: "+tableBean.getDescription()+"\n"+"Category: "+tableBean.getCategoryName()+"\nStart Date: "+tableBean.getStartEvent()+"\nEnd Date: "+tableBean.getEndEvent());
                                          activityAnyModuleTestBinding.compactcalendarView.addEvent(ev1);

                                        // Only events on the server date are copied into the
                                        // detail list, with the same five fields
                                        // getCurrentMonthEvent copies.
                                        if (strDate.equals(tableBean.getEventDate())) {
                                            EventBean.TableBean tableBean1 = new EventBean.TableBean();

                                            tableBean1.setTitle(tableBean.getTitle());
                                            tableBean1.setDescription(tableBean.getDescription());
                                            tableBean1.setStartEvent(tableBean.getStartEvent());
                                            tableBean1.setEndEvent(tableBean.getEndEvent());
                                            tableBean1.setCategoryName(tableBean.getCategoryName());

                                            eventBeanList.add(tableBean1);
                                        }

                                    }

                                    EventDetailAdapter eventDetailAdapter = new EventDetailAdapter(AnyModuleTestActivity.this, eventBeanList);
                                    activityAnyModuleTestBinding.eventRecyclerView.setAdapter(eventDetailAdapter);

                                    if (eventBeanList.size() > 0) {
                                        activityAnyModuleTestBinding.noEventTV.setVisibility(View.GONE);
                                    } else {
                                        activityAnyModuleTestBinding.noEventTV.setVisibility(View.VISIBLE);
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

                    // The dialog is dismissed on both the success path and the catch path below.
                    customProgressBar.dismissDialog();

                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    e.getMessage();
                    DisplayMsg();
                }

                // Runs after the try/catch, so clearing the notification count is attempted even
                // when loading the events failed.
                CountBean.EVENT = sharedValues.getIntData(SharedValues.EVENT);

                // A saved count of zero skips the second network call.
                if (CountBean.EVENT == 0) {
                    Log.e("", "onResponse: no need to clear notification");
                } else {

                    // Passes "Events" as the module whose notification count the server should
                    // clear.
                    Call<List<ResponseBean>> responseCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileClearNotificationCount(schoolid, mStudentid, branchid, yearid, "Events");
                    responseCall.enqueue(new Callback<List<ResponseBean>>() {
                        @Override
                        public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                            int code = response.code();
                            List<ResponseBean> fetchNotificationBeanList = response.body();

                            Log.e("", "onResponse code: " + code);
                            // Only a 200 reset the in-memory and saved counts to zero, so later
                            // responses skip the call.
                            if (code == 200) {
                                Log.e("", "response message: " + (fetchNotificationBeanList != null && fetchNotificationBeanList.size() > 0 ? fetchNotificationBeanList.get(0).getMessage() : null));
                                CountBean.EVENT = 0;
                                sharedValues.saveIntData(SharedValues.EVENT, CountBean.EVENT);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                            // On failure the saved count is unchanged, so the next successful
                            // download tries again.
                            Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<EventBean> call, Throwable t) {
                // Network failure: dismiss the dialog and show the no-records message.
                customProgressBar.dismissDialog();
                DisplayMsg();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The slide animation is set after super.onBackPressed so it applies to the finishing
        // transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Renders the full event list in list mode and opens EventDetailsActivity with the tapped
     * event's fields.
     */
    public class EventAdapter extends RecyclerView.Adapter<EventAdapter.MyViewHolder> {
        /**
         * Holds the list reference it was given, not a copy, so clearing the activity's list also
         * empties this adapter's data.
         */
        List<EventBean.TableBean> tableBeanList;
        private Activity context;

        private EventAdapter(Activity activity, List<EventBean.TableBean> tableBeanList) {
            this.tableBeanList = tableBeanList;
            this.context = activity;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RowEventBinding itemBinding = RowEventBinding.inflate(LayoutInflater.from(context), parent, false);

            return new MyViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            EventBean.TableBean tableBean = tableBeanList.get(position);

            // Because getItemViewType returns the position, every row is its own view type and a
            // holder made for position 0 is only reused at position 0, so the hidden line never
            // carries over to other rows.
            if (position == 0) {
                holder.itemBinding.viewLine1.setVisibility(View.GONE);
            }

            String dateTime = tableBean.getStartEvent();
            // Splits on single spaces and needs at least six tokens, otherwise indexing throws
            // ArrayIndexOutOfBoundsException; tokens 0 to 3 form the date and tokens 4 and 5 are
            // joined with no space, e.g. "10:30" and "AM" show as "10:30AM".
            String[] separated = dateTime.split(" ");

            holder.itemBinding.tvEventDate.setText(separated[0] + " " + separated[1] + " " + separated[2] + " " + separated[3]);
            holder.itemBinding.tvEventTime.setText(separated[4] + separated[5]);
            holder.itemBinding.tvEventName.setText(tableBean.getTitle());
            holder.itemBinding.tvInvitedBy.setText("Invited by - " + tableBean.getPostedBy());

            holder.itemBinding.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fields are read from the list at tap time using the position captured when
                    // the row was bound.
                    Intent intent = new Intent(AnyModuleTestActivity.this, EventDetailsActivity.class);
                    intent.putExtra("mCategoryName", tableBeanList.get(position).getCategoryName());
                    intent.putExtra("mAddedon", tableBeanList.get(position).getAddedon());
                    intent.putExtra("mComment", tableBeanList.get(position).getDescription());
                    intent.putExtra("mPostedBy", tableBeanList.get(position).getPostedBy());
                    intent.putExtra("mTitle", tableBeanList.get(position).getTitle());
                    intent.putExtra("mStartEvent", tableBeanList.get(position).getStartEvent());
                    intent.putExtra("mEndEvent", tableBeanList.get(position).getEndEvent());
                    // mStartTime is given the same start-event string as mStartEvent.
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
            // Passes through to the base class; this adapter never calls it itself.
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // Item ids equal positions, so they follow the row's place in the list rather than the
            // event.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position; onCreateViewHolder ignores it, so it only affects holder
            // reuse.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            RowEventBinding itemBinding;

            private MyViewHolder(RowEventBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

        }
    }

    /**
     * Shows the day's events through the data-bound row layout, each bound to a copied bean
     * holding title, description, start, end and category name.
     */
    public class EventDetailAdapter extends RecyclerView.Adapter<EventDetailAdapter.MyViewHolder> {
        List<EventBean.TableBean> tableBeanList;
        private Activity context;

        private EventDetailAdapter(Activity activity, List<EventBean.TableBean> tableBeanList) {
            this.tableBeanList = tableBeanList;
            this.context = activity;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CustomEventXmlBinding itemBinding = CustomEventXmlBinding.inflate(LayoutInflater.from(context), parent, false);

            return new MyViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            EventBean.TableBean tableBean = tableBeanList.get(position);

            holder.bind(tableBean);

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
            // Same one-type-per-position scheme as EventAdapter, so holders are never shared
            // between rows.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            CustomEventXmlBinding itemBinding;

            private MyViewHolder(CustomEventXmlBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            public void bind(EventBean.TableBean eventBean) {
                // executePendingBindings applies the new bean immediately, so the row shows this
                // event's values in this bind pass instead of on the next frame.
                itemBinding.setEventBean(eventBean);
                itemBinding.executePendingBindings();
            }
        }
    }
}
