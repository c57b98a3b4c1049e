package com.sydabex.indianpublicschool.parentsapp.view;

import android.net.Uri;
import android.support.v4.app.Fragment;

import com.sydabex.indianpublicschool.parentsapp.models.TimeLineParent;

import java.util.ArrayList;
import java.util.List;

/**
 * PLACEHOLDER: written by the issue that owns the Diary tab.
 */
public class SchoolDiaryFragment extends Fragment {

    public static List<TimeLineParent> activityCenterInfoArrayList = new ArrayList<>();

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
