/*
 * Shows one alert in detail from values passed as Intent extras. onCreate first calls
 * bindUiElements to look up the views and apply the bundled font, then reads the extras and fills
 * in the comment (with links made clickable), the poster, the category, the date and the time. If
 * a picture URL was passed, AQuery loads it into the thumbnail, and tapping the thumbnail opens a
 * title-less dialog that loads the same URL again at preview size. Without a URL, a bundled
 * default drawable is shown. The system back key plays a slide transition, while the on-screen
 * back button only finishes the activity.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAlertBean;
import com.sydabex.indianpublicschool.parentsapp.support.ICommonUtilities;

import java.util.List;

/**
 * bindUiElements is the ICommonUtilities hook that this activity fills in and calls from onCreate.
 */
public class AlertDetailsActivity extends AppCompatActivity implements ICommonUtilities{

    TextView tv_header, tv_daily_diary, tv_diary_titleK, tv_diary_titleV,
            tv_diary_descK, tv_diary_descV, tv_diary_postedbyK, tv_diary_postedbyV,
            tv_diary_catK, tv_diary_catV, tv_addedOnK, tv_addedOnV, tv_dateAdded, tv_Time;
    Button btn_diaryBack;
    Typeface mTypeFace;
    List<StudentAlertBean.TableBean> studentAlertBeanList;
    int position;
    TextView tv_postedBy, tv_category_descV;
    /**
     * These empty defaults are replaced in onCreate by getStringExtra, which returns null for any
     * extra the caller did not put.
     */
    String mCategoryName = "", mAddedon = "", mComment = "", mPostedBy = "", mTitle = "";
    String alertUrl = "";
    ImageView ivTeacherPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindUiElements must run after setContentView, because each of its findViewById lookups
        // searches this layout.
        setContentView(R.layout.activity_alert_details);
        // FETCH UI ELEMENTS
        bindUiElements();

        // FETCH DATA FROM INTENT
        Intent intent = getIntent();
        // The extra keys must match the ones the launching code used, or the value read here is
        // null.
        mCategoryName = intent.getStringExtra("mCategoryName");
        mComment = intent.getStringExtra("mComment");
        mPostedBy = intent.getStringExtra("mPostedBy");
        mTitle = intent.getStringExtra("mTitle");
        mAddedon = intent.getStringExtra("mAddedon");
        alertUrl = intent.getStringExtra("teacherPic");

        // ASSIGN VALUES TO UI
        tv_diary_titleV.setText(mTitle);
        tv_diary_descV.setText(mComment);
        Linkify.addLinks(tv_diary_descV, Linkify.ALL);
        tv_postedBy.setText(mPostedBy);
        tv_diary_catV.setText((mCategoryName));
        // The added-on text is split on single spaces and its first four tokens are rejoined as
        // the date, so it needs at least four tokens or indexing throws. For "A B C D 10:15 AM",
        // the date reads "A B C D" and the time below reads "10:15 AM".
        String[] adate = mAddedon.split(" ");
        tv_dateAdded.setText(adate[0] + " " + adate[1] + " " + adate[2] + " " + adate[3]);
        // the last 8 characters hold the time
        tv_Time.setText(mAddedon.substring(mAddedon.length() - 8, mAddedon.length()));
        tv_category_descV.setText(mCategoryName);
        // The bell is given explicit 20x20 bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing for a drawable without bounds.
        Drawable dr = getResources().getDrawable(R.drawable.bell);
        dr.setBounds(0, 0, 20, 20);
        tv_category_descV.setCompoundDrawables(dr, null, null, null);

