package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.BusTrackingBean;
import com.sydabex.indianpublicschool.parentsapp.models.NotificationCountBean;
import com.sydabex.indianpublicschool.parentsapp.models.ParentStatusBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.CustomAlertDialog;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DashboardFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    LinearLayout llAttendance, llComment, llTimeTable, llMealCalendar, llEvents, llGallery, busLayout, llDayCare, feesLayout, subjectCommunicationLayout;

    LinearLayout testLinearLayout, loanLinearLayout;


    RelativeLayout absenteeCountRelativeLayout, commentCountRelativeLayout, eventCountRelativeLayout, galleryCountRelativeLayout,
            subjectCountRelativeLayout, dayCareCountRelativeLayout, testCountRelativeLayout;

    ImageView ivCommentsNew, ivTimeTableNew, ivMealCalendarNew, ivEventsNew, ivGalleryNew, feesIV, busIV, ivSubjectNew, ivAttendanceNew, ivDayCareNew, ivTestNew;

    SwipeRefreshLayout swipeRefreshLayout;

    SharedValues sharedValues;

    String schoolid, branchid, yearid, mStudentid, password;

    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    CustomAlertDialog customAlertDialog;

    MyReceiver myReceiver;

    String parentStatus = "";

    String planId = "";

    TextView absenteeCountTextView, commentCountTextView, eventCountTextView, galleryCountTextView, subjectCountTextView, dayCareCountTextView, testCountTextView;

    Intent intent;
    String Version;

    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DashboardFragment.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        init(view);
        return view;
    }

    /**
     * Fetches unread counts per section; on a non-empty 200 reply they are stored through
     * saveNotificationCounts. Failures are only logged.
     */
    private void getNotificationCount() {
        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        WebApi apiService = retrofit.create(WebApi.class);

        Call<List<NotificationCountBean>> call = apiService.mobileGetNotificationCount(schoolid, branchid, mStudentid, yearid);
        call.enqueue(new Callback<List<NotificationCountBean>>() {
            @Override
            public void onResponse(Call<List<NotificationCountBean>> call, Response<List<NotificationCountBean>> response) {
                int statusCode = response.code();
                List<NotificationCountBean> notificationCountBean = response.body();

                Log.e("", "onResponse code: " + statusCode);
                Log.e("", "onResponse: " + notificationCountBean);

                if (statusCode == 200) {
                    // response.body() is null when the status is not 2xx. A 200 with an empty body
                    // still throws here, and nothing catches it.
                    if (notificationCountBean.size() > 0) {
                        saveNotificationCounts(notificationCountBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NotificationCountBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    private void init(View view) {
        sharedValues = SharedValues.getInstance(getActivity());

        cmMgr = new CommunicationManager(getActivity());
        customProgressBar = new CustomProgressBar(getActivity());
        customAlertDialog = new CustomAlertDialog(getActivity());

        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        password = sharedValues.getData(SharedValues.password);

        llAttendance = (LinearLayout) view.findViewById(R.id.ll_Attendance);
        llComment = (LinearLayout) view.findViewById(R.id.ll_Comment);
        llTimeTable = (LinearLayout) view.findViewById(R.id.ll_TimeTable);
        llMealCalendar = (LinearLayout) view.findViewById(R.id.ll_MealCalendar);
        llEvents = (LinearLayout) view.findViewById(R.id.ll_Events);
        llGallery = (LinearLayout) view.findViewById(R.id.ll_Gallery);
        busLayout = (LinearLayout) view.findViewById(R.id.busLayout);
        llDayCare = (LinearLayout) view.findViewById(R.id.ll_DayCare);
        feesLayout = (LinearLayout) view.findViewById(R.id.feesLayout);
        loanLinearLayout = (LinearLayout) view.findViewById(R.id.loanLinearLayout);

        subjectCommunicationLayout = (LinearLayout) view.findViewById(R.id.subjectCommunicationLayout);

        testLinearLayout = (LinearLayout) view.findViewById(R.id.testLinearLayout);

        absenteeCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.absenteeCountRelativeLayout);
        commentCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.commentCountRelativeLayout);
        eventCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.eventCountRelativeLayout);
        galleryCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.galleryCountRelativeLayout);
        subjectCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.subjectCountRelativeLayout);
        dayCareCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.dayCareCountRelativeLayout);

        testCountRelativeLayout = (RelativeLayout) view.findViewById(R.id.testCountRelativeLayout);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        ivCommentsNew = (ImageView) view.findViewById(R.id.iv_comments_new);
        ivTimeTableNew = (ImageView) view.findViewById(R.id.iv_time_table_new);
        ivMealCalendarNew = (ImageView) view.findViewById(R.id.iv_meal_calendar_new);
        ivEventsNew = (ImageView) view.findViewById(R.id.iv_events_new);
        ivGalleryNew = (ImageView) view.findViewById(R.id.iv_gallery_new);
        busIV = (ImageView) view.findViewById(R.id.busIV);
        feesIV = (ImageView) view.findViewById(R.id.feesIV);
        ivSubjectNew = (ImageView) view.findViewById(R.id.iv_subject_new);
        ivAttendanceNew = (ImageView) view.findViewById(R.id.iv_attendance_new);
        ivDayCareNew = (ImageView) view.findViewById(R.id.iv_daycare_new);

        ivTestNew = (ImageView) view.findViewById(R.id.iv_test_new);
        absenteeCountTextView = view.findViewById(R.id.absenteeCountTextView);
        commentCountTextView = view.findViewById(R.id.commentCountTextView);
        eventCountTextView = view.findViewById(R.id.eventCountTextView);
        galleryCountTextView = view.findViewById(R.id.galleryCountTextView);
        subjectCountTextView = view.findViewById(R.id.subjectCountTextView);
        dayCareCountTextView = view.findViewById(R.id.dayCareCountTextView);

        testCountTextView = view.findViewById(R.id.testCountTextView);

        llAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag tells onResume to redraw the badges from stored counts after
                // returning. Every tile sets it, and nothing shown here ever clears it.
                SharedValues.countService = true;
                // Hides this tile's badge locally. The stored count is unchanged, so a later
                // badgeCount with a non-zero value shows it again.
                ivAttendanceNew.setVisibility(View.INVISIBLE);
                absenteeCountRelativeLayout.setVisibility(View.GONE);

                intent = new Intent(getActivity(), AttendanceReportActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                ivCommentsNew.setVisibility(View.INVISIBLE);
                commentCountRelativeLayout.setVisibility(View.GONE);

                intent = new Intent(getActivity(), PersonalCommentActivity.class);
                intent.putExtra("ACTIVITY_NAME", "PersonalComment_Activity");
                intent.putExtra("CALL_TYPE", "RECENT");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        llTimeTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                startActivity(new Intent(getActivity(), TimetableActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        llMealCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                intent = new Intent(getActivity(), MealReportActivity.class);
                intent.putExtra("ACTIVITY_NAME", "MealReport_Activity");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        llEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                ivEventsNew.setVisibility(View.INVISIBLE);
                eventCountRelativeLayout.setVisibility(View.GONE);

                intent = new Intent(getActivity(), EventActivity.class);
                intent.putExtra("ACTIVITY_NAME", "Event_Activity");
                intent.putExtra("CALL_TYPE", "RECENT");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                ivGalleryNew.setVisibility(View.INVISIBLE);
                galleryCountRelativeLayout.setVisibility(View.GONE);

                startActivity(new Intent(getActivity(), GalleryListActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        busLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                // The school id comes from a string resource, not from the schoolid stored in
                // SharedValues that the other calls use.
                String schoolId = getString(R.string.str_school_id);
                String student_id = sharedValues.getData(SharedValues.studentId);

                trackBusLocation(schoolId, student_id);
            }
        });

        llDayCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                ivDayCareNew.setVisibility(View.INVISIBLE);
                dayCareCountRelativeLayout.setVisibility(View.GONE);

                startActivity(new Intent(getActivity(), DayCareActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        feesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                startActivity(new Intent(getActivity(), FeesActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        subjectCommunicationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedValues.countService = true;
                ivSubjectNew.setVisibility(View.INVISIBLE);
                subjectCountRelativeLayout.setVisibility(View.GONE);

                startActivity(new Intent(getActivity(), SubjectCommunicationActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });


        testLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedValues.countService = true;
                ivTestNew.setVisibility(View.INVISIBLE);
                testCountRelativeLayout.setVisibility(View.GONE);

                startActivity(new Intent(getActivity(), TestActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

        loanLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedValues.countService = true;
                startActivity(new Intent(getActivity(), LoanDashboardActivity.class).putExtra("key", "insert"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once. The requests below run in the background and report
                // their state through the progress dialog instead.
                swipeRefreshLayout.setRefreshing(false);

                getNotificationCount();
                mobileGetParentStatusPass(1);

            }
        });


        // Silent status check on every view creation. It runs before the version check starts.
        mobileGetParentStatusPass(2);

        //Version check
        Version = getResources().getString(R.string.new_Version);

        GetVersionCode  getVersionCode= new GetVersionCode();
        getVersionCode.execute();


    }


    public void saveNotificationCounts(List<NotificationCountBean> notificationCountBeans) {
        try {
            // The caller already passes only non-empty lists, so on this path the check is always
            // true.
            if (notificationCountBeans.size() != 0) {
                // The list is read by fixed position, so the server must keep its order. Index 4
                // is not read. Index 6 is the diary tab's count, kept in CountBean.fragDiaryCount
                // and stored in SharedValues. Any list shorter than 13 entries throws
                // IndexOutOfBounds and is caught below. Fields already written keep their values,
                // and the badge refresh and broadcast are skipped.
                CountBean.ABSEN = notificationCountBeans.get(0).getNotificationCount();
                CountBean.DIARY = notificationCountBeans.get(1).getNotificationCount();
                CountBean.COMMENT = notificationCountBeans.get(2).getNotificationCount();
                CountBean.fragAlertCount = notificationCountBeans.get(3).getNotificationCount();
                CountBean.EVENT = notificationCountBeans.get(5).getNotificationCount();
                CountBean.fragDiaryCount = notificationCountBeans.get(6).getNotificationCount();

                CountBean.GALLERY = notificationCountBeans.get(7).getNotificationCount();
                CountBean.DAYCARE = notificationCountBeans.get(8).getNotificationCount();
                CountBean.BusTracking = notificationCountBeans.get(9).getNotificationCount();
                CountBean.FEEDBACK = notificationCountBeans.get(10).getNotificationCount();
                CountBean.SUBCOMMUNICATION = notificationCountBeans.get(11).getNotificationCount();
                CountBean.TestReport = notificationCountBeans.get(12).getNotificationCount();


                sharedValues.saveIntData(SharedValues.ABSEN, notificationCountBeans.get(0).getNotificationCount());
                sharedValues.saveIntData(SharedValues.DIARY, notificationCountBeans.get(1).getNotificationCount());
                sharedValues.saveIntData(SharedValues.COMMENT, notificationCountBeans.get(2).getNotificationCount());
                sharedValues.saveIntData(SharedValues.fragAlertCount, notificationCountBeans.get(3).getNotificationCount());
                sharedValues.saveIntData(SharedValues.fragDiaryCount, notificationCountBeans.get(6).getNotificationCount());

                sharedValues.saveIntData(SharedValues.EVENT, notificationCountBeans.get(5).getNotificationCount());
                sharedValues.saveIntData(SharedValues.GALLERY, notificationCountBeans.get(7).getNotificationCount());
                sharedValues.saveIntData(SharedValues.DAYCARE, notificationCountBeans.get(8).getNotificationCount());
                sharedValues.saveIntData(SharedValues.BusTracking, notificationCountBeans.get(9).getNotificationCount());
                sharedValues.saveIntData(SharedValues.FEEDBACK, notificationCountBeans.get(10).getNotificationCount());
                sharedValues.saveIntData(SharedValues.SUBCOMMUNICATION, notificationCountBeans.get(11).getNotificationCount());
                sharedValues.saveIntData(SharedValues.TestReport, notificationCountBeans.get(12).getNotificationCount());



            }

            // Runs after the save, because badgeCount reads the counts back from SharedValues and
            // overwrites the CountBean fields it displays.
            badgeCount();

            // Other listeners read these extras, so keep the key names and the position values 0,
            // 1 and 2 in step with them.
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(getActivity());
            Intent intent = new Intent("fragment_Refresh");
            intent.putExtra("frag_Count", "notCount");
            intent.putExtra("diary_position", 1);
            intent.putExtra("todays_position", 0);
            intent.putExtra("alert_position", 2);
            broadcaster.sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Badges are only ever shown here, never hidden. A zero count leaves a badge as it was, and it
     * is hidden only by tapping its tile. Counts of 99 or more show as "99+".
     */
    private void badgeCount() {
        CountBean.ABSEN = sharedValues.getIntData(SharedValues.ABSEN);
        CountBean.COMMENT = sharedValues.getIntData(SharedValues.COMMENT);
        CountBean.EVENT = sharedValues.getIntData(SharedValues.EVENT);
        CountBean.GALLERY = sharedValues.getIntData(SharedValues.GALLERY);
        CountBean.DAYCARE = sharedValues.getIntData(SharedValues.DAYCARE);
        CountBean.SUBCOMMUNICATION = sharedValues.getIntData(SharedValues.SUBCOMMUNICATION);
        CountBean.TestReport = sharedValues.getIntData(SharedValues.TestReport);

//        ABSEN
        if (CountBean.ABSEN == 0) {
            Log.e("", "count zero");
        } else {
            absenteeCountRelativeLayout.setVisibility(View.VISIBLE);
            ivAttendanceNew.setVisibility(View.VISIBLE);
            if (CountBean.ABSEN >= 99) {
                absenteeCountTextView.setText("99+");
            } else {
                absenteeCountTextView.setText(CountBean.ABSEN + "");
            }
        }
//        COMMENT
        if (CountBean.COMMENT == 0) {
            Log.e("", "count zero");
        } else {
            commentCountRelativeLayout.setVisibility(View.VISIBLE);
            ivCommentsNew.setVisibility(View.VISIBLE);
            if (CountBean.COMMENT >= 99) {
                commentCountTextView.setText("99+");
            } else {
                commentCountTextView.setText(CountBean.COMMENT + "");
            }
        }

//        EVENT
        if (CountBean.EVENT == 0) {
            Log.e("", "count zero");
        } else {
            eventCountRelativeLayout.setVisibility(View.VISIBLE);
            ivEventsNew.setVisibility(View.VISIBLE);
            if (CountBean.EVENT >= 99) {
                eventCountTextView.setText("99+");
            } else {
                eventCountTextView.setText(CountBean.EVENT + "");
            }
        }

//        GALLERY
        if (CountBean.GALLERY == 0) {
            Log.e("", "count zero");
        } else {
            galleryCountRelativeLayout.setVisibility(View.VISIBLE);
            ivGalleryNew.setVisibility(View.VISIBLE);
            if (CountBean.GALLERY >= 99) {
                galleryCountTextView.setText("99+");
            } else {
                galleryCountTextView.setText(CountBean.GALLERY + "");
            }
        }


//        DAYCARE
        if (CountBean.DAYCARE == 0) {
            Log.e("", "count zero");
        } else {
            dayCareCountRelativeLayout.setVisibility(View.VISIBLE);
            ivDayCareNew.setVisibility(View.VISIBLE);
            if (CountBean.DAYCARE >= 99) {
                dayCareCountTextView.setText("99+");
            } else {
                dayCareCountTextView.setText(CountBean.DAYCARE + "");
            }
        }

//        SUBCOMMUNICATION
        if (CountBean.SUBCOMMUNICATION == 0) {
            Log.e("", "count zero");
        } else {
            subjectCountRelativeLayout.setVisibility(View.VISIBLE);
            ivSubjectNew.setVisibility(View.VISIBLE);
            if (CountBean.SUBCOMMUNICATION >= 99) {
                subjectCountTextView.setText("99+");
            } else {
                subjectCountTextView.setText(CountBean.SUBCOMMUNICATION + "");
            }
        }

//        TestReport
        if (CountBean.TestReport == 0) {
            Log.e("", "badgeCount: count zero");
        } else {
            testCountRelativeLayout.setVisibility(View.VISIBLE);
            ivTestNew.setVisibility(View.VISIBLE);
            if (CountBean.TestReport >= 99) {
                testCountTextView.setText("99+");
            } else {
                testCountTextView.setText(CountBean.TestReport + "");
            }
        }


    }

    /**
     * Shows a progress dialog that every outcome dismisses, then opens the map screen when at
     * least one location comes back.
     */
    private void trackBusLocation(String schoolId, String student_id) {
        customProgressBar.showDialog();
        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        WebApi apiService = retrofit.create(WebApi.class);

        Call<List<BusTrackingBean>> call = apiService.busTrackingByStudent(schoolId, student_id);
        // This URL is built only for the log and does not change the request.
        String url = CommunicationManager.finalUrl + "BusTrackingByStudentNew?schoolid=" + schoolId + "&studentid=" + student_id;
        Log.e("", "downloadTeacherComment: " + url);

        call.enqueue(new Callback<List<BusTrackingBean>>() {
            @Override
            public void onResponse(Call<List<BusTrackingBean>> call, Response<List<BusTrackingBean>> response) {
                int statusCode = response.code();
                if (statusCode == 200) {
                    List<BusTrackingBean> trackingBeans = response.body();
                    // A 200 response with a null body throws here before the progress dialog is
                    // dismissed.
                    if (trackingBeans.size() > 0) {
                        location(trackingBeans);
                    } else {
                        Toast.makeText(getContext(), "Bus location not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Bus location not found", Toast.LENGTH_SHORT).show();
                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<BusTrackingBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Toast.makeText(getContext(), "Bus location not found", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void location(List<BusTrackingBean> trackingBeans) {
        // The cast assumes Retrofit's converter returns an ArrayList. The extra is put as a
        // Serializable list, so BusTrackingBean must be serializable.
        startActivity(new Intent(getActivity(), BusLocationActivity.class).putExtra("busTrack", (ArrayList<BusTrackingBean>) trackingBeans));
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /*----------------------------------------------Check parent status-----------------------------------------------*/

    public void mobileGetParentStatusPass(int count) {
        if (count == 1) {
            customProgressBar.showDialog();
        }

        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);

        ParentStatusBean statusBean = new ParentStatusBean();
        statusBean.setSchoolid(schoolid);
        statusBean.setPlanID("0");
        statusBean.setResult("");
        statusBean.setStudentid(mStudentid);
        statusBean.setBranchid(branchid);
        statusBean.setYearid(yearid);
        statusBean.setPassword(password);
        statusBean.setTodaysDate("");
        statusBean.setFirstdateofmonth("");

        JsonObject request = new Gson().toJsonTree(statusBean).getAsJsonObject();
        request.remove("password");
        Log.e("", "request: " + request);

        WebApi apiService = retrofit.create(WebApi.class);
        Call<List<ParentStatusBean>> call = apiService.mobileGetParentStatusPass(statusBean);

        call.enqueue(new Callback<List<ParentStatusBean>>() {
            @Override
            public void onResponse(Call<List<ParentStatusBean>> call, Response<List<ParentStatusBean>> response) {
                int statusCode = response.code();
                List<ParentStatusBean> statusBean = response.body();

                Log.e("", "onResponse code: " + statusCode);
                Log.e("", "onResponse: " + statusBean);

                // An empty answer, or a fragment whose screen has gone, shows nothing.
                if (statusCode == 200 && statusBean.size() > 0 && isAdded()) {
                    parentStatus = statusBean.get(0).getResult();
                    planId = statusBean.get(0).getPlanID();
                    // The server's result string chooses the branch, ignoring case. Only "true"
                    // stores the server date and the first date of the month for later use. Any
                    // unknown value does nothing.
                    if (parentStatus.equalsIgnoreCase("true")) {
                        Log.d("", "onResponse() returned: okkk ");
                        String server_date = statusBean.get(0).getTodaysDate();
                        String firstdateofmonth = statusBean.get(0).getFirstdateofmonth();
                        sharedValues.saveData(SharedValues.serverDate, server_date);
                        sharedValues.saveData(SharedValues.firstDateOfMonth, firstdateofmonth);
                    } else if (parentStatus.equalsIgnoreCase("password has been changed.")) {
                        if (count == 1) {
                            customProgressBar.dismissDialog();
                        }
                        String parent_status = getResources().getString(R.string.str_logout_pswdchange);
                        customAlertDialog.showDialog(parent_status);
                    } else if (parentStatus.equalsIgnoreCase("false")) {
                        if (count == 1) {
                            customProgressBar.dismissDialog();
                        }
                        String parent_status = getResources().getString(R.string.str_status_inactive);
                        customAlertDialog.showDialog(parent_status);
                    } else if (parentStatus.equalsIgnoreCase("failure") || parentStatus.equalsIgnoreCase("Error")) {
                        if (count == 1) {
                            customProgressBar.dismissDialog();
                        }
                        String parent_status = getResources().getString(R.string.str_status_inactive);
                        customAlertDialog.showDialog(parent_status);
                    }
                }

                // Dismisses again on every path, including after the branches that already
                // dismissed, so dismissDialog is called twice in those cases.
                if (count == 1) {
                    customProgressBar.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<List<ParentStatusBean>> call, Throwable t) {
                if (count == 1) {
                    customProgressBar.dismissDialog();
                }
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }
    /*----------------------------------------end-----------------------------------------------*/

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters in step with the registration in onResume, so "set_count" broadcasts reach
        // only the visible fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on each resume so that the matching onPause unregisters this same
        // instance.
        myReceiver = new MyReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myReceiver, new IntentFilter("set_count"));

        if (SharedValues.countService) {
            badgeCount();
        }
    }


    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            badgeCount();
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching fails at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    //new version valid to update
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = null;
            try {
                // Runs off the main thread and waits up to 30 seconds. It calls getActivity() from
                // the background thread, so detaching the fragment before this line can throw; the
                // catch then yields null.
                Document document = Jsoup.connect(System.getProperty("app.store.url", "https://play.google.com/store/apps/details?id=")
                        + getActivity().getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                // Takes the eighth element matching ".hAyfc .htlgb" on the store page as the
                // version text. Any exception, including too few matches or a failed fetch,
                // returns null, and no dialog is shown.
                newVersion = document.select(".hAyfc .htlgb").get(7).ownText();
                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }

        }

        @Override
        protected void onPostExecute(String newVersion) {
            super.onPostExecute(newVersion);

            if (newVersion != null && !newVersion.isEmpty() && isAdded()) {
                // The versions are compared part by part as numbers, so "1.10" is newer than
                // "1.9" and a missing part counts as 0.
                String[] current = Version.split("\\."), store = newVersion.split("\\.");
                int compare = 0;
                for (int i = 0; compare == 0 && i < Math.max(current.length, store.length); i++) {
                    compare = Integer.compare(i < current.length ? Integer.parseInt(current[i]) : 0,
                            i < store.length ? Integer.parseInt(store[i]) : 0);
                }
                if (compare < 0) //Here Version is the current version of the app
                    ShowUpdateDialog(); //Calling ShowUpdateDialog() method when a new version is available
            }
            Log.d("Update", "Current version " + Version + " playstore version " + newVersion);
        }
    }


    //Update dialog
    public void ShowUpdateDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        final LayoutInflater layoutInflater = getLayoutInflater();
        final View dialogView = layoutInflater.inflate(R.layout.dialog_negative_layout, null);

        final Button dialogButton = (Button) dialogView.findViewById(R.id.btnDialog);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Transparent window background so only the custom layout's shape is seen.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPlayStore();
            }
        });

    }

    //Open play store link
    public void goToPlayStore() {
        String appPackageName = getActivity().getPackageName();
        try {
            // Opens the Play Store app directly when it is installed. Otherwise any handler of
            // market links is used, and if none exists the web page is opened.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.android.vending");
            if (intent != null) {
                // A Google Play Store app is available.
                // Use Google Play Store to open the app.
                intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
            } else {
                // Google Play Store app is not found; let any handler of the market link open it
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            }
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Use Intent.ACTION_VIEW to open the app on web browser in case the Google Play Store app is not installed
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }



}
