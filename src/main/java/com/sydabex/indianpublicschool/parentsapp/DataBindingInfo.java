/*
 * An empty class with no fields or methods, so nothing in it runs.
 */
package com.sydabex.indianpublicschool.parentsapp;

public class DataBindingInfo {
}
