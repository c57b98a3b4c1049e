/*
 * Writes one signed-in account into the account table through the shared DatabaseHelper, deciding
 * at insert time whether it becomes the primary account.
 */
package com.sydabex.indianpublicschool.parentsapp.db.insert;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sydabex.indianpublicschool.parentsapp.db.DatabaseHelper;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;

/**
 * Stores a signed-in account.
 */
public class InsertData {

    private final DatabaseHelper helper;

    public InsertData(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    /**
     * Stores the account, or replaces it when it is stored already; the first account stored is
     * the primary one.
     */
    public void insertStudent(StudentBean bean) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.studentId, bean.getStudentId());
        values.put(DatabaseHelper.studentName, bean.getStudentName());
        values.put(DatabaseHelper.classId, bean.getClassId());
        values.put(DatabaseHelper.className, bean.getClassName());
        values.put(DatabaseHelper.divisionId, bean.getDivisionId());
        values.put(DatabaseHelper.divisionName, bean.getDivisionName());
        values.put(DatabaseHelper.fatherName, bean.getFatherName());
        values.put(DatabaseHelper.motherName, bean.getMotherName());
        values.put(DatabaseHelper.lastName, bean.getLastName());
        values.put(DatabaseHelper.mobileNo, bean.getMobileNo());
        values.put(DatabaseHelper.schoolId, bean.getSchoolId());
        values.put(DatabaseHelper.schoolName, bean.getSchoolName());
        values.put(DatabaseHelper.branchId, bean.getBranchId());
        values.put(DatabaseHelper.branchName, bean.getBranchName());
        values.put(DatabaseHelper.yearId, bean.getYearId());
        values.put(DatabaseHelper.password, bean.getPassword());
        // Counts primary rows with another id. An empty table gives 0, so the first account is
        // primary. Storing B while A is primary gives 1, so B is not primary. Storing A again
        // gives 0 because A's own row is excluded, so A keeps its primary mark.
        boolean primary = android.database.DatabaseUtils.queryNumEntries(db, DatabaseHelper.STUDENT_TABLE,
                DatabaseHelper.isPrimary + " = 1 AND " + DatabaseHelper.studentId + " <> ?",
                new String[]{bean.getStudentId()}) == 0;
        values.put(DatabaseHelper.isPrimary, primary ? 1 : 0);
        // REPLACE deletes the row with this studentId and inserts a new one, so isActive, absent
        // from values, falls back to 0; a caller re-storing the shown account must mark it active
        // again afterwards.
        db.insertWithOnConflict(DatabaseHelper.STUDENT_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
