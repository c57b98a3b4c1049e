/*
 * Shows the student's diary timeline in a RecyclerView whose rows live in a static list that other
 * screens can also change. Nothing is fetched until refresh runs, which happens when a
 * "Diary_Refresh" local broadcast arrives while the fragment is resumed. refresh empties the list,
 * resets paging, asks the host to clear the diary count and fetches the first page. After that,
 * binding the last row fetches the next page, and pageNumber, loading and lastPage together decide
 * whether that request may start. Tapping an entry sends a seen update if the entry is unread,
 * then opens the detail screen with the entry's fields as extras.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.TimeLineParent;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Diary tab: the student's activity timeline, loaded page by page, with a date row above each
 * day's entries. Tapping an entry marks it seen and opens ActivityCenterDetailActivity.
 */
public class SchoolDiaryFragment extends Fragment {

    /** The rows shown; ActivityCenterDetailActivity writes a like back into them. */
    public static List<TimeLineParent> activityCenterInfoArrayList = new ArrayList<>();

    RecyclerView recyclerView;
    TextView tv_report;
    TimelineAdapter timelineAdapter;
    SharedValues sharedValues;
    CommunicationManager cmMgr;
    CustomProgressBar customProgressBar;
    MyReceiver myReceiver;
    /**
     * Read once in onCreateView from SharedValues and sent with every timeline and seen request.
     */
    String schoolid, yearid, mStudentid;
    /**
     * Number of pages appended so far; each request asks for pageNumber + 1.
     */
    int pageNumber;
    /**
     * loading is true while a page request is in flight. lastPage is set when a response is not
     * 200, is null or is empty. Either flag stops binding from starting another request; only
     * refresh resets lastPage.
     */
    boolean loading, lastPage;

