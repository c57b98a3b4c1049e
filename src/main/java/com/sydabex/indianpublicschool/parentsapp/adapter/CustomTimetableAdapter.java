/*
 * Turns each NewTimeTableBean into a timetable_row showing its time, subject and staff, reusing a
 * recycled row whenever one is passed in.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.NewTimeTableBean;

import java.util.List;

/**
 * Shows the chosen day's periods (time, subject, teacher) from the very list it is given, which
 * TimetableActivity clears and refills before notifying.
 */
public class CustomTimetableAdapter extends ArrayAdapter<NewTimeTableBean> {
    /**
     * Used only to reach the layout inflater.
     */
    private Activity activity;

    public CustomTimetableAdapter(Activity activity, int resource, List<NewTimeTableBean> list) {
        super(activity, resource, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // Only new rows are inflated; a reused row keeps its old text until the three setText
        // calls below overwrite it, so each of them must run for every position.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.timetable_row, parent, false);
        }
        // getItem reads the list passed to the constructor, so position must stay within that
        // list's current size.
        NewTimeTableBean bean = getItem(position);
        ((TextView) row.findViewById(R.id.tv_time)).setText(bean.getTime());
        ((TextView) row.findViewById(R.id.tv_subject)).setText(bean.getSubject());
        ((TextView) row.findViewById(R.id.tv_staff)).setText(bean.getStaff());
        return row;
    }
}
