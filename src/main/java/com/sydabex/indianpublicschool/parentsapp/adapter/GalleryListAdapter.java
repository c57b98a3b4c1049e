package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.sydabex.indianpublicschool.parentsapp.models.GalleryBean;

import java.util.List;

/**
 * PLACEHOLDER: written by the issue that owns this list.
 */
public class GalleryListAdapter extends ArrayAdapter<GalleryBean.TableBean> {

    public GalleryListAdapter(Activity activity, int resource, List<GalleryBean.TableBean> list) {
        super(activity, resource, list);
    }
}
