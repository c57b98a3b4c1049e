package com.sydabex.indianpublicschool.parentsapp.view;

import android.support.v7.app.AppCompatActivity;

/**
 * PLACEHOLDER: written by the issue that owns this screen.
 */
public class StudentProfileActivity extends AppCompatActivity {
}
