/*
 * Shows each album bean as a row built from the layout id given to the constructor, filling title,
 * category and date and loading the cover with Glide. That layout must hold tv_title, tv_category,
 * tv_date and iv_album; if one is missing, findViewById returns null and the matching call throws
 * NullPointerException.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.GalleryBean;

import java.util.List;

/**
 * One album per row: its cover, title, category and date.
 */
public class GalleryListAdapter extends ArrayAdapter<GalleryBean.TableBean> {
    private Activity activity;
    /**
     * Kept because getView inflates it; the same id is also handed to ArrayAdapter.
     */
    private int resource;

    public GalleryListAdapter(Activity activity, int resource, List<GalleryBean.TableBean> list) {
        super(activity, resource, list);
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View childView, ViewGroup parent) {
        // A recycled row is reused as it is, and all four of its views are rewritten below.
        if (childView == null)
            childView = activity.getLayoutInflater().inflate(resource, parent, false);
        GalleryBean.TableBean bean = getItem(position);
        ((TextView) childView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) childView.findViewById(R.id.tv_category)).setText(bean.getAlbumcategory());
        ((TextView) childView.findViewById(R.id.tv_date)).setText(bean.getOndate1());
        // The default thumbnail shows until the cover loads.
        Glide.with(activity).load(bean.getPhotoUrl()).placeholder(R.drawable.default_imagethumb).dontAnimate()
                .into((ImageView) childView.findViewById(R.id.iv_album));
        return childView;
    }
}
