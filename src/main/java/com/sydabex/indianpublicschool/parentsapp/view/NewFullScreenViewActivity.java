/*
 * Shows images full screen in a ViewPager. It takes a "galleryList" list of
 * CommentsReplyBean.TableBean and a "position" extra (0 by default) from the launching intent,
 * gives the list to the adapter and opens the pager at that page.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.adapter.NewFullScreenImageAdapter;
import com.sydabex.indianpublicschool.parentsapp.models.CommentsReplyBean;

import java.util.ArrayList;
import java.util.List;

public class NewFullScreenViewActivity extends AppCompatActivity {
    private NewFullScreenImageAdapter adapter;
    private ViewPager viewPager;

    List<CommentsReplyBean.TableBean> tableBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_full_screen_view);

        viewPager = (ViewPager) findViewById(R.id.pager);


        Intent i = getIntent();
        int position = i.getIntExtra("position", 0);
        // The cast expects the extra to be an ArrayList. If the extra is missing, null is passed
        // to the adapter.
        tableBeanList = (ArrayList<CommentsReplyBean.TableBean>) i.getSerializableExtra("galleryList");
        adapter = new NewFullScreenImageAdapter(NewFullScreenViewActivity.this, tableBeanList);
        viewPager.setAdapter(adapter);
        // This runs after setAdapter so the pager has pages to move to.
        viewPager.setCurrentItem(position);
    }
}
