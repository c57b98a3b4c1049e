/*
 * Holds one class's meal schedule entry: an int class id, an added-on value and five meal Strings,
 * read and written through getters and setters.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so Java derives one from the class
 * shape. Adding or renaming fields changes that value, and instances serialized before the change
 * can no longer be read back.
 */
public class MealCalenderBean implements Serializable {

    private int classId;
    private String Addedon1, brunch, snacks, lunch, bfast, dinner;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getAddedon1() {
        return Addedon1;
    }

    public void setAddedon1(String addedon1) {
        Addedon1 = addedon1;
    }

    public String getBrunch() {
        return brunch;
    }

    public void setBrunch(String brunch) {
        this.brunch = brunch;
    }

    public String getSnacks() {
        return snacks;
    }

    public void setSnacks(String snacks) {
        this.snacks = snacks;
    }

    public String getLunch() {
        return lunch;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    public String getBfast() {
        return bfast;
    }

    public void setBfast(String bfast) {
        this.bfast = bfast;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }
}
