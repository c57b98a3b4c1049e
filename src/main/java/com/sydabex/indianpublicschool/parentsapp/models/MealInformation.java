/*
 * Plain holder of public String fields for one class meal entry, each starting empty rather than
 * null.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class MealInformation {
    public String classId = "";
    public String Addedon1 = "";
    public String brunch = "";
    public String snacks = "";
    public String lunch = "";
    public String bfast = "";
    public String dinner = "";

}
