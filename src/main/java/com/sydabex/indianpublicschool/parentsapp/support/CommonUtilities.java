/*
 * Holds one intent action string; sender and receiver must match it exactly.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

public class CommonUtilities {
	public static final String DISPLAY_MESSAGE_ACTION = "com.sydabex.indianpublicschool.parentsapp.DISPLAY_MESSAGE";
}
