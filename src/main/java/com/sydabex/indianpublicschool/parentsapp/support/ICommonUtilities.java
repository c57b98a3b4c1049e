package com.sydabex.indianpublicschool.parentsapp.support;

/**
 * A screen that looks up its views and settings in one place.
 */
public interface ICommonUtilities {

    void bindUiElements();
}
