/*
 * Answers the app's questions about stored accounts by querying the account and notification-count
 * tables through the shared DatabaseHelper. The yes/no checks go through count, which runs
 * COUNT(*) with an optional WHERE clause. The account lists are built row by row by student, which
 * reads each column by name and turns null text into "". Each Cursor is opened in
 * try-with-resources, so it is closed on every return and on exceptions.
 */
package com.sydabex.indianpublicschool.parentsapp.db.get;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sydabex.indianpublicschool.parentsapp.db.DatabaseHelper;
import com.sydabex.indianpublicschool.parentsapp.models.PostStudentId;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;
import com.sydabex.indianpublicschool.parentsapp.support.BaseColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored accounts.
 */
public class GetData {

    private static GetData instance;
    private final DatabaseHelper helper;

    private GetData(DatabaseHelper helper) {
        this.helper = helper;
    }

    public static synchronized GetData getInstance(Context context) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        // Rebuilds the reader when DatabaseHelper hands out a new helper, so it never keeps
        // querying one that getInstance has replaced.
        if (instance == null || instance.helper != helper) {
            instance = new GetData(helper);
        }
        return instance;
    }

    /**
     * Whether any account is stored.
     */
    public boolean getTableCount() {
        return count(null, null) > 0;
    }

    /**
     * Whether more than one account is stored, so that there are others to switch to.
     */
    public boolean getStudentCount() {
        // One stored account gives false; two or more give true.
        return count(null, null) > 1;
    }

    /**
     * Whether the student's account is the primary one, the account signed in first. Signing it
     * out ends every account; any other account falls back to the primary one.
     */
    public boolean getActiveStatus(String studentId) {
        // Reads isPrimary, not isActive: a stored non-primary id, or an id that is not stored,
        // gives false.
        return count(DatabaseHelper.studentId + " = ? AND " + DatabaseHelper.isPrimary + " = 1",
                new String[]{studentId}) > 0;
    }

    /**
     * The ids of the accounts whose active mark is the given value: 0 for the accounts not shown.
     */
    public List<PostStudentId> getStudentIds(int isActive) {
        List<PostStudentId> ids = new ArrayList<>();
        // isActive is bound as text, e.g. "0"; the column's INTEGER affinity turns it into 0 for
        // the comparison, so it matches the stored integers.
        try (Cursor cursor = helper.getReadableDatabase().query(DatabaseHelper.STUDENT_TABLE,
                new String[]{DatabaseHelper.studentId}, DatabaseHelper.isActive + " = ?",
                new String[]{String.valueOf(isActive)}, null, null, null)) {
            while (cursor.moveToNext()) {
                PostStudentId id = new PostStudentId();
                id.setStudentid(cursor.getString(0));
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Every stored account, the primary one first.
     */
    public List<StudentBean> getStudents() {
        List<StudentBean> students = new ArrayList<>();
        // A null projection reads every column, which student needs; the DESC sort fixes only the
        // primary row's place, and the others come in no set order.
        try (Cursor cursor = helper.getReadableDatabase().query(DatabaseHelper.STUDENT_TABLE, null,
                null, null, null, null, DatabaseHelper.isPrimary + " DESC")) {
            while (cursor.moveToNext()) {
                students.add(student(cursor));
            }
        }
        return students;
    }

    public StudentBean getPrimaryStudentData() {
        try (Cursor cursor = helper.getReadableDatabase().query(DatabaseHelper.STUDENT_TABLE, null,
                DatabaseHelper.isPrimary + " = 1", null, null, null, null)) {
            // With no primary row this returns null, so callers must check for it.
            return cursor.moveToFirst() ? student(cursor) : null;
        }
    }

    /**
     * The unseen notifications that push messages left for the stored accounts.
     */
    public int getNotificationCount() {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT SUM("
                + BaseColumn.notificationCount + ") FROM " + BaseColumn.tableNameNotificationCount, null)) {
            // SUM over the whole table adds the counts of all modules into one number.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private int count(String selection, String[] args) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // COUNT(*) always yields one row, so the 0 fallback only guards an unexpected empty
        // cursor.
        try (Cursor cursor = db.query(DatabaseHelper.STUDENT_TABLE, new String[]{"COUNT(*)"},
                selection, args, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * The cursor must already be on a row and carry every account column, or getColumnIndexOrThrow
     * throws; isActive and isPrimary are not copied into the bean.
     */
    private StudentBean student(Cursor cursor) {
        StudentBean bean = new StudentBean();
        bean.setStudentId(text(cursor, DatabaseHelper.studentId));
        bean.setStudentName(text(cursor, DatabaseHelper.studentName));
        bean.setClassId(text(cursor, DatabaseHelper.classId));
        bean.setClassName(text(cursor, DatabaseHelper.className));
        bean.setDivisionId(text(cursor, DatabaseHelper.divisionId));
        bean.setDivisionName(text(cursor, DatabaseHelper.divisionName));
        bean.setFatherName(text(cursor, DatabaseHelper.fatherName));
        bean.setMotherName(text(cursor, DatabaseHelper.motherName));
        bean.setLastName(text(cursor, DatabaseHelper.lastName));
        bean.setMobileNo(text(cursor, DatabaseHelper.mobileNo));
        bean.setSchoolId(text(cursor, DatabaseHelper.schoolId));
        bean.setSchoolName(text(cursor, DatabaseHelper.schoolName));
        bean.setBranchId(text(cursor, DatabaseHelper.branchId));
        bean.setBranchName(text(cursor, DatabaseHelper.branchName));
        bean.setYearId(text(cursor, DatabaseHelper.yearId));
        bean.setPassword(text(cursor, DatabaseHelper.password));
        return bean;
    }

    private String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        // A null value, e.g. a column left out at insert, reaches the bean as "", so callers need
        // no null checks.
        return value == null ? "" : value;
    }
}
