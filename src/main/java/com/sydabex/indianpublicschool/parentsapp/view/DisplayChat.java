/*
 * Shows one personal comment from a staff member, taken from the launching intent's extras, with
 * the server's replies to it listed below. The parent can pick a picture through the system
 * content picker, which is read fully into imageBytes, and send a reply as a multipart request.
 * After a successful send the form is reset and the replies are downloaded again. School, branch,
 * year and student come from SharedValues, the comment and staff ids come from the intent, and
 * both sets go into the download and the send. Tapping a reply's picture opens
 * NewFullScreenViewActivity over every reply that has one.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.CommentsReplyBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A teacher's personal comment with its replies; the parent replies with text and, if one is
 * picked, a picture. A reply's picture opens the full-screen pager of the thread's pictures.
 */
public class DisplayChat extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the picture picker's answer.
     */
    private static final int PICK_IMAGE = 1;
    ListView lvReplies;
    EditText etReply;
    TextView tvAttachment;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    String schoolid, branchid, yearid, mStudentid, mCommentId, mStaffId;
    /**
     * The adapter wraps this very list, so downloads must clear and refill it in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    List<CommentsReplyBean.TableBean> replyList = new ArrayList<>();
    ReplyAdapter replyAdapter;
    /**
     * Bytes of the picked picture, or null when none is attached. sendReply uses null to decide
     * whether to send a file part and the "1" flag, and a successful send sets it back to null.
     */
    byte[] imageBytes;
    String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_chat);
        Intent intent = getIntent();
        // Both ids go into the reply download and into every send; the other extras are only
        // displayed.
        mCommentId = intent.getStringExtra("mCommentId");
        mStaffId = intent.getStringExtra("mStaffId");
        ((TextView) findViewById(R.id.tv_posted_by)).setText(intent.getStringExtra("mTitle") + ": " + intent.getStringExtra("mPostedBy"));
        ((TextView) findViewById(R.id.tv_comment)).setText(intent.getStringExtra("mComment"));
        ((TextView) findViewById(R.id.tv_date)).setText(intent.getStringExtra("mAddedon"));
        Glide.with(this).load(intent.getStringExtra("URL")).placeholder(R.drawable.no_photo_icon).dontAnimate()
                .into((ImageView) findViewById(R.id.iv_staff_photo));

        lvReplies = findViewById(R.id.lv_replies);
        etReply = findViewById(R.id.et_reply);
        tvAttachment = findViewById(R.id.tv_attachment);
        sharedValues = SharedValues.getInstance(this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        customProgressBar = new CustomProgressBar(this);
        replyAdapter = new ReplyAdapter();
        lvReplies.setAdapter(replyAdapter);

        findViewById(R.id.iv_attach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any content whose type starts with image/ can be chosen; the result comes back
                // to onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReply();
            }
        });

        // Without a connection the screen closes at once instead of showing an empty thread.
        if (new CommunicationManager(this).isOnline(this)) {
            downloadReplies();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void downloadReplies() {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetCommentsfromPersonalComment(schoolid, branchid, yearid, mStaffId, mCommentId)
                .enqueue(new Callback<CommentsReplyBean>() {
                    @Override
                    public void onResponse(Call<CommentsReplyBean> call, Response<CommentsReplyBean> response) {
                        // An error code or missing body leaves the current replies as they were
                        // and is only logged; the progress dialog is closed in both branches.
                        if (response.code() == 200 && response.body() != null) {
                            replyList.clear();
                            replyList.addAll(response.body().getTable());
                            replyAdapter.notifyDataSetChanged();
                            // Moves to the last row of the refreshed list.
                            lvReplies.setSelection(replyList.size() - 1);
                        } else {
                            Log.e("", "downloadReplies code: " + response.code());
                        }
                        customProgressBar.dismissDialog();
                    }

                    @Override
                    public void onFailure(Call<CommentsReplyBean> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                    }
                });
    }

    private void sendReply() {
        String text = etReply.getText().toString().trim();
        // A reply needs text or a picture; a picture with no text is accepted and sent with an
        // empty comment.
        if (text.isEmpty() && imageBytes == null) {
            Toast.makeText(this, "Please write a reply", Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Part file = null;
        if (imageBytes != null) {
            // The picture goes as a part named "file", named by the last path segment of the
            // picked content's Uri.
            file = MultipartBody.Part.createFormData("file", imageName, RequestBody.create(MediaType.parse("image/*"), imageBytes));
        }
        customProgressBar.showDialog();
        // Every other field is a text/plain part built by part(). The name and flag parts follow
        // imageBytes: with no picture, an empty name and "0" are sent and file stays null; with a
        // picture, its name and "1" are sent.
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobilePostCommentsReply(part(schoolid), part(branchid), part(yearid), part(mStaffId), part(mCommentId),
                        part(mStudentid), part(text), part(imageBytes == null ? "" : imageName),
                        part(imageBytes == null ? "0" : "1"), file)
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        customProgressBar.dismissDialog();
                        if (response.code() == 200 && response.body().get(0).getMessage().equalsIgnoreCase("success")) {
                            // On success the text, the attachment and its label are cleared before
                            // the thread reloads, so the next send starts empty.
                            etReply.setText("");
                            imageBytes = null;
                            tvAttachment.setVisibility(View.GONE);
                            downloadReplies();
                        } else {
                            Toast.makeText(DisplayChat.this, "Reply not sent", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Toast.makeText(DisplayChat.this, "Reply not sent", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to this screen's own pick request that carries a Uri is read; a
        // cancelled pick keeps any earlier picture attached.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the stream in chunks of up to 8192 bytes until read signals the end. For
                // example, a 20 000-byte picture might arrive as reads of 8192, 8192 and 3616
                // bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // A new picture replaces any picked before; only the latest is sent.
                imageBytes = out.toByteArray();
                imageName = data.getData().getLastPathSegment();
                tvAttachment.setText("Picture: " + imageName);
                tvAttachment.setVisibility(View.VISIBLE);
            } catch (IOException | NullPointerException e) {
                Log.e("", "picked picture: " + e);
                Toast.makeText(this, "Picture could not be read", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Opens the thread's pictures full screen at the tapped one. */
    private void showFullScreen(CommentsReplyBean.TableBean tapped) {
        // Only replies with a non-empty image name go into the pager, in thread order.
        ArrayList<CommentsReplyBean.TableBean> pictures = new ArrayList<>();
        for (CommentsReplyBean.TableBean reply : replyList) {
            if (reply.getImagename() != null && !reply.getImagename().isEmpty())
                pictures.add(reply);
        }
        Intent intent = new Intent(this, NewFullScreenViewActivity.class);
        // The tapped reply comes from replyList and has a picture, so it is in pictures. Its index
        // there, not in replyList, is the start page: if replies 0, 2 and 5 have pictures, tapping
        // reply 5 starts the pager at 2.
        intent.putExtra("position", pictures.indexOf(tapped));
        intent.putExtra("galleryList", pictures);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Rows read replyList directly by position rather than through getItem.
     */
    class ReplyAdapter extends ArrayAdapter<CommentsReplyBean.TableBean> {
        ReplyAdapter() {
            super(DisplayChat.this, R.layout.display_chat_row, replyList);
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Rows are recycled, so each call sets every view it touches, including the picture's
            // visibility, to avoid showing a previous reply's state.
            if (row == null)
                row = getLayoutInflater().inflate(R.layout.display_chat_row, parent, false);
            final CommentsReplyBean.TableBean bean = replyList.get(position);
            // The parent's own replies stand out from the staff's.
            row.setBackgroundColor(getResources().getColor("1".equals(bean.getIsparent()) ? R.color.row_alternate : R.color.White));
            ((TextView) row.findViewById(R.id.tv_reply_by)).setText(bean.getPostedBy());
            ((TextView) row.findViewById(R.id.tv_reply)).setText(bean.getComment());
            ((TextView) row.findViewById(R.id.tv_reply_date)).setText(bean.getAddedon1());
            ImageView image = row.findViewById(R.id.iv_reply_image);
            // With no picture the image view is hidden. Otherwise the image name is used directly
            // as the Glide source, and tapping the image opens the pager.
            if (bean.getImagename() == null || bean.getImagename().isEmpty()) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                Glide.with(DisplayChat.this).load(bean.getImagename()).placeholder(R.drawable.no_photo_icon)
                        .error(R.drawable.default_imagethumb).dontAnimate().into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showFullScreen(bean);
                    }
                });
            }
            return row;
        }
    }
}
