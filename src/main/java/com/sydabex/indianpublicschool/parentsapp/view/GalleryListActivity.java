/*
 * Lists the gallery albums for the stored school, branch, class and division, and lets the user
 * filter them by album category with a spinner. onCreate sets up the views and reads the ids
 * through init, then calls downloadGallery only when the device is online. The Retrofit response
 * callback fills the category lists and wires the spinner. Each selection rebuilds a shared
 * filtered list and its adapter, and a tap on a row opens GalleryDisplayActivity with that album's
 * details. After a 200 response, a second request clears the gallery notification count, but only
 * when the stored count is nonzero.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.androidquery.util.AQUtility;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.GalleryListAdapter;
import com.sydabex.indianpublicschool.parentsapp.models.GalleryBean;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.CountBean;
import com.sydabex.indianpublicschool.parentsapp.support.CustomProgressBar;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryListActivity extends AppCompatActivity {

    /**
     * These ids are filled by init from SharedValues and sent as query parameters, so init must
     * run before any request is built.
     */
    String schoolid, branchid, yearid, classId, divId, mStudentid;
    /**
     * This is static, so it is shared by every instance. It is set false in onCreate and true in
     * onStop and onDestroy. This class only writes it.
     */
    public static boolean stopDownloading;
    CustomProgressBar customProgressBar;
    Typeface mTypeFace;
    List<GalleryBean.TableBean> galleryBeanList;
    /**
     * These are parallel lists: the name at index i belongs to the category id at index i. Index 0
     * holds the placeholder pair, so a spinner position can index both lists directly.
     */
    ArrayList<String> mGalleryCategory, mGalleryCategoryId;
    ListView listview;
    Spinner category_selection;
    SharedValues sharedValues;
    LinearLayout bottomLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_list);
        // This empty list is what the activity keeps when it is offline or the request fails. A
        // successful response replaces it with the table from the body.
        galleryBeanList = new ArrayList<>();
        galleryBeanList.clear();
        // init has to come first: downloadGallery reads the ids and views it sets.
        init();
        stopDownloading = false;
        customProgressBar = new CustomProgressBar(this);
        CommunicationManager communicationManager = new CommunicationManager(this);
        // When offline, no request is made, and the spinner and list stay without adapters.
        if (communicationManager.isOnline(this))
            downloadGallery();
        else
            communicationManager.noNetwork();
    }


    /**
     * Shows the progress dialog, then enqueues the album request asynchronously. Every outcome
     * (success, non-200, exception or network failure) ends by dismissing the dialog in the
     * callback.
     */
    private void downloadGallery() {
        customProgressBar.showDialog();
        Call<GalleryBean> galleryCall = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class).mobileGetFrontAlbumForMangeGalleryForParent(schoolid, branchid, classId, divId);
        // This URL is built only for the log line below. Retrofit builds the real request from the
        // WebApi method and its arguments.
        String requestUrl = CommunicationManager.finalUrl + "Mobile_GetFrontAlbumForMangeGalleryForParent?schoolid=" + schoolid
                + "&branchid=" + branchid + "&classId=" + classId + "&divId=" + divId;
        Log.e("", "downloadAttendance: " + requestUrl);
        galleryCall.enqueue(new Callback<GalleryBean>() {
                    @Override
                    public void onResponse(Call<GalleryBean> call, Response<GalleryBean> response) {
                        try {
                            int resCode = response.code();
                            if (resCode == 200) {
                                GalleryBean galleryBean = response.body();
                                // The response's table replaces the list created in onCreate, so a
                                // null body or table throws here and ends up in the catch below,
                                // which dismisses the dialog and says no record was found.
                                galleryBeanList = galleryBean.getTable();
                                // An empty table shows the toast and skips the spinner and list
                                // setup. Control still falls through to the badge-count step
                                // below.
                                if (galleryBeanList.size() > 0) {
                                    bottomLinearLayout.setVisibility(View.VISIBLE);
                                    // The spinner listener fills this list and the click listener
                                    // reads it. Because the list adapter is built over this same
                                    // list, a tapped position indexes the album actually shown.
                                    // For example, with a category filtered down to two albums,
                                    // position 1 is the second album of that category.
                                    List<GalleryBean.TableBean> myList = new ArrayList<GalleryBean.TableBean>();
                                    myList.clear();

                                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent(GalleryListActivity.this, GalleryDisplayActivity.class);
                                            intent.putExtra("albumId", String.valueOf(myList.get(position).getAlbumid()));
                                            intent.putExtra("categoryName", myList.get(position).getAlbumcategory());
                                            intent.putExtra("dateAdded", myList.get(position).getOndate1());
                                            intent.putExtra("title", myList.get(position).getTitle());

                                            startActivity(intent);
                                        }
                                    });
                                    // The placeholder pairs "Select Category" with id "-1".
                                    // Spinner position 0 then means "show every album".
                                    mGalleryCategory.add("Select Category");
                                    mGalleryCategoryId.add("-1");
                                    // collect each distinct album category once for the spinner
                                    for (GalleryBean.TableBean eachRecord : galleryBeanList) {
                                        boolean flag = false;
                                        String categroyid = String.valueOf(eachRecord.getAlbumCategoryId());
                                        // When only the placeholder is present, the first record's
                                        // category is added without a scan. For example, records
                                        // with category ids 5, 3, 5 give ids ["-1", "5", "3"] and
                                        // matching names ["Select Category", name of 5, name of
                                        // 3].
                                        if (mGalleryCategoryId.size() < 2) {
                                            mGalleryCategoryId.add(categroyid);
                                            String categroyname = eachRecord.getAlbumcategory();
                                            mGalleryCategory.add(categroyname);

                                        } else {

                                            // The scan compares id strings and includes the
                                            // placeholder, so a record whose id string is "-1"
                                            // matches it and adds no entry.
                                            for (int i = 0; i < mGalleryCategoryId.size(); i++) {
                                                if (mGalleryCategoryId.get(i).equals(categroyid)) {
                                                    flag = true;
                                                    break;
                                                }
                                            }
                                            if (!flag) {
                                                mGalleryCategoryId.add(categroyid);
                                                String categroyname = eachRecord.getAlbumcategory();
                                                mGalleryCategory.add(categroyname);
                                            }
                                        }
                                    }

                                    // The adapter shows the names list, so spinner position n
                                    // stays aligned with mGalleryCategoryId.get(n).
                                    final ArrayAdapter adapter = new ArrayAdapter(GalleryListActivity.this, android.R.layout.simple_dropdown_item_1line, mGalleryCategory);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    category_selection.setAdapter(adapter);

                                    // A spinner reports its initial selection once it is laid out.
                                    // This listener therefore first runs with position 0 and fills
                                    // the list with all albums.
                                    category_selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Position 0 copies the whole response into myList.
                                            // Clearing first keeps a repeated selection from
                                            // doubling the rows.
                                            if (position == 0) {
                                                myList.clear();
                                                myList.addAll(galleryBeanList);
                                                GalleryListAdapter galleryListAdapter = new GalleryListAdapter(GalleryListActivity.this, R.layout.gallery_list_row, myList);
                                                listview.setAdapter(galleryListAdapter);

                                            } else {
                                                // Ids were stored with String.valueOf, so the filter
                                                // below compares strings the same way.
                                                String selectedCategoryId = mGalleryCategoryId.get(position);
                                                Log.e("id", selectedCategoryId);
                                                myList.clear();
                                                for (GalleryBean.TableBean eachRecord : galleryBeanList) {
                                                    if (selectedCategoryId.equals(String.valueOf(eachRecord.getAlbumCategoryId())))
                                                        myList.add(eachRecord);
                                                }
                                                // A fresh adapter is set on each selection, after
                                                // myList has been refilled in place, so the click
                                                // listener and the adapter keep seeing the same list
                                                // object.
                                                GalleryListAdapter galleryListAdapter = new GalleryListAdapter(GalleryListActivity.this, R.layout.gallery_list_row, myList);
                                                listview.setAdapter(galleryListAdapter);
                                            }
                                        }


                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });


                                } else {
                                    Toast.makeText(GalleryListActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                                }

                                // This step runs after any 200 response, with or without records.
                                // The stored gallery badge count is copied into the static
                                // CountBean field, and the server is asked to clear it only when
                                // it is nonzero.
                                CountBean.GALLERY = sharedValues.getIntData(SharedValues.GALLERY);
                                if (CountBean.GALLERY == 0) {
                                    Log.e("", "badgeCount: count zero");
                                } else {
                                    // The clear request also sends the year and student ids. Its
                                    // callback runs independently of the progress dialog, which is
                                    // dismissed before it returns.
                                    RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
                                            .create(WebApi.class).mobileClearNotificationCount(schoolid, mStudentid, branchid, yearid, "Gallary")
                                            .enqueue(new Callback<List<ResponseBean>>() {
                                                @Override
                                                public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                                    int responseCode = response.code();
                                                    List<ResponseBean> responseBeanList = response.body();
                                                    Log.e("", "onResponse code: " + responseCode);
                                                    if (responseCode == 200) {
                                                        // A 200 response with an empty or null list has no
                                                        // message to log; the count is reset all the same.
                                                        Log.e("", "response message: " + (responseBeanList != null && responseBeanList.size() > 0 ? responseBeanList.get(0).getMessage() : null));
                                                        // The static field and the stored value are reset
                                                        // together, so the next read of SharedValues.GALLERY
                                                        // also gives zero.
                                                        CountBean.GALLERY = 0;
                                                        sharedValues.saveIntData(SharedValues.GALLERY, CountBean.GALLERY);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                                    // On failure nothing is reset, so the stored count
                                                    // stays nonzero and the clear request is sent again
                                                    // on the next successful load.
                                                    Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                                }
                                            });
                                }

                            } else
                                Toast.makeText(GalleryListActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                            // The dialog is dismissed here for both the 200 and non-200 paths.
                            customProgressBar.dismissDialog();

                        } catch (Exception e) {
                            // This covers exceptions thrown while handling the response, such as a
                            // null body or table. The dialog is closed and the user sees the same
                            // "No record found" message.
                            customProgressBar.dismissDialog();
                            e.getMessage();
                            Toast.makeText(GalleryListActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GalleryBean> call, Throwable t) {
                        customProgressBar.dismissDialog();
                        Toast.makeText(GalleryListActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Binds the views, creates the empty category lists and reads the stored ids. The lists must
     * exist before the response callback adds to them.
     */
    private void init() {
        sharedValues = SharedValues.getInstance(GalleryListActivity.this);
        listview = (ListView) findViewById(R.id.gallerylist);
        category_selection = (Spinner) findViewById(R.id.category_selection);
        bottomLinearLayout = (LinearLayout) findViewById(R.id.bottom_write_bar);
        mGalleryCategory = new ArrayList<>();
        mGalleryCategoryId = new ArrayList<>();
        // createFromAsset throws if the font file is not in assets, which would stop onCreate.
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        schoolid = sharedValues.getData(SharedValues.schoolId);
        branchid = sharedValues.getData(SharedValues.branchId);
        yearid = sharedValues.getData(SharedValues.yearId);
        mStudentid = sharedValues.getData(SharedValues.studentId);
        classId = sharedValues.getData(SharedValues.classId);
        divId = sharedValues.getData(SharedValues.divisionId);
    }

    @Override
    protected void onDestroy() {
        // The AQuery cache is cleaned asynchronously only when this activity is the task root,
        // that is, the last activity in its task.
        stopDownloading = true;
        if (isTaskRoot())
            AQUtility.cleanCacheAsync(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // onStop also sets the flag. Coming back through onRestart does not run onCreate, so the
        // flag stays true.
        stopDownloading = true;
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animations are applied to the transition that super.onBackPressed started when
        // it finished this activity.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
