package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.sydabex.indianpublicschool.parentsapp.models.NewTimeTableBean;

import java.util.List;

/**
 * PLACEHOLDER: written by the issue that owns this list.
 */
public class CustomTimetableAdapter extends ArrayAdapter<NewTimeTableBean> {

    public CustomTimetableAdapter(Activity activity, int resource, List<NewTimeTableBean> list) {
        super(activity, resource, list);
    }
}
