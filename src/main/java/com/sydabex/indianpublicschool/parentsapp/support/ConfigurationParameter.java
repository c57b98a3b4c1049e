/*
 * Process-wide singleton holding school, branch, student and year ids as package-visible strings,
 * each empty until set.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

public class ConfigurationParameter {

    private static ConfigurationParameter m_instance = null;

    String m_schoolId = "";
    String m_schoolName = "";
    String m_branchId = "";
    String m_branchName = "";
    String m_studentId = "";
    String m_yearId = "";

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ConfigurationParameter getInstance() {
        if (m_instance == null) {
            m_instance = new ConfigurationParameter();
        }
        return (m_instance);
    }

}
