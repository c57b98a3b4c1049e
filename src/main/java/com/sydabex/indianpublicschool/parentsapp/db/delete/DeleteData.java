/*
 * Deletes rows of the account table through the shared DatabaseHelper, either all of them or the
 * one with a given student id.
 */
package com.sydabex.indianpublicschool.parentsapp.db.delete;

import android.content.Context;

import com.sydabex.indianpublicschool.parentsapp.db.DatabaseHelper;

/**
 * Removes stored accounts.
 */
public class DeleteData {

    private final DatabaseHelper helper;

    public DeleteData(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    /**
     * Empties one of the app's tables, named as the database names it.
     */
    public void allRecords(String tableName) {
        // Any other name, including the notification-count table's, leaves the database unchanged.
        if (DatabaseHelper.STUDENT_TABLE.equals(tableName)) {
            helper.getWritableDatabase().delete(DatabaseHelper.STUDENT_TABLE, null, null);
        }
    }

    public void deleteStudent(String studentId) {
        // The id is bound as an argument, not joined into the SQL; an id matching no row deletes
        // nothing.
        helper.getWritableDatabase().delete(DatabaseHelper.STUDENT_TABLE,
                DatabaseHelper.studentId + " = ?", new String[]{studentId});
    }
}
