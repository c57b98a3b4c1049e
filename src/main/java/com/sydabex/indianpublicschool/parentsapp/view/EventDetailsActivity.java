/*
 * Shows one event's title, description, poster, added-on time, start and end, all received as
 * Intent extras from EventActivity's list rows. onCreate calls bindUiElements first, which finds
 * the TextViews and applies the font. It then reads the extras and sets the text. That order
 * matters, because the view fields are null until bindUiElements runs.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.support.ICommonUtilities;

public class EventDetailsActivity extends AppCompatActivity implements ICommonUtilities{

    TextView tv_diary_titleV, tv_diary_descV, tv_diary_postedbyV, tv_addedOnV ;
    TextView tv_diary_event_startK, tv_diary_event_endK, tv_diary_event_startV, tv_diary_event_endV;

    Typeface mTypeFace;
    /**
     * These empty defaults are overwritten in onCreate; getStringExtra returns null for a key that
     * was not sent.
     */
    String mCategoryName = "", mTitle = "", mComment = "", mPostedBy = "";
    String mAddedon = "", mStartEvent = "",mEndEvent ="",mStartTime ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        bindUiElements();

        Intent intent = getIntent();
        mCategoryName = intent.getStringExtra("mCategoryName");
        mComment = intent.getStringExtra("mComment");
        mPostedBy = intent.getStringExtra("mPostedBy");
        mTitle = intent.getStringExtra("mTitle");
        mAddedon = intent.getStringExtra("mAddedon");
        mStartEvent = intent.getStringExtra("mStartEvent");
        mEndEvent = intent.getStringExtra("mEndEvent");
        mStartTime = intent.getStringExtra("mStartTime");



        // A missing extra arrives as null, and the view then shows no text.
        tv_diary_titleV.setText(mTitle);
        tv_diary_descV.setText(mComment);
        tv_diary_postedbyV.setText(mPostedBy);
        tv_addedOnV.setText(mAddedon);
        tv_diary_event_startV.setText(mStartEvent);
        tv_diary_event_endV.setText(mEndEvent);

    }

    @Override
    public void bindUiElements() {
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        tv_diary_titleV = (TextView) findViewById(R.id.tv_diary_titleV);
        tv_diary_titleV.setTypeface(mTypeFace);
        tv_diary_descV = (TextView) findViewById(R.id.tv_diary_descV);
        tv_diary_descV.setTypeface(mTypeFace);
        tv_diary_postedbyV = (TextView) findViewById(R.id.tv_diary_postedbyV);
        tv_diary_postedbyV.setTypeface(mTypeFace);

        // The label views get the font here, but their text comes from the layout.
        tv_diary_event_startK = (TextView) findViewById(R.id.tv_diary_event_startK);
        tv_diary_event_startK.setTypeface(mTypeFace);

        tv_diary_event_startV = (TextView) findViewById(R.id.tv_diary_event_startV);
        tv_diary_event_startV.setTypeface(mTypeFace);

        tv_diary_event_endK = (TextView) findViewById(R.id.tv_diary_event_endK);
        tv_diary_event_endK.setTypeface(mTypeFace);

        tv_diary_event_endV = (TextView) findViewById(R.id.tv_diary_event_endV);
        tv_diary_event_endV.setTypeface(mTypeFace);

        tv_addedOnV = (TextView) findViewById(R.id.tv_addedOnV);
        tv_addedOnV.setTypeface(mTypeFace);
    }

    @Override
    public void onBackPressed() {
        // Uses the same slide animation as EventActivity when leaving.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
