package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Reply of the loan document calls; no screen of this app reads it.
 */
public class LoanDocumentBean {
}