    public SchoolDiaryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_diary, container, false);
        tv_report = (TextView) view.findViewById(R.id.tv_report);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is static, so it can still hold rows from an earlier fragment instance;
        // clearing it here keeps the new adapter from showing them.
        activityCenterInfoArrayList.clear();
        timelineAdapter = new TimelineAdapter();
        recyclerView.setAdapter(timelineAdapter);
        customProgressBar = new CustomProgressBar(getActivity());
        cmMgr = new CommunicationManager(getActivity());
        sharedValues = SharedValues.getInstance(getActivity());
        schoolid = sharedValues.getData(SharedValues.schoolId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        return view;
    }

    /** Called by the Diary_Refresh broadcast: loads the timeline again from its first page. */
    public void refresh() {
        activityCenterInfoArrayList.clear();
        // Notifies before the fetch so the old rows disappear at once instead of staying until the
        // first page arrives.
        timelineAdapter.notifyDataSetChanged();
        // With pageNumber at 0, the next request asks for page "1".
        pageNumber = 0;
        lastPage = false;
        clearDiaryCount();
        downloadTimeline();
    }

    private void downloadTimeline() {
        // When offline, loading is never set, so a later refresh or last-row bind can try again.
        if (!cmMgr.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request is queued so that binds made while it runs do not start a second
        // request.
        loading = true;
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // The page is sent as a string one past the pages already loaded: after two successful
        // pages, pageNumber is 2 and the call asks for "3".
        webApi.mobileGetTimelinedatebyParentId(schoolid, yearid, mStudentid, String.valueOf(pageNumber + 1)).enqueue(new Callback<List<TimeLineParent>>() {
            @Override
            public void onResponse(Call<List<TimeLineParent>> call, Response<List<TimeLineParent>> response) {
                loading = false;
                customProgressBar.dismissDialog();
                List<TimeLineParent> page = response.body();
                // pageNumber advances only when a page actually adds rows. A non-200 status, a
                // null body or an empty page are all treated as the end of the data.
                if (response.code() == 200 && page != null && page.size() > 0) {
                    pageNumber++;
                    activityCenterInfoArrayList.addAll(page);
                    timelineAdapter.notifyDataSetChanged();
                } else {
                    lastPage = true;
                }
                // The empty-state text is shown only when no rows have loaded at all, so an empty
                // later page leaves the loaded rows on screen.
                tv_report.setVisibility(activityCenterInfoArrayList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<TimeLineParent>> call, Throwable t) {
                // A network failure leaves pageNumber and lastPage unchanged, so the next bind of
                // the last row asks for the same page again.
                loading = false;
                customProgressBar.dismissDialog();
                Log.e("failed", "downloadTimeline: " + t.getMessage());
            }
        });
    }

    private void clearDiaryCount() {
        // Local broadcast to the "fragment_Refresh" listener, tagged "clear_diary" with the
        // diary's position, so the host can reset the diary count.
        Intent i = new Intent("fragment_Refresh");
        i.putExtra("frag_Count", "clear_diary");
        i.putExtra("diary_position", 1);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
    }

    private void openEntry(final TimeLineParent entry) {
        // Only entries marked "0" send the seen request, and the detail screen opens at once
        // without waiting for its reply.
        if ("0".equals(entry.getIsseen())) {
            RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                    .mobileSeenTimelineByActivityIdForParent(schoolid, yearid, mStudentid, entry.getAid()).enqueue(new Callback<List<ResponseBean>>() {
                @Override
                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                    List<ResponseBean> list = response.body();
                    // The entry becomes seen only when the first reply message equals "success",
                    // ignoring case. Otherwise it stays unread and the next tap sends the request
                    // again.
                    if (response.code() == 200 && list != null && list.size() > 0 && list.get(0).getMessage().equalsIgnoreCase("success")) {
                        entry.setIsseen("1");
                        timelineAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                    Log.e("failed", "openEntry: " + t.getMessage());
                }
            });
        }
        Intent intent = new Intent(getActivity(), ActivityCenterDetailActivity.class);
        intent.putExtra("ActivityName", entry.getActivityname());
        intent.putExtra("Date", entry.getActivitydate());
        intent.putExtra("Desc", entry.getDescription());
        intent.putExtra("Rating", entry.getRating());
        intent.putExtra("time", entry.getTime());
        intent.putExtra("Islike", entry.getIsLike());
        intent.putExtra("Attachment", entry.getAttachment());
        intent.putExtra("File", entry.getFilename());
        intent.putExtra("wakeuptime", entry.getWakeuptime());
        intent.putExtra("Food_Percentage", entry.getFoodpercentage());
        intent.putExtra("ActivityId", entry.getAid());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver on every resume, paired with the unregister in onPause, so refresh
        // broadcasts are handled only while the fragment is resumed.
        myReceiver = new MyReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myReceiver, new IntentFilter("Diary_Refresh"));
        // Shows a like given on the details screen.
        timelineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myReceiver);
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }

    private class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final TimeLineParent entry = activityCenterInfoArrayList.get(position);
            // Rows whose isOnlyDate is "true" are date headers. Both visibilities are set on every
            // bind because a recycled holder may last have shown the other kind of row.
            boolean dateRow = entry.getIsOnlyDate().equals("true");
            holder.dateTextView.setVisibility(dateRow ? View.VISIBLE : View.GONE);
            holder.entryLayout.setVisibility(dateRow ? View.GONE : View.VISIBLE);
            holder.dateTextView.setText(entry.getActivitydate());
            if (!dateRow) {
                holder.iconImageView.setImageResource(icon(entry.getActivityname()));
                holder.titleTextView.setText(entry.getActivityname());
                holder.descTextView.setText(entry.getDescription());
                holder.timeTextView.setText(entry.getTime());
                // Uses INVISIBLE rather than GONE so the row keeps its layout space. Likes match
                // "True" exactly, while seen state is tested against "0".
                holder.likeImageView.setVisibility("True".equals(entry.getIsLike()) ? View.VISIBLE : View.INVISIBLE);
                holder.seenImageView.setImageResource("0".equals(entry.getIsseen()) ? R.drawable.unread : R.drawable.read);
                // The listener is set again on each bind because holders are recycled and must
                // open the entry now at this position.
                holder.entryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openEntry(entry);
                    }
                });
            }
            // Reaching the last row asks for the next page.
            if (position == activityCenterInfoArrayList.size() - 1 && !loading && !lastPage) {
                // Starts the next page while it is still binding. The loading flag set at the
                // start of downloadTimeline blocks repeat binds of the same row until the reply
                // arrives.
                downloadTimeline();
            }
        }

        @Override
        public int getItemCount() {
            return activityCenterInfoArrayList.size();
        }

        private int icon(String activityName) {
            // Any activity name not listed here gets the generic activity icon.
            switch (activityName) {
                case "Attachment":
                    return R.drawable.attachment_green;
                case "Naps":
                    return R.drawable.naps;
                case "Note":
                    return R.drawable.notepad;
                case "Food":
                    return R.drawable.food;
                case "Moods":
                    return R.drawable.mood;
                case "Medications":
                    return R.drawable.medical;
                default:
                    return R.drawable.activity;
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView dateTextView, titleTextView, descTextView, timeTextView;
            ImageView iconImageView, likeImageView, seenImageView;
            View entryLayout;

            MyViewHolder(View view) {
                super(view);
                dateTextView = (TextView) view.findViewById(R.id.dateTextView);
                entryLayout = view.findViewById(R.id.entryLayout);
                iconImageView = (ImageView) view.findViewById(R.id.iconImageView);
                titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                descTextView = (TextView) view.findViewById(R.id.descTextView);
                timeTextView = (TextView) view.findViewById(R.id.timeTextView);
                likeImageView = (ImageView) view.findViewById(R.id.likeImageView);
                seenImageView = (ImageView) view.findViewById(R.id.seenImageView);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
