/*
 * Fills each row from one comment bean: getView reuses the recycled row or inflates
 * personal_comment_row, sets the staff name, date and comment text, and starts a Glide load of the
 * staff photo. The resource id given to the constructor reaches only ArrayAdapter; getView always
 * inflates its own fixed layout.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.TeacherCommentBean;

import java.util.List;

/**
 * One teacher's comment per row: the staff photo, name, date and the comment.
 */
public class CustomPersonalListAdapter extends ArrayAdapter<TeacherCommentBean.TableBean> {
    /**
     * Supplies the layout inflater and the scope for Glide loads.
     */
    private Activity activity;

    public CustomPersonalListAdapter(Activity activity, int resource, List<TeacherCommentBean.TableBean> list) {
        super(activity, resource, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View childView, ViewGroup parent) {
        // A recycled row still shows its earlier comment, so every view below is set again on each
        // call.
        if (childView == null)
            childView = activity.getLayoutInflater().inflate(R.layout.personal_comment_row, parent, false);
        TeacherCommentBean.TableBean bean = getItem(position);
        ((TextView) childView.findViewById(R.id.tv_staff_name)).setText(bean.getStaffname());
        ((TextView) childView.findViewById(R.id.tv_date)).setText(bean.getAddedon1());
        ((TextView) childView.findViewById(R.id.tv_comment)).setText(bean.getComment());
        // The no-photo icon shows until the staff photo loads.
        Glide.with(activity).load(bean.getPhotoURL()).placeholder(R.drawable.no_photo_icon).dontAnimate()
                .into((ImageView) childView.findViewById(R.id.iv_staff_photo));
        return childView;
    }
}
