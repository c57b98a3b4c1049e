/*
 * Shows LoanTypeBean items in a spinner by writing each item's loan type into a TextView from
 * simple_spinner_dropdown_item. getView reuses a recycled row whenever one is passed in. A
 * ViewHolder stored as the row's tag keeps the TextView, so findViewById runs only when a row is
 * first inflated.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.LoanTypeBean;

import java.util.List;

public class SpinnerArrayAdapter extends ArrayAdapter<LoanTypeBean> {
    Activity activity;
    List<LoanTypeBean> loanTypeBeanList;

    public SpinnerArrayAdapter(@NonNull Activity activity, @LayoutRes int resource, @NonNull List<LoanTypeBean> objects) {
        super(activity, resource, objects);
        this.activity = activity;
        this.loanTypeBeanList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        ViewHolder mViewHolder;
        // A null convertView means there is no recycled row to reuse; the tag set below lets later
        // calls for this row skip the view lookup.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.simple_spinner_dropdown_item, null);
            mViewHolder = new ViewHolder();

            mViewHolder.txtTitle = (TextView) convertView.findViewById(R.id.loanType);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // position indexes loanTypeBeanList, which is the same list handed to the superclass.
        mViewHolder.txtTitle.setText(loanTypeBeanList.get(position).getLoantype());
        return convertView;
    }

    public class ViewHolder {
        TextView txtTitle;
    }
}
