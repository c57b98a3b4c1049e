/*
 * Shows a student's day-care in and out records for a date range. On start it loads today's
 * records, and a floating button opens a dialog for choosing start and end dates and loading
 * again. getInOutTime shows a progress dialog and sends a Retrofit request with the school and
 * student ids read once in onCreate. It then fills the total-hours strip and hands the returned
 * rows to the inner adapter. After a handled reply it reads a stored DAYCARE badge count and, when
 * that count is not zero, asks the server to clear the "Day_Care" notification count and stores
 * zero.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.DayCareBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.PickDateClass;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayCareActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView totalHoursTextView;
    PickDateClass pickDateClass;
    SharedValues sharedValues;
    /**
     * Filled once in onCreate from SharedValues; getInOutTime sends schoolid and studentid with
     * every request, while the count-clearing call reads its ids from SharedValues again.
     */
    String schoolid, branchid, yearid, studentid;
    CommunicationManager communicationManager;
    FloatingActionButton floatingActionButton;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_care);

        sharedValues = SharedValues.getInstance(DayCareActivity.this);
        customProgressBar = new CustomProgressBar(this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        studentid = sharedValues.getData(SharedValues.studentId);
        communicationManager = new CommunicationManager(DayCareActivity.this);
        pickDateClass = new PickDateClass(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DayCareActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        totalHoursTextView = (TextView) findViewById(R.id.totalHours_TextView);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        // Month-day-year from the device clock, with the same value used as start and end, so the
        // first load covers only the current day.
        String currentDate = new SimpleDateFormat("MM-dd-yyyy").format(new Date());

        // When offline, noNetwork is called and nothing is requested; the list stays empty until
        // the user submits dates while online.
        if (communicationManager.isOnline(DayCareActivity.this)) {
            getInOutTime(currentDate, currentDate);
        } else {
            communicationManager.noNetwork();
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy is a scroll down the list and hides the button, and a negative dy
                // shows it again; the visibility checks stop hide or show from running on every
                // scroll event.
                if (dy > 0 && floatingActionButton.getVisibility() == View.VISIBLE) {
                    floatingActionButton.hide();
                } else if (dy < 0 && floatingActionButton.getVisibility() != View.VISIBLE) {
                    floatingActionButton.show();
                }
            }
        });

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DayCareActivity.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View alertDialogView = layoutInflater.inflate(R.layout.custom_select_date_xml, null);
                builder.setView(alertDialogView);
                // Back presses and outside touches do not close this dialog, so only the close
                // icon or a submit while online dismisses it.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();

                EditText startDate = (EditText) alertDialogView.findViewById(R.id.startDate_EditText);
                EditText endDate = (EditText) alertDialogView.findViewById(R.id.endDate_EditText);
                Button submit = (Button) alertDialogView.findViewById(R.id.btn_Submit);
                ImageView cancel = (ImageView) alertDialogView.findViewById(R.id.closeImageView);
                // With focus turned off, a tap runs the click listener and opens pickDate instead
                // of the keyboard, so the fields change only through the picker.
                startDate.setFocusable(false);
                endDate.setFocusable(false);
                // The default range comes from the stored server date in year-month-day form,
                // reformatted to the month-day-year pattern of the first load, not from the device
                // clock as in onCreate.
                String current = PickDateClass.convertDate("yyyy-MM-dd", "MM-dd-yyyy", sharedValues.getData(SharedValues.serverDate));
                startDate.setText(current);
                endDate.setText(current);

                startDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickDateClass.pickDate(startDate);
                    }
                });

                endDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickDateClass.pickDate(endDate);
                    }
                });

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes only when online; when offline it stays open so the
                        // chosen dates are kept for another try. The field texts are sent as
                        // shown, with no check that start comes before end.
                        if (communicationManager.isOnline(DayCareActivity.this)) {
                            dialog.dismiss();
                            getInOutTime(startDate.getText().toString(), endDate.getText().toString());
                        } else {
                            communicationManager.noNetwork();
                        }
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Requests the in and out records between the two dates and fills the screen from the reply;
     * each call creates a new adapter, so the rows from an earlier range are replaced rather than
     * added to.
     */
    public void getInOutTime(String startDate, String endDate) {
        customProgressBar.showDialog();
        // The service is built from CommunicationManager.finalUrl on every call, through the
        // RetrofitBuilder instance.
        WebApi connectNow = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<DayCareBean>> connect = connectNow.mobileINOutTranscationListParent(schoolid, studentid, startDate, endDate);
        connect.enqueue(new Callback<List<DayCareBean>>() {
            @Override
            public void onResponse(Call<List<DayCareBean>> call, Response<List<DayCareBean>> response) {
                try {
                    int statusCode = response.code();
                    List<DayCareBean> dayCareBeans = response.body();
                    Log.e("", "onResponse code: " + statusCode);
                    // A status other than 200 only shows a toast, and the badge-clearing step
                    // below still runs.
                    if (statusCode == 200) {
                        // A 200 reply with no body leaves the list null, so size() throws here.
                        // The catch below closes the progress dialog and says something went wrong.
                        if (dayCareBeans.size() > 0) {
                            List<DayCareBean.LstBean> lstBeanList = null;
                            // The total shown comes from the first element's getNetHours, whatever
                            // the number of elements.
                            String totalHours = dayCareBeans.get(0).getNetHours();
                            totalHoursTextView.setText(getResources().getString(R.string.str_total_hours) + ": " + totalHours);
                            totalHoursTextView.setVisibility(View.VISIBLE);
                            totalHoursTextView.setBackgroundResource(R.drawable.sunstrip);
                            // Each pass overwrites lstBeanList, so the adapter gets the list of
                            // the last element. For example, with two elements only the second
                            // one's rows are shown, while the total still comes from the first.
                            for (DayCareBean dayCareBean : dayCareBeans) {
                                lstBeanList = dayCareBean.getLst();
                            }

                            DayCareAdapter dayCareAdapter = new DayCareAdapter(DayCareActivity.this, lstBeanList);
                            recyclerView.setAdapter(dayCareAdapter);
                        } else {
                            // For an empty list, the adapter and total strip from an earlier load
                            // are left as they were.
                            Toast.makeText(DayCareActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DayCareActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                    // CountBean.DAYCARE is a static value shared with other code; it is refreshed
                    // here from the stored count before being tested.
                    CountBean.DAYCARE = sharedValues.getIntData(SharedValues.DAYCARE);
                    if (CountBean.DAYCARE == 0) {
                        Log.e("", "badgeCount: count zero");
                    } else {
                        // This request runs without a progress dialog, and the outer method does
                        // not wait for it. On failure the stored count stays unchanged, so the
                        // next load tries to clear it again.
                        WebApi connectNow = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
                        Call<List<ResponseBean>> connect = connectNow.mobileClearNotificationCount(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId), sharedValues.getData(SharedValues.branchId), sharedValues.getData(SharedValues.yearId), "Day_Care");
                        connect.enqueue(new Callback<List<ResponseBean>>() {
                            @Override
                            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                int statusCode = response.code();
                                List<ResponseBean> responseBean = response.body();
                                Log.e("", "onResponse code: " + statusCode);
                                if (statusCode == 200) {
                                    // The message is only logged, so a null or empty body still
                                    // counts as cleared when the status is 200.
                                    String msg = responseBean != null && responseBean.size() > 0 ? responseBean.get(0).getMessage() : null;
                                    Log.e("", "response message: " + msg);
                                    // The static and stored counts are both reset, only on a 200
                                    // status.
                                    CountBean.DAYCARE = 0;
                                    sharedValues.saveIntData(SharedValues.DAYCARE, CountBean.DAYCARE);
                                }
                            }

                            @Override
                            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());

                            }
                        });
                    }
                    // The progress dialog closes here without waiting for the count-clearing
                    // request.
                    customProgressBar.dismissDialog();
                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    e.printStackTrace();
                    Toast.makeText(DayCareActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DayCareBean>> call, Throwable t) {
                // A transport failure only closes the progress dialog and logs; the user sees no
                // toast, and any list already shown stays.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }


    /**
     * Binds each LstBean to a row from custom_show_day_care, with the background of each row
     * alternating by position.
     */
    public class DayCareAdapter extends RecyclerView.Adapter<DayCareAdapter.MyViewHolder> {

        private Activity context;
        public List<DayCareBean.LstBean> lstBeanList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView date_TextView, inTime_TextView, outTime_TextView, totalHours_TextView;
            LinearLayout linearLayout;

            public MyViewHolder(View view) {
                super(view);
                date_TextView = (TextView) view.findViewById(R.id.date_TextView);
                inTime_TextView = (TextView) view.findViewById(R.id.inTime_TextView);
                outTime_TextView = (TextView) view.findViewById(R.id.outTime_TextView);
                totalHours_TextView = (TextView) view.findViewById(R.id.totalHours_TextView);
                linearLayout = (LinearLayout) view.findViewById(R.id.tableLayout);
            }
        }

        public DayCareAdapter(Activity context, List<DayCareBean.LstBean> lstBeanList) {
            this.lstBeanList = lstBeanList;
            this.context = context;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so RecyclerView never
            // reuses a holder from one position for another, and every row inflates its own view.
            return position;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_show_day_care, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            DayCareBean.LstBean data = lstBeanList.get(position);
            // Concatenating with "" turns the value into a String whatever its type, and a null
            // value shows as the text "null".
            holder.date_TextView.setText("" + data.getInDateTime());
            // Even positions are white and odd ones light grey, so position 0 is white and
            // position 1 is grey.
            if (position % 2 == 0) {
                holder.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.linearLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
            }
            holder.inTime_TextView.setText(data.getInTime());
            holder.outTime_TextView.setText(data.getOutTime());
            holder.totalHours_TextView.setText(data.getTotalHours());
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list given to the constructor.
            return lstBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling this after super.onBackPressed makes the slide animations apply to the activity
        // closing.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
