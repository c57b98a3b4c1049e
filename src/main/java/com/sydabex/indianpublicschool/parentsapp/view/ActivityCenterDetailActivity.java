/*
 * Shows the details of one activity-centre entry passed in as Intent extras. init() picks the
 * layout from the "ActivityName" extra: attachments are shown in a WebView or handed to an
 * external video player, and the other types show text, an icon and sometimes a rating or food
 * percentage. Tapping like calls postLikeUnLike, which flips the isLike string ("True"/"False")
 * set by init, posts the new flag, and on success writes it into the static list in
 * SchoolDiaryFragment so that list shows the same state. customProgressBar is shown during the
 * network call and while WebView pages load.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity class to display activity center details
 */

public class ActivityCenterDetailActivity extends AppCompatActivity {
    ImageView pic, viewAttachmentIV, refreshIV;
    TextView description, date, activitytitle, txt_time, txt_food_percentage, attachmentTextTV;
    RatingBar rating;
    LikeButton imgIsLike;
    String activityId;
    WebView webview;
    String m_parentid = "", m_schoolId = "", m_yearId = "", m_branchId = "", isLikeUnlike;
    String isLike;
    CommunicationManager communicationManager;
    SharedValues sharedValues;
    LinearLayout attachmentLayout, otherActivityLayout;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_detail);
        // Copies the current window attributes and widens them to MATCH_PARENT in both directions
        // so the screen fills the display.
        WindowManager.LayoutParams wm = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        wm.copyFrom(window.getAttributes());
        wm.width = WindowManager.LayoutParams.MATCH_PARENT;
        wm.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wm);
        communicationManager = new CommunicationManager(this);
        init();
        // activityId is read after init() and is used only when posting like changes.
        activityId = getIntent().getStringExtra("ActivityId");

        imgIsLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // When offline no request is sent, isLike stays as it was and the button, which
                // has toggled itself, is set back; the no-network notice is shown.
                if (communicationManager.isOnline(ActivityCenterDetailActivity.this)) {
                    imgIsLike.setLiked(true);
                    postLikeUnLike();
                } else {
                    imgIsLike.setLiked(false);
                    communicationManager.noNetwork();
                }

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (communicationManager.isOnline(ActivityCenterDetailActivity.this)) {
                    imgIsLike.setLiked(false);
                    postLikeUnLike();
                } else {
                    imgIsLike.setLiked(true);
                    communicationManager.noNetwork();
                }
            }
        });
    }

    /**
     * Web Service call to update Like/UnLike
     */
    public void postLikeUnLike() {
        customProgressBar.showDialog();
        // Toggles the stored state and picks the flag to send: "True" becomes "False" with flag
        // "0", anything else becomes "True" with flag "1". The flip happens before the request, so
        // isLike already holds the new value while the call is in flight.
        if (isLike.equals("True")) {
            isLikeUnlike = "0";
            isLike = "False";
        } else {
            isLikeUnlike = "1";
            isLike = "True";
        }

        // Builds the WebApi client against CommunicationManager.finalUrl; the call is asynchronous
        // and its callbacks update the UI.
        final WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<ResponseBean>> call = api.mobileParentLikeUnlike(m_schoolId, activityId, isLikeUnlike);
        call.enqueue(new retrofit2.Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                try {
                    int statusCode = response.code();
                    List<ResponseBean> list = response.body();
                    Log.e("", "onResponse code: " + statusCode);
                    // An empty result list gets the same error toast as a non-success message;
                    // only the first element's message is checked.
                    if (list.size() > 0) {
                        String StatusFlag = list.get(0).getMessage();
                        Log.e("", "onResponse: " + StatusFlag);
                        if (StatusFlag.equalsIgnoreCase("success")) {
                            // Only rows whose getIsOnlyDate() is "false" are compared by aid;
                            // every match gets the new isLike value, so the diary list reflects
                            // the change without reloading.
                            for (int i = 0; i < SchoolDiaryFragment.activityCenterInfoArrayList.size(); i++) {
                                if (SchoolDiaryFragment.activityCenterInfoArrayList.get(i).getIsOnlyDate().equals("false"))
                                    if (SchoolDiaryFragment.activityCenterInfoArrayList.get(i).getAid().equals(activityId)) {
                                        SchoolDiaryFragment.activityCenterInfoArrayList.get(i).setIsLike(isLike);
                                    }
                            }

                        } else {
                            Toast.makeText(ActivityCenterDetailActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ActivityCenterDetailActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    }
                    // The progress dialog is dismissed on both toast paths and again in the catch
                    // block, so it never stays open after a response.
                    customProgressBar.dismissDialog();

                } catch (Exception e) {
                    customProgressBar.dismissDialog();
                    e.printStackTrace();
                    Toast.makeText(ActivityCenterDetailActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                // A transport failure is only logged; no toast is shown and isLike keeps its
                // flipped value.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    private void init() {
        pic = (ImageView) findViewById(R.id.pic);
        viewAttachmentIV = (ImageView) findViewById(R.id.viewAttachmentIV);
        refreshIV = (ImageView) findViewById(R.id.refreshIV);
        activitytitle = (TextView) findViewById(R.id.txt_activityTitle);
        date = (TextView) findViewById(R.id.txt_date);
        txt_time = (TextView) findViewById(R.id.txt_time);
        txt_food_percentage = (TextView) findViewById(R.id.txt_food_percentage);
        description = (TextView) findViewById(R.id.txt_description);
        rating = (RatingBar) findViewById(R.id.ratingbar);
        imgIsLike = (LikeButton) findViewById(R.id.img_like);
        webview = (WebView) findViewById(R.id.webview);
        attachmentTextTV = (TextView) findViewById(R.id.attachmentTextTV);
        attachmentLayout = (LinearLayout) findViewById(R.id.attachmentLayout);
        otherActivityLayout = (LinearLayout) findViewById(R.id.otherActivityLayout);

        // IDs come from SharedValues; of these, only m_schoolId is sent in the like request.
        sharedValues = SharedValues.getInstance(this);
        customProgressBar = new CustomProgressBar(this);
        m_parentid = sharedValues.getData(SharedValues.studentId);
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_yearId = sharedValues.getData(SharedValues.yearId);
        m_branchId = sharedValues.getData(SharedValues.branchId);


        Bundle extras = getIntent().getExtras();

        final String activityName = extras.getString("ActivityName");
        activitytitle.setText(activityName);

        final String showdate = extras.getString("Date");
        date.setText(showdate);

        final String feed = extras.getString("Desc");
        description.setText(feed);

        final String srating = extras.getString("Rating");
        Log.e("srating", srating);

        String time = extras.getString("time");
        txt_time.setText(time);

        isLike = extras.getString("Islike");
        System.out.println("-----------" + isLike);
        // Only the exact string "True" counts as liked; any other value, including "true", shows
        // the button unliked.
        if (isLike.equals("True")) {
            imgIsLike.setLiked(true);
        } else {
            imgIsLike.setLiked(false);
        }

        // The activity name decides which layout section is visible and which icon is shown;
        // unknown names hide both sections and use the generic activity icon.
        if (activityName.equals("Activities")) {
            otherActivityLayout.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.GONE);
            // A rating of "0" hides the bar; any other value is parsed as a float, so "3.5" shows
            // three and a half stars.
            if (!srating.equals("0"))
                rating.setRating(Float.parseFloat(srating));
            else
                rating.setVisibility(View.GONE);

            pic.setImageResource(R.drawable.activity);
        } else if (activityName.equals("Attachment")) {

            otherActivityLayout.setVisibility(View.GONE);
            attachmentLayout.setVisibility(View.VISIBLE);
            refreshIV.setVisibility(View.VISIBLE);

            attachmentTextTV.setText(feed);

            pic.setImageResource(R.drawable.attachment_green);

            final String attachmentUrl = extras.getString("Attachment");
            final String file_name = extras.getString("File");
            // The view-text icon appears only when the description is non-null and non-empty,
            // since it opens a dialog showing that same text.
            if (feed != null) {
                if (feed.equals(""))
                    viewAttachmentIV.setVisibility(View.GONE);
                else
                    viewAttachmentIV.setVisibility(View.VISIBLE);
            } else
                viewAttachmentIV.setVisibility(View.GONE);


            // The refresh icon reopens the same attachment, running the same extension check as
            // the first load.
            refreshIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(attachmentUrl.trim(), file_name);
                }
            });

            viewAttachmentIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCenterDetailActivity.this);

                    // The dialog is not cancelable, so the close icon is the only way to dismiss
                    // it.
                    View dialogView = getLayoutInflater().inflate(R.layout.view_attachment_title_dialog, null);
                    builder.setView(dialogView);
                    builder.setCancelable(false);

                    final AlertDialog attachmentTextDialog = builder.create();
                    TextView titleTextView = (TextView) dialogView.findViewById(R.id.titleTextView);
                    TextView attachmentTextView = (TextView) dialogView.findViewById(R.id.attachmentTextTV);
                    ImageView closeImageView = (ImageView) dialogView.findViewById(R.id.closeImageView);
                    attachmentTextView.setText(feed);
                    attachmentTextDialog.show();

                    closeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            attachmentTextDialog.dismiss();
                        }
                    });
                }
            });

            // The custom client is set before the first load so that page start and finish drive
            // the progress dialog from the start.
            webview.setWebViewClient(new MyBrowser());
            open(attachmentUrl.trim(), file_name);


        } else if (activityName.equals("Naps")) {
            otherActivityLayout.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            pic.setImageResource(R.drawable.naps);
            String waketime = extras.getString("wakeuptime");
            txt_time.setText(time + " to " + waketime);
        } else if (activityName.equals("Note")) {
            otherActivityLayout.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            pic.setImageResource(R.drawable.notepad);
        } else if (activityName.equals("Food")) {
            otherActivityLayout.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.GONE);
            String foodpercentage = extras.getString("Food_Percentage");
            txt_food_percentage.setText(foodpercentage + "%");
            txt_food_percentage.setVisibility(View.VISIBLE);
            rating.setVisibility(View.GONE);
            pic.setImageResource(R.drawable.food);
        } else if (activityName.equals("Moods")) {
            otherActivityLayout.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            pic.setImageResource(R.drawable.mood);
        } else if (activityName.equals("Medications")) {
            otherActivityLayout.setVisibility(View.VISIBLE);
            attachmentLayout.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            pic.setImageResource(R.drawable.medical);
        } else {
            otherActivityLayout.setVisibility(View.GONE);
            attachmentLayout.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            pic.setImageResource(R.drawable.activity);
        }
    }


    /**
     * Chooses how to show the attachment from the file name's extension: the text after the last
     * dot, case-insensitive. "report.final.PDF" splits into ["report","final","PDF"], so ext is
     * "PDF" and the file goes to the document branch; a name without a dot uses the whole name as
     * the extension.
     */
    public void open(String attachment_url, String file_name) {

        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.getSettings().setBuiltInZoomControls(false);
        Log.e("file", file_name);
        String patt[] = file_name.split("\\.");
        String ext = patt[(patt.length - 1)];
        Log.e("extension", ext);


        // Image files load straight into the WebView; overview mode with a wide viewport scales
        // the image to fit the view width.
        if ((ext.equalsIgnoreCase("jpg")) || (ext.equalsIgnoreCase("png")) || (ext.equalsIgnoreCase("gif")) || (ext.equalsIgnoreCase("bmp")) || (ext.equalsIgnoreCase("jpeg"))) {
            webview.getSettings().setLoadWithOverviewMode(true);
            webview.getSettings().setUseWideViewPort(true);
            webview.loadUrl(attachment_url);
        } else if ((ext.equalsIgnoreCase("mp4")) || (ext.equalsIgnoreCase("3gp"))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(attachment_url.trim()), "video/*");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "No player found.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other documents are shown through the Google Docs viewer
            String s = "http://docs.google.com/gview?embedded=true&url=" + attachment_url;
            System.out.println(s);
            webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(attachment_url));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Keeps all link navigation inside the WebView and ties the progress dialog to page loading.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Reloads the clicked URL in the same view and returns true, so no external browser is
            // launched.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismisses the dialog shown in onPageStarted, so every started page eventually clears
            // it.
            customProgressBar.dismissDialog();
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            customProgressBar.showDialog();
            super.onPageStarted(view, url, favicon);

        }
    }
}
