/*
 * Lists a student's alerts in a RecyclerView, fetched over Retrofit for a date range. onCreateView
 * reads the school, branch, year and student ids and the server date from SharedValues, and sets
 * the range to the 15 days ending on that date. It starts no download itself: loading begins on a
 * swipe, on the "view previous" button (which widens the range to PickDateClass's previous-year
 * date), or on an "Alert_Refresh" broadcast. downloadStudentAlert empties the list, broadcasts a
 * request to clear the alert count, shows a progress dialog, then binds the returned rows or shows
 * a no-records message. While resumed, a "sessionClear" broadcast shows a deactivation dialog.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.CustomAlertAdapter;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAlertBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomAlertDialog;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.PickDateClass;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String mStudentid = "";
    String mCategoryName = "";
    String mAddedon = "";
    String mComment = "";
    String mPostedBy = "";
    String mTitle = "";
    TextView tv_report;
    CustomAlertAdapter customAlertAdapter;
    RecyclerView alertRecyclerView;
    List<StudentAlertBean.TableBean> studentAlertBeanList;
    String schoolid, branchid, yearid;
    CommunicationManager cmMgr;
    SharedValues sharedValues;
    MyReceiver myReceiver;
    Typeface mTypeFace;
    CustomProgressBar customProgressBar;
    String readString;
    int alertId;
    /**
     * currentDate is sent as the range start (Sdate) and lastDate as the range end (Edate). Both
     * stay "" if the server date cannot be parsed.
     */
    String currentDate = "";
    String lastDate = "";
    SwipeRefreshLayout swipeRefreshLayout;
    Button btnViewPrevious;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public AlertFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AlertFragment.
     */
    public static AlertFragment newInstance(String param1, String param2) {
        AlertFragment fragment = new AlertFragment();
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
        View view = inflater.inflate(R.layout.fragment_alert, container, false);
        // The progress bar must exist before any download, because downloadStudentAlert shows it
        // first.
        customProgressBar = new CustomProgressBar(getActivity());
        // bindUiElements creates cmMgr, the list and the adapter, which the swipe listener and
        // downloadStudentAlert rely on.
        bindUiElements(view);
        tv_report.setVisibility(View.GONE);
        sharedValues = SharedValues.getInstance(getActivity());
        schoolid = sharedValues.getData(SharedValues.schoolId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        // If the stored server date is missing or not yyyy-MM-dd, parse throws, the exception is
        // caught here, and the request later goes out with empty dates.
        String lastD = sharedValues.getData(SharedValues.serverDate);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date yourDate = sdf.parse(lastD);
            // start the range 15 days before the server date
            currentDate = sdf.format(new Date(yourDate.getTime() - (15 * 24 * 3600 * 1000L)));
            lastDate = lastD;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(currentDate, "onCreateView: " + currentDate);
        Log.e(lastDate, "onCreateView: " + lastDate);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because downloadStudentAlert shows its own
                // progress dialog.
                swipeRefreshLayout.setRefreshing(false);
                // When offline, the whole host activity is finished, not just this fragment.
                if (cmMgr.isOnline(getActivity())) {
                    downloadStudentAlert();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
            }
        });
        return view;
    }

    /**
     * Shows the no-records text; the list was already emptied when the download began.
     */
    public void DisplayMsg() {
        tv_report.setVisibility(View.VISIBLE);
        tv_report.setText(R.string.str_no_records);
    }


    /**
     * The adapter is backed by studentAlertBeanList, so clearing that list and notifying the
     * adapter in downloadStudentAlert removes the shown rows.
     */
    public void bindUiElements(View view) {
        mTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/calibri.ttf");
        tv_report = (TextView) view.findViewById(R.id.tv_report);
        alertRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        btnViewPrevious = (Button) view.findViewById(R.id.btnViewPrevious);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        btnViewPrevious.setVisibility(View.VISIBLE);
        alertRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tv_report.setTypeface(mTypeFace);
        cmMgr = new CommunicationManager(getActivity());
        studentAlertBeanList = new ArrayList<>();
        customAlertAdapter = new CustomAlertAdapter(getActivity(), studentAlertBeanList);
        alertRecyclerView.setAdapter(customAlertAdapter);
        btnViewPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server date is read at click time. Because the range fields are overwritten,
                // later swipes and refreshes keep using this wider range.
                String serverDate = sharedValues.getData(SharedValues.serverDate);
                lastDate = serverDate;
                currentDate = PickDateClass.getPreviousYearDate(serverDate);
                if (cmMgr.isOnline(getActivity())) {
                    downloadStudentAlert();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Called by MyReceiver on "Alert_Refresh". It binds a fresh adapter on the current list before
     * downloading.
     */
    public void refresh() {
        customAlertAdapter = new CustomAlertAdapter(getActivity(), studentAlertBeanList);
        alertRecyclerView.setAdapter(customAlertAdapter);
        Log.i("Refresh", "YES");
        if (cmMgr.isOnline(getActivity())) {
            downloadStudentAlert();
        } else {
            Toast.makeText(getActivity(), getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    /**
     * Old rows are cleared and the adapter notified before the request, so stale alerts vanish
     * while loading. The count-clearing broadcast goes out on every call.
     */
    public void downloadStudentAlert() {
        customProgressBar.showDialog();
        studentAlertBeanList.clear();
        customAlertAdapter.notifyDataSetChanged();
        clearAlertCount();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // mUrl is built only for the log line below. The request itself is made by
        // mobileGetStudentAlert with the same six values in the same order.
        String mUrl = CommunicationManager.finalUrl + "mobile_GetStudentAlert?schoolid=" + schoolid + "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + mStudentid + "&Sdate=" + currentDate + "&Edate=" + lastDate;
        Log.e("", "schoolId: " + mUrl);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so views can be touched there.
        webApi.mobileGetStudentAlert(schoolid, branchid, yearid, mStudentid, currentDate, lastDate).enqueue(new Callback<StudentAlertBean>() {
            @Override
            public void onResponse(Call<StudentAlertBean> call, Response<StudentAlertBean> response) {
                try {
                    if (response.code() == 200) {
                        // The field now refers to the response's list. The next download's clear()
                        // therefore acts on this list, which the new adapter holds.
                        studentAlertBeanList = response.body().getTable();
                        if (studentAlertBeanList.size() > 0) {
                            // A first row whose invalid-date field equals "Invalid Date" (in any
                            // case) is treated as no data. If that field is null, the exception
                            // goes to the catch below, which also shows the message.
                            if (studentAlertBeanList.get(0).getInvalidDate().equalsIgnoreCase("Invalid Date")) {
                                DisplayMsg();
                            } else {
                                tv_report.setVisibility(View.GONE);
                                // A new adapter is created because the list reference changed, and
                                // the old adapter still holds the previous list.
                                customAlertAdapter = new CustomAlertAdapter(getActivity(), studentAlertBeanList);
                                alertRecyclerView.setAdapter(customAlertAdapter);
                                customAlertAdapter.notifyDataSetChanged();
                            }
                        } else {
                            DisplayMsg();
                        }
                    } else {
                        DisplayMsg();
                    }
                    customProgressBar.dismissDialog();
                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    e.getMessage();
                    DisplayMsg();
                }
            }

            @Override
            public void onFailure(Call<StudentAlertBean> call, Throwable t) {
                // On a network or conversion failure, the dialog is dismissed and the no-records
                // text is shown.
                customProgressBar.dismissDialog();
                DisplayMsg();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so both receivers fire only while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(sessionReceiver);
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new MyReceiver is created on each resume; the previous one was unregistered in
        // onPause.
        myReceiver = new MyReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myReceiver, new IntentFilter("Alert_Refresh"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(sessionReceiver, new IntentFilter("sessionClear"));
    }

    /**
     * Broadcasts "fragment_Refresh" with frag_Count "clear_alert" and alert_position 2, so
     * listeners can reset the alert count for that position.
     */
    private void clearAlertCount() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
        Intent i = new Intent("fragment_Refresh");
        i.putExtra("frag_Count", "clear_alert");
        i.putExtra("alert_position", 2);
        lbm.sendBroadcast(i);
    }

    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }

    /**
     * Created once with the fragment, so onResume and onPause register and unregister the same
     * instance.
     */
    private BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sessionClear();
        }
    };

    /**
     * Only shows the deactivation message; it neither finishes the activity nor clears any stored
     * data.
     */
    private void sessionClear(){
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.showDialog("Your account is deactivated.Kindly contact to administrator.");
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFragmentInteractionListener, otherwise attaching
        // throws a RuntimeException.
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
        // Clearing the listener makes onButtonPressed do nothing after detach.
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
}
