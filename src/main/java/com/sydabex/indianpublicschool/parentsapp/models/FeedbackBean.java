package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Reply of Mobile_GetStudentFeedBackListByStudentId; no screen of this app reads it.
 */
public class FeedbackBean {
}