        // BACK BUTTON CLICK
        btn_diaryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDetailsActivity.this.finish();
            }
        });

        // Both a missing extra (null) and an empty string take the default-image branch.
        if (alertUrl != null && !alertUrl.equals("")) {
            // This is final so that the click listener can reuse the same AQuery instance to load
            // the URL into the dialog.
            final AQuery aque = new AQuery(AlertDetailsActivity.this);
            aque.id(ivTeacherPic).image(alertUrl);

            ivTeacherPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // custom dialog
                    final Dialog dialog = new Dialog(AlertDetailsActivity.this);
                    // Android requires window features to be requested before setContentView on
                    // the dialog, otherwise it throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    if (dialog.getWindow() != null) {
                        // A transparent background lets only the preview layout's own drawing
                        // show, instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }


                    dialog.setContentView(R.layout.dialog_preview_image);

                    // These ids are looked up in the dialog's layout, not in the activity's.
                    Button dialogButton = (Button) dialog.findViewById(R.id.btn_back);
                    ImageView image = (ImageView) dialog.findViewById(R.id.imgDisplay);
                    aque.id(image).image(alertUrl);
                    // if button is clicked, close the custom dialog
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Each tap builds and shows a new Dialog.
                    dialog.show();
                }
            });
        } else {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.diary_default);
            ivTeacherPic.setImageBitmap(icon);
        }
    }

    /**
     * Applies the calibri font from assets to each label and value. It also hides the title value
     * and the attachment description, and sets alert_bg as the header image.
     */
    @Override
    public void bindUiElements() {
        // SETTING TYPE FACE
        mTypeFace = Typeface.createFromAsset(this.getAssets(), "fonts/calibri.ttf");
        // UI ELEMENTS
        tv_header = (TextView) findViewById(R.id.tv_header);
        tv_header.setTypeface(mTypeFace);
        tv_daily_diary = (TextView) findViewById(R.id.tv_daily_diary);
        tv_daily_diary.setTypeface(mTypeFace);
        tv_diary_titleK = (TextView) findViewById(R.id.tv_diary_titleK);
        tv_diary_titleK.setTypeface(mTypeFace);
        tv_diary_titleV = (TextView) findViewById(R.id.tv_diary_titleV);
        tv_diary_titleV.setTypeface(mTypeFace);
        tv_diary_descK = (TextView) findViewById(R.id.tv_diary_descK);
        tv_diary_descK.setTypeface(mTypeFace);
        tv_diary_descV = (TextView) findViewById(R.id.tv_diary_descV);
        tv_diary_descV.setTypeface(mTypeFace);
        tv_diary_postedbyK = (TextView) findViewById(R.id.tv_diary_postedbyK);
        tv_diary_postedbyK.setTypeface(mTypeFace);
        tv_diary_postedbyV = (TextView) findViewById(R.id.tv_diary_postedbyV);
        tv_diary_postedbyV.setTypeface(mTypeFace);
        tv_diary_catK = (TextView) findViewById(R.id.tv_diary_catK);
        tv_diary_catK.setTypeface(mTypeFace);
        tv_diary_catV = (TextView) findViewById(R.id.tv_diary_catV);
        tv_diary_catV.setTypeface(mTypeFace);
        tv_addedOnK = (TextView) findViewById(R.id.tv_addedOnK);
        tv_addedOnK.setTypeface(mTypeFace);
        tv_addedOnV = (TextView) findViewById(R.id.tv_addedOnV);
        tv_addedOnV.setTypeface(mTypeFace);
        btn_diaryBack = (Button) findViewById(R.id.btn_diaryBack);
        btn_diaryBack.setTypeface(mTypeFace);
        // The poster name that onCreate writes lands in the view with id tv_AddedBy, not in
        // tv_diary_postedbyV.
        tv_postedBy = (TextView) findViewById(R.id.tv_AddedBy);
        tv_postedBy.setTypeface(mTypeFace);
        tv_dateAdded = (TextView) findViewById(R.id.tv_DateAdded);
        tv_dateAdded.setTypeface(mTypeFace);
        tv_Time = (TextView) findViewById(R.id.tv_Time);
        tv_Time.setTypeface(mTypeFace);
        tv_category_descV = (TextView) findViewById(R.id.tv_category_descV);
        tv_category_descV.setTypeface(mTypeFace);
        // The title view is hidden, so the text onCreate sets on it is never seen.
        tv_diary_titleV.setVisibility(View.GONE);
        ImageView diaryInfoURL = (ImageView) findViewById(R.id.diaryInfoURL);
        diaryInfoURL.setImageResource(R.drawable.alert_bg);
        TextView tv_attach_desc = (TextView) findViewById(R.id.tv_attach_desc);
        tv_attach_desc.setVisibility(View.GONE);
        ivTeacherPic = (ImageView) findViewById(R.id.ivTeacherPic);
    }

    /**
     * super finishes the activity first, and the exit animation is then replaced with
     * slide_in/slide_out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
