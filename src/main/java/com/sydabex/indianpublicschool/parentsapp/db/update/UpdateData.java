/*
 * Sets the isActive column of the account table through the shared DatabaseHelper. To switch the
 * shown account, call updateInActiveStatus first and then updateActiveStatus, which leaves only
 * the chosen row at 1.
 */
package com.sydabex.indianpublicschool.parentsapp.db.update;

import android.content.ContentValues;
import android.content.Context;

import com.sydabex.indianpublicschool.parentsapp.db.DatabaseHelper;

/**
 * Moves the active mark between the stored accounts.
 */
public class UpdateData {

    private final DatabaseHelper helper;

    public UpdateData(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    public void updateInActiveStatus() {
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.isActive, 0);
        // No WHERE clause, so every stored row is cleared, including the one about to be chosen.
        helper.getWritableDatabase().update(DatabaseHelper.STUDENT_TABLE, values, null, null);
    }

    public void updateActiveStatus(String studentId) {
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.isActive, 1);
        // An id that is not stored updates nothing, leaving no row active.
        helper.getWritableDatabase().update(DatabaseHelper.STUDENT_TABLE, values,
                DatabaseHelper.studentId + " = ?", new String[]{studentId});
    }
}
