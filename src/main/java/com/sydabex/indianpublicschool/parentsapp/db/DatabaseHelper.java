/*
 * Opens the app's single SQLite file through SQLiteOpenHelper and defines the account table's
 * column names, which the insert, get, update and delete helpers all use as the only spelling of
 * each column. getInstance gives every caller one shared helper tied to the application context.
 * onCreate builds both tables lazily, on the first getReadableDatabase or getWritableDatabase
 * call. Raising DATABASE_VERSION makes onUpgrade drop and rebuild both tables, so every stored
 * account and count is lost.
 */
package com.sydabex.indianpublicschool.parentsapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sydabex.indianpublicschool.parentsapp.support.BaseColumn;

/**
 * The app's database: the signed-in accounts (STUDENT_TABLE), one row each, and the unseen counts
 * that push messages leave for the accounts (BaseColumn.tableNameNotificationCount).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "parentsapp.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * The column constants double as the names GetData reads through getColumnIndexOrThrow, so
     * renaming one changes the schema and the read path together.
     */
    public static final String STUDENT_TABLE = "STUDENT_TABLE";
    public static final String studentId = "studentId";
    public static final String studentName = "studentName";
    public static final String classId = "classId";
    public static final String className = "className";
    public static final String divisionId = "divisionId";
    public static final String divisionName = "divisionName";
    public static final String fatherName = "fatherName";
    public static final String motherName = "motherName";
    public static final String lastName = "lastName";
    public static final String mobileNo = "mobileNo";
    public static final String schoolId = "schoolId";
    public static final String schoolName = "schoolName";
    public static final String branchId = "branchId";
    public static final String branchName = "branchName";
    public static final String yearId = "yearId";
    public static final String password = "password";
    /**
     * 1 for the account now shown, 0 for the others.
     */
    public static final String isActive = "isActive";
    /**
     * 1 for the account signed in first; the accounts added after it are 0.
     */
    public static final String isPrimary = "isPrimary";

    private static DatabaseHelper instance;
    private final Context application;

    /**
     * Private, so getInstance is the only way in; the context it passes is already the application
     * context, so the helper holds no Activity.
     */
    private DatabaseHelper(Context application) {
        super(application, DATABASE_NAME, null, DATABASE_VERSION);
        this.application = application;
    }

    /**
     * The database of the running application.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Comparing against the application context lets any Activity or Service reach the same
        // helper; a new helper is built only when none exists or the application context differs.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // studentId is the primary key, so a second row with the same id conflicts, which
        // InsertData's replace relies on; isActive and isPrimary become 0 when an insert leaves
        // them out.
        db.execSQL("CREATE TABLE " + STUDENT_TABLE + " ("
                + studentId + " TEXT PRIMARY KEY, "
                + studentName + " TEXT, "
                + classId + " TEXT, "
                + className + " TEXT, "
                + divisionId + " TEXT, "
                + divisionName + " TEXT, "
                + fatherName + " TEXT, "
                + motherName + " TEXT, "
                + lastName + " TEXT, "
                + mobileNo + " TEXT, "
                + schoolId + " TEXT, "
                + schoolName + " TEXT, "
                + branchId + " TEXT, "
                + branchName + " TEXT, "
                + yearId + " TEXT, "
                + password + " TEXT, "
                + isActive + " INTEGER DEFAULT 0, "
                + isPrimary + " INTEGER DEFAULT 0)");
        // No key here, so several rows may share a module name; GetData sums all rows rather than
        // reading one.
        db.execSQL("CREATE TABLE " + BaseColumn.tableNameNotificationCount + " ("
                + BaseColumn.modulename + " TEXT, "
                + BaseColumn.notificationCount + " INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops instead of migrating: after any version change no account is stored and the user
        // must sign in again.
        db.execSQL("DROP TABLE IF EXISTS " + STUDENT_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + BaseColumn.tableNameNotificationCount);
        onCreate(db);
    }
}
