/*
 * Runs the parent's main screen: a three-tab pager for Today's, Diary and Alert whose tab badges
 * and header counter show notification counts fetched from the school web service. onCreate calls
 * getUI, which builds the helpers, tabs and listeners. callWebService then registers the device
 * for push, downloads the profile when none is stored, and starts the count and parent-status
 * requests, each answered through a Retrofit callback. Counts are kept both in the static
 * CountBean fields and in SharedValues, and badgeCount redraws the tab badges from CountBean.
 * Local broadcast receivers, registered from onStart to onStop, let other components ask for badge
 * clears, count refreshes or a session clear, while tab selection, back navigation and the
 * lifecycle callbacks switch the static SharedValues.countService flag.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.db.get.GetData;
import com.sydabex.indianpublicschool.parentsapp.db.update.UpdateData;
import com.sydabex.indianpublicschool.parentsapp.models.AccountNotificationCount;
import com.sydabex.indianpublicschool.parentsapp.models.GcmBean;
import com.sydabex.indianpublicschool.parentsapp.models.NotificationCountBean;
import com.sydabex.indianpublicschool.parentsapp.models.ParentStatusBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentProfileBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.CreateGson;
import com.sydabex.indianpublicschool.parentsapp.support.CustomAlertDialog;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as the interaction listener for the three tab fragments; the shared onFragmentInteraction
 * callback is empty.
 */
