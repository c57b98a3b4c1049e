package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Reply of GetAllAdminDetalis; no screen of this app reads it.
 */
public class AdminBean {
}
