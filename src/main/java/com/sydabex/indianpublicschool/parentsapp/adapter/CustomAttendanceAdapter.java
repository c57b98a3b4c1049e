/*
 * Renders attendance records through an ArrayAdapter, one list_row_attendance row per
 * AttendanceBean.TableBean, all text in a Calibri font loaded from assets. Rows alternate white
 * and #F6F6F6. The attendance status, compared ignoring case, picks the colours and the calendar
 * icon: absent is red, present green, holiday blue, sunday black with a red holiday label, and any
 * other status grey. Holiday and sunday rows show the holiday image, label and tr3 row and hide
 * the status text, and every other status does the reverse.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.AttendanceBean;

import java.util.List;

public class CustomAttendanceAdapter extends ArrayAdapter<AttendanceBean.TableBean> {
    private Activity activity;
    private List<AttendanceBean.TableBean> data;
    /**
     * Static, so all adapter instances share the inflater assigned by the most recent constructor.
     */
    private static LayoutInflater inflater = null;

    Typeface mTypeFace;

    public CustomAttendanceAdapter(Activity a, int textViewResourceId, List<AttendanceBean.TableBean> d) {
        super(a, textViewResourceId, d);
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Loaded once per adapter from assets/fonts/calibri.ttf rather than once per row.
        mTypeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/calibri.ttf");

    }


    @Override
    public View getView(int position, View childView, ViewGroup parent) {

        // Reuses the recycled row view when one is given and inflates a new one only when it is
        // null.
        if (childView == null)
            childView = inflater.inflate(R.layout.list_row_attendance, null);


        // The child views are looked up on every call, since no holder caches them.
        TableRow tr3 = childView.findViewById(R.id.tr3);
        LinearLayout LinearLayout1 = childView.findViewById(R.id.LinearLayout1);
        TextView tv_holiday = childView.findViewById(R.id.tv_holiday);

        TextView calendar_date = childView.findViewById(R.id.attendance_date);
        ImageView image = childView.findViewById(R.id.imageView1);
        ImageView iv_holiday = childView.findViewById(R.id.iv_holiday);
        TextView attendance_status = childView.findViewById(R.id.attendance_status);

        calendar_date.setTypeface(mTypeFace);
        attendance_status.setTypeface(mTypeFace);
        tv_holiday.setTypeface(mTypeFace);


        // Even positions are white and odd positions #F6F6F6, so row 0 is white and row 1 light
        // grey.
        if (position %2 == 0){
            LinearLayout1.setBackgroundColor(activity.getResources().getColor(R.color.White));
        }else {
            LinearLayout1.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }

        calendar_date.setText(data.get(position).getAddedOn());

        // Every branch sets all colours, icons and visibilities, because a reused view keeps the
        // last row's state. For example, a view first used for a holiday must hide tr3 again when
        // it shows an absence. A null status throws on this first comparison.
        if (data.get(position).getAttendanceStatus().equalsIgnoreCase("Absent")) {
            calendar_date.setTextColor(Color.RED);
            attendance_status.setTextColor(Color.RED);
            tv_holiday.setTextColor(Color.BLACK);
            image.setImageResource(R.drawable.calred);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            attendance_status.setVisibility(View.VISIBLE);
            iv_holiday.setVisibility(View.INVISIBLE);
            tv_holiday.setVisibility(View.INVISIBLE);

            tr3.setVisibility(View.GONE);


        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("present")) {

            // For present, only the date turns green (57, 178, 73) and the status text stays
            // black.
            calendar_date.setTextColor(Color.rgb(57, 178, 73));
            attendance_status.setTextColor(Color.BLACK);
            tv_holiday.setTextColor(Color.BLACK);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calgreen);
            attendance_status.setVisibility(View.VISIBLE);
            iv_holiday.setVisibility(View.INVISIBLE);
            tv_holiday.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.GONE);

        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("holiday")) {

            calendar_date.setTextColor(Color.rgb(91, 155, 213));
            attendance_status.setTextColor(Color.rgb(91, 155, 213));
            tv_holiday.setTextColor(Color.BLACK);
            // The status text is still set but made INVISIBLE, so it keeps its space while the
            // holiday label and image show.
            attendance_status.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calblue);
            tv_holiday.setVisibility(View.VISIBLE);
            iv_holiday.setVisibility(View.VISIBLE);
            attendance_status.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.VISIBLE);



        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("sunday")) {

            // Uses the same layout as holiday, including the blue calendar, but with a black date
            // and a red holiday label.
            calendar_date.setTextColor(Color.BLACK);
            attendance_status.setTextColor(Color.BLACK);
            tv_holiday.setTextColor(Color.RED);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calblue);
            tv_holiday.setVisibility(View.VISIBLE);
            iv_holiday.setVisibility(View.VISIBLE);
            attendance_status.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.VISIBLE);




        } else {
            // Any status other than the four named ones is laid out like present, but with a black
            // date and the grey calendar.
            calendar_date.setTextColor(Color.BLACK);
            attendance_status.setTextColor(Color.BLACK);
            tv_holiday.setTextColor(Color.BLACK);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            image.setImageResource(R.drawable.calgray);
            attendance_status.setVisibility(View.VISIBLE);
            iv_holiday.setVisibility(View.INVISIBLE);
            tv_holiday.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.GONE);


        }
        return childView;
    }
}
