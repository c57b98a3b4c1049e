package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Reply of Mobile_GetLoanByLoanId; no screen of this app reads it.
 */
public class LoanDetailsBean {
}
