package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.BaseObservable;

/**
 * The education-loan form's observable model.
 */
public class EducationLoanBinding extends BaseObservable {
}
