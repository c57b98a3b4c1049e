/*
 * Holds the app's custom permission names as string constants, each prefixed with the app's
 * package name.
 */
package com.sydabex.indianpublicschool.parentsapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sydabex.indianpublicschool.parentsapp.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.sydabex.indianpublicschool.parentsapp.permission.MAPS_RECEIVE";
    }
}
