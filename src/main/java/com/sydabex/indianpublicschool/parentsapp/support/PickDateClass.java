package com.sydabex.indianpublicschool.parentsapp.support;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between the formats the server and the screens use, and the date picker that
 * fills a date field.
 */
public class PickDateClass {

    /**
     * The format the picker writes into a field and reads back from it.
     */
    private static final String FIELD_FORMAT = "MM-dd-yyyy";
    private static final String SERVER_FORMAT = "yyyy-MM-dd";

    private final Activity activity;

    public PickDateClass(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rewrites a date from one pattern into another. A value that does not parse comes back as it
     * was given.
     */
    public static String convertDate(String fromPattern, String toPattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * The same day one year earlier, both yyyy-MM-dd. A value that does not parse comes back as it
     * was given.
     */
    public static String getPreviousYearDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.YEAR, -1);
            return format.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * Opens a date picker on the field's date (today when it holds none) and writes the picked
     * date back as MM-dd-yyyy.
     */
    public void pickDate(final EditText field) {
        final SimpleDateFormat format = new SimpleDateFormat(FIELD_FORMAT, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(field.getText().toString()));
        } catch (ParseException e) {
            // keeps today
        }
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                field.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