public class MainActivity extends AppCompatActivity implements DashboardFragment.OnFragmentInteractionListener,
        SchoolDiaryFragment.OnFragmentInteractionListener,
        AlertFragment.OnFragmentInteractionListener {
    ViewPager viewPager;
    TabLayout tabLayout;
    CommunicationManager cmMgr;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    CustomAlertDialog customAlertDialog;
    ImageView ivAdd, ivMenu;
    LinearLayout ll_headerParent;
    TextView tv_header, tvMessageCounter;
    ViewPagerAdapter adapter;
    /**
     * Read once from SharedValues in getUI and reused as parameters by the profile, status, count
     * and clear requests, so values stored later while the activity lives are not picked up.
     */
    String schoolid, branchid, studentid, yearid;
    GetData getData;
    UpdateData updateData;
    List<StudentBean> studentBeanList;
    /**
     * Tab titles by position: indexes 0, 1 and 2 match the order setupViewPager adds the fragments
     * and the tab indexes that badgeCount and the receivers rewrite.
     */
    String[] tabTitle = new String[]{"Today's", "Diary", "Alert"};
    /**
     * diaryCount and alertCount decide whether prepareTabView draws a badge; the fragment_Refresh
     * receiver also uses them briefly to hold tab positions.
     */
    int todaysCount = 0, diaryCount = 0, alertCount = 0;
    NotificationManager notificationManager;
    /**
     * Filled from the first element of the parent-status response.
     */
    String parentStatus = "", planId = "";
    /**
     * Set only when back is pressed on the first tab, so onPause and onStop can tell an exit by
     * the user from the activity simply being covered.
     */
    boolean isBackPress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getUI();
        // Clears the static count flag at start; tab selection, onPause and onStop set it to true
        // again unless the user backed out.
        SharedValues.countService = false;
    }

    /**
     * Builds the helpers, reads the stored IDs, sets up header, pager and tabs, and only then
     * starts network work. The tabs' custom views must exist before any badge update, because
     * badgeCount and the receivers read each tab's custom view.
     */
    private void getUI() {
        cmMgr = new CommunicationManager(MainActivity.this);
        customProgressBar = new CustomProgressBar(MainActivity.this);
        customAlertDialog = new CustomAlertDialog(MainActivity.this);
        sharedValues = SharedValues.getInstance(this);
        getData = GetData.getInstance(this);
        updateData = new UpdateData(this);
        studentBeanList = new ArrayList<>();
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        studentid = sharedValues.getData(SharedValues.studentId);
        yearid = sharedValues.getData(SharedValues.yearId);
        // Resets the stored notification id counter to 0 whenever the screen is created;
        // onBackPressed does the same when leaving.
        sharedValues.saveIntData(SharedValues.NOTIFICATION_ID, 0);

        headerConfig();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The adapter must hold its pages before setupWithViewPager, so TabLayout creates one tab
        // per page, here three.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps one page on each side of the visible one alive, so with three pages the
        // neighbouring fragments are not destroyed while swiping.
        viewPager.setOffscreenPageLimit(1);
        // Notifications are cancelled on both paths, whether or not building the custom tab views
        // throws.
        try {
            setupTabIcons();
            notificationManager.cancelAll();
        } catch (Exception ex) {
            ex.printStackTrace();
            notificationManager.cancelAll();
        }
        // Runs after the tab views exist, since its responses can reach badgeCount, which reads
        // those views.
        callWebService();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
                if (position == 1) {
                    SharedValues.countService = true;
                    LocalBroadcastManager.getInstance(MainActivity.this).
                            sendBroadcast(new Intent("Diary_Refresh"));
                } else if (position == 2) {
                    SharedValues.countService = true;
                    LocalBroadcastManager.getInstance(MainActivity.this).
                            sendBroadcast(new Intent("Alert_Refresh"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts all startup requests. A stored password of "NO" stops here and asks the user to log
     * in, and being offline shows a toast. Otherwise it may register the push token, then
     * downloads the profile if no names are stored, then starts the account counts, the
     * parent-status check and the auto-start prompt in that order. The network calls are
     * asynchronous, so their responses can arrive in any order.
     */
    public void callWebService() {
        String token = sharedValues.getData(SharedValues.password);
        boolean isFcm = sharedValues.getBooleanData(SharedValues.isFcmRegister);
        try {
            if (token.equals("NO")) {
                customAlertDialog.showDialog("Please login to continue");
            } else if (cmMgr.isOnline(MainActivity.this)) {
                // isFcmRegister true means the token still has to be sent; the success branch
                // below stores false, so later calls skip this block.
                if (isFcm) {
                    GcmBean bean = new GcmBean();
                    String regId = "";
                    // Errors from the token lookup are only printed, leaving regId as an empty
                    // string. A null token is not saved but is still placed in the request.
                    try {
                        regId = FirebaseInstanceId.getInstance().getToken();
                        Log.d("", "Refreshed token : " + regId);
                        if (regId != null) {
                            sharedValues.saveData(SharedValues.tokenId, regId);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A fresh WebApi is created from RetrofitBuilder for each request in this
                    // class.
                    WebApi api = RetrofitBuilder.getInstance().getRetrofit
                            (CommunicationManager.finalUrl).create(WebApi.class);
                    bean.setSchoolid(sharedValues.getData(SharedValues.schoolId));
                    bean.setStudentid(sharedValues.getData(SharedValues.studentId));
                    bean.setDeviceTokan(regId);
                    bean.setDevicetype("Android");
                    // Uses whatever SplashScreenActivity.SecureID holds at this moment as the
                    // device's unique id.
                    bean.setDeviceUniqueId(SplashScreenActivity.SecureID);
                    bean.setResult("");
                    Log.e("", "RegisterDeviceForNotification: " + new Gson().toJson(bean));
                    api.mobileRegisterDeviceForNotification(bean).enqueue(new Callback<List<GcmBean>>() {
                        @Override
                        public void onResponse(Call<List<GcmBean>> call, Response<List<GcmBean>> response) {
                            // Only the first element's result is checked. A non-200 code, an empty
                            // list or a failure leaves isFcmRegister true, so registration is
                            // tried again on the next call.
                            if (response.code() == 200) {
                                List<GcmBean> bean1 = response.body();
                                if (bean1.size() > 0) {
                                    if (bean1.get(0).getResult().equals("success")) {
                                        Log.e("", "onResponse: successfully register");
                                        sharedValues.saveBooleanData(SharedValues.isFcmRegister, false);
                                    } else {
                                        Log.e("", "onResponse: unsuccessfully register");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<GcmBean>> call, Throwable t) {
                            Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        }
                    });
                }
                // These three names are saved together by downloadStudentInfo.
                String studentName = sharedValues.getData(SharedValues.studentName);
                String fatherName = sharedValues.getData(SharedValues.fatherName);
                String motherName = sharedValues.getData(SharedValues.motherName);
                Log.e("", "callWebService: " + studentName);
                // Download the profile only when nothing is stored yet
                if (!(studentName.length() == 0 && fatherName.length() == 0 && motherName.length() == 0)) {
                    Log.e("", "callWebService: " + studentName);
                } else {
                    downloadStudentInfo();
                }
                // getCount reads the local database synchronously before its own request is
                // queued; the two calls after it return at once and finish in their callbacks.
                getCount();
                mobileGetParentStatusPass();
                getAutoStart();
            } else {
                Toast.makeText(this,
                        "Internet Connection Error \nPlease connect to working Internet connection",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Student Info
    public void downloadStudentInfo() {
        // Fetches the student profile. On a 200 response with at least one element, it stores the
        // first element's fields. Other codes, empty lists and failures store nothing, so the next
        // callWebService still finds empty names and downloads again.
        Call<List<StudentProfileBean>> call = RetrofitBuilder.getInstance().getRetrofit
                (CommunicationManager.finalUrl).create(WebApi.class).
                mobileGetStudentProfileInfo(schoolid, branchid, yearid, studentid);
        // This URL string is built only for logging; the request itself goes through the Retrofit
        // call above.
        String links = CommunicationManager.finalUrl + "mobile_GetStudentProfileInformations?schoolid=" + schoolid + "" +
                "&branchid=" + branchid + "&yearid=" + yearid + "&studentid=" + studentid;
        Log.e("", "request url: " + links);
        call.enqueue(new Callback<List<StudentProfileBean>>() {
            @Override
            public void onResponse(Call<List<StudentProfileBean>> call, Response<List<StudentProfileBean>> response) {
                int code = response.code();
                List<StudentProfileBean> bean = response.body();
                Log.e("", "onResponse code: " + code);
                if (code == 200) {
                    if (bean.size() > 0) {
                        // The stored student name joins first and last name with one space; for
                        // example, first name X and last name Y give "X Y".
                        String studentName = bean.get(0).getFirstname() + " " + bean.get(0).getLastname();
                        // The value from getMiddlename is what gets stored as the father's name.
                        String fatherName = bean.get(0).getMiddlename();
                        String motherName = bean.get(0).getMothername();
                        String lastNameNew = bean.get(0).getLastname();
                        String primarymobile = bean.get(0).getPrimarymobile();

                        sharedValues.saveData(SharedValues.studentName, studentName);
                        sharedValues.saveData(SharedValues.fatherName, fatherName);
                        sharedValues.saveData(SharedValues.motherName, motherName);
                        sharedValues.saveData(SharedValues.lastName, lastNameNew);
                        sharedValues.saveData(SharedValues.mobileNumber, primarymobile);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StudentProfileBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Sends the stored password with the student identifiers to check the parent's account status,
     * and shows the progress dialog until a response or failure arrives. The first element's
     * result string picks the branch: "true" saves the server dates and chains a
     * notification-count request. The password-changed text, "false", "failure" or "Error" each
     * show an alert, and any other text does nothing more.
     */
    public void mobileGetParentStatusPass() {
        String pasWord = sharedValues.getData(SharedValues.password);
        customProgressBar.showDialog();
        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit
                (CommunicationManager.finalUrl);
        ParentStatusBean bean = new ParentStatusBean();
        bean.setSchoolid(schoolid);
        bean.setPlanID("0");
        bean.setResult("");
        bean.setStudentid(studentid);
        bean.setBranchid(branchid);
        bean.setYearid(yearid);
        bean.setPassword(pasWord);
        bean.setTodaysDate("");
        bean.setFirstdateofmonth("");
        retrofit.create(WebApi.class).mobileGetParentStatusPass(bean).enqueue(new Callback<List<ParentStatusBean>>() {
            @Override
            public void onResponse(Call<List<ParentStatusBean>> call,
                                   Response<List<ParentStatusBean>> response) {
                int code = response.code();
                List<ParentStatusBean> bean = response.body();
                Log.e("", "onResponse code: " + code);
                Log.e("", "onResponse: " + bean);
                // Because && short-circuits, a non-200 response never touches the body, which
                // Retrofit leaves null for error codes.
                if (code == 200 && bean.size() > 0) {
                    parentStatus = bean.get(0).getResult();
                    planId = bean.get(0).getPlanID();
                    if (parentStatus.equalsIgnoreCase("true")) {
                        String serverDate = bean.get(0).getTodaysDate();
                        String firstDateMonth = bean.get(0).getFirstdateofmonth();
                        sharedValues.saveData(SharedValues.serverDate, serverDate);
                        sharedValues.saveData(SharedValues.firstDateOfMonth, firstDateMonth);
                        // The count request is made only for an active parent. Its result goes to
                        // saveNotificationCounts, which also redraws the tab badges.
                        WebApi api = RetrofitBuilder.getInstance().getRetrofit
                                (CommunicationManager.finalUrl).create(WebApi.class);
                        String links = CommunicationManager.finalUrl + "Mobile_GetNotificationCount?schoolid=" + schoolid + "" +
                                "&branchid=" + branchid + "&studentid=" + studentid + "&yearid=" + yearid;
                        Log.e("", "onResponse: " + links);
                        api.mobileGetNotificationCount(schoolid, branchid, studentid, yearid).enqueue(new Callback<List<NotificationCountBean>>() {
                            @Override
                            public void onResponse(Call<List<NotificationCountBean>> call, Response<List<NotificationCountBean>> response) {
                                int code = response.code();
                                List<NotificationCountBean> bean = response.body();
                                Log.e("", "onResponse code: " + code);
                                Log.e("", "onResponse: " + bean);
                                if (code == 200) {
                                    if (bean.size() > 0) {
                                        saveNotificationCounts(bean);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<List<NotificationCountBean>> call, Throwable t) {
                                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                            }
                        });
                    } else if (parentStatus.equalsIgnoreCase("password has been changed.")) {
                        // This branch does not dismiss the progress dialog itself; the dismiss
                        // after the if-chain closes it.
                        String str_content = getResources().getString(R.string.str_logout_pswdchange);
                        customAlertDialog.showDialog(str_content);
                    } else if (parentStatus.equalsIgnoreCase("false")) {
                        customProgressBar.dismissDialog();
                        customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
                    } else if (parentStatus.equalsIgnoreCase("failure") ||
                            parentStatus.equalsIgnoreCase("Error")) {
                        customProgressBar.dismissDialog();
                        customAlertDialog.showDialog(getResources().getString(R.string.str_status_inactive));
                    }
                }
                // Reached on every onResponse, so the dialog also closes for non-200 codes, empty
                // bodies and unmatched result strings.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<ParentStatusBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Copies counts by fixed list position into the static CountBean fields and into SharedValues,
     * then redraws the badges. The list must hold at least 13 entries. Position 3 feeds the Alert
     * badge, position 6 feeds the Diary badge, and position 4 is not read. With a shorter list,
     * for example 10 entries, the CountBean fields for positions 0 to 9 are set, then get(10)
     * throws inside the try, and neither SharedValues nor badgeCount is reached.
     */
    public void saveNotificationCounts(List<NotificationCountBean> bean) {
        try {

            // With an empty list nothing is stored and only badgeCount runs.
            if (bean.size() != 0) {
                CountBean.ABSEN = bean.get(0).getNotificationCount(); // 0
                CountBean.DIARY = bean.get(1).getNotificationCount(); // 1
                CountBean.COMMENT = bean.get(2).getNotificationCount(); // 2

                CountBean.fragAlertCount = bean.get(3).getNotificationCount();

                CountBean.EVENT = bean.get(5).getNotificationCount();
                CountBean.fragDiaryCount = bean.get(6).getNotificationCount();
                CountBean.GALLERY = bean.get(7).getNotificationCount();
                CountBean.DAYCARE = bean.get(8).getNotificationCount();
                CountBean.BusTracking = bean.get(9).getNotificationCount();
                CountBean.FEEDBACK = bean.get(10).getNotificationCount();
                CountBean.SUBCOMMUNICATION = bean.get(11).getNotificationCount();
                CountBean.TestReport = bean.get(12).getNotificationCount();

                sharedValues.saveIntData(SharedValues.ABSEN, bean.get(0).getNotificationCount());
                sharedValues.saveIntData(SharedValues.DIARY, bean.get(1).getNotificationCount());
                sharedValues.saveIntData(SharedValues.COMMENT, bean.get(2).getNotificationCount());

                sharedValues.saveIntData(SharedValues.fragAlertCount, bean.get(3).getNotificationCount());
                sharedValues.saveIntData(SharedValues.fragDiaryCount, bean.get(6).getNotificationCount());

                sharedValues.saveIntData(SharedValues.EVENT, bean.get(5).getNotificationCount());
                sharedValues.saveIntData(SharedValues.GALLERY, bean.get(7).getNotificationCount());
                sharedValues.saveIntData(SharedValues.DAYCARE, bean.get(8).getNotificationCount());
                sharedValues.saveIntData(SharedValues.BusTracking, bean.get(9).getNotificationCount());
                sharedValues.saveIntData(SharedValues.FEEDBACK, bean.get(10).getNotificationCount());
                sharedValues.saveIntData(SharedValues.SUBCOMMUNICATION, bean.get(11).getNotificationCount());
                sharedValues.saveIntData(SharedValues.TestReport, bean.get(12).getNotificationCount());

            }
            badgeCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the Diary (tab 1) and Alert (tab 2) custom views from CountBean.fragDiaryCount and
     * fragAlertCount, showing a number only when it is above zero. For example, 3 shows "3" and 0
     * hides the badge. Nothing is redrawn when tab 1 has no custom view, and any exception is
     * caught and printed. It ends with a local "set_count" broadcast.
     */
    private void badgeCount() {
        try {
            TabLayout.Tab tabOne = tabLayout.getTabAt(1);
            if (tabOne.getCustomView() != null) {
                View view = tabOne.getCustomView();
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                tvTitle.setText(tabTitle[1]);
                if (CountBean.fragDiaryCount > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("" + CountBean.fragDiaryCount);
                } else {
                    tvCount.setVisibility(View.GONE);
                }
                TabLayout.Tab tab = tabLayout.getTabAt(2);
                View mView = tab.getCustomView();
                TextView tvTitle1 = (TextView) mView.findViewById(R.id.tv_title);
                TextView tvCount1 = (TextView) mView.findViewById(R.id.tv_count);
                tvTitle1.setText(tabTitle[2]);
                if (CountBean.fragAlertCount > 0) {
                    tvCount1.setText("" + CountBean.fragAlertCount);
                    tvCount1.setVisibility(View.VISIBLE);
                } else {
                    tvCount1.setVisibility(View.GONE);
                }
                // The COMMENT count is read back from SharedValues only for logging.
                int mbadge = sharedValues.getIntData(SharedValues.COMMENT);
                Log.e("", "badgeCount: " + mbadge);
                LocalBroadcastManager.getInstance(this).
                        sendBroadcast(new Intent("set_count"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to reset the count for one notification type; the fragment_Refresh receiver
     * passes "Activity_Timeline" for Diary and "Alert" for Alert, in school, student, branch, year
     * order. The response is only logged. An empty or missing body throws inside the try and is
     * printed, and no local CountBean value changes here.
     */
    public void clearNotificationCount(String schoolId, String studentId, String branchId, String yearId, String notificationType) {
        WebApi api = RetrofitBuilder.getInstance().getRetrofit
                (CommunicationManager.finalUrl).create(WebApi.class);
        api.mobileClearNotificationCount(schoolId, studentId, branchId, yearId, notificationType).enqueue
                (new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        try {
                            int code = response.code();
                            List<ResponseBean> bean = response.body();
                            Log.e("", "onResponse code: " + code);
                            Log.e("", "onResponse: " + bean);
                            if (code == 200) {
                                Log.e("", "response message: " + bean.get(0).getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                    }
                });
    }

    /**
     * Starts from true and turns false only when this package is found in the foreground. From
     * Lollipop on, it scans the running processes marked IMPORTANCE_FOREGROUND and their package
     * lists. Earlier versions check the package of the top activity in the most recent task. Any
     * exception leaves the result true.
     */
    public boolean isAppIsInBackground() {
        boolean isInBackground = true;
        try {
            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo
                            .IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            } else {
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                ComponentName componentInfo = taskInfo.get(0).topActivity;
                if (componentInfo.getPackageName().equals(getPackageName())) {
                    isInBackground = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInBackground;
    }

    /**
     * Fetches the notification counts again and stores them with the same 13-position layout as
     * saveNotificationCounts, so the list must hold at least 13 entries. It then redraws the
     * badges and clears notifications only when the app is in the foreground.
     */
    public void updateAdapter() {
        Call<List<NotificationCountBean>> call = RetrofitBuilder.getInstance().getRetrofit
                (CommunicationManager.finalUrl).create(WebApi.class).
                mobileGetNotificationCount(schoolid, branchid, studentid, yearid);
        call.enqueue(new Callback<List<NotificationCountBean>>() {

            @Override
            public void onResponse(Call<List<NotificationCountBean>> call, Response<List<NotificationCountBean>> response) {
                int code = response.code();
                List<NotificationCountBean> bean = response.body();
                Log.e("", "onResponse code: " + code);
                Log.e("", "onResponse: " + bean);
                if (code == 200) {
                    if (bean.size() > 0) {
                        CountBean.ABSEN = bean.get(0).getNotificationCount(); // 0
                        CountBean.DIARY = bean.get(1).getNotificationCount(); // 1
                        CountBean.COMMENT = bean.get(2).getNotificationCount(); // 2

                        CountBean.fragAlertCount = bean.get(3).getNotificationCount();

                        CountBean.EVENT = bean.get(5).getNotificationCount();
                        CountBean.fragDiaryCount = bean.get(6).getNotificationCount();
                        CountBean.GALLERY = bean.get(7).getNotificationCount();
                        CountBean.DAYCARE = bean.get(8).getNotificationCount();
                        CountBean.BusTracking = bean.get(9).getNotificationCount();
                        CountBean.FEEDBACK = bean.get(10).getNotificationCount();
                        CountBean.SUBCOMMUNICATION = bean.get(11).getNotificationCount();
                        CountBean.TestReport = bean.get(12).getNotificationCount();

                        sharedValues.saveIntData(SharedValues.ABSEN, bean.get(0).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.DIARY, bean.get(1).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.COMMENT, bean.get(2).getNotificationCount());

                        sharedValues.saveIntData(SharedValues.fragAlertCount, bean.get(3).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.fragDiaryCount, bean.get(6).getNotificationCount());

                        sharedValues.saveIntData(SharedValues.EVENT, bean.get(5).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.GALLERY, bean.get(7).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.DAYCARE, bean.get(8).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.BusTracking, bean.get(9).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.FEEDBACK, bean.get(10).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.SUBCOMMUNICATION, bean.get(11).getNotificationCount());
                        sharedValues.saveIntData(SharedValues.TestReport, bean.get(12).getNotificationCount());

                    }
                }
                // Runs for any response code, so the badges are redrawn from the current CountBean
                // values even when nothing new was stored.
                badgeCount();
                boolean isBackgrnd = isAppIsInBackground();
                if (isBackgrnd) {
                    Log.e("", "onResponse: app background");
                } else {
                    // Clearing notifications only in the foreground removes them while the user
                    // can already see the updated badges. In the background they are left in
                    // place.
                    notificationManager.cancelAll();
                }
            }

            @Override
            public void onFailure(Call<List<NotificationCountBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Finds and styles the shared header. The tvMessageCounter found here is shown later by
     * getCount and countReceiver, so this must run before either of them.
     */
    void headerConfig() {
        ll_headerParent = (LinearLayout) findViewById(R.id.ll_headerParent);
        ll_headerParent.setBackgroundColor(Color.WHITE);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivAdd.setVisibility(View.VISIBLE);
        ivMenu = (ImageView) findViewById(R.id.ivMenu);
        ivMenu.setVisibility(View.VISIBLE);
        tv_header = (TextView) findViewById(R.id.tv_header);
        tv_header.setTextColor(Color.BLACK);
        tvMessageCounter = (TextView) findViewById(R.id.tvMessageCounter);
    }

    /**
     * Adds the three fragments in tab order and sets the adapter after each add; the last
     * setAdapter, with all three pages, is what the TabLayout reads.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter.addFragment(new DashboardFragment(), tabTitle[0]);
        viewPager.setAdapter(adapter);
        adapter.addFragment(new SchoolDiaryFragment(), tabTitle[1]);
        viewPager.setAdapter(adapter);
        adapter.addFragment(new AlertFragment(), tabTitle[2]);
        viewPager.setAdapter(adapter);
    }

    /**
     * Needs the tabs created by setupWithViewPager. A missing tab makes getTabAt return null, and
     * the resulting exception is caught in getUI.
     */
    private void setupTabIcons() {
        for (int i = 0; i < tabTitle.length; i++) {
            tabLayout.getTabAt(i).setCustomView(prepareTabView(i));
        }
    }

    /**
     * Inflates custom_tab for one position. Today's never shows a count, while Diary and Alert
     * show diaryCount and alertCount when above zero. Both fields are 0 when getUI runs, so the
     * first tabs show no badge until badgeCount or a receiver updates them.
     */
    private View prepareTabView(int pos) {
        View view = getLayoutInflater().inflate(R.layout.custom_tab, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        tvTitle.setText(tabTitle[pos]);
        if (pos == 0) {
            tvCount.setVisibility(View.GONE);
        } else if (pos == 1) {
            if (diaryCount > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("" + diaryCount);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        } else if (pos == 2) {
            if (alertCount > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("" + alertCount);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Keeps fragments and titles in two index-aligned lists that only addFragment fills; getItem
     * and getPageTitle rely on both lists having the same length and order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * On the first tab, back leaves the activity with the slide animation, resets the stored
     * notification id, clears the count flag and sets isBackPress so onPause and onStop keep the
     * flag false. On any other tab, back scrolls smoothly to tab 0 instead.
     */
    @Override
    public void onBackPressed() {
        int pos = viewPager.getCurrentItem();
        if (pos == 0) {
            super.onBackPressed();
            MainActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            sharedValues.saveIntData(SharedValues.NOTIFICATION_ID, 0);
            SharedValues.countService = false;
            isBackPress = true;
        } else {
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * Handles DISPLAY_MESSAGE broadcasts. An "inactive" extra equal to "inactive" in any case
     * shows the inactive alert and sends a local "sessionClear" broadcast. Any other value
     * refreshes the counts through updateAdapter.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getStringExtra("inactive");
            if (newMessage.equalsIgnoreCase("inactive")) {
                CustomAlertDialog cad = new CustomAlertDialog(MainActivity.this);
                cad.showDialog(getString(R.string.str_status_inactive));
                LocalBroadcastManager.getInstance(MainActivity.this).
                        sendBroadcast(new Intent("sessionClear"));
            } else {
                updateAdapter();
            }
        }
    };
    /**
     * Used by getCount's callback: count is the number of response items, totalCount the number of
     * student ids sent, and displayCount the summed counts. getCount resets all three before each
     * request.
     */
    private int count = 0;
    private int totalCount = 0;
    private int displayCount = 0;
    /**
     * On a "showcount" request it reads the count from the local database into a local variable
     * that shadows the field, and shows it in the header. The label is capped at "100+": 100 shows
     * "100" and 101 shows "100+". A count of 0 leaves the counter as it was rather than hiding it.
     */
    private BroadcastReceiver countReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String countReq = intent.getStringExtra("count");
            if (countReq.equalsIgnoreCase("showcount")) {
                int count = getData.getNotificationCount();
                if (count != 0) {
                    tvMessageCounter.setVisibility(View.VISIBLE);
                    if (count > 100) {
                        tvMessageCounter.setText("100+");
                    } else {
                        tvMessageCounter.setText("" + count);
                    }
                }
            }
        }
    };

    /**
     * Handles fragment_Refresh requests. "clear_diary" and "clear_alert" hide the badge on the tab
     * at the given position and, when the CountBean count is above zero, ask the server to clear
     * that type. "notCount" redraws Diary and Alert from CountBean and hides the Today's badge. A
     * missing position extra defaults to 0, the Today's tab.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("fragment_Refresh")) {
                String mFrag = intent.getStringExtra("frag_Count");
                if (mFrag.equals("clear_diary")) {
                    // diaryCount holds the tab position only until it is reset to 0 a few lines
                    // below.
                    diaryCount = intent.getIntExtra("diary_position", 0);
                    TabLayout.Tab tab = tabLayout.getTabAt(diaryCount);
                    View mView = tab.getCustomView();
                    diaryCount = 0;
                    TextView tvTitle = (TextView) mView.findViewById(R.id.tv_title);
                    TextView tvCount = (TextView) mView.findViewById(R.id.tv_count);
                    tvTitle.setText(tabTitle[1]);
                    tvCount.setVisibility(View.GONE);
                    if (CountBean.fragDiaryCount > 0) {
                        // CountBean.fragDiaryCount is not lowered here; it changes only when
                        // counts are fetched again.
                        clearNotificationCount(schoolid, studentid, branchid, yearid, "Activity_Timeline");
                    }
                } else if (mFrag.equals("clear_alert")) {
                    // Same pattern as the Diary branch: alertCount holds the position, then
                    // returns to 0.
                    alertCount = intent.getIntExtra("alert_position", 0);
                    TabLayout.Tab tab = tabLayout.getTabAt(alertCount);
                    View mView = tab.getCustomView();
                    alertCount = 0;
                    TextView tvTitle = (TextView) mView.findViewById(R.id.tv_title);
                    TextView tvCount = (TextView) mView.findViewById(R.id.tv_count);
                    tvTitle.setText(tabTitle[2]);
                    tvCount.setVisibility(View.GONE);
                    if (CountBean.fragAlertCount > 0) {
                        clearNotificationCount(schoolid, studentid, branchid, yearid, "Alert");
                    }
                } else if (mFrag.equals("notCount")) {
                    // Setting both to 1 makes prepareTabView treat the Diary and Alert badges as
                    // active.
                    diaryCount = 1;
                    alertCount = 1;
                    int diaryPos = intent.getIntExtra("diary_position", 0);
                    TabLayout.Tab tab = tabLayout.getTabAt(diaryPos);
                    View mView = tab.getCustomView();
                    TextView tvTitle = (TextView) mView.findViewById(R.id.tv_title);
                    TextView tvCount = (TextView) mView.findViewById(R.id.tv_count);
                    tvTitle.setText(tabTitle[1]);
                    if (CountBean.fragDiaryCount > 0) {
                        tvCount.setVisibility(View.VISIBLE);
                        tvCount.setText("" + CountBean.fragDiaryCount);
                    } else {
                        tvCount.setVisibility(View.GONE);
                    }
                    int alertPos = intent.getIntExtra("alert_position", 0);
                    TabLayout.Tab tab1 = tabLayout.getTabAt(alertPos);
                    View mView1 = tab1.getCustomView();
                    TextView tvTitle1 = (TextView) mView1.findViewById(R.id.tv_title);
                    TextView tvCount1 = (TextView) mView1.findViewById(R.id.tv_count);
                    tvTitle1.setText(tabTitle[2]);
                    if (CountBean.fragAlertCount > 0) {
                        tvCount1.setVisibility(View.VISIBLE);
                        tvCount1.setText("" + CountBean.fragAlertCount);
                    } else {
                        tvCount1.setVisibility(View.GONE);
                    }
                    int todaysPos = intent.getIntExtra("todays_position", 0);
                    TabLayout.Tab tab2 = tabLayout.getTabAt(todaysPos);
                    View view = tab2.getCustomView();
                    TextView tvTitle2 = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvCount2 = (TextView) view.findViewById(R.id.tv_count);
                    tvTitle2.setText(tabTitle[0]);
                    tvCount2.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Receivers are registered in onStart and unregistered in onStop, so each is registered
        // once while the activity is visible.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(mHandleMessageReceiver,
                        new IntentFilter("com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE"));
        LocalBroadcastManager.getInstance(this).
                registerReceiver(countReceiver,
                        new IntentFilter("count_Receiver"));
        LocalBroadcastManager.getInstance(this).
                registerReceiver(broadcastReceiver,
                        new IntentFilter("fragment_Refresh"));
    }

    /**
     * Each return to the foreground cancels every notification this app has posted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        notificationManager.cancelAll();
    }

    /**
     * Opens the menu dialog sized from the given view's width and height.
     */
    public void menuTitleBar(View vw) {
        new DialogMenuTitleBar(MainActivity.this, vw.getWidth(), vw.getHeight()).show();
    }

    /**
     * Opens the add dialog sized from the given view's width and height.
     */
    public void addTitleBar(View vw) {
        new DialogAddTitleBar(MainActivity.this, vw.getWidth(), vw.getHeight()).show();
    }

    /**
     * Picks a vendor auto-start settings screen by Build.MANUFACTURER, compared without case, for
     * four manufacturers; for any other maker the intent gets no component. It is called from
     * every online, logged-in callWebService run that gets this far, so the screen can open on
     * each such launch. Any exception is printed and ignored.
     */
    private void getAutoStart() {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                // Open the vendor's auto-start settings screen when it exists
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only when getStudentCount returns true. It calls updateInActiveStatus and then
     * updateActiveStatus with the current student id, sends every id from getStudentIds(0) in one
     * request, and adds up each account's count for the header. The total is shown only when the
     * response has as many items as ids sent. For example, three ids answered with 40, 50 and 20
     * give 110, shown as "100+". A size mismatch or a total of 0 leaves the counter unchanged.
     */
    private void getCount() {
        if (getData.getStudentCount()) {
            count = 0;
            totalCount = 0;
            displayCount = 0;
            updateData.updateInActiveStatus();
            updateData.updateActiveStatus(studentid);
            WebApi api = RetrofitBuilder.getInstance().getRetrofit
                    (CommunicationManager.finalUrl).create(WebApi.class);
            // The raw list is passed unchanged to the request, and its size becomes totalCount.
            List list = getData.getStudentIds(0);
            totalCount = list.size();
            Call<List<AccountNotificationCount>> call =
                    api.notificationCountForSwitchAccount(list);
            String endpoint = CommunicationManager.finalUrl + "NotificationCountForSwitchAccount";
            Log.e("", "onResponse: " + endpoint);
            Log.e("", "show: " + CreateGson.toJson(list));
            call.enqueue(new Callback<List<AccountNotificationCount>>() {
                @Override
                public void onResponse(Call<List<AccountNotificationCount>> call,
                                       Response<List<AccountNotificationCount>> response) {
                    int code = response.code();
                    List<AccountNotificationCount> bean = response.body();
                    Log.e("", "onResponse code: " + code);
                    Log.e("", "onResponse: " + bean);
                    if (code == 200) {
                        if (bean.size() > 0) {
                            Log.e("", "onResponse: " + bean.size());
                            for (AccountNotificationCount item : bean) {
                                count++;
                                displayCount += item.getNotificationCounts();
                            }
                            if (count == totalCount) {
                                if (displayCount != 0) {
                                    tvMessageCounter.setVisibility(View.VISIBLE);
                                    if (displayCount > 100) {
                                        tvMessageCounter.setText("100+");
                                    } else {
                                        tvMessageCounter.setText("" + displayCount);
                                    }
                                }
                            } else {
                                Log.e("", "show: not ok");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<AccountNotificationCount>> call, Throwable t) {
                    Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                }
            });
        }
    }

    /**
     * Unless the user backed out from the first tab, the count flag is set to true whenever the
     * activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isBackPress) {
            SharedValues.countService = false;
        } else {
            SharedValues.countService = true;
        }
        Log.e("", "onPause: ");
    }

    /**
     * Unregisters the three receivers registered in onStart, then applies the same flag rule as
     * onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        if (isBackPress) {
            SharedValues.countService = false;
        } else {
            SharedValues.countService = true;
        }
        Log.e("", "onStop: ");
    }
}
