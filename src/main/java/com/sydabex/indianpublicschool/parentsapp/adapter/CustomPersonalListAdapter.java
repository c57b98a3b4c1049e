package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.sydabex.indianpublicschool.parentsapp.models.TeacherCommentBean;

import java.util.List;

/**
 * PLACEHOLDER: written by the issue that owns this list.
 */
public class CustomPersonalListAdapter extends ArrayAdapter<TeacherCommentBean.TableBean> {

    public CustomPersonalListAdapter(Activity activity, int resource, List<TeacherCommentBean.TableBean> list) {
        super(activity, resource, list);
    }
}
