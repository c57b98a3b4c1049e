/*
 * Wraps one private SharedPreferences file behind typed get and save calls keyed by the string
 * constants below. Only the application context is kept, so the single instance never holds on to
 * a screen. Each key must be read with the same type it was saved with.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: the signed-in account, the server's date and the badge counts. An
 * unset key reads as "", 0 or false.
 */
public class SharedValues {

    /**
     * The name of the preferences file. Changing it starts an empty store, with every saved value
     * gone.
     */
    private static final String PREFERENCES = "preferences";

    // Account
    public static final String schoolId = "schoolId";
    public static final String schoolName = "schoolName";
    public static final String branchId = "branchId";
    public static final String branchName = "branchName";
    public static final String yearId = "yearId";
    public static final String studentId = "studentId";
    public static final String studentName = "studentName";
    public static final String classId = "classId";
    public static final String classname = "classname";
    public static final String divisionId = "divisionId";
    public static final String divisionname = "divisionname";
    public static final String classDivision = "classDivision";
    public static final String fatherName = "fatherName";
    public static final String motherName = "motherName";
    public static final String lastName = "lastName";
    public static final String mobileNumber = "mobileNumber";
    public static final String password = "password";
    /**
     * Stored as text like the account fields and also wiped by clearShared.
     */
    public static final String tokenId = "tokenId";

    // Server dates, yyyy-MM-dd
    public static final String serverDate = "serverDate";
    public static final String firstDateOfMonth = "firstDateOfMonth";

    // Flags
    public static final String isFcmRegister = "isFcmRegister";
    public static final String firstTime = "firstTime";
    public static final String callWebservice = "callWebservice";
    public static final String isDialogShow = "isDialogShow";
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    // Badge counts
    public static final String ABSEN = "ABSEN";
    public static final String DIARY = "DIARY";
    public static final String COMMENT = "COMMENT";
    /**
     * The badge keys are plain strings. Whether a count is saved as int or String is fixed by its
     * first writer, and every reader must use the matching getter.
     */
    public static final String fragAlertCount = "fragAlertCount";
    public static final String fragDiaryCount = "fragDiaryCount";
    public static final String EVENT = "EVENT";
    public static final String GALLERY = "GALLERY";
    public static final String DAYCARE = "DAYCARE";
    public static final String BusTracking = "BusTracking";
    public static final String FEEDBACK = "FEEDBACK";
    public static final String SUBCOMMUNICATION = "SUBCOMMUNICATION";
    public static final String TestReport = "TestReport";

    /**
     * Set while a screen is open over the home screen, so that the dashboard redraws its badges
     * when it comes back. Not stored.
     */
    public static boolean countService;

    /**
     * Rebuilt by getInstance when the application context differs from the one held.
     */
    private static SharedValues instance;
    private final Context application;
    private final SharedPreferences preferences;

    private SharedValues(Context application) {
        this.application = application;
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The store of the running application.
     */
    public static synchronized SharedValues getInstance(Context context) {
        // Comparing against the held application context means a call from any Activity of the
        // same app returns the existing instance instead of creating a new one.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new SharedValues(context.getApplicationContext());
        }
        return instance;
    }

    public String getData(String key) {
        // SharedPreferences throws ClassCastException when the key holds another type. For
        // example, a count saved with saveIntData and read here fails instead of returning "".
        return preferences.getString(key, "");
    }

    public void saveData(String key, String value) {
        // apply() writes to disk in the background, but the new value is visible to the next get
        // on this instance at once.
        preferences.edit().putString(key, value).apply();
    }

    public int getIntData(String key) {
        return preferences.getInt(key, 0);
    }

    public void saveIntData(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBooleanData(String key) {
        return preferences.getBoolean(key, false);
    }

    public void saveBooleanData(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key, including the account, the server dates, the flags and the counts. The
     * static countService field is not in the file, so it keeps its value.
     */
    public void clearShared() {
        preferences.edit().clear().apply();
    }
}
