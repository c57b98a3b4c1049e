/*
 * Shows the photos of one album in a grid and lets the parent toggle the student's like on each.
 * onCreate takes the album id, title, category and date from the Intent extras and the school and
 * student ids from SharedValues. If the device is online, downloadPhotos then fills photoList.
 * PhotoAdapter reads photoList directly, so both the download and each successful like change that
 * list and call notifyDataSetChanged to redraw the grid. A tap on a like icon calls likePhoto,
 * which changes the photo's state and count only after the server reports success.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.GalleryListBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One album's photos, each with the student's like, which the parent sets and unsets.
 */
public class GalleryDisplayActivity extends AppCompatActivity {
    GridView gvPhotos;
    CustomProgressBar customProgressBar;
    /**
     * albumId comes from the albumId extra; all three ids go into both the photo request and the
     * like request.
     */
    String schoolid, mStudentid, albumId;
    /**
     * PhotoAdapter receives this same list in its constructor and also reads it in getView, so it
     * is changed in place with clear and addAll rather than reassigned.
     */
    List<GalleryListBean.TableBean> photoList = new ArrayList<>();
    PhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_display);
        Intent intent = getIntent();
        albumId = intent.getStringExtra("albumId");
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_category_date)).setText(intent.getStringExtra("categoryName") + " | " + intent.getStringExtra("dateAdded"));
        SharedValues sharedValues = SharedValues.getInstance(this);
        schoolid = sharedValues.getData(SharedValues.schoolId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        gvPhotos = findViewById(R.id.gv_photos);
        photoAdapter = new PhotoAdapter();
        gvPhotos.setAdapter(photoAdapter);
        customProgressBar = new CustomProgressBar(this);
        // When offline, the screen stays open and noNetwork is called instead of downloading.
        CommunicationManager communicationManager = new CommunicationManager(this);
        if (communicationManager.isOnline(this))
            downloadPhotos();
        else
            communicationManager.noNetwork();
    }

    private void downloadPhotos() {
        customProgressBar.showDialog();
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileGetAlbumPhotosWithLikebyID(schoolid, albumId, mStudentid)
                .enqueue(new Callback<GalleryListBean>() {
                    @Override
                    public void onResponse(Call<GalleryListBean> call, Response<GalleryListBean> response) {
                        customProgressBar.dismissDialog();
                        // The answer counts as empty when its table has no rows; then, as on
                        // failure, a toast appears and photoList keeps whatever it held before.
                        if (response.code() == 200 && response.body() != null && response.body().getTable().size() > 0) {
                            // Cleared and refilled in place so the adapter, which holds this same
                            // list, sees the new photos.
                            photoList.clear();
                            photoList.addAll(response.body().getTable());
                            photoAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(GalleryDisplayActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GalleryListBean> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Toast.makeText(GalleryDisplayActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Sets the like when the photo has none, unsets it otherwise. */
    private void likePhoto(final GalleryListBean.TableBean photo) {
        // The requested state is the opposite of the current one: "1" becomes "0", while "0", null
        // or any other value becomes "1".
        final String isLove = "1".equals(photo.getIsLove()) ? "0" : "1";
        RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .mobileLikeUnlikeAlbumPhotobyID(schoolid, mStudentid, albumId, String.valueOf(photo.getPhotoid()), isLove)
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        // Success means status 200 and a first message equal to success, ignoring
                        // case.
                        if (response.code() == 200 && response.body().get(0).getMessage().equalsIgnoreCase("success")) {
                            // The local photo changes only after the server accepts, so a failed
                            // call leaves the icon and the count as they were.
                            photo.setIsLove(isLove);
                            // Example: an unliked photo with 4 likes becomes liked with 5; tapping
                            // again sends "0" and brings it back to 4.
                            photo.setLikecount(photo.getLikecount() + (isLove.equals("1") ? 1 : -1));
                            photoAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(GalleryDisplayActivity.this, "Like not saved", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(GalleryDisplayActivity.this, "Like not saved", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Grid adapter over photoList; each cell shows the image, the title, the like count and a like
     * icon that calls likePhoto.
     */
    class PhotoAdapter extends ArrayAdapter<GalleryListBean.TableBean> {
        PhotoAdapter() {
            super(GalleryDisplayActivity.this, R.layout.gallery_display_row, photoList);
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // A recycled cell is reused as it is, so every view in it is set again below for the
            // current photo.
            if (row == null)
                row = getLayoutInflater().inflate(R.layout.gallery_display_row, parent, false);
            final GalleryListBean.TableBean photo = photoList.get(position);
            // Glide shows the default thumbnail until the image loads, and dontAnimate turns off
            // its transition.
            Glide.with(GalleryDisplayActivity.this).load(photo.getPhotoUrl()).placeholder(R.drawable.default_imagethumb).dontAnimate()
                    .into((ImageView) row.findViewById(R.id.iv_photo));
            ((TextView) row.findViewById(R.id.tv_photo_title)).setText(photo.getTitle());
            ((TextView) row.findViewById(R.id.tv_like_count)).setText(String.valueOf(photo.getLikecount()));
            ImageView like = row.findViewById(R.id.iv_like);
            // The icon is chosen from the same "1" test that likePhoto uses, so the icon and the
            // next request always agree.
            like.setImageResource("1".equals(photo.getIsLove()) ? R.drawable.ic_photo_liked : R.drawable.ic_photo_unliked);
            // The listener is replaced on each bind, so a recycled icon always toggles the photo
            // now in its cell.
            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likePhoto(photo);
                }
            });
            return row;
        }
    }
}
